/*
 * Wraps one string value; getData returns this same instance, not a copy.
 */
package com.belrito.base.model;

/** A value holder. */
public final class ValueHolder {
    public String value;

    public ValueHolder getData() {
        return this;
    }

    public String getValue() {
        return value;
    }
}
