package com.belrito.base.activity

import android.view.View
import android.view.ViewParent
import com.belrito.base.util.AnalyticsManager
import java.util.ArrayList
import java.util.HashMap

/**
 * Small static helpers shared by activities.
 */
object ActivityUtils {

    /**
     * Gets a non-null parent of a view or throws an exception.
     *
     * @param view The view to get the parent from.
     * @param exceptionMessage The message to include in the exception if the parent is null.
     * @return The non-null parent [ViewParent].
     * @throws NullPointerException if the view has no parent.
     */
    @JvmStatic
    fun getNonNullParent(view: View, exceptionMessage: String): ViewParent {
        // Throws instead of returning null, using the caller's message, so callers never handle a
        // null parent.
        return view.parent ?: throw NullPointerException(exceptionMessage)
    }

    /**
     * Sends the string form of an event through the given manager and returns the shared instance.
     *
     * @param action The event to send.
     * @param handler The manager that sends the event.
     * @return The shared [AnalyticsManager] instance.
     */
    @JvmStatic
    fun logAndGetInstance(action: AnalyticsManager.EventBuilder, handler: AnalyticsManager): AnalyticsManager {
        // The event goes through the given handler, but the value returned is the shared instance,
        // which need not be that handler.
        handler.send(action.toString())
        return AnalyticsManager.getInstance()
    }

    /**
     * Adds item to list and stores itemMap under key, replacing any earlier entry for that key.
     * The returned list is empty: newSize is only its initial capacity.
     */
    @JvmStatic
    fun appendToListAndMap(list: ArrayList<String>, item: String, key: Int, callbacks: HashMap<Int, ArrayList<*>>, itemMap: ArrayList<*>, newSize: Int): ArrayList<*> {
        list.add(item)
        callbacks[key] = itemMap
        return ArrayList<Any>(newSize)
    }
}
