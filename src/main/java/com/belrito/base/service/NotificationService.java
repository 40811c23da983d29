/*
 * Fetches one page of backend notifications and calls a NotificationTask's run directly, on the
 * calling thread, to deliver them to the callback.
 */
package com.belrito.base.service;

import app.listeners.NotificationTask;
import io.swagger.client.Backend;

/** Loads the backend's notifications, a page at a time. */
public final class NotificationService {
    public static void loadPage(int page, ServiceCallback callback) {
        new NotificationTask(Backend.get().notifications(page), callback, page, 1).run();
    }
}
