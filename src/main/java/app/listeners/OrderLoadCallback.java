package app.listeners;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.ServiceCallback;
import com.shopify.buy3.Storefront;

/**
 * Receives the add-to-cart result and moves it to the UI thread. The adapter's context must be a
 * BelritoBaseActivity.
 */
public final class OrderLoadCallback implements ServiceCallback {

    public final OrderShopifyAdapter adapter;

    public final Storefront.Order order;

    public OrderLoadCallback(OrderShopifyAdapter orderShopifyAdapter, Storefront.Order order) {
        this.adapter = orderShopifyAdapter;
        this.order = order;
    }

    @Override
    public void onResult(boolean z, Object[] objArr) {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        Storefront.Order order = this.order;
        ((BelritoBaseActivity) this.adapter.context).runOnUiThread(new OrderResultTask(orderShopifyAdapter, z, objArr, order));
    }
}
