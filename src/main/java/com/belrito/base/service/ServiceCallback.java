/*
 * Varargs callback, so a service may pass the flag alone or with any number of values.
 */
package com.belrito.base.service;

/** Told a request's result and what it answered. */
public interface ServiceCallback {
    void onResult(boolean success, Object... results);
}
