/*
 * Builds cart GraphQL query texts by hand, sends them through ShopServer and reports through a
 * ServiceCallback. Ids are written with Query.appendQuotedString, so they go into the query as
 * quoted string literals. Each method calls its callback once, on the calling thread, before it
 * returns.
 */
package com.belrito.base.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shop.ShopServer;

import com.shopify.graphql.support.Query;

/** The shop's cart: its lines, quantities, removals and additions. */
public final class CartService {

    /** Answers the cart's lines. */
    public static void loadCart(ServiceCallback callback) {
        // Success is always reported as true; the one result value is whatever ShopServer.cart
        // answers for a query asking for up to 250 lines.
        callback.onResult(true, ShopServer.get().cart("{cart{lines(first:250){edges{node{id,quantity,merchandise{...on ProductVariant{id,title,product{id,title}}}}}}}}"));
    }

    public static void updateQuantity(String lineId, int quantity, ServiceCallback callback) {
        StringBuilder query = new StringBuilder("mutation{cartLinesUpdate(lines:[{id:");
        Query.appendQuotedString(query, lineId);
        query.append(",quantity:").append(quantity).append("}]){cart{id}}}");
        // With one argument, onResult takes updateLine's answer as the success flag and passes no
        // result values.
        callback.onResult(ShopServer.get().updateLine(query.toString(), lineId, quantity));
    }

    /**
     * removeLine's answer is the success flag; the extra value is a copy of ShopServer's cart
     * field, taken after the removal because arguments are evaluated left to right.
     */
    public static void removeLineItem(String cartId, String lineId, ServiceCallback callback) {
        StringBuilder query = new StringBuilder("mutation{cartLinesRemove(lineIds:[");
        Query.appendQuotedString(query, lineId);
        query.append("]){cart{lines(first:250){edges{node{id,quantity}}}}}}");
        // The mutation answers the cart's remaining lines.
        callback.onResult(ShopServer.get().removeLine(query.toString(), lineId), new ArrayList<>(ShopServer.get().cart));
    }

    /** Adds each variant (keyed by its numeric id) in its quantity; answers the shop's messages. */
    public static void addItemsToCart(Map<Object, Object> quantities, ServiceCallback callback) {
        Map<String, Integer> lines = new LinkedHashMap<>();
        StringBuilder query = new StringBuilder("mutation{cartLinesAdd(lines:[");
        for (Map.Entry<Object, Object> entry : quantities.entrySet()) {
            // Each key is appended to the variant global id path, so key 7 gives an id ending in
            // ProductVariant/7; CommonFunctions.extractId turns it back into 7.
            String variantId = "gid://shopify/ProductVariant/" + entry.getKey();
            // The cast throws ClassCastException when a quantity is not an Integer.
            lines.put(variantId, (Integer) entry.getValue());
            // The map's size is read after the put, so the comma goes before every element but the
            // first: two entries give [{...},{...}].
            query.append(lines.size() > 1 ? "," : "").append("{merchandiseId:");
            Query.appendQuotedString(query, variantId);
            query.append(",quantity:").append(entry.getValue()).append('}');
        }
        query.append("]){cart{id},userErrors{message}}}");
        List<String> messages = ShopServer.get().addLines(query.toString(), lines);
        // Success is always true; the shop's user error messages go out as the result values, one
        // per message.
        callback.onResult(true, messages.toArray());
    }
}
