/*
 * Receives the result of a basket-line removal. It stores the returned cart lines only on success,
 * then posts two UI steps to the basket screen's main-thread handler.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ServiceCallback;
import com.shopify.buy3.Storefront.CartLine;

import java.util.List;

/** Told the result of a basket line's removal, with the cart's lines on success. */
public class BasketUpdateCallback implements ServiceCallback {
    public final CommonBasketActivity activity;

    public BasketUpdateCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(boolean success, Object... results) {
        if (success) {
            // results[0] is read only on success; on failure the screen keeps its previous lines.
            activity.lines = (List<CartLine>) results[0];
        }
        // Views are changed through the activity's main-looper handler, since this callback's
        // thread is not fixed.
        activity.handler.post(() -> {
            activity.progressLayout.setVisibility(View.GONE);
            activity.basketAdapter.enabled = true;
        });
        // Posted after the step above on the same handler, so it runs after the progress is hidden
        // and the adapter is re-enabled.
        activity.handler.post(new DeferredVisibilityRunnable(activity, success, 0));
    }
}
