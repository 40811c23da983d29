/*
 * One backend notification with its extras; toString gives the title, so views that print items
 * show titles.
 */
package com.belrito.base.model;

import io.realm.RealmList;

/** A notification. */
public class NotificationItem {
    public String id;
    public String title;
    public String message;
    public String createDate;
    public RealmList<NotificationExtra> extras;

    @Override
    public String toString() {
        return title;
    }
}
