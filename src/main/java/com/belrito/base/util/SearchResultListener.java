/*
 * Callback receiving one page of products with its page token, count, next-page flag, filters and
 * an error code.
 */
package com.belrito.base.util;

import com.belrito.base.model.Product;

import java.util.ArrayList;

/** Receives a page of search results. */
public interface SearchResultListener {
    void onResults(ArrayList<Product> products, String page, int count, boolean hasNextPage, Object filters, int error);
}
