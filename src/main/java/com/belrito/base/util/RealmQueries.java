/*
 * Reads single stored records from a given Realm: the first customer found and the first app
 * config.
 */
package com.belrito.base.util;

import com.belrito.base.model.AppConfig;
import com.belrito.base.model.Customer;

import java.util.List;

import io.realm.Realm;

/** Lookups of the stored session and settings. */
public final class RealmQueries {

    /** The logged-in customer, or null. */
    public static Customer getCustomer(Realm realm) {
        List<Customer> customers = realm.where(Customer.class);
        return customers.isEmpty() ? null : customers.get(0);
    }

    public static AppConfig getAppConfig(Realm realm) {
        // Unlike getCustomer there is no empty check, so a config must already be stored.
        return realm.where(AppConfig.class).get(0);
    }
}
