/*
 * Callback with a success flag and the answer values of a language request.
 */
package com.belrito.base.service;

/** Told the result of a language screen's request and what it answered. */
public interface LanguageResultCallback {
    void onLanguageResult(boolean success, Object[] results);
}
