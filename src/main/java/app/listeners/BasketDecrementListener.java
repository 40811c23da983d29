/*
 * Lowers a basket line's quantity by one, but only when the adapter is not showing its loading
 * layout. The current quantity is read from the holder's text view, not from the cart line. The
 * new value is written back to that view and sent to the hosting CommonBasketActivity through
 * updateQuantity with the cart line id. One removed unit is then reported to three CartEventLogger
 * calls. Afterwards the adapter's quantityCache is cleared.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.CartEventLogger;
import com.shopify.buy3.Storefront;

public final class BasketDecrementListener implements View.OnClickListener {
    public final CommonBasketAdapter adapter;
    public final CommonBasketAdapter.BasketHolder holder;
    public final Storefront.CartLine item;

    public BasketDecrementListener(CommonBasketAdapter adapter, CommonBasketAdapter.BasketHolder basketHolder, Storefront.CartLine basketItem) {
        this.adapter = adapter;
        this.holder = basketHolder;
        this.item = basketItem;
    }

    @Override
    public final void onClick(View view) {
        CommonBasketAdapter commonBasketAdapter = adapter;
        CommonBasketAdapter.BasketHolder basketHolder = holder;
        Storefront.CartLine mPyCart = item;

        RelativeLayout layout = commonBasketAdapter.loadingLayout;
        // A null loading layout means no load is in progress, so the click is handled.
        boolean visible = layout == null || layout.getVisibility() != View.VISIBLE;
        if (visible) {
            // Integer.parseInt throws NumberFormatException if the text is not a plain integer,
            // for example if it is empty.
            int qty = Integer.parseInt(basketHolder.quantityText.getText().toString());
            // At 1 the quantity stays and nothing is sent to the activity or reported. The cache
            // clear below runs either way.
            if (qty > 1) {
                qty--;
                basketHolder.quantityText.setText(String.valueOf(qty));
                ((CommonBasketActivity) commonBasketAdapter.context).updateQuantity(mPyCart.getId().toString(), qty);

                // Each logger call gets the product id, the variant id and a count of 1; for
                // example, 3 becomes 2 and one unit is reported. getMerchandise is cast to
                // ProductVariant, so a line holding any other merchandise type throws.
                CartEventLogger.getInstance().logRemoveFromCart(((Storefront.ProductVariant) mPyCart.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) mPyCart.getMerchandise()).getId().toString(), 1);
                CartEventLogger.getInstance().logRemoveFromCartEvent(((Storefront.ProductVariant) mPyCart.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) mPyCart.getMerchandise()).getId().toString(), 1);
                CartEventLogger.getInstance().trackRemoveFromCart(((Storefront.ProductVariant) mPyCart.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) mPyCart.getMerchandise()).getId().toString(), 1);
            }
            if (commonBasketAdapter.quantityCache != null) {
                commonBasketAdapter.quantityCache.clear();
            }
        }
    }
}
