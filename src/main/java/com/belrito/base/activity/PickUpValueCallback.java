/*
 * Accepts a JavaScript result string and discards it; the activity passed in is not kept.
 */
package com.belrito.base.activity;

import android.webkit.ValueCallback;

public class PickUpValueCallback implements ValueCallback<String> {
    public PickUpValueCallback(CommonPickUpActivity commonPickUpActivity) {
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(String str) {
    }
}
