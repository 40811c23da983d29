/*
 * Callback told only whether some work finished with success.
 */
package com.belrito.base.util;

/** Told when a piece of work completes. */
public interface CompletionListener {
    void onComplete(boolean success);
}
