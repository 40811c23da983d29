package com.belrito.base.activity;

import android.widget.ListView;

import com.belrito.base.model.CurrencyModel;

/** The language, currency and store screen. */
public class CommonChooseLanguageAndCurrencyActivity extends BelritoBaseActivity {
    public String selectedCurrencyCode;
    public String selectedLanguageCode;
    public String initialLanguageCode;
    public CurrencyModel selectedCurrency;
    public String selectedStore;
    public ListView storeList;
}
