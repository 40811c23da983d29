/*
 * Turns links caught in a web view into native screens. The product and collection openers add the
 * link to the caller's handled list before starting the screen, so the caller can tell the link
 * was taken over. Login and sign up open their screens with no extras.
 */
package com.belrito.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belrito.base.view.ObservableWebView;

import java.util.List;

/** Opens the native screens for links caught in a web view. */
public final class WebPageNavigator {

    /** Opens the product with this handle; the link is remembered so it is not caught again. */
    public static void openProduct(Activity activity, String handle, String url, List<String> handledUrls, ObservableWebView webView, boolean fresh) {
        // handledUrls must be mutable; the add comes first, so the url is listed even if
        // startActivity then throws.
        handledUrls.add(url);
        // The handle and the parsed link both travel as extras; getActivityClass throws for an
        // unknown key before any screen starts.
        activity.startActivity(new Intent(activity, CommonFunctions.getActivityClass("productDetail", fresh)).putExtra("handle", handle).putExtra("uri", Uri.parse(url)));
    }

    /** Opens the search screen on the collection with this handle. */
    public static void openCollection(Activity activity, String handle, String url, List<String> handledUrls, ObservableWebView webView, boolean fresh) {
        handledUrls.add(url);
        // The collection handle is passed under the collectionId extra key.
        activity.startActivity(new Intent(activity, CommonFunctions.getActivityClass("search", fresh)).putExtra("collectionId", handle));
    }

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, CommonFunctions.getActivityClass("login", false)));
    }

    public static void openSignUp(Activity activity) {
        activity.startActivity(new Intent(activity, CommonFunctions.getActivityClass("signUp", false)));
    }
}
