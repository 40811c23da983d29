/*
 * Static helpers the screens share: mapping screen keys to activity classes, reading the stored
 * app config, saving the currency, hiding the keyboard, checking emails, matching link paths and
 * starting a few screens. Config reads go through RealmQueries on the default Realm on every call.
 * The navigation helpers build their Intent from getActivityClass, so every screen they open comes
 * from the one key table.
 */
package com.belrito.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.BaseProductDetailActivity;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CommonChooseAdressActivity;
import com.belrito.base.activity.CommonChooseLanguageAndCurrencyActivity;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.activity.CommonOrderTrackInfoActivity;
import com.belrito.base.activity.CommonOrdersActivity;
import com.belrito.base.activity.CommonPickUpActivity;
import com.belrito.base.activity.CommonPreviewLoginActivity;
import com.belrito.base.activity.CommonPreviewWebViewActivity;
import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.activity.CommonWebCheckoutActivity;
import com.belrito.base.activity.IntegrationSearchFilterActivity;
import com.belrito.base.activity.NotificationListActivity;
import com.belrito.base.activity.SizeGuideActivity;
import com.belrito.base.activity.Theme2ShowPhotoActivity;
import com.belrito.base.activity.VideoFullscreenActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.model.AppConfig;
import com.belrito.base.model.CurrencyModel;
import com.belrito.base.model.Customer;
import com.shopify.graphql.support.ID;

import chat.ChatCallbacks;
import io.realm.Realm;
import io.swagger.client.Backend;

/** Static helpers shared by the screens. */
public final class CommonFunctions {

    /** The screen for a key; the flag is the caller's wish for a fresh screen and changes nothing. */
    public static Class<?> getActivityClass(String key, boolean fresh) {
        // Keys match case-sensitively; an unknown key throws IllegalArgumentException, and a null
        // key throws NullPointerException, as a switch on a null String does.
        switch (key) {
            case "productDetail": return BaseProductDetailActivity.class;
            case "basket": return CommonBasketActivity.class;
            case "checkout": return CommonWebCheckoutActivity.class;
            case "orders": return CommonOrdersActivity.class;
            case "trackInfo": return CommonOrderTrackInfoActivity.class;
            case "login": return CommonPreviewLoginActivity.class;
            case "signUp": return CommonSignUpActivity.class;
            case "language": return CommonChooseLanguageAndCurrencyActivity.class;
            case "chat": return MessageScreenActivity.class;
            case "notifications": return NotificationListActivity.class;
            case "address": return CommonChooseAdressActivity.class;
            case "search": return IntegrationSearchFilterActivity.class;
            case "filters": return CommonFiltersActivity.class;
            case "sizeGuide": return SizeGuideActivity.class;
            case "showcaseUrl": return CommonShowcaseUrlActivity.class;
            case "preview": return CommonPreviewWebViewActivity.class;
            case "pickUp": return CommonPickUpActivity.class;
            case "video": return VideoFullscreenActivity.class;
            case "photo": return Theme2ShowPhotoActivity.class;
            default: throw new IllegalArgumentException("No screen for " + key);
        }
    }

    public static AppConfig getAppConfig() {
        // A default Realm instance is fetched on each call; RealmQueries.getAppConfig reads
        // element 0, so it throws when no config is stored.
        return RealmQueries.getAppConfig(Realm.getDefaultInstance());
    }

    /** Tells the app's screens that the wishlist changed. */
    public static void onWishlistChanged(Context context) {
        // A plain broadcast carrying only an action string; a receiver must register for that
        // exact action to hear it.
        context.sendBroadcast(new Intent("com.belrito.WISHLIST_CHANGED"));
    }

    /** The ID's text. */
    public static String toIdString(ID id) {
        return id.toString();
    }

    /** The numeric part of a gid, e.g. 7 for gid://shopify/ProductVariant/7. */
    public static String extractId(String gid) {
        // lastIndexOf gives -1 for text without a slash, so adding 1 returns the whole string
        // unchanged; a trailing slash gives an empty string.
        return gid.substring(gid.lastIndexOf('/') + 1);
    }

    public static boolean isMultiCurrencyEnabled() {
        // Reads the same config flag as Integration.isShopneyMultiCurrencyActive.
        return getAppConfig().multiCurrency;
    }

    /** Saves the currency that prices are shown in. */
    public static void setCurrentCurrency(CurrencyModel currency) {
        // commit writes synchronously and returns only once the value is stored; the key
        // currentCurrency differs from the currencyCode key that Integration.getCurrencyCode
        // reads.
        BelritoApplication.instance.sharedPreferences.edit().putString("currentCurrency", currency.code).commit();
    }

    public static boolean shouldApplyCurrencyLanguage() {
        return getAppConfig().applyCurrencyLanguage;
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static boolean isValidEmail(String email) {
        // Null is rejected before matching because the matcher needs a non-null input; the
        // platform's email pattern decides the rest.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void updateChatUser(Customer chatUser, ChatCallbacks callbacks) {
        // The backend's answer to the update goes straight to onUpdated; chatUser must be non-null
        // because its email and name are read first.
        callbacks.onUpdated(Backend.get().updateChatUser(chatUser.email, chatUser.name));
    }

    /** True for a path /type/handle, e.g. /products/shirt for "products". */
    public static boolean isUriOfType(Uri uri, String type) {
        // Exactly two segments are needed: /collections/summer matches collections, while
        // /collections alone or /collections/summer/x does not.
        return uri.getPathSegments().size() == 2 && uri.getPathSegments().get(0).equals(type);
    }

    /** Opens a blog page in the showcase web screen. */
    public static void openBlog(Uri uri, Activity activity, boolean fresh) {
        // The whole uri text, not only its path, is passed as the url extra.
        activity.startActivity(new Intent(activity, getActivityClass("showcaseUrl", fresh)).putExtra("url", uri.toString()));
    }

    public static void openOrders(Activity activity, boolean fresh) {
        // Starts the orders screen through the key table, with no extras.
        activity.startActivity(new Intent(activity, getActivityClass("orders", fresh)));
    }
}
