package com.belrito.base.service;

import com.belrito.base.activity.OrdersQueryWriter;

import java.util.Collections;
import java.util.List;

import shop.ShopServer;

/** The logged-in customer's orders from the shop. */
public final class OrderService {

    /** Loads the orders of the customer holding the token with the orders query; none for an unknown token. */
    public static List<w9.o_2.y7_2> loadOrders(String accessToken) {
        StringBuilder query = new StringBuilder("{customer(customerAccessToken:");
        z9.g_2.a(query, accessToken);
        query.append("){");
        OrdersQueryWriter.FILTER_NONE.c(new w9.o_2.b4_2(query));
        query.append("}}");
        ShopServer.Customer customer = ShopServer.get().customer(query.toString(), accessToken);
        return customer == null ? Collections.emptyList() : customer.orders;
    }
}
