package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class i8_2 extends z9.g_2<i8_2> {
    public i8_2(StringBuilder builder) {
        super(builder);
    }
}
