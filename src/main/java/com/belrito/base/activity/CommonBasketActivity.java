/*
 * Shows the cart's lines. onResume reloads the cart from the shop; its callback stores the lines
 * and posts a UI step to the main-looper handler. Changing a quantity first shows the loading
 * view, then posts a step when the cart answers. The lines field is shared with callbacks such as
 * BasketUpdateCallback, which write it from outside. loadBasket hands the lines to the adapter and
 * updateBasketViews redraws them.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.CartService;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront.CartLine;

import java.util.ArrayList;
import java.util.List;

/** The basket screen: the shop's cart lines, their quantities and removal. */
public class CommonBasketActivity extends BelritoBaseActivity {
    public View progressLayout;
    public View loadingView;
    public CommonBasketAdapter basketAdapter;
    public ListView listView;
    /** The cart's lines as the shop last answered them. */
    public List<CartLine> lines = new ArrayList<>();
    /**
     * Bound to the main looper so that cart callbacks on any thread can post view work here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout loading = new RelativeLayout(this);
        loading.addView(new ProgressBar(this));
        // Hidden until updateQuantity shows it.
        loading.setVisibility(View.GONE);
        loadingView = add(loading);
        progressLayout = add(new ProgressBar(this));
        progressLayout.setVisibility(View.GONE);
        // The adapter receives the same loading layout that updateQuantity makes visible.
        basketAdapter = new CommonBasketAdapter(this, loading);
        listView = add(new ListView(this));
        addButton("Checkout", v -> startActivity(new Intent(this, CommonFunctions.getActivityClass("address", false))));
        listView.setAdapter(basketAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows the shop's current cart.
        refreshBasket();
        handler.post(new DeferredActionRunnable(this, 0));
    }

    /** Sends the line's new quantity; the screen reloads once the cart answers. */
    public void updateQuantity(String lineId, int quantity) {
        // Shown before the request, so the user sees progress until the posted step runs.
        loadingView.setVisibility(View.VISIBLE);
        CartService.updateQuantity(lineId, quantity, (success, results) -> handler.post(new DispatchingRunnable(this, 0)));
    }

    /** Reloads the cart from the shop, then shows it. */
    @SuppressWarnings("unchecked")
    public void refreshBasket() {
        CartService.loadCart((success, results) -> {
            // Lines are replaced from results[0] before the UI step is posted, so that step sees
            // the new list.
            lines = (List<CartLine>) results[0];
            handler.post(new DeferredUiRunnable(this, 0));
        });
    }

    public void loadBasket() {
        basketAdapter.setLines(lines);
    }

    public void updateBasketViews() {
        basketAdapter.notifyDataSetChanged();
    }
}
