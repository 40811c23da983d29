package com.belrito.base.activity;

/** The address screen. */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
    public String openedFrom;

    public void onContinueClicked() {
    }
}
