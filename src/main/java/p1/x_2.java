package p1;

/** The app's outlined query-writing code: appends its arguments, then starts a line item query. */
public final class x_2 {
    public static w9.o_2.h8_2 a(StringBuilder sb, char c1, String s, char c2, StringBuilder sb2) {
        sb.append(c1).append(s).append(c2);
        return new w9.o_2.h8_2(sb2);
    }
}
