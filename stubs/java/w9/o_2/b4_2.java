package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class b4_2 extends z9.g_2<b4_2> {
    public b4_2(StringBuilder builder) {
        super(builder);
    }
}
