package androidx.recyclerview.widget;

import android.webkit.WebResourceRequest;

/** The app's outlined code: whether a request's URL contains a text. */
public final class b_2 {
    public static boolean c(WebResourceRequest request, String s) {
        return request.getUrl().toString().contains(s);
    }
}
