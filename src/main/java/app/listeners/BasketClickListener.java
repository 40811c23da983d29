/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 treats source as a
 * CommonBasketAdapter and item as a cart line. If the adapter's loading layout is not showing, it
 * opens product detail when the line's product is already in Realm. Otherwise it shows the loading
 * layout and has ProductService load the product, passing a BasketProductLoadCallback that gets
 * the same one-slot id array. Any other kind treats source as an AlertDialogHelper, dismisses its
 * dialog and posts the item Runnable, wrapped in a DispatchingRunnable, 500 ms later.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import callbacks.BasketProductLoadCallback;

import com.belrito.base.activity.DispatchingRunnable;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.AlertDialogHelper;
import com.belrito.base.util.RealmHelper;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import io.realm.Realm;

public final class BasketClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and the casts of source and item depend on it, so a kind that
     * does not match the objects throws ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object item;

    public BasketClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.source = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                AlertDialogHelper dialogHelper = (AlertDialogHelper) this.source;
                dialogHelper.dialogHolder.alertDialog.dismiss();
                // new Handler() binds to the calling thread's looper, so the wrapped runnable runs
                // on that thread after 500 ms.
                new Handler().postDelayed(new DispatchingRunnable((Runnable) item, 4), 500);

                break;
            case 0:
                CommonBasketAdapter adapter2 = (CommonBasketAdapter) this.source;
                Storefront.CartLine item = (Storefront.CartLine) this.item;
                RelativeLayout layout = adapter2.loadingLayout;
                // A null layout counts as "not loading", so the click goes ahead.
                boolean visib =  layout == null || layout.getVisibility() != View.VISIBLE;
                if (visib) {
                    // One-slot array sent as productIdList. On the load path its slot stays null
                    // when it is handed to the callback.
                    String[] ids = new String[1];
                    String productId = ((Storefront.ProductVariant) item.getMerchandise()).getProduct().getId().toString();
                    // The local Realm lookup decides between opening detail at once and fetching
                    // the product from the service first.
                    Object product = RealmHelper.findProduct(Realm.getDefaultInstance(), productId);
                    if (product == null) {
                        if (layout != null) {
                            layout.setVisibility(View.VISIBLE);
                        }
                        ProductService.loadProduct(new ID(productId), new BasketProductLoadCallback(adapter2, ids, productId));
                    } else {
                        ids[0] = productId;
                        Intent productDetailIntent = new Intent(adapter2.context, CommonFunctions.getActivityClass("productDetail", true));
                        productDetailIntent.putExtra("productId", productId);
                        productDetailIntent.putExtra("productIdList", ids);
                        // Position 0 indexes productIdList, whose only entry is this product.
                        productDetailIntent.putExtra("position", 0);
                        adapter2.context.startActivity(productDetailIntent);
                    }
                }
                break;
        }
    }
}
