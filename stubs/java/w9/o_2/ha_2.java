package w9.o_2;

import java.util.List;

/** Stand-in for the Storefront SDK's query root. */
public class ha_2 extends z9.g_2<ha_2> {
    public ha_2(StringBuilder builder) {
        super(builder);
    }

    /** Selects nodes(ids:[...]) with the given selection on each node. */
    public void e(List<?> ids, QueryDefinition fields) {
        b("nodes");
        a.append("(ids:[");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                a.append(',');
            }
            z9.g_2.a(a, String.valueOf(ids.get(i)));
        }
        a.append("]){");
        fields.define(a);
        a.append('}');
    }
}
