/*
 * WebView subclass adding nothing beyond the one context constructor.
 */
package com.belrito.base.view;

import android.content.Context;
import android.webkit.WebView;

/** A web view. */
public class ObservableWebView extends WebView {
    public ObservableWebView(Context context) {
        super(context);
    }
}
