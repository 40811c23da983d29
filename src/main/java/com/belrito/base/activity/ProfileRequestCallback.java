package com.belrito.base.activity;

import com.belrito.base.fragment.CommonProfileFragment;

/** Shows a profile request's answer. */
public class ProfileRequestCallback {
    public final CommonProfileFragment fragment;
    public final int kind;

    public ProfileRequestCallback(CommonProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
