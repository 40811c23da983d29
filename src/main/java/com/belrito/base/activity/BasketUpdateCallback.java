package com.belrito.base.activity;

import com.belrito.base.service.ServiceCallback;

/** Told the result of a basket line's removal. */
public class BasketUpdateCallback implements ServiceCallback {
    public final CommonBasketActivity activity;

    public BasketUpdateCallback(CommonBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, Object... results) {
    }
}
