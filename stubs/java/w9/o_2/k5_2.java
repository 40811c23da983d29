package w9.o_2;

/** Stand-in for the Storefront SDK's fulfillment tracking info. */
public class k5_2 {
    public final String url;

    public k5_2(String url) {
        this.url = url;
    }

    public String s() {
        return url;
    }
}
