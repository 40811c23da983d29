package androidx.constraintlayout.core.state;

import com.shopify.buy3.Storefront;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class s_2 {
    public static void b(Storefront.MailingAddressQuery query, String s1, String s2, String s3, String s4) {
        query.b(s1);
        query.b(s2);
        query.b(s3);
        query.b(s4);
    }
}
