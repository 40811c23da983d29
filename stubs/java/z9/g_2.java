package z9;

/**
 * Stand-in for the Shopify Storefront SDK's query base: every query object of one request appends
 * its GraphQL selections to the same builder.
 */
public abstract class g_2<T extends g_2<T>> {
    public final StringBuilder a;
    private boolean first = true;

    protected g_2(StringBuilder builder) {
        this.a = builder;
    }

    /** Starts a field: a comma unless it is this object's first selection, then the name. */
    public void b(String field) {
        startSelection();
        a.append(field);
    }

    /** Starts an inline fragment on a type, with the same comma rule as a field. */
    public void c(String typeName) {
        startSelection();
        a.append("...on ").append(typeName).append('{');
    }

    private void startSelection() {
        if (!first) {
            a.append(',');
        }
        first = false;
    }

    /** Appends s as a quoted GraphQL string, escaping quotes, backslashes and line breaks. */
    public static void a(StringBuilder sb, String s) {
        sb.append('"');
        for (char ch : String.valueOf(s).toCharArray()) {
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch == '\n') {
                sb.append("\\n");
            } else if (ch == '\r') {
                sb.append("\\r");
            } else {
                sb.append(ch);
            }
        }
        sb.append('"');
    }
}
