package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class h8_2 extends z9.g_2<h8_2> {
    public h8_2(StringBuilder builder) {
        super(builder);
    }
}
