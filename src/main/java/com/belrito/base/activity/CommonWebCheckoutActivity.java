/*
 * Loads the shop's checkout URL in a web view with JavaScript enabled and exposes this activity to
 * the page as "checkout". When the page calls checkoutCompleted, a callback that completes the
 * checkout is posted to the main looper.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shop.ShopServer;


/** The web checkout: the cart's checkout page, which tells the app when the checkout completes. */
public class CommonWebCheckoutActivity extends BelritoBaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addButton(">", new DispatchingClickListener(this, 2));
        webView = add(new WebView(this));
        // Needed so the page's script can call the interface added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Only methods marked @JavascriptInterface, here checkoutCompleted, can be called from the
        // page.
        webView.addJavascriptInterface(this, "checkout");
        webView.loadUrl(ShopServer.get().checkoutUrl);
    }

    /** The page's checkout-completed message: its callback empties the cart on the main thread. */
    @JavascriptInterface
    public void checkoutCompleted() {
        Function0<Unit> callback = () -> {
            ShopServer.get().completeCheckout();
            return Unit.INSTANCE;
        };
        // Interface calls arrive on a background thread, so the work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new DispatchingRunnable(callback, 5));
    }
}
