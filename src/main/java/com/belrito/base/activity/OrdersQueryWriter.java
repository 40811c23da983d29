/*
 * Supplies shared helpers for the orders screen: a Volley request filter that matches every
 * request, and a refresh listener that posts a search refresh to the main thread. It also provides
 * a Storefront customer query selecting the customer's id and up to 250 orders, newest first.
 * define() builds most of the GraphQL selection by appending raw text to the query's StringBuilder
 * between helper calls. The text order is therefore the query order, and each opening brace or
 * parenthesis must be closed by a later append.
 */
package com.belrito.base.activity;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.belrito.base.util.RefreshListener;
import com.shopify.buy3.Storefront;

import java.util.HashSet;

public final class OrdersQueryWriter implements RefreshListener, Storefront.CustomerQueryDefinition, RequestQueue.RequestFilter {
    /**
     * Shared instances created once at class load; they differ only in type.
     */
    public static final OrdersQueryWriter FILTER_FOUR;
    public static final OrdersQueryWriter FILTER_NONE;
    public static final OrdersQueryWriter FILTER_ONE;
    public final int type;

    static {
        FILTER_NONE = new OrdersQueryWriter(0);
        FILTER_ONE = new OrdersQueryWriter(1);
        FILTER_FOUR = new OrdersQueryWriter(4);
    }

    public OrdersQueryWriter(int type) {
        this.type = type;
    }

    /**
     * Matching every request means that, passed to RequestQueue.cancelAll, this filter cancels all
     * queued and running requests.
     */
    @Override // com.android.volley.RequestQueue.RequestFilter
    public final boolean apply(Request request) {
        return true;
    }

    @Override // com.belrito.base.util.RefreshListener
    public void onRefreshRequested(boolean z) {
        // A false argument does nothing; true posts SearchFilterRunnable.REFRESH to the main
        // looper, so it runs on the UI thread whatever thread calls this.
        if (z) {
            new Handler(Looper.getMainLooper()).post(SearchFilterRunnable.REFRESH);
        }
    }

    @Override // Storefront.CustomerQueryDefinition
    public void define(Storefront.CustomerQuery customerQuery) {
        customerQuery.b("id");
        customerQuery.b("orders");
        // builder and the later orderBuilder read the same customerQuery.a field with only appends
        // in between, so they are one buffer, and the query objects built below are given that
        // same buffer.
        StringBuilder builder = customerQuery.a;
        // Each argument name is tracked in a set local to its field; adding a name already present
        // throws, which keeps an argument from being written twice into one parenthesised list.
        HashSet ordersArgs = new HashSet();
        Boolean reverse = Boolean.TRUE;
        if (reverse != null) {
            if (ordersArgs.add("reverse")) {
                // Together with the first argument this writes "(reverse:true,first:250)", asking
                // for the 250 most recent orders; reverse must come first because only the later
                // argument is preceded by a comma.
                builder.append('(').append("reverse").append(':');
                customerQuery.a.append(reverse);
            } else {
                throw new RuntimeException("Already specified argument reverse");
            }
        }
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
        // Opens the orders selection, which the last append of define() closes; inside it
        // edges{cursor,node{ begins each order's fields.
        customerQuery.a.append('{');
        StringBuilder orderBuilder = customerQuery.a;
        orderBuilder.append("edges").append('{').append("cursor").append(',');
        orderBuilder.append("node");
        orderBuilder.append('{');
        Storefront.OrderQuery orderQuery = new Storefront.OrderQuery(orderBuilder);
        orderQuery.b("name");
        orderQuery.b("financialStatus");
        orderQuery.b("fulfillmentStatus");
        orderQuery.b("originalTotalPrice");
        // Money fields get an {amount,currencyCode} sub-selection appended right after the field;
        // the two names appear in either order, which GraphQL treats the same.
        orderBuilder.append('{').append("amount").append(',').append("currencyCode");
        orderBuilder.append('}');
        orderQuery.b("currentTotalTax");
        orderBuilder.append('{');
        orderBuilder.append("currencyCode").append(',').append("amount").append('}');
        orderQuery.b("currentTotalPrice");
        orderBuilder.append('{').append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        orderQuery.b("currentSubtotalPrice");
        orderBuilder.append('{').append("currencyCode");
        orderBuilder.append(',').append("amount").append('}');
        orderQuery.b("canceledAt");
        orderQuery.b("cancelReason");
        orderQuery.b("statusUrl");
        orderQuery.b("discountApplications");
        // Only the first discount application of each order is requested, as "(first:1)".
        HashSet discountArgs = new HashSet();
        Integer discountsFirst = 1;
        if (discountsFirst != null) {
            if (discountArgs.add("first")) {
                orderBuilder.append('(').append("first").append(':').append(discountsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        orderBuilder.append('{').append("edges").append('{').append("node");
        orderBuilder.append('{');
        // After the c call naming DiscountCodeApplication, code discounts select applicable,
        // targetType, targetSelection, allocationMethod and value. After the one naming
        // AutomaticDiscountApplication, automatic ones select title in place of applicable. Both
        // read value through a PricingValueQuery split into PricingPercentageValue and MoneyV2.
        Storefront.DiscountApplicationQuery discountQuery = new Storefront.DiscountApplicationQuery(orderBuilder);
        discountQuery.c("DiscountCodeApplication");
        orderBuilder.append("applicable");
        orderBuilder.append(',').append("targetType").append(',').append("targetSelection");
        orderBuilder.append(',').append("allocationMethod").append(',').append("value");
        orderBuilder.append('{');
        Storefront.PricingValueQuery pricingValueQuery = new Storefront.PricingValueQuery(orderBuilder);
        pricingValueQuery.c("PricingPercentageValue");
        orderBuilder.append("percentage");
        orderBuilder.append('}');
        pricingValueQuery.c("MoneyV2");
        orderBuilder.append("currencyCode");
        orderBuilder.append(',').append("amount").append('}').append('}');
        orderBuilder.append('}');
        discountQuery.c("AutomaticDiscountApplication");
        orderBuilder.append("title");
        orderBuilder.append(',').append("targetType").append(',').append("targetSelection");
        orderBuilder.append(',').append("allocationMethod").append(',').append("value");
        orderBuilder.append('{');
        Storefront.PricingValueQuery automaticValueQuery = new Storefront.PricingValueQuery(orderBuilder);
        automaticValueQuery.c("MoneyV2");
        orderBuilder.append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        automaticValueQuery.c("PricingPercentageValue");
        orderBuilder.append("percentage").append('}');
        // These closing braces end the nesting opened for the discount block; moving or dropping
        // one shifts every field after it, starting with currencyCode.
        orderBuilder.append('}').append('}').append('}').append('}');
        orderBuilder.append('}');
        orderQuery.b("currencyCode");
        orderQuery.b("customerUrl");
        orderQuery.b("email");
        orderQuery.b("orderNumber");
        orderQuery.b("phone");
        orderQuery.b("processedAt");
        orderQuery.b("shippingDiscountAllocations");
        orderBuilder.append('{').append("allocatedAmount");
        orderBuilder.append('{').append("amount").append(',').append("currencyCode");
        orderBuilder.append('}');
        orderBuilder.append('}');
        orderQuery.b("totalPrice");
        orderBuilder.append('{').append("amount").append(',').append("currencyCode");
        orderBuilder.append('}');
        orderQuery.b("totalRefunded");
        orderBuilder.append('{');
        orderBuilder.append("amount").append(',').append("currencyCode").append('}');
        orderQuery.b("totalShippingPrice");
        orderBuilder.append('{').append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        orderQuery.b("totalTax");
        orderBuilder.append('{').append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        orderQuery.b("subtotalPrice");
        orderBuilder.append('{').append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        orderQuery.b("customerLocale");
        orderQuery.b("shippingAddress");
        orderBuilder.append('{');
        // The shipping address selects the formatted lines and area plus each address and contact
        // field, closed by the brace after zip.
        Storefront.MailingAddressQuery addressQuery = new Storefront.MailingAddressQuery(orderBuilder);
        addressQuery.formatted();
        addressQuery.b("formattedArea");
        addressQuery.b("company");
        addressQuery.b("address1");
        addressQuery.b("countryCodeV2");
        addressQuery.b("address2");
        addressQuery.b("city");
        addressQuery.b("province");
        addressQuery.b("country");
        addressQuery.b("firstName");
        addressQuery.b("lastName");
        addressQuery.b("name");
        addressQuery.b("phone");
        addressQuery.b("zip");
        orderBuilder.append('}');
        // Up to 250 successful fulfillments, each with tracking info, carrier and up to 250
        // fulfilled line items, whose variant carries title, shipping need, product title, price,
        // compare-at price and image URL.
        orderQuery.b("successfulFulfillments");
        HashSet fulfillmentArgs = new HashSet();
        Integer fulfillmentsFirst = 250;
        if (fulfillmentsFirst != null) {
            if (fulfillmentArgs.add("first")) {
                orderBuilder.append('(').append("first").append(':').append(fulfillmentsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        orderBuilder.append('{');
        orderBuilder.append("trackingInfo");
        new HashSet();
        orderBuilder.append('{');
        orderBuilder.append("url");
        orderBuilder.append(',').append("number").append('}').append(',');
        orderBuilder.append("trackingCompany");
        orderBuilder.append(',');
        orderBuilder.append("fulfillmentLineItems");
        HashSet fulfillmentLineItemArgs = new HashSet();
        Integer fulfillmentLineItemsFirst = 250;
        if (fulfillmentLineItemsFirst != null) {
            if (fulfillmentLineItemArgs.add("first")) {
                orderBuilder.append('(').append("first").append(':').append(fulfillmentLineItemsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        orderBuilder.append('{').append("edges").append('{').append("cursor");
        orderBuilder.append(',').append("node").append('{').append("quantity");
        orderBuilder.append(',').append("lineItem").append('{').append("title");
        orderBuilder.append(',').append("quantity").append(',').append("variant");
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
        variantQuery.a.append("amount").append(',').append("currencyCode");
        variantQuery.a.append('}');
        variantQuery.b("compareAtPrice");
        variantQuery.a.append('{');
        variantQuery.a.append("amount").append(',').append("currencyCode");
        variantQuery.a.append('}');
        variantQuery.b("image");
        variantQuery.a.append('{');
        new Storefront.ImageQuery(variantQuery.a).url();
        variantQuery.a.append('}');
        orderBuilder.append('}');
        orderBuilder.append('}');
        // Closes the line-item, node and edges nesting of fulfillmentLineItems, then a comma leads
        // into a second trackingInfo selection in the same fulfillment.
        orderBuilder.append('}').append('}').append('}').append(',');
        orderBuilder.append("trackingInfo");
        new HashSet();
        orderBuilder.append('{');
        orderBuilder.append("url");
        orderBuilder.append(',');
        orderBuilder.append("number");
        orderBuilder.append('}');
        orderBuilder.append('}');
        // Up to 250 line items per order, each with current and original quantity, title and
        // discounted and original totals.
        orderQuery.b("lineItems");
        HashSet lineItemArgs = new HashSet();
        Integer lineItemsFirst = 250;
        if (lineItemsFirst != null) {
            if (lineItemArgs.add("first")) {
                orderBuilder.append('(').append("first").append(':').append(lineItemsFirst);
            } else {
                throw new RuntimeException("Already specified argument first");
            }
        }
        orderBuilder.append(')');
        orderBuilder.append('{').append("edges").append('{').append("cursor");
        orderBuilder.append(',').append("node").append('{');
        Storefront.OrderLineItemQuery lineItemQuery = new Storefront.OrderLineItemQuery(orderBuilder);
        lineItemQuery.b("discountedTotalPrice");
        orderBuilder.append('{');
        orderBuilder.append("amount");
        orderBuilder.append(',').append("currencyCode").append('}');
        lineItemQuery.b("currentQuantity");
        lineItemQuery.b("originalTotalPrice");
        orderBuilder.append('{');
        orderBuilder.append("currencyCode").append(',').append("amount").append('}');
        lineItemQuery.b("quantity");
        lineItemQuery.b("title");
        orderBuilder.append('}');
        // Closes the line-item node, edges and lineItems selection, then the order node and edges;
        // the next append closes the orders selection opened after its arguments.
        orderBuilder.append('}').append('}').append('}').append('}');
        customerQuery.a.append('}');
    }
}
