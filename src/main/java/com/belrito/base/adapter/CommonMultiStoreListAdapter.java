/*
 * Lists any objects as single-choice rows, with text from String.valueOf. The row whose item
 * equals selectedStore is checked. items and selectedStore are set from outside and take effect on
 * the next redraw.
 */
package com.belrito.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/** The store rows; the selected store's row is checked. */
public class CommonMultiStoreListAdapter extends BaseAdapter {
    public List<Object> items = new ArrayList<>();
    public String selectedStore;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        row.setText(String.valueOf(items.get(position)));
        // The item is compared with a String, so only String items can be checked, and a null
        // selectedStore checks none.
        row.setChecked(items.get(position).equals(selectedStore));
        return row;
    }
}
