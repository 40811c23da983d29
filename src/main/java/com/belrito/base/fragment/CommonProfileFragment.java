/*
 * Builds an info label and an Addresses button, and on every resume posts a DeferredActionRunnable
 * with kind 2 to the label. show writes the answer's name and points into the label. The button
 * opens the activity class CommonFunctions returns for "address", with openedFrom set to
 * MY_ACCOUNT.
 */
package com.belrito.base.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.DeferredActionRunnable;
import com.belrito.base.util.CommonFunctions;

import io.swagger.client.model.CustomerInfo;

/** The profile: asks the backend for the logged-in customer's info when shown; opens the addresses. */
public class CommonProfileFragment extends Fragment {
    public TextView infoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout view = new LinearLayout(getActivity());
        view.addView(infoView = new TextView(getActivity()));
        view.addView(BelritoBaseActivity.button(getActivity(), "Addresses", v -> startActivity(new Intent(getActivity(), CommonFunctions.getActivityClass("address", false)).putExtra("openedFrom", "MY_ACCOUNT"))));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted through the label, so it runs on the UI thread after this call, once per resume.
        infoView.post(new DeferredActionRunnable(this, 2));
    }

    /** Shows the backend's answer. */
    public void show(CustomerInfo info) {
        infoView.setText(info.name + ": " + info.points + " points");
    }
}
