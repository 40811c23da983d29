package com.belrito.base.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belrito.base.util.CommonFunctions
import com.belrito.base.util.RealmQueries
import com.belrito.base.util.WebPageNavigator
import com.belrito.base.view.ObservableWebView

/**
 * WebViewClient for the SizeGuideActivity WebView.
 *
 * When native URL handling is enabled in the stored app configuration, login, registration,
 * product/collection, cart, blog and order links are routed to the native screens
 * instead of being handled by the WebView.
 * Manages a loading dialog's visibility.
 */
open class PageLoadWebViewClient(
    val activity: SizeGuideActivity,
    val loadingDialog: AlertDialog,
    val webView: ObservableWebView
) : WebViewClient() {

    /**
     * Intercepts URL loading. If native URL handling is enabled and a matching URL pattern is found,
     * the native screen is opened instead of loading in the webview.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // The config is read on every request, so changing the native navigation setting affects
        // the next link without recreating this client.
        if (RealmQueries.getAppConfig(io.realm.Realm.getDefaultInstance()).isNativeNavigationEnabled()) {
            // Intercept specific URLs for native handling
            if (request.url.toString().contains("/cart/add")) {
                // Kept ahead of the "/cart" branch. Returning true drops the load and opens no
                // screen.
                return true
            } else if (CommonFunctions.isUriOfType(request.url, "products") && !activity.handledUrls.contains(request.url.toString())) {
                WebPageNavigator.openProduct(activity, request.url.lastPathSegment, request.url.toString(), activity.handledUrls, webView, false)
                return true
            } else if (CommonFunctions.isUriOfType(request.url, "collections") && !activity.handledUrls.contains(request.url.toString())) {
                WebPageNavigator.openCollection(activity, request.url.lastPathSegment, request.url.toString(), activity.handledUrls, webView, false)
                return true
            } else if (request.url.toString().contains("/account/login")) {
                WebPageNavigator.openLogin(activity)
                return true
            } else if (request.url.toString().contains("/account/register")) {
                WebPageNavigator.openSignUp(activity)
                return true
            } else if (request.url.toString().contains("/cart")) {
                activity.getActivityContext().startActivity(Intent(activity.getActivityContext(), CommonFunctions.getActivityClass("basket", false)))
                return true
            } else if (request.url.toString().contains("/blogs")) {
                CommonFunctions.openBlog(request.url, activity, false)
                return true
            } else if (request.url.toString().contains("/orders")) {
                CommonFunctions.openOrders(activity, false)
                return true
            }
        }
        // Unmatched URLs, and every URL when native navigation is off, get the default
        // WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Handles page start. Shows the loading dialog. If native URL handling is enabled and a
     * matching URL pattern is found, the native screen is opened.
     */
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        // Shown before any check, so a page whose start opens a native screen also shows the
        // dialog. onPageFinished dismisses it, and the login and register branches before finishing.
        loadingDialog.show()
        if (RealmQueries.getAppConfig(io.realm.Realm.getDefaultInstance()).isNativeNavigationEnabled()) {
            // Intercept specific URLs for native handling
            if (url.contains("/account/login")) {
                WebPageNavigator.openLogin(activity)
                // Only the login and register branches finish this activity. The other branches
                // leave it open behind the native screen.
                loadingDialog.dismiss()
                activity.finish() // Close the current web view activity
                return
            } else if (url.contains("/account/register")) {
                WebPageNavigator.openSignUp(activity)
                loadingDialog.dismiss()
                activity.finish() // Close the current web view activity
                return
            } else if (url.contains("/cart")) {
                activity.getActivityContext().startActivity(Intent(activity.getActivityContext(), CommonFunctions.getActivityClass("basket", false)))
                // Returning early only skips super.onPageStarted. It does not stop the WebView
                // from continuing the load.
                return
            } else if (CommonFunctions.isUriOfType(Uri.parse(url), "products") && !activity.handledUrls.contains(url)) {
                WebPageNavigator.openProduct(activity, Uri.parse(url).lastPathSegment, url, activity.handledUrls, webView, false)
                return
            } else if (CommonFunctions.isUriOfType(Uri.parse(url), "collections") && !activity.handledUrls.contains(url)) {
                WebPageNavigator.openCollection(activity, Uri.parse(url).lastPathSegment, url, activity.handledUrls, webView, false)
                return
            } else if (url.contains("/orders")) {
                CommonFunctions.openOrders(activity, false)
                return
            }
        }
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Handles page finish. Dismisses the loading dialog.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs on every finished page, including pages whose start already opened a native screen.
        loadingDialog.dismiss()
        super.onPageFinished(view, url)
    }
}
