/*
 * Singleton whose add and remove methods each write one CartEvent log line. The three add methods
 * differ only in event name, and so do the three remove methods, so each one sink's event is
 * logged separately with identical values.
 */
package com.belrito.base.util;

import android.util.Log;

/** Cart events for the three analytics sinks: each is written to the log with its values. */
public class CartEventLogger {
    private static final CartEventLogger INSTANCE = new CartEventLogger();

    public static CartEventLogger getInstance() {
        return INSTANCE;
    }

    public void logAddToCart(String productId, String variantId, String compareAtPrice, String price, String currency, int quantity, String source) {
        // Values are joined with spaces in the order price, compare-at price, currency, quantity,
        // source, so price 19.99 with no compare-at price, currency USD, quantity 2 and source
        // home logs 19.99 null USD 2 home.
        log("add_to_cart", productId, variantId, price + " " + compareAtPrice + " " + currency + " " + quantity + " " + source);
    }

    public void logAddToCartEvent(String productId, String variantId, String compareAtPrice, String price, String currency, int quantity, String source) {
        log("add_to_cart_event", productId, variantId, price + " " + compareAtPrice + " " + currency + " " + quantity + " " + source);
    }

    public void trackAddToCart(String productId, String variantId, String compareAtPrice, String price, String currency, int quantity, String source) {
        log("track_add_to_cart", productId, variantId, price + " " + compareAtPrice + " " + currency + " " + quantity + " " + source);
    }

    public void logRemoveFromCart(String productId, String variantId, int quantity) {
        // Remove events carry only the quantity after the two ids.
        log("remove_from_cart", productId, variantId, String.valueOf(quantity));
    }

    public void logRemoveFromCartEvent(String productId, String variantId, int quantity) {
        log("remove_from_cart_event", productId, variantId, String.valueOf(quantity));
    }

    public void trackRemoveFromCart(String productId, String variantId, int quantity) {
        log("track_remove_from_cart", productId, variantId, String.valueOf(quantity));
    }

    private static void log(String event, String productId, String variantId, String values) {
        // String concatenation prints null ids as the text null instead of throwing.
        Log.i("CartEvent", event + " " + productId + " " + variantId + " " + values);
    }
}
