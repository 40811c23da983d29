package androidx.constraintlayout.core.state;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class j_2 {
    public static void c(StringBuilder sb, char c1, w9.o_2.i8_2 query, String field, char c2) {
        sb.append(c1);
        query.b(field);
        sb.append(c2);
    }

    public static void d(w9.o_2.z8_2 query, String type, StringBuilder sb, String field, char c) {
        query.c(type);
        sb.append(field).append(c);
    }
}
