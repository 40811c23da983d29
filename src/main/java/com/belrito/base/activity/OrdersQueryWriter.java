package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.belrito.base.util.RefreshListener;
import com.shopify.buy3.Storefront;

import java.util.HashSet;

/**
 * Shared instances that differ only in type. The methods shown behave the same for every type.
 */
public final class OrdersQueryWriter implements RefreshListener, Storefront.CustomerQueryDefinition, RequestQueue.RequestFilter {
    public static final OrdersQueryWriter FILTER_FOUR;
    public static final OrdersQueryWriter FILTER_NONE;
    public static final OrdersQueryWriter FILTER_ONE;
    public final int type;

    static {
        OrdersQueryWriter ordersQueryWriter = new OrdersQueryWriter(0);
        FILTER_NONE = ordersQueryWriter;
        OrdersQueryWriter ordersQueryWriter2 = new OrdersQueryWriter(1);
        FILTER_ONE = ordersQueryWriter2;
        OrdersQueryWriter ordersQueryWriter3 = new OrdersQueryWriter(4);
        FILTER_FOUR = ordersQueryWriter3;
    }

    public OrdersQueryWriter(int type) {
        this.type = type;
    }

    @Override // com.android.volley.RequestQueue.RequestFilter
    public final boolean apply(Request request) {
        return true;
    }

    @Override // com.belrito.base.util.RefreshListener
    public void onRefreshRequested(boolean z) {
        // The refresh is posted to the main thread only when the flag is true. false does nothing.
        if (z) {
            new Handler(Looper.getMainLooper()).post(SearchFilterRunnable.REFRESH);
        }
    }

    @Override // Storefront.CustomerQueryDefinition
    public void define(Storefront.CustomerQuery customerQuery) {
        customerQuery.b("id");
        customerQuery.b("orders");
        StringBuilder builder = customerQuery.a;
        // Each argument list gets its own set. Adding the same name twice throws instead of
        // emitting a duplicate argument.
        HashSet ordersArgs = new HashSet();
        Boolean reverse = Boolean.TRUE;
        // This constant is never null. The check only mirrors how optional arguments are written.
        if (reverse != null) {
            if (ordersArgs.add("reverse")) {
                // reverse opens the list with '(' and every later argument starts with ',', so
                // reverse must stay first. Together they give (reverse:true,first:250).
                androidx.constraintlayout.core.state.k_2.a(builder, '(', "reverse", ':');
                customerQuery.a.append(reverse);
            } else {
                throw new RuntimeException("Already specified argument reverse");
            }
        }
        // At most 250 orders come back per request.
        Integer ordersFirst = 250;
        if (ordersFirst != null) {
            if (ordersArgs.add("first")) {
                builder.append(',');
                builder.append("first");
                builder.append(':');
                customerQuery.a.append(ordersFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        builder.append(')');
        // Opens the orders body, which is closed on the last line of this method.
        customerQuery.a.append('{');
        StringBuilder orderBuilder = customerQuery.a;
        androidx.constraintlayout.core.state.p_2.b(orderBuilder, "edges", '{', "cursor", ',');
        orderBuilder.append("node");
        orderBuilder.append('{');
        Storefront.OrderQuery orderQuery = new Storefront.OrderQuery(orderBuilder);
        orderQuery.b("name");
        orderQuery.b("financialStatus");
        orderQuery.b("fulfillmentStatus");
        orderQuery.b("originalTotalPrice");
        androidx.fragment.app.a_2.b(orderBuilder, '{', "amount", ',', "currencyCode");
        androidx.constraintlayout.core.state.j_2.c(orderBuilder, '}', orderQuery, "currentTotalTax", '{');
        androidx.constraintlayout.core.state.p_2.b(orderBuilder, "currencyCode", ',', "amount", '}');
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "currentTotalPrice", orderBuilder, '{', "amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "currentSubtotalPrice", orderBuilder, '{', "currencyCode");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "amount", '}');
        orderQuery.b("canceledAt");
        orderQuery.b("cancelReason");
        orderQuery.b("statusUrl");
        // Only the first discount application of each order is requested.
        orderQuery.b("discountApplications");
        HashSet discountArgs = new HashSet();
        Integer discountsFirst = 1;
        if (discountsFirst != null) {
            if (discountArgs.add("first")) {
                androidx.constraintlayout.core.state.i_2.f(orderBuilder, '(', "first", ':', discountsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        androidx.fragment.app.a_2.b(orderBuilder, '{', "edges", '{', "node");
        orderBuilder.append('{');
        Storefront.DiscountApplicationQuery discountQuery = new Storefront.DiscountApplicationQuery(orderBuilder);
        // Both discount application kinds select the same targeting fields. The code kind adds
        // applicable, and the automatic kind adds title.
        discountQuery.c("DiscountCodeApplication");
        orderBuilder.append("applicable");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "targetType", ',', "targetSelection");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "allocationMethod", ',', "value");
        // value can be a percentage or a money amount, so both shapes are selected under each
        // kind.
        Storefront.PricingValueQuery pricingValueQuery = androidx.constraintlayout.core.state.i_2.d(orderBuilder, '{', orderBuilder, "PricingPercentageValue", "percentage");
        orderBuilder.append('}');
        pricingValueQuery.c("MoneyV2");
        orderBuilder.append("currencyCode");
        androidx.constraintlayout.core.state.l_2.a(orderBuilder, ',', "amount", '}', '}');
        orderBuilder.append('}');
        discountQuery.c("AutomaticDiscountApplication");
        orderBuilder.append("title");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "targetType", ',', "targetSelection");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "allocationMethod", ',', "value");
        Storefront.PricingValueQuery automaticValueQuery = androidx.constraintlayout.core.state.i_2.d(orderBuilder, '{', orderBuilder, "MoneyV2", "amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        androidx.constraintlayout.core.state.j_2.d(automaticValueQuery, "PricingPercentageValue", orderBuilder, "percentage", '}');
        com.appsflyer.internal.m_2.c(orderBuilder, '}', '}', '}', '}');
        androidx.constraintlayout.core.state.k_2.b(orderBuilder, '}', orderQuery, "currencyCode", "customerUrl");
        androidx.constraintlayout.core.state.m_2.d(orderQuery, "email", "orderNumber", "phone", "processedAt");
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "shippingDiscountAllocations", orderBuilder, '{', "allocatedAmount");
        androidx.fragment.app.a_2.b(orderBuilder, '{', "amount", ',', "currencyCode");
        orderBuilder.append('}');
        orderBuilder.append('}');
        orderQuery.b("totalPrice");
        androidx.fragment.app.a_2.b(orderBuilder, '{', "amount", ',', "currencyCode");
        androidx.constraintlayout.core.state.j_2.c(orderBuilder, '}', orderQuery, "totalRefunded", '{');
        androidx.constraintlayout.core.state.p_2.b(orderBuilder, "amount", ',', "currencyCode", '}');
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "totalShippingPrice", orderBuilder, '{', "amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "totalTax", orderBuilder, '{', "amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        androidx.constraintlayout.core.state.n_2.b(orderQuery, "subtotalPrice", orderBuilder, '{', "amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        orderQuery.b("customerLocale");
        orderQuery.b("shippingAddress");
        orderBuilder.append('{');
        Storefront.MailingAddressQuery addressQuery = new Storefront.MailingAddressQuery(orderBuilder);
        addressQuery.formatted();
        addressQuery.b("formattedArea");
        addressQuery.b("company");
        addressQuery.b("address1");
        addressQuery.b("countryCodeV2");
        androidx.constraintlayout.core.state.s_2.b(addressQuery, "address2", "city", "province", "country");
        androidx.constraintlayout.core.state.s_2.b(addressQuery, "firstName", "lastName", "name", "phone");
        addressQuery.b("zip");
        orderBuilder.append('}');
        // Fulfillments, fulfillment line items and order line items are each capped at 250.
        orderQuery.b("successfulFulfillments");
        HashSet fulfillmentArgs = new HashSet();
        Integer fulfillmentsFirst = 250;
        if (fulfillmentsFirst != null) {
            if (fulfillmentArgs.add("first")) {
                androidx.constraintlayout.core.state.i_2.f(orderBuilder, '(', "first", ':', fulfillmentsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        orderBuilder.append('{');
        orderBuilder.append("trackingInfo");
        // trackingInfo takes no arguments, so no '(' list is written for it.
        new HashSet();
        orderBuilder.append('{');
        orderBuilder.append("url");
        androidx.constraintlayout.core.state.l_2.a(orderBuilder, ',', "number", '}', ',');
        orderBuilder.append("trackingCompany");
        orderBuilder.append(',');
        orderBuilder.append("fulfillmentLineItems");
        HashSet fulfillmentLineItemArgs = new HashSet();
        Integer fulfillmentLineItemsFirst = 250;
        if (fulfillmentLineItemsFirst != null) {
            if (fulfillmentLineItemArgs.add("first")) {
                androidx.constraintlayout.core.state.i_2.f(orderBuilder, '(', "first", ':', fulfillmentLineItemsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        androidx.fragment.app.a_2.b(orderBuilder, '{', "edges", '{', "cursor");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "node", '{', "quantity");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "lineItem", '{', "title");
        androidx.fragment.app.a_2.b(orderBuilder, ',', "quantity", ',', "variant");
        orderBuilder.append('{');
        Storefront.ProductVariantQuery variantQuery = new Storefront.ProductVariantQuery(orderBuilder);
        variantQuery.b("requiresShipping");
        variantQuery.b("title");
        variantQuery.b("product");
        variantQuery.a.append('{');
        new Storefront.ProductQuery(variantQuery.a).b("title");
        variantQuery.a.append('}');
        variantQuery.b("price");
        variantQuery.a.append('{');
        androidx.constraintlayout.core.state.o_2.a(variantQuery.a, "amount", ',', "currencyCode");
        variantQuery.a.append('}');
        variantQuery.b("compareAtPrice");
        variantQuery.a.append('{');
        androidx.constraintlayout.core.state.o_2.a(variantQuery.a, "amount", ',', "currencyCode");
        variantQuery.a.append('}');
        variantQuery.b("image");
        variantQuery.a.append('{');
        new Storefront.ImageQuery(variantQuery.a).url();
        variantQuery.a.append('}');
        orderBuilder.append('}');
        orderBuilder.append('}');
        com.appsflyer.internal.m_2.c(orderBuilder, '}', '}', '}', ',');
        orderBuilder.append("trackingInfo");
        new HashSet();
        orderBuilder.append('{');
        orderBuilder.append("url");
        orderBuilder.append(',');
        orderBuilder.append("number");
        orderBuilder.append('}');
        orderBuilder.append('}');
        // Order line items follow the same edges, cursor and node layout as the orders list.
        orderQuery.b("lineItems");
        HashSet lineItemArgs = new HashSet();
        Integer lineItemsFirst = 250;
        if (lineItemsFirst != null) {
            if (lineItemArgs.add("first")) {
                androidx.constraintlayout.core.state.i_2.f(orderBuilder, '(', "first", ':', lineItemsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        androidx.fragment.app.a_2.b(orderBuilder, '{', "edges", '{', "cursor");
        Storefront.OrderLineItemQuery lineItemQuery = p1.x_2.a(orderBuilder, ',', "node", '{', orderBuilder);
        lineItemQuery.b("discountedTotalPrice");
        orderBuilder.append('{');
        orderBuilder.append("amount");
        androidx.constraintlayout.core.state.k_2.a(orderBuilder, ',', "currencyCode", '}');
        lineItemQuery.b("currentQuantity");
        lineItemQuery.b("originalTotalPrice");
        orderBuilder.append('{');
        androidx.constraintlayout.core.state.p_2.b(orderBuilder, "currencyCode", ',', "amount", '}');
        androidx.constraintlayout.core.state.l_2.b(lineItemQuery, "quantity", "title", orderBuilder, '}');
        com.appsflyer.internal.m_2.c(orderBuilder, '}', '}', '}', '}');
        // Closes the orders body opened after the argument list.
        customerQuery.a.append('}');
    }
}
