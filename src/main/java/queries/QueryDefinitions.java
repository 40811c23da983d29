package queries;

import com.shopify.buy3.Storefront.QueryDefinition;

/** The app's query selections. */
public final class QueryDefinitions {
    /** The product fields the app shows, on each node. */
    public static final QueryDefinition DEFAULT_FIELDS = query -> query.append("...on Product{id,title,handle,variants(first:250){edges{node{id,title}}}}");

    /** A page of products: their ids, titles, handles and the page info. */
    public static final QueryDefinition PRODUCT_PAGE = query -> query.append("edges{cursor,node{id,title,handle}},pageInfo{hasNextPage}");
}
