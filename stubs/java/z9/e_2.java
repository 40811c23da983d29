package z9;

/** Stand-in for the Shopify Storefront SDK's GraphQL ID. */
public final class e_2 {
    public final String a;

    public e_2(String id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && a.equals(((e_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
