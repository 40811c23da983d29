package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class i_2 {
    public static void f(StringBuilder sb, char c1, String s, char c2, Integer n) {
        sb.append(c1).append(s).append(c2).append(n);
    }

    /** Appends c, then starts an inline fragment on type in a new query and appends field. */
    public static Storefront.PricingValueQuery d(StringBuilder sb, char c, StringBuilder sb2, String type, String field) {
        sb.append(c);
        Storefront.PricingValueQuery query = new Storefront.PricingValueQuery(sb2);
        query.c(type);
        sb2.append(field);
        return query;
    }
}
