/*
 * A key and value pair attached to a notification's extras list.
 */
package com.belrito.base.model;

/** A notification's extra value. */
public class NotificationExtra {
    public String key;
    public String value;
}
