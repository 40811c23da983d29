package com.belrito.base.fragment.loyalty;

import android.app.Fragment;

/** The loyalty points. */
public class CommonLoyaltyFragment extends Fragment {
    public void reload() {
    }
}
