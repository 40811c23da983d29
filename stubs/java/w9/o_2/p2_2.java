package w9.o_2;

/** Stand-in for the Storefront SDK's collection query. */
public class p2_2 extends z9.g_2<p2_2> {
    public p2_2(StringBuilder builder) {
        super(builder);
    }

    /** Selects products(arguments){selection}. */
    public void d(QueryDefinition arguments, QueryDefinition fields) {
        b("products");
        a.append('(');
        arguments.define(a);
        a.append("){");
        fields.define(a);
        a.append('}');
    }
}
