package com.belrito.base.util;

import android.util.Log;

/** Tracks shopping events: each is written to the log with its values. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void logWishlistAdd(String id, String title, String price) {
        Log.i("EventTracker", "wishlist_add " + id + " " + title + " " + price);
    }

    public void logReorder(w9.o_2.y7_2 order) {
        Log.i("EventTracker", "reorder " + order.name);
    }

    public void logTrackingOpened(w9.o_2.y7_2 order, String trackingUrl) {
        Log.i("EventTracker", "tracking_opened " + order.name + " " + trackingUrl);
    }
}
