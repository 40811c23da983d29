package com.appsflyer.internal;

/** The app's outlined query-writing code: appends its arguments in order. */
public final class m_2 {
    public static void c(StringBuilder sb, char c1, char c2, char c3, char c4) {
        sb.append(c1).append(c2).append(c3).append(c4);
    }
}
