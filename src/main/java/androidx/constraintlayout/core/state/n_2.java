package androidx.constraintlayout.core.state;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class n_2 {
    public static void b(w9.o_2.i8_2 query, String field, StringBuilder sb, char c, String s) {
        query.b(field);
        sb.append(c).append(s);
    }
}
