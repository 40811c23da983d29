/*
 * Adapter listing the menu items with subItems spliced in right after the first item, shown
 * indented in their rows.
 */
package com.belrito.theme1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrito.base.model.MenuEntry;
import com.belrito.theme1.activity.Theme1MainActivity;

import java.util.ArrayList;
import java.util.List;

/** The main menu's rows: the entries, with the first entry's sub items shown under it. */
public class MenuListAdapter extends BaseAdapter {
    public final Theme1MainActivity activity;
    public final List<Object> items;
    public List<MenuEntry> subItems = new ArrayList<>();

    public MenuListAdapter(Theme1MainActivity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Both lists are counted together, so each sub item adds one row.
        return items.size() + subItems.size();
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return items.get(0);
        }
        // With 2 sub items, positions 1 and 2 are sub items and position 3 maps to items.get(1),
        // since subtracting the sub item count skips past them.
        return position <= subItems.size() ? subItems.get(position - 1) : items.get(position - subItems.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused by casting it to TextView; otherwise a new one is built here.
        TextView row = convertView != null ? (TextView) convertView : new TextView(activity);
        // Sub items are the rows from 1 to subItems.size(), shown with four leading spaces.
        boolean sub = position > 0 && position <= subItems.size();
        // Every item is cast to MenuEntry for its title, so items must hold only entries.
        row.setText((sub ? "    " : "") + ((MenuEntry) getItem(position)).title);
        return row;
    }
}
