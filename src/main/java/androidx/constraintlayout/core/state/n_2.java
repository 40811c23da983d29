package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class n_2 {
    public static void b(Storefront.OrderQuery query, String field, StringBuilder sb, char c, String s) {
        query.b(field);
        sb.append(c).append(s);
    }
}
