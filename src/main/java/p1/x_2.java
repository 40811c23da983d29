package p1;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments, then starts a line item query. */
public final class x_2 {
    public static Storefront.OrderLineItemQuery a(StringBuilder sb, char c1, String s, char c2, StringBuilder sb2) {
        sb.append(c1).append(s).append(c2);
        return new Storefront.OrderLineItemQuery(sb2);
    }
}
