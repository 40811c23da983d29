package w9.o_2;

/** Stand-in for the Storefront SDK's selection definitions: writes a selection into a query. */
public interface QueryDefinition {
    void define(StringBuilder query);
}
