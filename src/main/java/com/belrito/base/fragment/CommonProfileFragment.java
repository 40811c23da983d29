package com.belrito.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.base.activity.DeferredActionRunnable;

import io.swagger.client.model.CustomerInfo;

/** The profile: asks the backend for the logged-in customer's info when shown. */
public class CommonProfileFragment extends Fragment {
    public TextView infoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return infoView = new TextView(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        infoView.post(new DeferredActionRunnable(this, 2));
    }

    /** Shows the backend's answer. */
    public void show(CustomerInfo info) {
        infoView.setText(info.name + ": " + info.points + " points");
    }
}
