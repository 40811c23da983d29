/*
 * Loads the URL from the "trackingUrl" extra into a full-screen web view.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

/** An order's tracking page: the "trackingUrl" extra in a web view. */
public class CommonOrderTrackInfoActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = add(new WebView(this));
        webView.loadUrl(getIntent().getStringExtra("trackingUrl"));
    }
}
