/*
 * Receives the product-load result of a reorder started by OrderClickListener. On true it hands
 * the variant-to-quantity map to CartService.addItemsToCart with an OrderLoadCallback, which
 * passes the outcome to OrderResultTask on the UI thread.
 */
package app.listeners;

import android.view.View;

import com.belrito.base.R;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.CartService;
import com.belrito.base.util.AlertDialogHelper;
import com.belrito.base.util.SuccessCallback;
import com.shopify.buy3.Storefront;

import java.util.HashMap;

/**
 * Second step of a reorder: after products load, the collected map is added to the cart. On false
 * the loading view is hidden and an error is shown.
 */
public final class OrderSyncCallback implements SuccessCallback {

    public final OrderShopifyAdapter adapter;

    /**
     * Variant id mapped to ordered quantity, built by OrderClickListener and passed unchanged to
     * the cart service.
     */
    public final HashMap quantities;

    public final Storefront.Order order;

    public OrderSyncCallback(OrderShopifyAdapter orderShopifyAdapter, HashMap hashMap, Storefront.Order order) {
        this.adapter = orderShopifyAdapter;
        this.quantities = hashMap;
        this.order = order;
    }

    @Override
    public void onResult(boolean z) {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        HashMap hashMap = this.quantities;
        Storefront.Order order = this.order;

        if (z) {
            CartService.addItemsToCart(hashMap, new OrderLoadCallback(orderShopifyAdapter, order));
        } else {
            orderShopifyAdapter.loadingView.setVisibility(View.GONE);
            // The error alert gets no listener, and its last argument is true here, while
            // OrderResultTask passes false.
            new AlertDialogHelper(orderShopifyAdapter.context).showAlert(orderShopifyAdapter.context.getString(R.string.ann_error_has_occured), orderShopifyAdapter.context.getString(R.string.button_title_ok), null, true);
        }
    }
}
