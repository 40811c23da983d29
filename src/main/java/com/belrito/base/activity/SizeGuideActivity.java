package com.belrito.base.activity;

import android.content.Context;

import java.util.ArrayList;


/** The size guide web page. */
public class SizeGuideActivity extends BelritoBaseActivity {
    public ArrayList<String> handledUrls = new ArrayList<>();

    public Context getActivityContext() {
        return this;
    }
}
