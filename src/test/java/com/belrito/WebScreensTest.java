/*
 * Robolectric tests for the screens built on a WebView: link routing and the loading dialog in the
 * size guide, history buttons on the showcase page, opening a product by link, checkout completion
 * and the preview's progress bar. Link clicks go straight to the page client's
 * shouldOverrideUrlLoading with a fake request. Started activities are read back one at a time
 * from the shadow, so each check sees only what the step before it started.
 */
package com.belrito;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.belrito.base.activity.*;
import com.belrito.base.util.CommonFunctions;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shop.ShopServer;

/** The web screens: size guide, showcase, checkout, preview, product by link. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * The base that every test URL and product link is built on.
     */
    static final String SHOP = "https://shop.example";

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent url(String url) {
        return new Intent().putExtra("url", url);
    }

    static Intent link(String handle) {
        return new Intent().putExtra("handle", handle).putExtra("uri", Uri.parse(SHOP + "/products/" + handle));
    }

    /**
     * The cast throws ClassCastException if the size guide installs a different client.
     */
    static PageLoadWebViewClient sizeGuide() {
        return (PageLoadWebViewClient) start(SizeGuideActivity.class, url(SHOP)).webView.getWebViewClient();
    }

    /**
     * Every method of the proxied request returns the same Uri, so only getUrl gives a usable
     * value; a method of another return type would throw ClassCastException. The WebView argument
     * is null.
     */
    static boolean click(PageLoadWebViewClient c, String path) {
        return c.shouldOverrideUrlLoading(null, (WebResourceRequest) Proxy.newProxyInstance(Uri.class.getClassLoader(),
                new Class[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(SHOP + path)));
    }

    /**
     * Reading consumes the queued intent. With no handle extra, the string ends in "null", e.g.
     * ".activity.CommonBasketActivity null".
     */
    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName() + " " + i.getStringExtra("handle");
    }

    @Test
    public void sizeGuideRoutesLinks() {
        PageLoadWebViewClient c = sizeGuide();
        assertTrue(click(c, "/products/shirt"));
        assertEquals(".activity.BaseProductDetailActivity shirt", next(c.getActivity()));
        assertTrue(click(c, "/cart"));
        assertEquals(".activity.CommonBasketActivity null", next(c.getActivity()));
        // Whether "/cart/add" started anything is checked by the assertNull below, since an intent
        // it queued would still be waiting there.
        assertTrue(click(c, "/cart/add"));
        // Turning native navigation off in the shared app config makes product links load in the
        // page instead.
        CommonFunctions.getAppConfig().nativeNavigation = false;
        assertFalse(click(c, "/products/coat"));
        assertNull(next(c.getActivity()));
    }

    @Test
    public void sizeGuideLoadingDialog() {
        PageLoadWebViewClient c = sizeGuide();
        // The loading dialog must appear when a page starts and close when it finishes.
        c.onPageStarted(c.getWebView(), SHOP, null);
        assertTrue(c.getLoadingDialog().isShowing());
        c.onPageFinished(c.getWebView(), SHOP);
        assertFalse(c.getLoadingDialog().isShowing());
    }

    @Test
    public void showcaseBackAndForward() {
        CommonShowcaseUrlActivity a = start(CommonShowcaseUrlActivity.class, url("u1"));
        shadowOf(a.webView).pushEntryToHistory("u1");
        shadowOf(a.webView).pushEntryToHistory("u2");
        // Child 0 goes back to u1 and child 1 goes forward to u2 in the pushed history.
        a.column.getChildAt(0).performClick();
        assertEquals("u1", a.webView.getUrl());
        a.column.getChildAt(1).performClick();
        assertEquals("u2", a.webView.getUrl());
    }

    @Test
    public void productByLink() {
        ShopServer.reset().addProduct("gid://shopify/Product/1", "shirt", "Shirt", "10");
        BaseProductDetailActivity a = start(BaseProductDetailActivity.class, link("shirt"));
        assertEquals("Shirt", a.titleView.getText().toString());
        // "coat" is not on the server, so the screen forwards the product's web URL to another
        // activity and finishes.
        a = start(BaseProductDetailActivity.class, link("coat"));
        assertEquals(SHOP + "/products/coat", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkoutCompletedEmptiesCart() {
        ShopServer s = ShopServer.reset();
        // One line: quantity 1 of variant "v" (title "M") of product "p".
        s.addLine(s.addVariant(s.addProduct("p", "h", "T", "1"), "v", "M"), 1);
        CommonWebCheckoutActivity a = start(CommonWebCheckoutActivity.class, new Intent());
        ((CommonWebCheckoutActivity) shadowOf(a.webView).getJavascriptInterface("checkout")).checkoutCompleted();
        // The cart is emptied by posted work, so the looper is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.cart.isEmpty());
    }

    @Test
    public void previewHidesProgressOnFinish() {
        CommonPreviewWebViewActivity a = start(CommonPreviewWebViewActivity.class, url(SHOP));
        a.webView.getWebViewClient().onPageFinished(a.webView, SHOP);
        // Hiding the progress bar is posted, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }
}
