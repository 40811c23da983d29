/*
 * Builds a vertical form of five empty text fields, from Name to Country. firstEmptyField walks
 * them in that order and returns the first with no text, or null once all are filled.
 */
package com.belrito.base.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The address form. */
public class CommonShippingFragment extends Fragment {
    public LinearLayout form;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        for (String hint : new String[] {"Name", "Address", "City", "Zip", "Country"}) {
            EditText field = new EditText(getActivity());
            field.setHint(hint);
            form.addView(field);
        }
        return form;
    }

    public Context getFragmentContext() {
        return getActivity();
    }

    /**
     * Every child is cast to EditText, so the form must hold only fields; call this only after
     * onCreateView has set form.
     */
    public EditText firstEmptyField() {
        for (int i = 0; i < form.getChildCount(); i++) {
            if (((EditText) form.getChildAt(i)).length() == 0) {
                return (EditText) form.getChildAt(i);
            }
        }
        return null;
    }
}
