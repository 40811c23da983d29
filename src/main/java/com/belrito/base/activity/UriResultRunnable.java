package com.belrito.base.activity;

import android.app.AlertDialog;
import android.net.Uri;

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
    }
}
