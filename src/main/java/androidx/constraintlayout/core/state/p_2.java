package androidx.constraintlayout.core.state;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class p_2 {
    public static void b(StringBuilder sb, String s1, char c1, String s2, char c2) {
        sb.append(s1).append(c1).append(s2).append(c2);
    }
}
