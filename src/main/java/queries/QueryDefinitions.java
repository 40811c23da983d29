package queries;

import w9.o_2.QueryDefinition;

/** The app's query selections. */
public final class QueryDefinitions {
    /** The product fields the app shows, on each node. */
    public static final QueryDefinition DEFAULT_FIELDS = query -> query.append("...on Product{id,title,handle,variants(first:250){edges{node{id,title}}}}");
}
