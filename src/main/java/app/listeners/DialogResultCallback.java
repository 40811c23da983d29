package app.listeners;

import android.app.AlertDialog;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.adapter.OrderDetailShopifyAdapter;
import com.belrito.base.util.SuccessCallback;

/**
 * Hands a dialog result to the UI thread. holder.context must be a BelritoBaseActivity, or the cast
 * throws.
 */
public final class DialogResultCallback implements SuccessCallback {

    public final AlertDialog dialog;
    public final OrderDetailShopifyAdapter.OrderItemHolder holder;

    public DialogResultCallback(OrderDetailShopifyAdapter.OrderItemHolder holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(boolean z) {
        ((BelritoBaseActivity) holder.context).runOnUiThread(
                new OrderItemTask(holder, dialog, z));
    }
}
