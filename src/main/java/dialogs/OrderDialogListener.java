package dialogs;

import com.belrito.base.adapter.OrderShopifyAdapter;

/** Runs after a reorder message is dismissed. */
public class OrderDialogListener implements Runnable {
    public final OrderShopifyAdapter adapter;
    public final w9.o_2.y7_2 order;
    public final int kind;

    public OrderDialogListener(OrderShopifyAdapter adapter, w9.o_2.y7_2 order, int kind) {
        this.adapter = adapter;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
