package w9.o_2;

/** Stand-in for the Storefront SDK's cart line. */
public class n_2 {
    public final z9.e_2 id;
    public final s9_2 merchandise;
    public int quantity;

    public n_2(String id, s9_2 merchandise, int quantity) {
        this.id = new z9.e_2(id);
        this.merchandise = merchandise;
        this.quantity = quantity;
    }

    public z9.e_2 getId() {
        return id;
    }

    /** The line's merchandise, a variant. */
    public Object i() {
        return merchandise;
    }

    /** The line's cost, at the product's price per unit. */
    public Cost c() {
        return new Cost(new Money(merchandise.product.price, merchandise.product.currencyCode), null);
    }

    /** A cart line's cost: s() the amount per unit, t() the compare-at amount (may be null). */
    public static class Cost {
        private final Money amount;
        private final Money compareAtAmount;

        public Cost(Money amount, Money compareAtAmount) {
            this.amount = amount;
            this.compareAtAmount = compareAtAmount;
        }

        public Money s() {
            return amount;
        }

        public Money t() {
            return compareAtAmount;
        }
    }

    /** An amount, s(), in a currency, t(). */
    public static class Money {
        private final String amount;
        private final String currencyCode;

        public Money(String amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }

        public String s() {
            return amount;
        }

        public Object t() {
            return currencyCode;
        }
    }
}
