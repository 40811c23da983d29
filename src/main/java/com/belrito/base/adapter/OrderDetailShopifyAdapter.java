package com.belrito.base.adapter;

import android.content.Context;

/** An order's line rows. */
public class OrderDetailShopifyAdapter {

    /** A line row. */
    public static class OrderItemHolder {
        public Context context;
        public String productId;
    }
}
