package com.belrito.base.activity;

import android.view.View;
import android.webkit.WebViewClient;


/** A preview web page. */
public class CommonPreviewWebViewActivity extends BelritoBaseActivity {
    public View progressBar;

    /** The preview page's client. */
    public static class PreviewWebViewClient extends WebViewClient {
        public final CommonPreviewWebViewActivity this$0;

        public PreviewWebViewClient(CommonPreviewWebViewActivity activity) {
            this.this$0 = activity;
        }
    }
}
