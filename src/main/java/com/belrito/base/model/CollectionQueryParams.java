package com.belrito.base.model;

/** How a collection's products are asked for. */
public class CollectionQueryParams {
}
