package com.belrito.base.activity;

/** An order's tracking page. */
public class CommonOrderTrackInfoActivity extends BelritoBaseActivity {
}
