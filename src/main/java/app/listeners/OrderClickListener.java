package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belrito.base.activity.VisibilityRunnable;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.AlertDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Kind 0 reorders every line item of an order. Any other kind dismisses a dialog and runs a task
 * 500 ms later.
 */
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

        w9.o_2.y7_2 order = (w9.o_2.y7_2) this.target;
        List<w9.o_2.g8_2> lineItems = order.u().s();
        ArrayList<z9.e_2> ids = new ArrayList<>();
        HashMap map = new HashMap<>();
        for (w9.o_2.g8_2 lineItem : lineItems) {
          // Line items without this value are left out of both the product id list and the map.
          if (lineItem.s().u() != null) {
              ids.add(new z9.e_2(CommonFunctions.toIdString(lineItem.s().u().w().getId())));
              // The map is keyed by extracted id, so two line items with the same id keep only the
              // last value.
              map.put(CommonFunctions.extractId(lineItem.s().u().getId().a), lineItem.s().g());
          }
        }

        adapter.loadingView.setVisibility(View.VISIBLE);
        ProductService.loadProducts(new OrderSyncCallback(adapter, map, order), ids);
    }
}
