package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrito.base.model.Product;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.RealmHelper;

import io.realm.Realm;

/** The product screen: a stored product by its id, or a product by its link's handle. */
public class BaseProductDetailActivity extends BelritoBaseActivity {
    public TextView titleView;
    public Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = add(new TextView(this));
        if (getIntent().hasExtra("handle")) {
            loadByHandle(getIntent().getStringExtra("handle"));
        } else {
            show(RealmHelper.findProduct(Realm.getDefaultInstance(), getIntent().getStringExtra("productId")));
        }
    }

    /** Loads the product with this handle from the shop, then shows it. */
    public void loadByHandle(String handle) {
        AlertDialog dialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).show();
        ProductService.loadProductByHandle(handle, new LoadedResultHandler(this, dialog, handle, getIntent().getParcelableExtra("uri")));
    }

    public void show(Product product) {
        this.product = product;
        titleView.setText(product.title);
        showMedia();
        showReviews();
        showWishlistButton();
    }

    /** The product's video and photo. */
    public void showMedia() {
    }

    /** The product's reviews. */
    public void showReviews() {
    }

    /** The wishlist button. */
    public void showWishlistButton() {
    }
}
