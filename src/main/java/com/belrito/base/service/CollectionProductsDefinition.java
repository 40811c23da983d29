/*
 * Writes the argument text of a collection's products query; define appends first:250, asking for
 * up to 250 products in one page.
 */
package com.belrito.base.service;

import com.belrito.base.model.CollectionQueryParams;
import com.shopify.buy3.Storefront.QueryDefinition;

import java.util.ArrayList;

/** The arguments of a collection's products query. */
public class CollectionProductsDefinition implements QueryDefinition {
    public CollectionProductsDefinition(ArrayList<?> list, String cursor, CollectionQueryParams params) {
    }

    @Override
    public void define(StringBuilder query) {
        query.append("first:250");
    }
}
