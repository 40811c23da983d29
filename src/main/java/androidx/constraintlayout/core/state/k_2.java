package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class k_2 {
    public static void a(StringBuilder sb, char c1, String s, char c2) {
        sb.append(c1).append(s).append(c2);
    }

    public static void b(StringBuilder sb, char c, Storefront.OrderQuery query, String field1, String field2) {
        sb.append(c);
        query.b(field1);
        query.b(field2);
    }
}
