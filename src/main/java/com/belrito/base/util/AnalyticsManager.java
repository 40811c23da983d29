/*
 * Process-wide singleton that turns analytics events and searches into info lines under the
 * Analytics tag.
 */
package com.belrito.base.util;

import android.os.Bundle;
import android.util.Log;

/** App analytics: each event is written to the log with its values. */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void logSearch(String term, int count) {
        send("search " + term + " " + count);
    }

    public void logEvent(String name, Bundle params) {
        // A null bundle logs the bare name; otherwise the bundle's toString follows after one
        // space.
        send(name + (params == null ? "" : " " + params));
    }

    public void send(String event) {
        Log.i("Analytics", event);
    }

    /** An event name with its values. */
    public static class EventBuilder {
        /**
         * Values are collected in the builder's own bundle, and toString gives the same text
         * logEvent writes for that name and bundle.
         */
        public final String name;
        public final Bundle params = new Bundle();

        public EventBuilder(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }
}
