/*
 * Runs once a lookup for a link's product has finished. It closes the loading dialog and then
 * either shows every stored product whose handle matches, or opens the link and closes the detail
 * activity.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.net.Uri;

import com.belrito.base.model.Product;
import com.belrito.base.util.CommonFunctions;

import io.realm.Realm;

/** Shows a product loaded from a link, or the link itself. */
public class UriResultRunnable implements Runnable {
    public final AlertDialog dialog;
    public final boolean success;
    public final String handle;
    public final BaseProductDetailActivity activity;
    public final Uri uri;

    public UriResultRunnable(AlertDialog dialog, boolean success, String handle, BaseProductDetailActivity activity, Uri uri) {
        this.dialog = dialog;
        this.success = success;
        this.handle = handle;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (success) {
            // Every stored Product is scanned and show is called for each match, so a duplicate
            // handle shows more than once and no match shows nothing.
            for (Product product : Realm.getDefaultInstance().where(Product.class)) {
                if (product.handle.equals(handle)) {
                    activity.show(product);
                }
            }
        } else {
            // The link's own page, in the showcase web screen.
            CommonFunctions.openBlog(uri, activity, false);
            activity.finish();
        }
    }
}
