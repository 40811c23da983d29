package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.adapter.CommonBasketAdapter;

/** The basket screen. */
public class CommonBasketActivity extends BelritoBaseActivity {
    public View progressLayout;
    public View loadingView;
    public CommonBasketAdapter basketAdapter;

    public void updateQuantity(String lineId, int quantity) {
    }

    public void refreshBasket() {
    }

    public void loadBasket() {
    }

    public void updateBasketViews() {
    }
}
