/*
 * Runs on the UI thread after the reorder's cart update, posted by OrderLoadCallback. It hides the
 * adapter's loading view. On success it either shows the first message in an alert whose OK goes
 * to an OrderDialogListener of kind 1, or, when there are no messages, logs the reorder and opens
 * the basket screen. A failed result only hides the loading view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.R;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.AlertDialogHelper;
import com.belrito.base.util.EventTracker;
import com.shopify.buy3.Storefront;

import dialogs.OrderDialogListener;

public final class OrderResultTask implements Runnable {

    public final OrderShopifyAdapter adapter;

    public final boolean success;

    /**
     * Objects returned by the service. Only element 0 is shown, through toString.
     */
    public final Object[] messages;

    public final Storefront.Order order;

    public OrderResultTask(OrderShopifyAdapter orderShopifyAdapter, boolean z, Object[] objArr, Storefront.Order order) {
        this.adapter = orderShopifyAdapter;
        this.success = z;
        this.messages = objArr;
        this.order = order;
    }

    @Override
    public void run() {
        OrderShopifyAdapter orderShopifyAdapter = this.adapter;
        boolean z = this.success;
        Object[] objArr = this.messages;
        Storefront.Order order = this.order;

        orderShopifyAdapter.loadingView.setVisibility(View.GONE);

        if (z) {
            // A null or empty array counts as a clean success and leads to the basket screen.
            if (objArr != null) {
                if (objArr.length > 0) {
                    new AlertDialogHelper(orderShopifyAdapter.context).showAlert(objArr[0].toString(), orderShopifyAdapter.context.getString(R.string.button_title_ok), new OrderDialogListener(orderShopifyAdapter, order, 1), false);

                    return;
                }
            }

            EventTracker.getInstance().logReorder(order);

            Class clazz = CommonFunctions.getActivityClass("basket", false);
            Intent basketIntent = new Intent(orderShopifyAdapter.context, clazz);
            orderShopifyAdapter.context.startActivity(basketIntent);
        }
    }
}
