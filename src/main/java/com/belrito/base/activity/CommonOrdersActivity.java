/*
 * Lists the logged-in customer's orders. They are loaded in onCreate with the application's access
 * token and handed to the adapter together with a hidden loading view. onStop cancels the requests
 * on the screen's queue that match OrdersQueryWriter.FILTER_ONE.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.belrito.BelritoApplication;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.OrderService;

/** The customer's orders screen: the logged-in customer's orders from the shop. */
public class CommonOrdersActivity extends BelritoBaseActivity {
    /** Never started: the shop answers at once, so it holds no network. */
    public final RequestQueue requestQueue = new RequestQueue(new NoCache(), null);
    public ListView ordersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View loadingView = add(new ProgressBar(this));
        loadingView.setVisibility(View.GONE);
        ordersList = add(new ListView(this));
        // The orders are fetched during onCreate, before the list is first drawn.
        ordersList.setAdapter(new OrderShopifyAdapter(this, loadingView, OrderService.loadOrders(BelritoApplication.instance.accessToken)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // OrdersQueryWriter.FILTER_ONE is used to pick which requests to cancel.
        requestQueue.cancelAll(OrdersQueryWriter.FILTER_ONE);
    }
}
