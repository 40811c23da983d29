package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class j_2 {
    public static void c(StringBuilder sb, char c1, Storefront.OrderQuery query, String field, char c2) {
        sb.append(c1);
        query.b(field);
        sb.append(c2);
    }

    public static void d(Storefront.PricingValueQuery query, String type, StringBuilder sb, String field, char c) {
        query.c(type);
        sb.append(field).append(c);
    }
}
