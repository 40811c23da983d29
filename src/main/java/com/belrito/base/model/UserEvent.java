/*
 * Event record that UserEventTracker.sendEvent writes to the log as type, category, detail and
 * value; the enums name the known type and category.
 */
package com.belrito.base.model;

/** A user event: its type, category, detail and value. */
public class UserEvent {
    public String type;
    public String category;
    public String detail;
    public Object value;

    public enum Type {
        LANGUAGE_CHANGED
    }

    public enum Category {
        APPLICATION
    }
}
