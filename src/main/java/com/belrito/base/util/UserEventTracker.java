/*
 * Singleton that writes a user event's four fields to the log as one line.
 */
package com.belrito.base.util;

import android.util.Log;

import com.belrito.base.model.UserEvent;

/** Sends user events: each is written to the log with its values. */
public class UserEventTracker {
    private static final UserEventTracker INSTANCE = new UserEventTracker();
    /** The event being filled in. */
    public final UserEvent event = new UserEvent();

    public static UserEventTracker getInstance() {
        return INSTANCE;
    }

    public void sendEvent(UserEvent event) {
        // The event passed in is logged, not the event field; null fields print as null.
        Log.i("UserEvent", event.type + " " + event.category + " " + event.detail + " " + event.value);
    }
}
