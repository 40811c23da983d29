/*
 * Shows the given list's strings as one-line rows, with the list passed on as ArrayAdapter's
 * backing list.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** A list of texts. */
public class ListArrayAdapter extends ArrayAdapter<String> {
    public ListArrayAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
