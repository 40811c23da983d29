/*
 * Shows one text row per order line edge, with its title and quantity, and makes each row's
 * OrderItemHolder its click listener. The holder keeps the id of the line variant's product. On
 * click it shows a progress dialog and asks ProductService for that product, passing the holder
 * and the dialog to a DialogResultCallback.
 */
package com.belrito.base.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrito.base.service.ProductService;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import java.util.List;

import app.listeners.DialogResultCallback;

/** An order's line rows: title and quantity; a click opens the line's product. */
public class OrderDetailShopifyAdapter extends BaseAdapter {
    public final Context context;
    public final List<Storefront.OrderLineItemEdge> lines;

    public OrderDetailShopifyAdapter(Context context, List<Storefront.OrderLineItemEdge> lines) {
        this.context = context;
        this.lines = lines;
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Storefront.OrderLineItem line = lines.get(position).getNode();
        OrderItemHolder holder = new OrderItemHolder();
        holder.context = context;
        // The id comes from the variant's product, not from the line, so two lines of one product
        // share it.
        holder.productId = line.getVariant() == null ? null : line.getVariant().getProduct().getId().toString();
        TextView row = new TextView(context);
        row.setText(line.title + " x " + line.getQuantity());
        row.setOnClickListener(holder);
        return row;
    }

    /** A line row: loads its product behind a loading dialog, then opens it; a line without a variant opens nothing. */
    public static class OrderItemHolder implements View.OnClickListener {
        public Context context;
        public String productId;

        @Override
        public void onClick(View view) {
            if (productId == null) {
                return;
            }
            // The dialog cannot be cancelled, so back or an outside tap will not close it; it is
            // handed to the callback.
            AlertDialog dialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).show();
            // The stored string is wrapped back into a Storefront ID for the request.
            ProductService.loadProduct(new ID(productId), new DialogResultCallback(this, dialog));
        }
    }
}
