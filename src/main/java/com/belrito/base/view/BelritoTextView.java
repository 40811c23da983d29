/*
 * Plain TextView subclass offering only the constructor for views built in code.
 */
package com.belrito.base.view;

import android.content.Context;
import android.widget.TextView;

/** The app's text view. */
public class BelritoTextView extends TextView {
    public BelritoTextView(Context context) {
        super(context);
    }
}
