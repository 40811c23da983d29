/*
 * Singleton writing shopping events to the log under one tag; order events print the order's name,
 * plus the tracking url when tracking is opened.
 */
package com.belrito.base.util;

import android.util.Log;

import com.shopify.buy3.Storefront;

/** Tracks shopping events: each is written to the log with its values. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logWishlistAdd(String id, String title, String price) {
        Log.i("EventTracker", "wishlist_add " + id + " " + title + " " + price);
    }

    public void logReorder(Storefront.Order order) {
        // order must be non-null, since its name field is read directly.
        Log.i("EventTracker", "reorder " + order.name);
    }

    public void logTrackingOpened(Storefront.Order order, String trackingUrl) {
        Log.i("EventTracker", "tracking_opened " + order.name + " " + trackingUrl);
    }
}
