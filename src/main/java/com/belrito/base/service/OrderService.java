/*
 * Builds a customer query asking for the orders of the holder of an access token, and answers the
 * orders ShopServer returns for it.
 */
package com.belrito.base.service;

import com.belrito.base.activity.OrdersQueryWriter;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.Query;

import java.util.Collections;
import java.util.List;

import shop.ShopServer;

/** The logged-in customer's orders from the shop. */
public final class OrderService {

    /** Loads the orders of the customer holding the token with the orders query; none for an unknown token. */
    public static List<Storefront.Order> loadOrders(String accessToken) {
        StringBuilder query = new StringBuilder("{customer(customerAccessToken:");
        // String.valueOf turns a null token into the text null, so the query text is still built
        // rather than failing here.
        Query.appendQuotedString(query, String.valueOf(accessToken));
        query.append("){");
        OrdersQueryWriter.FILTER_NONE.define(new Storefront.CustomerQuery(query));
        query.append("}}");
        ShopServer.Customer customer = ShopServer.get().customer(query.toString(), accessToken);
        // A null customer yields an immutable empty list, so a caller that adds to the result must
        // copy it first.
        return customer == null ? Collections.emptyList() : customer.orders;
    }
}
