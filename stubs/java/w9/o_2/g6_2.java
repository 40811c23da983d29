package w9.o_2;

/** Stand-in for the Storefront SDK's mailing address query. */
public class g6_2 extends z9.g_2<g6_2> {
    public g6_2(StringBuilder builder) {
        super(builder);
    }

    /** Selects the formatted address, with its optional arguments left out. */
    public void d() {
        b("formatted");
    }
}
