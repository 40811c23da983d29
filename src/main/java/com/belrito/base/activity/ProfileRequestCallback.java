/*
 * Forwards a profile request's answer to its fragment; only kind 1 shows anything, and other kinds
 * drop the info.
 */
package com.belrito.base.activity;

import com.belrito.base.fragment.CommonProfileFragment;

import io.swagger.client.model.CustomerInfo;

/** Shows a profile request's answer. */
public class ProfileRequestCallback {
    public final CommonProfileFragment fragment;
    public final int kind;

    public ProfileRequestCallback(CommonProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Kind 1 shows the customer's info on the fragment, on the UI thread. */
    public void onInfo(CustomerInfo info) {
        if (kind == 1) {
            // show sets view text, so it is posted to the UI thread; getActivity must be non-null
            // at this point.
            fragment.getActivity().runOnUiThread(() -> fragment.show(info));
        }
    }
}
