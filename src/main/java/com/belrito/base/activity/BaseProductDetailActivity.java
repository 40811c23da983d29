/*
 * Shows one product. onCreate picks the source: with a "handle" extra it loads the product from
 * the shop behind a blocking dialog; otherwise it looks the product up in Realm by the "productId"
 * extra. show() stores the product in a field and then builds the title, media, reviews and
 * wishlist views in order, each reading that field. While started, the screen listens on EventBus
 * for player events and opens the full-screen video screen at the reported position.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrito.base.adapter.ReviewListAdapter;
import com.belrito.base.model.Product;
import com.belrito.base.model.WishlistProduct;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.listeners.BasketIncrementListener;
import app.listeners.PlayerClickListener;
import events.PlayerViewEvent;
import io.realm.Realm;

/** The product screen: a stored product by its id, or a product by its link's handle. */
public class BaseProductDetailActivity extends BelritoBaseActivity {
    public TextView titleView;
    public Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before anything else so the title sits at the top of the column.
        titleView = add(new TextView(this));
        // A handle takes precedence. The productId path is used only when no "handle" extra was
        // sent.
        if (getIntent().hasExtra("handle")) {
            loadByHandle(getIntent().getStringExtra("handle"));
        } else {
            show(RealmHelper.findProduct(Realm.getDefaultInstance(), getIntent().getStringExtra("productId")));
        }
    }

    /** Loads the product with this handle from the shop, then shows it. */
    public void loadByHandle(String handle) {
        // The dialog cannot be cancelled. It and the optional "uri" extra are handed to the result
        // handler together with the handle.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).show();
        ProductService.loadProductByHandle(handle, new LoadedResultHandler(this, dialog, handle, getIntent().getParcelableExtra("uri")));
    }

    public void show(Product product) {
        // Must be set before the show* calls, because each of them reads this.product.
        this.product = product;
        titleView.setText(product.title);
        showMedia();
        showReviews();
        showWishlistButton();
    }

    /** The product's video and photo. */
    public void showMedia() {
        // Video is optional; the player and its full-screen button are created only when media is
        // present.
        if (product.media != null) {
            ExoPlayer player = new ExoPlayer();
            player.setMedia(product.media.url, product.media.duration);
            PlayerView view = add(new PlayerView(this));
            view.setPlayer(player);
            // The click listener receives the view, the media and the player that is playing it.
            addButton("Fullscreen", new PlayerClickListener(view, product.media, player));
            player.setPlayWhenReady(true);
        }
        if (product.imageUrl != null) {
            ImageView image = add(new ImageView(this));
            image.setImageURI(Uri.parse(product.imageUrl));
            // Opens the photo screen with the image URL as the "image" extra.
            image.setOnClickListener(v -> startActivity(new Intent(this, CommonFunctions.getActivityClass("photo", false)).putExtra("image", product.imageUrl)));
        }
    }

    /** Opens the video full screen where it was. */
    @Subscribe
    public void onPlayerViewEvent(PlayerViewEvent event) {
        // Passes the event's playback position so the video screen can continue from where the
        // inline player was.
        startActivity(new Intent(this, CommonFunctions.getActivityClass("video", false)).putExtra("url", event.media.url)
                .putExtra("duration", event.media.duration).putExtra("position", event.playbackPosition));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so player events are not delivered here
        // while the screen is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The product's reviews. */
    public void showReviews() {
        // The review adapter is keyed by the product's id.
        add(new ListView(this)).setAdapter(new ReviewListAdapter(this, product.id));
    }

    /** The wishlist button: its callback stores the product in Realm. */
    public void showWishlistButton() {
        // Copies id, title and price at show time; later changes to product are not seen by this
        // object.
        WishlistProduct wishlistProduct = new WishlistProduct();
        wishlistProduct.id = product.id;
        wishlistProduct.title = product.title;
        wishlistProduct.price = product.price;
        // The Runnable opens and commits its own transaction around the Realm write. The listener
        // also receives this activity and the value 1.
        addButton("Add to wishlist", new BasketIncrementListener(wishlistProduct, (Runnable) () -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(wishlistProduct);
            realm.commitTransaction();
        }, this, 1));
    }
}
