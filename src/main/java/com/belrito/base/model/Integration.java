/*
 * Static reads of the app config stored in Realm and of the saved preferences. Each call fetches
 * the config again through CommonFunctions.getAppConfig, so nothing is cached here and a changed
 * stored config shows on the next call.
 */
package com.belrito.base.model;

import com.belrito.BelritoApplication;
import com.belrito.base.util.CommonFunctions;

/** The shop's integration settings. */
public final class Integration {
    public static boolean isShopneyMultiCurrencyActive() {
        return CommonFunctions.getAppConfig().multiCurrency;
    }

    /** The saved currency code, else the config's. */
    public static String getCurrencyCode() {
        // getAppConfig runs even when a saved value exists, because the default argument is
        // evaluated before getString is called.
        return BelritoApplication.instance.sharedPreferences.getString("currencyCode", CommonFunctions.getAppConfig().currencyCode);
    }

    /** The saved language code, else the config's. */
    public static String getLanguageCode() {
        return BelritoApplication.instance.sharedPreferences.getString("languageCode", CommonFunctions.getAppConfig().languageCode);
    }

    public static boolean isKlaviyoActive() {
        return CommonFunctions.getAppConfig().klaviyo;
    }

    /**
     * The three search checks compare one config string, so at most one is true; a null or unknown
     * value makes all three false, since equals on the literal never throws.
     */
    public static boolean isResponseFilterIntegration() {
        return "responseFilter".equals(CommonFunctions.getAppConfig().searchIntegration);
    }

    public static boolean isResponseFacetIntegration() {
        return "responseFacet".equals(CommonFunctions.getAppConfig().searchIntegration);
    }

    public static boolean isLocalFacetIntegration() {
        return "localFacet".equals(CommonFunctions.getAppConfig().searchIntegration);
    }
}
