package w9.o_2;

/** Stand-in for the Storefront SDK's image query. */
public class r5_2 extends z9.g_2<r5_2> {
    public r5_2(StringBuilder builder) {
        super(builder);
    }

    /** Selects the image URL. */
    public void d() {
        b("url");
    }
}
