package w9.o_2;

/** Stand-in for a Shopify Storefront SDK query type. */
public class y9_2 extends z9.g_2<y9_2> {
    public y9_2(StringBuilder builder) {
        super(builder);
    }
}
