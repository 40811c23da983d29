package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class z8_2 extends z9.g_2<z8_2> {
    public z8_2(StringBuilder builder) {
        super(builder);
    }
}
