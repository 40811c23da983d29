package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.Intent;

import com.shopify.buy3.Storefront;

/** The app's outlined code: starts a screen, and selects four fields in order. */
public final class m_2 {
    public static void a(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void d(Storefront.OrderQuery query, String s1, String s2, String s3, String s4) {
        query.b(s1);
        query.b(s2);
        query.b(s3);
        query.b(s4);
    }
}
