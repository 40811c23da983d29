package androidx.constraintlayout.core.state;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class o_2 {
    public static void a(StringBuilder sb, String s1, char c, String s2) {
        sb.append(s1).append(c).append(s2);
    }
}
