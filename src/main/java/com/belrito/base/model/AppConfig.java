/*
 * A plain holder whose public fields are read and written directly; only the native navigation
 * flag also has a getter.
 */
package com.belrito.base.model;

import java.util.List;

/** The shipped settings, as stored in Realm. */
public class AppConfig {
    /**
     * Lists start null and booleans false until something sets them.
     */
    public List<MenuEntry> menu;
    public List<String> languages;
    public List<CurrencyModel> currencies;
    public String languageCode;
    public String currencyCode;
    public boolean multiCurrency;
    public boolean applyCurrencyLanguage;
    public boolean klaviyo;
    /** "responseFilter", "responseFacet" or "localFacet". */
    public String searchIntegration;
    public boolean nativeNavigation;

    public boolean isNativeNavigationEnabled() {
        return nativeNavigation;
    }
}
