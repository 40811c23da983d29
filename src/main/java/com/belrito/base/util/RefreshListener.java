/*
 * Callback asked for a refresh, with a flag passed along by the caller.
 */
package com.belrito.base.util;

/** Told when a refresh is asked for. */
public interface RefreshListener {
    void onRefreshRequested(boolean refresh);
}
