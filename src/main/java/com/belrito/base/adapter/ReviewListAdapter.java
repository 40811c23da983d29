/*
 * Fills itself at construction with the shop's reviews for the product id. An unknown id leaves
 * the list empty and posts a DispatchingRunnable with kind 3 on the main looper.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.ArrayAdapter;

import com.belrito.base.activity.DispatchingRunnable;
import com.shopify.buy3.Storefront.ProductNode;

import shop.ShopServer;

/** A product's reviews, kept by the shop; a product it lacks fails to load: the error alert. */
public class ReviewListAdapter extends ArrayAdapter<String> {
    public final Context context;

    public ReviewListAdapter(Context context, String productId) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
        ProductNode product = ShopServer.get().products.get(productId);
        if (product == null) {
            // Posting lets the constructor finish before that runnable runs.
            new Handler(context.getMainLooper()).post(new DispatchingRunnable(this, 3));
        } else {
            addAll(product.reviews);
        }
    }
}
