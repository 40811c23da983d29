package callbacks;

import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.SuccessCallback;

/** Told when a basket line's product has loaded. */
public class BasketProductLoadCallback implements SuccessCallback {
    public final CommonBasketAdapter adapter;
    public final String[] ids;
    public final String productId;

    public BasketProductLoadCallback(CommonBasketAdapter adapter, String[] ids, String productId) {
        this.adapter = adapter;
        this.ids = ids;
        this.productId = productId;
    }

    @Override
    public void onResult(boolean success) {
    }
}
