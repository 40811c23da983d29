package com.belrito.base.adapter;

import android.content.Context;
import android.os.Handler;

import com.belrito.base.activity.DispatchingRunnable;

/** A product's reviews, kept by the shop; a product it lacks fails to load: the error alert. */
public class ReviewListAdapter extends android.widget.ArrayAdapter<String> {
    public final Context context;

    public ReviewListAdapter(Context context, String productId) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        w9.o_2.ProductNode product = shop.ShopServer.get().products.get(productId);
        if (product == null) {
            new Handler(context.getMainLooper()).post(new DispatchingRunnable(this, 3));
        } else {
            addAll(product.reviews);
        }
    }
}
