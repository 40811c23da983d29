package y4;

import w9.o_2.QueryDefinition;

/** Stand-in for the Storefront SDK's product connection selections. */
public final class b_2 {
    /** A page of products: their ids, titles, handles and the page info. */
    public static final QueryDefinition j = query -> query.append("edges{cursor,node{id,title,handle}},pageInfo{hasNextPage}");
}
