/*
 * Removes a basket line when its control is clicked and no load is showing. It shows the
 * activity's progress layout and reads the line id from the activity's basketAdapter.itemIds at
 * the stored position. It then disables that adapter and calls CartService.removeLineItem with a
 * BasketUpdateCallback bound to the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.BasketUpdateCallback;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.CartService;

public final class BasketProductClickListener implements View.OnClickListener {

    public final CommonBasketAdapter adapter;

    /**
     * Index into itemIds, captured when the listener was built. If the list shifts afterwards, the
     * click removes whatever line now sits at this index.
     */
    public final int position;

    public BasketProductClickListener(CommonBasketAdapter commonBasketAdapter, int i) {
        this.adapter = commonBasketAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        CommonBasketAdapter commonBasketAdapter = this.adapter;
        int i = this.position;
        RelativeLayout relativeLayout = commonBasketAdapter.loadingLayout;
        if (relativeLayout == null || relativeLayout.getVisibility() != View.VISIBLE) {
            CommonBasketActivity commonBasketActivity = (CommonBasketActivity) commonBasketAdapter.context;
            commonBasketActivity.progressLayout.setVisibility(View.VISIBLE);
            // The id is read through the activity's basketAdapter, not through the adapter field,
            // though both come from the same context.
            String productId = (String) commonBasketActivity.basketAdapter.itemIds.get(i);
            CommonBasketAdapter commonBasketAdapter2 = commonBasketActivity.basketAdapter;
            if (commonBasketAdapter2 != null) {
                // The adapter is disabled before the removal request is sent.
                commonBasketAdapter2.enabled = false;
            }
            CartService.removeLineItem(null, productId, new BasketUpdateCallback(commonBasketActivity));
        }
    }
}
