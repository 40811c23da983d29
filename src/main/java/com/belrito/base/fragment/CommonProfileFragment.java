package com.belrito.base.fragment;

import android.app.Fragment;

/** The profile. */
public class CommonProfileFragment extends Fragment {
}
