/*
 * Reacts when a basket line's product has finished loading. It always hides the adapter's loading
 * layout, if there is one. Only on success does it open the product-detail screen, placing this
 * product at the front of the shared id array.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.SuccessCallback;

/** Told when a basket line's product has loaded: hides the loading and opens the product. */
public class BasketProductLoadCallback implements SuccessCallback {
    public final CommonBasketAdapter adapter;
    /**
     * The caller's array is changed: element 0 is overwritten on success.
     */
    public final String[] ids;
    public final String productId;

    public BasketProductLoadCallback(CommonBasketAdapter adapter, String[] ids, String productId) {
        this.adapter = adapter;
        this.ids = ids;
        this.productId = productId;
    }

    @Override
    public void onResult(boolean success) {
        // The loading layout is hidden on failure as well as on success, so the spinner never
        // stays up after the result.
        if (adapter.loadingLayout != null) {
            adapter.loadingLayout.setVisibility(View.GONE);
        }
        if (success) {
            // The detail screen opens at position 0, so index 0 must hold this product. For
            // example, ids {"a","b"} with productId "c" becomes {"c","b"}, and position 0 shows
            // "c".
            ids[0] = productId;
            Intent intent = new Intent(adapter.context, CommonFunctions.getActivityClass("productDetail", true));
            intent.putExtra("productId", productId);
            intent.putExtra("productIdList", ids);
            intent.putExtra("position", 0);
            adapter.context.startActivity(intent);
        }
    }
}
