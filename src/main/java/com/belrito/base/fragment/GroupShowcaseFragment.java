package com.belrito.base.fragment;

import android.app.Fragment;
import android.widget.ListView;

/** The showcase. */
public class GroupShowcaseFragment extends Fragment {
    public ListView listView;

    public ListView getRecyclerView() {
        return listView;
    }
}
