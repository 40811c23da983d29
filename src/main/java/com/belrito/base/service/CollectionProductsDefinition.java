package com.belrito.base.service;

import com.belrito.base.model.CollectionQueryParams;

import java.util.ArrayList;

import w9.o_2.QueryDefinition;

/** The arguments of a collection's products query. */
public class CollectionProductsDefinition implements QueryDefinition {
    public CollectionProductsDefinition(ArrayList<?> list, String cursor, CollectionQueryParams params) {
    }

    @Override
    public void define(StringBuilder query) {
        query.append("first:250");
    }
}
