package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class l_2 {
    public static void a(StringBuilder sb, char c1, String s, char c2, char c3) {
        sb.append(c1).append(s).append(c2).append(c3);
    }

    public static void b(Storefront.OrderLineItemQuery query, String field1, String field2, StringBuilder sb, char c) {
        query.b(field1);
        query.b(field2);
        sb.append(c);
    }
}
