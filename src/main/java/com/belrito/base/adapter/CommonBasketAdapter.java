package com.belrito.base.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The basket's rows. */
public class CommonBasketAdapter {
    public Context context;
    public RelativeLayout loadingLayout;
    public Map<String, Integer> quantityCache = new HashMap<>();
    public List<String> itemIds = new ArrayList<>();
    public boolean enabled = true;

    /** A row's views. */
    public static class BasketHolder {
        public TextView quantityText;
    }
}
