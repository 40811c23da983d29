package com.belrito.base.model;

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
        return false;
    }

    public static boolean isResponseFacetIntegration() {
        return false;
    }

    public static boolean isLocalFacetIntegration() {
        return false;
    }
}
