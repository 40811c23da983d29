/*
 * Shows each order as a row with its name, a Reorder button and a Track button, each with a
 * listener built from this adapter and the order. Tapping a row swaps the parent list's adapter
 * for an OrderDetailShopifyAdapter over that order's line edges. The same list then shows the
 * lines.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import static com.belrito.base.activity.BelritoBaseActivity.button;

import app.listeners.OrderClickListener;
import app.listeners.TrackingClickListener;

import com.shopify.buy3.Storefront;

/** The orders list's rows: name, reorder and track buttons; a row click lists the order's lines. */
public class OrderShopifyAdapter extends BaseAdapter {
    public Context context;
    public View loadingView;
    public final List<Storefront.Order> orders;

    public OrderShopifyAdapter(Context context, View loadingView, List<Storefront.Order> orders) {
        this.context = context;
        this.loadingView = loadingView;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Storefront.Order order = orders.get(position);
        LinearLayout row = new LinearLayout(context);
        TextView name = new TextView(context);
        name.setText(order.name);
        row.addView(name);
        row.addView(button(context, "Reorder", new OrderClickListener(this, order, 0)));
        row.addView(button(context, "Track", new TrackingClickListener(this, order.successfulFulfillments, order)));
        // parent is cast to ListView, so these rows must live in a ListView. The orders stay out
        // of that list until another adapter is set.
        row.setOnClickListener(v -> ((ListView) parent).setAdapter(new OrderDetailShopifyAdapter(context, order.getLineItems().getEdges())));
        return row;
    }
}
