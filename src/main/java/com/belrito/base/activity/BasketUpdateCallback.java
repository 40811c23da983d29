package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.service.ServiceCallback;

import java.util.List;

import w9.o_2.n_2;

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
            activity.lines = (List<n_2>) results[0];
        }
        activity.handler.post(() -> {
            activity.progressLayout.setVisibility(View.GONE);
            activity.basketAdapter.enabled = true;
        });
        activity.handler.post(new DeferredVisibilityRunnable(activity, success, 0));
    }
}
