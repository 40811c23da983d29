/*
 * Handles a click in one of two ways, selected by kind. Kind 0 raises a basket line's quantity by
 * one: holder is the CommonBasketAdapter, item the BasketHolder and basket the cart line. While
 * the loading layout is not visible, the new count goes to the text view, to
 * CommonBasketActivity.updateQuantity and to three CartEventLogger add-to-cart calls, and then
 * quantityCache is cleared. Any other kind reads holder as a WishlistProduct, item as an optional
 * Runnable and basket as a Context. It logs a wishlist add, runs the Runnable and calls
 * CommonFunctions.onWishlistChanged.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.WishlistProduct;
import com.belrito.base.util.CartEventLogger;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.EventTracker;
import com.shopify.buy3.Storefront;

public final class BasketIncrementListener implements View.OnClickListener {
    /**
     * Any non-zero value selects the wishlist branch. The casts in onClick throw if the three
     * objects do not match the chosen branch.
     */
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Object basket;

    public BasketIncrementListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.item = obj2;
        this.basket = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = holder;
        Object obj2 = item;
        Object obj3 = basket;
        if (i != 0) {
            WishlistProduct wishList = (WishlistProduct) obj;
            Runnable callback = (Runnable) obj2;
            Context activity = (Context) obj3;
            EventTracker.getInstance().logWishlistAdd(wishList.getId(), wishList.getTitle(), wishList.getPrice());
            // The Runnable may be null. The wishlist event is logged before it runs, and
            // onWishlistChanged is called after it.
            if (callback != null) {
                callback.run();
            }
            CommonFunctions.onWishlistChanged(activity);
            return;
        }
        CommonBasketAdapter adapter = (CommonBasketAdapter) obj;
        CommonBasketAdapter.BasketHolder holder = (CommonBasketAdapter.BasketHolder) obj2;
        Storefront.CartLine item = (Storefront.CartLine) obj3;

        RelativeLayout layout = adapter.loadingLayout;
        // This tests for "visible" where the decrement listener tests for "not visible", but the
        // outcome is the same: a null layout lets the click through.
        boolean visible = layout != null && layout.getVisibility() == View.VISIBLE;
        if (!visible) {
            // There is no upper bound, so text "4" gives 5. Parsing throws on non-numeric text.
            int qty = Integer.parseInt(holder.quantityText.getText().toString()) + 1;

            holder.quantityText.setText(String.valueOf(qty));

            ((CommonBasketActivity) adapter.context).updateQuantity(item.getId().toString(), qty);
            // Prices go in as strings: compare-at amount, unit amount and currency code. Each is
            // replaced by an empty string when its MoneyV2 is null. The currency code also comes
            // from the per-quantity amount, so it is empty whenever that amount is missing. The
            // quantity is 1 and the source label is "basket". The two calls below pass the same
            // arguments.
            CartEventLogger.getInstance().logAddToCart(((Storefront.ProductVariant) item.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) item.getMerchandise()).getId().toString(), item.getCost().getCompareAtAmountPerQuantity() != null ? item.getCost().getCompareAtAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getCurrencyCode().toString() : "", 1, "basket");
            CartEventLogger.getInstance().logAddToCartEvent(((Storefront.ProductVariant) item.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) item.getMerchandise()).getId().toString(), item.getCost().getCompareAtAmountPerQuantity() != null ? item.getCost().getCompareAtAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getCurrencyCode().toString() : "", 1, "basket");
            CartEventLogger.getInstance().trackAddToCart(((Storefront.ProductVariant) item.getMerchandise()).getProduct().getId().toString(), ((Storefront.ProductVariant) item.getMerchandise()).getId().toString(), item.getCost().getCompareAtAmountPerQuantity() != null ? item.getCost().getCompareAtAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getAmount() : "", item.getCost().getAmountPerQuantity() != null ? item.getCost().getAmountPerQuantity().getCurrencyCode().toString() : "", 1, "basket");

            // Reached only after the new count and events have gone out, so a click made while
            // loading leaves the cache untouched.
            if (adapter.quantityCache != null) {
                adapter.quantityCache.clear();
            }
        }
    }
}
