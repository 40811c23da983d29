/*
 * Opens order tracking. When the order has fulfillments, it logs the tracking open with the first
 * tracking URL and starts CommonOrderTrackInfoActivity with that URL as the trackingUrl extra. A
 * null or empty list makes the click do nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonOrderTrackInfoActivity;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.EventTracker;
import com.shopify.buy3.Storefront;

import java.util.List;

public final class TrackingClickListener implements View.OnClickListener {

    public final OrderShopifyAdapter adapter;

    public final List fulfillments;

    public final Storefront.Order order;

    public TrackingClickListener(OrderShopifyAdapter orderShopifyAdapter, List list, Storefront.Order order) {
        this.adapter = orderShopifyAdapter;
        this.fulfillments = list;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        List list = this.fulfillments;
        Storefront.Order order = this.order;
        // Only the fulfillment list is checked. The first fulfillment's tracking info list must
        // hold at least one entry.
        if (!(list == null || list.size() <= 0)) {
            EventTracker.getInstance().logTrackingOpened(order, ((Storefront.FulfillmentTrackingInfo) ((Storefront.Fulfillment) list.get(0)).getTrackingInfo().get(0)).getUrl());
            Intent intent = new Intent(orderShopifyAdapter.context, CommonOrderTrackInfoActivity.class);
            // Same URL as the one logged above: the first tracking entry of the first fulfillment.
            // Later fulfillments are ignored.
            intent.putExtra("trackingUrl", ((Storefront.FulfillmentTrackingInfo) ((Storefront.Fulfillment) list.get(0)).getTrackingInfo().get(0)).getUrl());
            orderShopifyAdapter.context.startActivity(intent);
        }
    }
}
