/*
 * Renders each Storefront cart line as a row with its title, a + button, the quantity, a − button,
 * a Remove button and a row tap. For +/−, the listeners get this adapter and the row's holder so
 * they can change the shown quantity. setLines replaces the lines, rebuilds itemIds in the same
 * order and re-enables every row. quantityCache maps a line id to the quantity shown; it is filled
 * the first time a row is drawn and read after that.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import static com.belrito.base.activity.BelritoBaseActivity.button;

import app.listeners.BasketClickListener;
import app.listeners.BasketDecrementListener;
import app.listeners.BasketIncrementListener;
import app.listeners.BasketProductClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.shopify.buy3.Storefront.CartLine;
import com.shopify.buy3.Storefront.ProductVariant;

/** The basket's rows: a cart line's title and quantity, with +, −, remove and a click on the row. */
public class CommonBasketAdapter extends BaseAdapter {
    public Context context;
    public RelativeLayout loadingLayout;
    /**
     * Keyed by line id string; setLines does not clear it, so a line keeps its cached quantity
     * across refreshes.
     */
    public Map<String, Integer> quantityCache = new HashMap<>();
    public List<String> itemIds = new ArrayList<>();
    /**
     * One switch for every row, because isEnabled ignores the position.
     */
    public boolean enabled = true;
    public List<CartLine> lines = new ArrayList<>();

    public CommonBasketAdapter(Context context, RelativeLayout loadingLayout) {
        this.context = context;
        this.loadingLayout = loadingLayout;
    }

    /** Shows these cart lines; itemIds are their line ids. */
    public void setLines(List<CartLine> lines) {
        // The list is held by reference, so later changes to it appear on the next draw.
        this.lines = lines;
        itemIds.clear();
        for (CartLine line : lines) {
            itemIds.add(line.getId().toString());
        }
        enabled = true;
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
    public boolean isEnabled(int position) {
        return enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CartLine line = lines.get(position);
        LinearLayout row = new LinearLayout(context);
        TextView title = new TextView(context);
        // The merchandise must be a ProductVariant, or the cast throws ClassCastException.
        title.setText(((ProductVariant) line.getMerchandise()).getProduct().title);
        row.addView(title);
        BasketHolder holder = new BasketHolder();
        holder.quantityText = new TextView(context);
        // The quantity shown stays cached until a +/− clears the cache.
        Integer quantity = quantityCache.get(line.getId().toString());
        // On the first draw for a line, a quantity of 3 is cached as 3, and later draws show 3
        // even if line.quantity changes.
        if (quantity == null) {
            quantityCache.put(line.getId().toString(), quantity = line.quantity);
        }
        holder.quantityText.setText(String.valueOf(quantity));
        row.addView(button(context, "+", new BasketIncrementListener(this, holder, line, 0)));
        row.addView(holder.quantityText);
        row.addView(button(context, "−", new BasketDecrementListener(this, holder, line)));
        row.addView(button(context, "Remove", new BasketProductClickListener(this, position)));
        row.setOnClickListener(new BasketClickListener(this, line, 0));
        return row;
    }

    /** A row's views. */
    public static class BasketHolder {
        public TextView quantityText;
    }
}
