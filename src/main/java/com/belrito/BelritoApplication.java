/*
 * Sets up the process-wide state in onCreate: the shared preferences, the API client and Realm. It
 * then loads the shipped JSON config and writes it into Realm, so later code reads the config from
 * the database. getCurrentCurrency depends on that stored config and on the "currentCurrency"
 * preference.
 */
package com.belrito;

import android.app.Application;
import android.content.SharedPreferences;

import com.belrito.base.R;
import com.belrito.base.model.AppConfig;
import com.belrito.base.model.CurrencyModel;
import com.belrito.base.model.Customer;
import com.google.gson.Gson;

import java.io.InputStreamReader;

import io.realm.Realm;
import io.swagger.client.ApiClient;

/**
 * The application: shared preferences, the session, the backend client, and the shipped settings
 * (res/raw/app_config.json), loaded into Realm on create.
 */
public class BelritoApplication extends Application {
    public static BelritoApplication instance;
    public SharedPreferences sharedPreferences;
    public String accessToken;
    public ApiClient apiClient;
    public boolean loggedIn;
    public Customer chatUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that other code reaching BelritoApplication.instance during startup
        // sees this object.
        instance = this;
        sharedPreferences = getSharedPreferences("belrito", MODE_PRIVATE);
        apiClient = new ApiClient();
        // Realm must be initialised before the getDefaultInstance call below and before any other
        // Realm use in the app.
        Realm.init(this);
        AppConfig config = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.app_config)), AppConfig.class);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Writes the parsed config inside a transaction on every launch, so the stored config is
        // refreshed from the shipped file at each start.
        realm.copyToRealmOrUpdate(config);
        realm.commitTransaction();
    }

    /** The currency set by CommonFunctions.setCurrentCurrency, else the config's default one. */
    public CurrencyModel getCurrentCurrency() {
        // Reads the first AppConfig stored in Realm, which onCreate has written.
        AppConfig config = Realm.getDefaultInstance().where(AppConfig.class).get(0);
        // When no currency has been saved, the config's own currencyCode is the default.
        String code = sharedPreferences.getString("currentCurrency", config.currencyCode);
        for (CurrencyModel currency : config.currencies) {
            if (currency.code.equals(code)) {
                return currency;
            }
        }
        // Falls back to the first listed currency when the code matches none. For example, a saved
        // "XYZ" missing from the list returns currencies[0].
        return config.currencies.get(0);
    }
}
