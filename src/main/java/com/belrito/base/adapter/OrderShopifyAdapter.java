package com.belrito.base.adapter;

import android.content.Context;
import android.view.View;

/** The orders list's rows. */
public class OrderShopifyAdapter {
    public Context context;
    public View loadingView;
}
