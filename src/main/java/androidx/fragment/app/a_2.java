package androidx.fragment.app;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class a_2 {
    public static void b(StringBuilder sb, char c1, String s1, char c2, String s2) {
        sb.append(c1).append(s1).append(c2).append(s2);
    }
}
