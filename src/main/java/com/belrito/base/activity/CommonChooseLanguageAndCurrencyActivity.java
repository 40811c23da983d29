/*
 * Lets the user pick a language, a currency and a store. The starting values come from
 * Integration, the application's current currency and the "multiStoreSelectedStore" preference.
 * All three lists share one click listener that tells them apart by identity and records the
 * choice. The stores arrive asynchronously from the backend behind a loading dialog and are handed
 * to LanguageChangeCallback. The Save button's listener receives this activity.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belrito.BelritoApplication;
import com.belrito.base.adapter.CommonMultiStoreListAdapter;
import com.belrito.base.adapter.ListArrayAdapter;
import com.belrito.base.model.AppConfig;
import com.belrito.base.model.CurrencyModel;
import com.belrito.base.model.Integration;
import com.belrito.base.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

/** The language, currency and store screen: rows select, save stores and returns the changes. */
public class CommonChooseLanguageAndCurrencyActivity extends BelritoBaseActivity implements AdapterView.OnItemClickListener {
    public String selectedCurrencyCode;
    public String selectedLanguageCode;
    public String initialLanguageCode;
    public CurrencyModel selectedCurrency;
    public String selectedStore;
    public ListView languageList;
    public ListView currencyList;
    public ListView storeList;
    public AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = CommonFunctions.getAppConfig();
        // The starting language is also kept in initialLanguageCode, so it stays known after rows
        // change selectedLanguageCode.
        initialLanguageCode = selectedLanguageCode = Integration.getLanguageCode();
        selectedCurrencyCode = Integration.getCurrencyCode();
        selectedCurrency = BelritoApplication.instance.getCurrentCurrency();
        List<String> currencies = new ArrayList<>();
        // Codes are collected in config.currencies order, so a row position in the currency list
        // indexes config.currencies directly.
        for (CurrencyModel currency : config.currencies) {
            currencies.add(currency.code);
        }
        languageList = list(config.languages);
        currencyList = list(currencies);
        storeList = add(new ListView(this));
        CommonMultiStoreListAdapter stores = new CommonMultiStoreListAdapter();
        // The store chosen earlier, or null when none has been saved.
        stores.selectedStore = BelritoApplication.instance.sharedPreferences.getString("multiStoreSelectedStore", null);
        storeList.setAdapter(stores);
        // This activity handles clicks for all three lists; see onItemClick.
        storeList.setOnItemClickListener(this);
        addButton("Save", new DispatchingClickListener(this, 0));
        loadStores();
    }

    /** A list that is refreshed once its data has arrived. */
    private ListView list(List<String> data) {
        List<String> items = new ArrayList<>();
        // The adapter is given an empty list that is filled afterwards.
        ListArrayAdapter adapter = new ListArrayAdapter(this, items);
        ListView list = add(new ListView(this));
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        items.addAll(data);
        // The refresh is posted to the main looper, so it runs after onCreate, once the items are
        // in place.
        new Handler(Looper.getMainLooper()).post(new DeferredUiRunnable(adapter, 1));
        return list;
    }

    /** Loads the stores from the backend behind a loading dialog. */
    public void loadStores() {
        // The dialog cannot be cancelled, so only the callbacks below can close it.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Loading…").setCancelable(false).show();
        new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getStoresAsync(new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // The store list is wrapped in an Object[] with a success flag and passed on,
                // together with the dialog.
                new LanguageChangeCallback(CommonChooseLanguageAndCurrencyActivity.this, dialog).onLanguageResult(true, new Object[]{result});
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure only the dialog is dismissed; the store list keeps what it had.
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> list, View row, int position, long id) {
        // Lists are compared by reference to find which one was tapped.
        if (list == languageList) {
            // The position indexes config.languages because the list was built from it in the same
            // order.
            selectedLanguageCode = config.languages.get(position);
        } else if (list == currencyList) {
            selectedCurrency = config.currencies.get(position);
            selectedCurrencyCode = selectedCurrency.code;
        } else {
            CommonMultiStoreListAdapter stores = (CommonMultiStoreListAdapter) storeList.getAdapter();
            // The store adapter's own selection is updated too, and the redraw shows it. For
            // example, tapping row 2 sets both to items[2].
            selectedStore = stores.selectedStore = (String) stores.items.get(position);
            stores.notifyDataSetChanged();
        }
    }
}
