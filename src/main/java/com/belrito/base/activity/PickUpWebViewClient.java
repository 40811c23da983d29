/*
 * Keeps default WebViewClient behaviour, only forwarding page-finished events to the superclass;
 * the activity passed to the constructor is not stored.
 */
package com.belrito.base.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PickUpWebViewClient extends WebViewClient {
    public PickUpWebViewClient(CommonPickUpActivity commonPickUpActivity) {
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }
}
