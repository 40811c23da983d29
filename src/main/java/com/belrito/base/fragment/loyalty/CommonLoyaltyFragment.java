/*
 * Reuses the profile's request flow with only a text view. show stores the info and posts a
 * DeferredVisibilityRunnable with kind 2 to the view, and reload writes the stored points.
 */
package com.belrito.base.fragment.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.base.activity.DeferredVisibilityRunnable;
import com.belrito.base.fragment.CommonProfileFragment;

import io.swagger.client.model.CustomerInfo;

/** The loyalty points: the profile's customer info request, showing the points. */
public class CommonLoyaltyFragment extends CommonProfileFragment {
    public CustomerInfo info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Setting infoView keeps the inherited onResume, which posts to it, working; no Addresses
        // button is built.
        return infoView = new TextView(getActivity());
    }

    /** Keeps the answer and posts the reload. */
    @Override
    public void show(CustomerInfo info) {
        this.info = info;
        infoView.post(new DeferredVisibilityRunnable(true, this, 2));
    }

    /** Shows the answer's points. */
    public void reload() {
        infoView.setText(info.points + " points");
    }
}
