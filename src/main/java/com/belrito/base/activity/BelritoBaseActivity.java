/*
 * Base for every screen. Views are appended to one vertical LinearLayout that is created and set
 * as the content view on the first add, so subclasses build their UI by calling add, addButton and
 * addField after super.onCreate.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The base of every screen: a column of views, made on first use. */
public class BelritoBaseActivity extends Activity {
    public LinearLayout column;

    /** Adds a view to the screen's column. */
    public <T extends View> T add(T view) {
        // Created lazily; until the first add, column is null and the activity has no content
        // view.
        if (column == null) {
            column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            setContentView(column);
        }
        column.addView(view);
        // Returns the same view with its own type, so callers can keep it or chain calls on it.
        return view;
    }

    /** Adds a button with its text and listener. */
    public Button addButton(String text, View.OnClickListener listener) {
        return add(button(this, text, listener));
    }

    /** Adds a text field with its hint. */
    public EditText addField(String hint) {
        EditText field = add(new EditText(this));
        field.setHint(hint);
        return field;
    }

    /** A button with its text and listener. */
    public static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
