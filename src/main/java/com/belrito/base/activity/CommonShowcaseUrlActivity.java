package com.belrito.base.activity;

import android.webkit.WebView;


/** A web page of the shop. */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public WebView webView;
}
