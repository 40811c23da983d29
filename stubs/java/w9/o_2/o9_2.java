package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class o9_2 extends z9.g_2<o9_2> {
    public o9_2(StringBuilder builder) {
        super(builder);
    }
}
