/*
 * Callback with one success flag, used by the ProductService load methods.
 */
package com.belrito.base.util;

/** Told whether a request succeeded. */
public interface SuccessCallback {
    void onResult(boolean success);
}
