package w9.o_2;

/** Stand-in for the Storefront SDK's customer query definition. */
public interface c4_2 {
    void c(b4_2 query);
}
