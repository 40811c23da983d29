/*
 * The models here are plain objects built by constructors, with public fields, where the SDK fills
 * them from GraphQL responses.
 */
package com.shopify.buy3;

import java.util.ArrayList;
import java.util.List;

import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Query;

/**
 * Stand-in for the Shopify Storefront SDK's schema (the SDK is not served here): the models the app
 * reads and the query builders it calls, which write GraphQL text on the served support library.
 */
public final class Storefront {
    /** Writes a selection into a query. */
    public interface QueryDefinition {
        void define(StringBuilder query);
    }

    public interface CustomerQueryDefinition {
        void define(CustomerQuery query);
    }

    public interface QueryRootQueryDefinition {
        void define(QueryRootQuery query);
    }

    /** A query whose builder, a, and field and fragment starts, b and c, the app calls directly. */
    public abstract static class SelectionQuery<T extends SelectionQuery<T>> extends Query<T> {
        public final StringBuilder a;

        SelectionQuery(StringBuilder builder) {
            super(builder);
            a = builder;
        }

        public void b(String field) {
            startField(field);
        }

        public void c(String typeName) {
            startInlineFragment(typeName);
        }
    }

    public static class CustomerQuery extends SelectionQuery<CustomerQuery> {
        public CustomerQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class OrderQuery extends SelectionQuery<OrderQuery> {
        public OrderQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class OrderLineItemQuery extends SelectionQuery<OrderLineItemQuery> {
        public OrderLineItemQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class DiscountApplicationQuery extends SelectionQuery<DiscountApplicationQuery> {
        public DiscountApplicationQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class PricingValueQuery extends SelectionQuery<PricingValueQuery> {
        public PricingValueQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class ProductVariantQuery extends SelectionQuery<ProductVariantQuery> {
        public ProductVariantQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class ProductQuery extends SelectionQuery<ProductQuery> {
        public ProductQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class NodeQuery extends SelectionQuery<NodeQuery> {
        public NodeQuery(StringBuilder builder) {
            super(builder);
        }
    }

    public static class MailingAddressQuery extends SelectionQuery<MailingAddressQuery> {
        public MailingAddressQuery(StringBuilder builder) {
            super(builder);
        }

        /** Selects the formatted address, with its optional arguments left out. */
        public void formatted() {
            b("formatted");
        }
    }

    public static class ImageQuery extends SelectionQuery<ImageQuery> {
        public ImageQuery(StringBuilder builder) {
            super(builder);
        }

        public void url() {
            b("url");
        }
    }

    public static class CollectionQuery extends SelectionQuery<CollectionQuery> {
        public CollectionQuery(StringBuilder builder) {
            super(builder);
        }

        /** Selects products(arguments){selection}. */
        public void products(QueryDefinition arguments, QueryDefinition fields) {
            b("products");
            a.append('(');
            arguments.define(a);
            a.append("){");
            fields.define(a);
            a.append('}');
        }
    }

    public static class QueryRootQuery extends SelectionQuery<QueryRootQuery> {
        public QueryRootQuery(StringBuilder builder) {
            super(builder);
        }

        /** Selects nodes(ids:[...]) with the given selection on each node. */
        public void nodes(List<?> ids, QueryDefinition fields) {
            b("nodes");
            a.append("(ids:[");
            for (int i = 0; i < ids.size(); i++) {
                if (i > 0) {
                    a.append(',');
                }
                appendQuotedString(a, String.valueOf(ids.get(i)));
            }
            a.append("]){");
            fields.define(a);
            a.append('}');
        }
    }

    /** A product. */
    public static class ProductNode {
        public final ID id;
        public final String handle;
        public final String title;
        public final String price;
        public String currencyCode = "USD";
        public String imageUrl;
        public String videoUrl;
        public long videoDuration;
        public final List<String> collections = new ArrayList<>();
        public final List<ProductVariant> variants = new ArrayList<>();
        public final List<String> reviews = new ArrayList<>();

        public ProductNode(String id, String handle, String title, String price) {
            this.id = new ID(id);
            this.handle = handle;
            this.title = title;
            this.price = price;
        }

        public ID getId() {
            return id;
        }
    }

    public static class ProductVariant {
        public final ID id;
        public final ProductNode product;
        public final String title;
        public boolean available = true;

        public ProductVariant(ProductNode product, String id, String title) {
            this.id = new ID(id);
            this.product = product;
            this.title = title;
        }

        public ID getId() {
            return id;
        }

        public ProductNode getProduct() {
            return product;
        }
    }

    public static class CartLine {
        public final ID id;
        public final ProductVariant merchandise;
        public int quantity;

        public CartLine(String id, ProductVariant merchandise, int quantity) {
            this.id = new ID(id);
            this.merchandise = merchandise;
            this.quantity = quantity;
        }

        public ID getId() {
            return id;
        }

        /** The line's merchandise, a variant. */
        public Object getMerchandise() {
            return merchandise;
        }

        /** The line's cost, at the product's price per unit. */
        public CartLineCost getCost() {
            // The cost is worked out from the product's price and currency, with the compare-at
            // amount always null; the SDK returns the cost the server sent.
            return new CartLineCost(new MoneyV2(merchandise.product.price, merchandise.product.currencyCode), null);
        }
    }

    public static class CartLineCost {
        private final MoneyV2 amountPerQuantity;
        private final MoneyV2 compareAtAmountPerQuantity;

        public CartLineCost(MoneyV2 amountPerQuantity, MoneyV2 compareAtAmountPerQuantity) {
            this.amountPerQuantity = amountPerQuantity;
            this.compareAtAmountPerQuantity = compareAtAmountPerQuantity;
        }

        public MoneyV2 getAmountPerQuantity() {
            return amountPerQuantity;
        }

        /** May be null. */
        public MoneyV2 getCompareAtAmountPerQuantity() {
            return compareAtAmountPerQuantity;
        }
    }

    public static class MoneyV2 {
        private final String amount;
        private final String currencyCode;

        public MoneyV2(String amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Returns the code as a String, where the SDK's MoneyV2 returns a CurrencyCode enum value.
         */
        public Object getCurrencyCode() {
            return currencyCode;
        }
    }

    public static class Order {
        public final ID id;
        public final String name;
        public final List<OrderLineItemEdge> lineItems = new ArrayList<>();
        public final List<Fulfillment> successfulFulfillments = new ArrayList<>();

        public Order(String id, String name) {
            this.id = new ID(id);
            this.name = name;
        }

        public OrderLineItemConnection getLineItems() {
            return new OrderLineItemConnection(lineItems);
        }
    }

    public static class OrderLineItemConnection {
        private final List<OrderLineItemEdge> edges;

        OrderLineItemConnection(List<OrderLineItemEdge> edges) {
            this.edges = edges;
        }

        public List<OrderLineItemEdge> getEdges() {
            return edges;
        }
    }

    public static class OrderLineItemEdge {
        public final OrderLineItem node;

        public OrderLineItemEdge(String title, ProductVariant variant, int quantity) {
            this.node = new OrderLineItem(title, variant, quantity);
        }

        public OrderLineItem getNode() {
            return node;
        }
    }

    public static class OrderLineItem {
        public final String title;
        public final ProductVariant variant;
        public final Integer quantity;

        public OrderLineItem(String title, ProductVariant variant, Integer quantity) {
            this.title = title;
            this.variant = variant;
            this.quantity = quantity;
        }

        /** Null once the variant is gone. */
        public ProductVariant getVariant() {
            return variant;
        }

        public Integer getQuantity() {
            return quantity;
        }
    }

    public static class Fulfillment {
        public final List<FulfillmentTrackingInfo> trackingInfo = new ArrayList<>();

        public List<FulfillmentTrackingInfo> getTrackingInfo() {
            return trackingInfo;
        }
    }

    public static class FulfillmentTrackingInfo {
        public final String url;

        public FulfillmentTrackingInfo(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
