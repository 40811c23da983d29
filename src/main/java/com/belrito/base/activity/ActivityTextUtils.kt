package com.belrito.base.activity

import android.content.res.Resources
import android.os.Bundle
import com.belrito.base.model.ValueHolder
import com.belrito.base.view.BelritoTextView
import java.util.Locale

/**
 * Small static helpers for bundles, strings and resources used by activities.
 */
object ActivityTextUtils {

    /**
     * Creates a [Bundle] containing a single string extra.
     *
     * @param key The key for the string extra.
     * @param value The string value.
     * @return A [Bundle] with the extra.
     */
    @JvmStatic
    fun createStringBundle(key: String?, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }
    /**
     * Example: capacity 16, s "item", next 3 gives "item3". A null s appends the text "null".
     */
    @JvmStatic
    fun buildString(capacity: Int, s : String?,  next : Int) : String {
        return StringBuilder(capacity).append(s).append(next).toString()
    }

    /**
     * Uppercasing uses the device's default locale, so the result can differ between locales.
     */
    @JvmStatic
    fun setUppercaseText(resources: Resources, resId: Int, textView: BelritoTextView) {
        textView.text = resources.getString(resId).uppercase(Locale.getDefault())
    }

    /**
     * Throws if data.getData() is null. A null key matches only when getValue() is also null.
     */
    @JvmStatic
    fun hasValueEqual(data: ValueHolder, key: String?): Boolean {
        return data.getData()!!.getValue() == key
    }
}
