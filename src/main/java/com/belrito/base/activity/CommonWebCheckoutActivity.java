package com.belrito.base.activity;

import android.webkit.WebView;


/** The web checkout. */
public class CommonWebCheckoutActivity extends BelritoBaseActivity {
    public WebView webView;
}
