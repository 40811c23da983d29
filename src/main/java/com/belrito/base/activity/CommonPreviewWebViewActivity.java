/*
 * Shows the page from the "url" extra, with a progress bar above it. When the page finishes, its
 * client posts a step to the main looper with itself as the target.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;


/** A preview web page; its progress bar shows until the page has finished. */
public class CommonPreviewWebViewActivity extends BelritoBaseActivity {
    public View progressBar;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Visible from the start and until the page-finished step runs.
        progressBar = add(new ProgressBar(this));
        webView = add(new WebView(this));
        webView.setWebViewClient(new PreviewWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** The preview page's client. */
    public static class PreviewWebViewClient extends WebViewClient {
        /**
         * The activity this client belongs to.
         */
        public final CommonPreviewWebViewActivity this$0;

        public PreviewWebViewClient(CommonPreviewWebViewActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Posted rather than run directly, so the work happens on the main thread after the
            // callback returns.
            new Handler(Looper.getMainLooper()).post(new DispatchingRunnable(this, 1));
        }
    }
}
