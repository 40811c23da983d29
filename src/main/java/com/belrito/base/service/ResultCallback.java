/*
 * Callback receiving a success flag and an array of answer values.
 */
package com.belrito.base.service;

/** Told a request's result and what it answered. */
public interface ResultCallback {
    void onRequestComplete(boolean success, Object[] results);
}
