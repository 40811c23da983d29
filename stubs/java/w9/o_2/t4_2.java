package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class t4_2 extends z9.g_2<t4_2> {
    public t4_2(StringBuilder builder) {
        super(builder);
    }
}
