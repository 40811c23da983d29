package w9.o_2;

/** Stand-in for the Storefront SDK's product variant. */
public class s9_2 {
    public final z9.e_2 id;
    public final ProductNode product;
    public final String title;
    public boolean available = true;

    public s9_2(ProductNode product, String id, String title) {
        this.id = new z9.e_2(id);
        this.product = product;
        this.title = title;
    }

    public z9.e_2 getId() {
        return id;
    }

    /** The variant's product. */
    public ProductNode w() {
        return product;
    }
}
