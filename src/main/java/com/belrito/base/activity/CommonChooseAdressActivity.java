/*
 * Hosts the shipping fragment in a container with id 1 and adds the Continue and New address
 * buttons. Continue goes on to checkout only when the fragment reports no empty field; otherwise
 * it posts a step for the fragment.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.CommonFunctions;

/** The address screen. */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
    /**
     * Read from the "openedFrom" extra.
     */
    public String openedFrom;
    public final CommonShippingFragment shippingFragment = new CommonShippingFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openedFrom = getIntent().getStringExtra("openedFrom");
        add(new FrameLayout(this)).setId(1);
        // commitNow attaches the fragment at once, so onContinueClicked can query it right after
        // the screen is created.
        getFragmentManager().beginTransaction().add(1, shippingFragment).commitNow();
        addButton("Continue", new NavigationClickListener(this, 0));
        addButton("New address", new NavigationClickListenerWithType(this, 0));
    }

    public void onContinueClicked() {
        // A non-null first empty field blocks checkout and hands a step to the fragment.
        if (shippingFragment.firstEmptyField() != null) {
            new Handler().post(new DeferredUiRunnable(shippingFragment, 2));
        } else {
            startActivity(new Intent(this, CommonFunctions.getActivityClass("checkout", false)));
        }
    }
}
