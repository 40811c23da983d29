/*
 * Robolectric tests of the basket screen against the ShopServer state, whose cart and lastQuery
 * show what the screen sent. Each test seeds the cart, opens the screen and idles the main looper
 * so the first load has run. Rows are driven by child index: 1 raises a line, 3 lowers it, 4
 * removes it, and 2 shows the quantity. A tap on the row itself opens the product.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.base.activity.BaseProductDetailActivity;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.Product;
import com.shopify.buy3.Storefront.CartLine;
import com.shopify.buy3.Storefront.CartLineCost;
import com.shopify.buy3.Storefront.ProductNode;

import io.realm.Realm;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import shop.ShopServer;

/** The basket screen over a cart of two lines: Cap x2, Mug x1. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {
    ActivityController<CommonBasketActivity> screen;
    CommonBasketActivity a;
    ShopServer shop;

    @Before
    public void open() {
        shop = ShopServer.reset();
        ProductNode cap = shop.addProduct("P1", "cap", "Cap", "10.00");
        ProductNode mug = shop.addProduct("P2", "mug", "Mug", "5.00");
        shop.addLine(shop.addVariant(cap, "V1", "Red"), 2);
        shop.addLine(shop.addVariant(mug, "V2", "Blue"), 1);
        // The controller is kept so a test can pause and resume the same activity.
        screen = Robolectric.buildActivity(CommonBasketActivity.class).setup();
        a = screen.get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup row(int i) {
        return (ViewGroup) a.listView.getChildAt(i);
    }

    String click(int row, int child) {
        row(row).getChildAt(child).performClick();
        idle();
        // The quantity is read after idling, so any posted update has been applied.
        return ((TextView) row(row).getChildAt(2)).getText().toString();
    }

    String openedTitle() {
        // Throws if no activity was started, so tests that expect none check
        // getNextStartedActivity directly.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(BaseProductDetailActivity.class, intent).setup().get().titleView.getText().toString();
    }

    @Test
    public void backToTheFrontShowsTheEmptiedCart() {
        shop.completeCheckout();
        // Returning to the screen must reload the cart that the finished checkout emptied.
        screen.pause().resume();
        idle();
        assertEquals(0, a.listView.getCount());
    }

    @Test
    public void plusRaisesTheLine() {
        // 2 + 1 = 3, both on screen and on the server.
        assertEquals("3", click(0, 1));
        assertEquals(3, shop.cart.get(0).quantity);
        assertEquals(View.GONE, a.loadingView.getVisibility());
    }

    @Test
    public void minusStopsAtOne() {
        // Kept to check by identity that no new query was sent.
        String query = shop.lastQuery;
        // Mug has quantity 1, so minus must leave it at 1 and send nothing.
        assertEquals("1", click(1, 3));
        assertSame(query, shop.lastQuery);
    }

    @Test
    public void removeLeavesOneLine() {
        click(0, 4);
        assertEquals(1, a.listView.getCount());
        // Removing Cap leaves the Mug line, variant V2.
        assertEquals("V2", shop.cart.get(0).merchandise.getId().toString());
        assertEquals(View.GONE, a.progressLayout.getVisibility());
    }

    @Test
    public void rowOpensTheLocalProduct() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // A stored copy with a different title shows that a product already in Realm is opened
        // from there rather than fetched.
        realm.copyToRealmOrUpdate(new Product("P1", "cap", "Stored cap", "10.00"));
        realm.commitTransaction();
        row(0).performClick();
        assertEquals("Stored cap", openedTitle());
    }

    @Test
    public void rowFetchesAndOpensTheProduct() {
        // Mug was never stored, so it must be fetched, and the loading view is hidden again
        // afterwards.
        row(1).performClick();
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertEquals("Mug", openedTitle());
    }

    @Test
    public void unknownProductOpensNothing() {
        // With no products on the server the fetch finds nothing, and no screen opens.
        shop.products.clear();
        row(1).performClick();
        assertEquals(View.GONE, a.loadingView.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void rowsWithoutLoadingLayoutOrLineCostStillWork() {
        CartLine cap = shop.cart.get(0);
        // Built with null as its second argument, so rows have no loading layout to show.
        CommonBasketAdapter adapter = new CommonBasketAdapter(a, null);
        // A copy of the Cap line whose cost has null parts. Plus must still reach the server line
        // by its id, so the original object goes from 2 to 3.
        adapter.setLines(List.of(new CartLine(cap.getId().toString(), cap.merchandise, 2) {
            public CartLineCost getCost() {
                return new CartLineCost(null, null);
            }
        }, shop.cart.get(1)));
        ((ViewGroup) adapter.getView(0, null, null)).getChildAt(1).performClick();
        idle();
        assertEquals(3, cap.quantity);
        // Row 1 is the unchanged Mug line, so its tap opens Mug.
        adapter.getView(1, null, null).performClick();
        assertEquals("Mug", openedTitle());
    }

    @Test
    public void clicksWaitWhileLoading() {
        // While the loading view shows, taps are ignored: the quantity stays 2 and the row opens
        // nothing.
        a.loadingView.setVisibility(View.VISIBLE);
        assertEquals("2", click(0, 1));
        row(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
