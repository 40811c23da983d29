/*
 * Shows the page from the "url" extra, with back and forward buttons whose listeners hold this
 * activity.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;


/** A web page of the shop, with back and forward buttons. */
public class CommonShowcaseUrlActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addButton("<", new NavigationClickListenerWithType(this, 1));
        addButton(">", new NavigationClickListener(this, 1));
        webView = add(new WebView(this));
        // A WebViewClient keeps link navigation inside this view instead of handing it to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
