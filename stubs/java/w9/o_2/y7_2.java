package w9.o_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Storefront SDK's order. */
public class y7_2 {
    public final z9.e_2 id;
    public final String name;
    public final List<g8_2> lineItems = new ArrayList<>();
    public final List<g5_2> successfulFulfillments = new ArrayList<>();

    public y7_2(String id, String name) {
        this.id = new z9.e_2(id);
        this.name = name;
    }

    /** The order's line items. */
    public Lines u() {
        return new Lines();
    }

    /** The line item connection. */
    public class Lines {
        public List<g8_2> s() {
            return lineItems;
        }
    }
}
