/*
 * Robolectric tests of the orders screen against the ShopServer state. setUp builds order #1001
 * with two lines, Shirt variant M twice and Hat variant L once, and gives it to a customer. It
 * stores that customer's token on the application and then opens the screen. A row's child 1
 * reorders and child 2 tracks. The tests check the cart, alert dialogs and the activity started
 * next.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.belrito.base.activity.*;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.shopify.buy3.Storefront.*;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import shop.ShopServer;

/** The orders screen: list, reorder, track and open an ordered product. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    ShopServer shop;
    /**
     * One Order object is shared with the screen, so changes a test makes to it show on the next
     * tap.
     */
    Order order = new Order("gid://shopify/Order/1", "#1001");
    ProductVariant hat;
    CommonOrdersActivity screen;
    static final String URL = "https://track.example/1";

    @Before
    public void setUp() {
        shop = ShopServer.reset();
        ProductNode shirt = shop.addProduct("gid://shopify/Product/1", "shirt", "Shirt", "10");
        hat = shop.addVariant(shop.addProduct("gid://shopify/Product/2", "hat", "Hat", "5"), "gid://shopify/ProductVariant/21", "L");
        order.lineItems.add(new OrderLineItemEdge("Shirt", shop.addVariant(shirt, "gid://shopify/ProductVariant/11", "M"), 2));
        order.lineItems.add(new OrderLineItemEdge("Hat", hat, 1));
        shop.addCustomer("Ann", "a@x.io", "pw").orders.add(order);
        // The token is set before the screen is built, so the first load runs as this customer.
        BelritoApplication.instance.accessToken = shop.createAccessToken("", "a@x.io", "pw");
        screen = Robolectric.buildActivity(CommonOrdersActivity.class).setup().get();
    }

    View row() {
        return screen.ordersList.getChildAt(0);
    }

    void click(int button) {
        ((ViewGroup) row()).getChildAt(button).performClick();
    }

    Intent next() {
        return shadowOf(screen).getNextStartedActivity();
    }

    void assertBasket() {
        assertEquals(CommonBasketActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void listsTheOrder() {
        assertEquals(1, screen.ordersList.getCount());
        // The list holds the very order object the server returned.
        assertSame(order, screen.ordersList.getItemAtPosition(0));
    }

    @Test
    public void queryAsksTheOrdersWithBalancedBraces() {
        String q = shop.lastQuery;
        assertTrue(q.contains("orders(reverse:true,first:250)"));
        // Counts opening and closing braces. Equal counts catch an unclosed block, though not
        // braces in the wrong order.
        assertEquals(q.chars().filter(c -> c == '{').count(), q.chars().filter(c -> c == '}').count());
    }

    @Test
    public void reorderOpensTheBasketWithBothLines() {
        click(1);
        assertBasket();
        // Both order lines become cart lines.
        assertEquals(2, shop.cart.size());
    }

    @Test
    public void reorderWithAGoneVariantShowsItsMessageThenTheBasket() {
        // Hat's variant 21 is made unavailable, so only Shirt can be added.
        hat.available = false;
        click(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("ProductVariant/21"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Nothing opens when the message is confirmed, and the basket follows 500 ms later with
        // only the Shirt line.
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertBasket();
        assertEquals(1, shop.cart.size());
    }

    @Test
    public void reorderOfAGoneProductHidesLoadingAndShowsAnError() {
        // Removing the Hat product makes the reorder fail outright: loading hidden, a generic
        // error shown, and no basket.
        shop.products.remove("gid://shopify/Product/2");
        click(1);
        assertEquals(View.GONE, ((OrderShopifyAdapter) screen.ordersList.getAdapter()).loadingView.getVisibility());
        assertEquals("An error has occurred.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(next());
    }

    @Test
    public void trackOpensTheTrackingPageOnlyWithAFulfillment() {
        // Without a fulfillment, track opens nothing. Once a fulfillment with a tracking URL is
        // added to the shared order, the page loads that URL.
        click(2);
        assertNull(next());
        Fulfillment fulfillment = new Fulfillment();
        fulfillment.trackingInfo.add(new FulfillmentTrackingInfo(URL));
        order.successfulFulfillments.add(fulfillment);
        click(2);
        CommonOrderTrackInfoActivity page = Robolectric.buildActivity(CommonOrderTrackInfoActivity.class, next()).setup().get();
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void lineClickOpensItsProduct() {
        row().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on the first child after idling is expected to start the Shirt product, the
        // first line, with no dialog left showing.
        row().performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("gid://shopify/Product/1", next().getStringExtra("productId"));
    }

    @Test
    public void lineWithADeletedVariantOpensNothing() {
        // A line whose variant is null.
        order.lineItems.add(new OrderLineItemEdge("Gone", null, 1));
        row().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third child is tapped once the first tap is handled, and it must show no dialog and
        // start nothing.
        screen.ordersList.getChildAt(2).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(next());
    }
}
