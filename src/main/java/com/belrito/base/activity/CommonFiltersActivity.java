package com.belrito.base.activity;

/** The search filters. */
public class CommonFiltersActivity extends BelritoBaseActivity {
    public void selectFilter(Object filter) {
    }
}
