package com.belrito.base.fragment;

import android.app.Fragment;
import android.content.Context;

/** The address form. */
public class CommonShippingFragment extends Fragment {
    public Context getFragmentContext() {
        return getActivity();
    }
}
