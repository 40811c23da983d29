package com.belrito.base.adapter;

import android.content.Context;

/** A product's reviews. */
public class ReviewListAdapter {
    public Context context;
}
