package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belrito.base.model.Product;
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
        add(new android.widget.ListView(this)).setAdapter(new com.belrito.base.adapter.ReviewListAdapter(this, product.id));
    }

    /** The wishlist button: its callback stores the product in Realm. */
    public void showWishlistButton() {
        com.belrito.base.model.WishlistProduct wishlistProduct = new com.belrito.base.model.WishlistProduct();
        wishlistProduct.id = product.id;
        wishlistProduct.title = product.title;
        wishlistProduct.price = product.price;
        addButton("Add to wishlist", new app.listeners.BasketIncrementListener(wishlistProduct, (Runnable) () -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.N(wishlistProduct);
            realm.d();
        }, this, 1));
    }
}
