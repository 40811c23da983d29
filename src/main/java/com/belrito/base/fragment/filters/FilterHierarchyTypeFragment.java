/*
 * Shows the "filter" string argument as a clickable row and keeps it in filter. Clicks go to a
 * NavigationClickListenerWithType with kind 3, and close finishes the host activity.
 */
package com.belrito.base.fragment.filters;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.base.activity.NavigationClickListenerWithType;

/** A row of the filters screen: a click chooses its filter. */
public class FilterHierarchyTypeFragment extends Fragment {
    public Object filter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView row = new TextView(getActivity());
        // getArguments must be non-null when the view is built.
        row.setText((String) (filter = getArguments().getString("filter")));
        row.setOnClickListener(new NavigationClickListenerWithType(this, 3));
        return row;
    }

    public void close() {
        getActivity().finish();
    }
}
