package com.belrito.base.model;

import com.belrito.base.util.CommonFunctions;

/** The shop's integration settings. */
public final class Integration {
    public static boolean isShopneyMultiCurrencyActive() {
        return false;
    }

    public static String getCurrencyCode() {
        return null;
    }

    public static String getLanguageCode() {
        return null;
    }

    public static boolean isKlaviyoActive() {
        return false;
    }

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
