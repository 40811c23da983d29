/*
 * Runs one of two jobs, and each constructor fixes which one. Kind 0, built from an order item
 * holder, a dialog and a result, dismisses the dialog and on success opens product detail for the
 * holder's product. Kind 1, built from a result, a map and a CompletionListener, writes one
 * showcase category and its pictures to Realm in a single transaction on success. It then reports
 * true, or false if any step throws. A false result skips Realm and reports false.
 * DialogResultCallback creates kind 0 instances and runs them on the UI thread.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.belrito.base.adapter.OrderDetailShopifyAdapter;
import com.belrito.base.model.ShowcaseCategory;
import com.belrito.base.model.ShowcasePicture;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.CompletionListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public final class OrderItemTask implements Runnable {
    public final int kind;
    public final Object item;
    public final Object target;
    /**
     * The result the caller passes in. False skips the Realm write in kind 1 and the navigation in
     * kind 0.
     */
    public final boolean success;

    public OrderItemTask(OrderDetailShopifyAdapter.OrderItemHolder holder, AlertDialog alertDialog, boolean z) {
        kind = 0;
        item = holder;
        target = alertDialog;
        success = z;
    }

    public OrderItemTask(boolean z, HashMap hashMap, CompletionListener completionListener) {
        kind = 1;
        success = z;
        item = hashMap;
        target = completionListener;
    }

    @Override
    public final void run() {
        int i = 0;
        int i2 = kind;
        Object obj;
        Object obj2;
        boolean z;
        if (i2 != 0) {
            obj = item;
            obj2 = target;
            z = success;
            HashMap hashMap = (HashMap) obj;
            CompletionListener listener = (CompletionListener) obj2;
            if (z) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    // A transaction already open on this instance is committed first, because
                    // Realm's beginTransaction throws when a transaction is already open.
                    if (realm.isInTransaction()) {
                        realm.commitTransaction();
                    }
                    realm.beginTransaction();
                    // Only the first map entry is written. An empty map throws here; the catch
                    // logs it, drops the write and tells the listener false.
                    Map.Entry entry = (Map.Entry) hashMap.entrySet().iterator().next();
                    RealmList pictures = new RealmList<>();
                    for (ShowcasePicture picture : (RealmList<ShowcasePicture>) entry.getValue()) {
                        // Each picture goes through realm.copyToRealmOrUpdate first. The list of those results
                        // replaces the category's pictures.
                        ShowcasePicture realPictures = (ShowcasePicture) realm.copyToRealmOrUpdate(picture);
                        pictures.add(realPictures);
                    }
                    // The key must be a ShowcaseCategory and the value a RealmList of
                    // ShowcasePicture. Any other types throw ClassCastException inside the try and
                    // end as false.
                    ShowcaseCategory showCaseCategory = (ShowcaseCategory) entry.getKey();
                    showCaseCategory.setPictures(pictures);
                    // The category is saved after its pictures list has been replaced, so the
                    // stored category refers to the managed pictures.
                    realm.copyToRealmOrUpdate(showCaseCategory);
                    realm.commitTransaction();
                } catch (Exception e) {
                    Log.e("showcaseTest", "updateShowcaseItem " + hashMap);
                    // Cancelling rolls back any partial write before the listener hears false.
                    realm.cancelTransaction();
                    listener.onComplete(false);
                    return;
                }
                // Reached only after the commit has succeeded.
                listener.onComplete(true);
                return;
            }
            listener.onComplete(false);
            return;
        }
        OrderDetailShopifyAdapter.OrderItemHolder holder = (OrderDetailShopifyAdapter.OrderItemHolder) item;
        AlertDialog dialog = (AlertDialog) target;
        z = success;

        // The dialog is dismissed whatever the result.
        dialog.dismiss();
        if (z) {
            Intent productDetailIntent = new Intent(holder.context, CommonFunctions.getActivityClass("productDetail", true));
            productDetailIntent.putExtra("productId", holder.productId);
            String[] productIds = new String[1];
            // The loop runs once and fills the single slot with the holder's productId, so
            // position 0 points at that product.
            while (i < 1) {
                productIds[i] = holder.productId;
                i++;
            }
            productDetailIntent.putExtra("productIdList", productIds);
            productDetailIntent.putExtra("position", 0);
            holder.context.startActivity(productDetailIntent);
        }
    }
}
