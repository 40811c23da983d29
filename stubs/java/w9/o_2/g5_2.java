package w9.o_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Storefront SDK's fulfillment. */
public class g5_2 {
    public final List<k5_2> trackingInfo = new ArrayList<>();

    public List<k5_2> s() {
        return trackingInfo;
    }
}
