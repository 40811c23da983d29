package w9.o_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Storefront SDK's product node. */
public class ProductNode {
    public final z9.e_2 id;
    public final String handle;
    public final String title;
    public final String price;
    public String currencyCode = "USD";
    public String imageUrl;
    public String videoUrl;
    public long videoDuration;
    public final List<String> collections = new ArrayList<>();
    public final List<s9_2> variants = new ArrayList<>();
    public final List<String> reviews = new ArrayList<>();

    public ProductNode(String id, String handle, String title, String price) {
        this.id = new z9.e_2(id);
        this.handle = handle;
        this.title = title;
        this.price = price;
    }

    public z9.e_2 getId() {
        return id;
    }
}
