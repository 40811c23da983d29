package w9.o_2;

/** Stand-in for the Storefront SDK's order line item edge. */
public class g8_2 {
    public final Node node;

    public g8_2(String title, s9_2 variant, int quantity) {
        this.node = new Node(title, variant, quantity);
    }

    public Node s() {
        return node;
    }

    /** An order line item: u() its variant (null once the variant is gone), g() its quantity. */
    public static class Node {
        public final String title;
        public final s9_2 variant;
        public final Integer quantity;

        public Node(String title, s9_2 variant, Integer quantity) {
            this.title = title;
            this.variant = variant;
            this.quantity = quantity;
        }

        public s9_2 u() {
            return variant;
        }

        public Integer g() {
            return quantity;
        }
    }
}
