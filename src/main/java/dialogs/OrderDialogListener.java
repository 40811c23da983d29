/*
 * Deferred action for a reorder: when run, it records the order with the event tracker and then
 * starts the basket screen from the adapter's context. The adapter, order and kind are fixed at
 * construction, and run reads only the first two.
 */
package dialogs;

import android.content.Intent;

import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.EventTracker;
import com.shopify.buy3.Storefront;

/** Runs after a reorder message is dismissed: logs the reorder and opens the basket. */
public class OrderDialogListener implements Runnable {
    public final OrderShopifyAdapter adapter;
    public final Storefront.Order order;
    public final int kind;

    public OrderDialogListener(OrderShopifyAdapter adapter, Storefront.Order order, int kind) {
        this.adapter = adapter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Logging comes first, so the reorder is recorded even if starting the screen then throws.
        EventTracker.getInstance().logReorder(order);
        // The basket activity class is looked up by its key through CommonFunctions rather than
        // named here.
        adapter.context.startActivity(new Intent(adapter.context, CommonFunctions.getActivityClass("basket", false)));
    }
}
