/*
 * Shows the page from the "url" extra with JavaScript enabled. After each page load it runs a
 * script that removes header and footer elements and sends the result to PickUpValueCallback.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.webkit.WebView;

/** The pick-up point page; once loaded, the page's own header and footer are removed. */
public class CommonPickUpActivity extends BelritoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = add(new WebView(this));
        // JavaScript must be on for the script in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PickUpWebViewClient(this) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The base client's handling runs before the script.
                super.onPageFinished(view, url);
                view.evaluateJavascript("document.querySelectorAll('header,footer').forEach(e=>e.remove())", new PickUpValueCallback(CommonPickUpActivity.this));
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
