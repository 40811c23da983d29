/*
 * Kind 0 starts a reorder. For each line item that has a variant, it collects the product ID and
 * maps the extracted variant id to the ordered quantity. It then shows the adapter's loading view
 * and asks ProductService.loadProducts for those products, with an OrderSyncCallback that carries
 * the map forward. Any other kind dismisses an AlertDialogHelper's dialog and posts the given
 * Runnable, wrapped in VisibilityRunnable, 500 ms later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrito.base.activity.VisibilityRunnable;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.AlertDialogHelper;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OrderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object target;

    public OrderClickListener(Object obj, Object obj2, int i) {
        kind = i;
        adapter = obj;
        target = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = kind;
        Object obj;
        Object obj2;

        if (i2 != 0) {
            obj = adapter;
            obj2 = target;
            AlertDialogHelper dialogHelper = (AlertDialogHelper) obj;
            Runnable runnable = (Runnable) obj2;
            dialogHelper.dialogHolder.alertDialog.dismiss();
            new Handler().postDelayed(new VisibilityRunnable(runnable, 2), 500L);
            return;
        }
        OrderShopifyAdapter adapter = (OrderShopifyAdapter) this.adapter;

        Storefront.Order order = (Storefront.Order) this.target;
        List<Storefront.OrderLineItemEdge> lineItems = order.getLineItems().getEdges();
        ArrayList<ID> ids = new ArrayList<>();
        HashMap map = new HashMap<>();
        // Lines without a variant are left out of both the id list and the map, so they are not
        // reordered.
        for (Storefront.OrderLineItemEdge lineItem : lineItems) {
          if (lineItem.getNode().getVariant() != null) {
              ids.add(new ID(CommonFunctions.toIdString(lineItem.getNode().getVariant().getProduct().getId())));
              // Keys are variant ids after CommonFunctions.extractId, and values are ordered
              // quantities. If two lines share a variant, the map keeps only the later quantity.
              map.put(CommonFunctions.extractId(lineItem.getNode().getVariant().getId().toString()), lineItem.getNode().getQuantity());
          }
        }

        adapter.loadingView.setVisibility(View.VISIBLE);
        // The loading view stays visible until OrderSyncCallback (on failure) or OrderResultTask
        // hides it.
        ProductService.loadProducts(new OrderSyncCallback(adapter, map, order), ids);
    }
}
