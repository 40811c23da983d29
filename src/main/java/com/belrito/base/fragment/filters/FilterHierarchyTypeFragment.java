package com.belrito.base.fragment.filters;

import android.app.Fragment;

/** A filter row. */
public class FilterHierarchyTypeFragment extends Fragment {
    public Object filter;

    public void close() {
    }
}
