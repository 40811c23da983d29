/*
 * Shows the page from the intent's "url" extra in a web view added to the screen. Page loading
 * goes to a PageLoadWebViewClient that gets this activity, a progress dialog and the view.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.belrito.base.view.ObservableWebView;

import java.util.ArrayList;


/** The size guide web page; with native navigation on, its shop links open the app's screens. */
public class SizeGuideActivity extends BelritoBaseActivity {
    public ArrayList<String> handledUrls = new ArrayList<>();
    public ObservableWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = add(new ObservableWebView(this));
        // The dialog is created but not shown here; only the web view client receives it.
        AlertDialog loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).create();
        webView.setWebViewClient(new PageLoadWebViewClient(this, loadingDialog, webView));
        // The URL is loaded after the client is set, so the client sees this first load.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public Context getActivityContext() {
        return this;
    }
}
