package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class w7_2 extends z9.g_2<w7_2> {
    public w7_2(StringBuilder builder) {
        super(builder);
    }
}
