package w9.o_2;

/** Stand-in for the Storefront SDK's query root definition. */
public interface ia_2 {
    void d(ha_2 query);
}
