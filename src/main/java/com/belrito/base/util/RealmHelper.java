/*
 * Finds a stored product by walking every stored product and comparing ids, a linear scan that
 * returns the first match.
 */
package com.belrito.base.util;

import com.belrito.base.model.Product;

import io.realm.Realm;

/** Lookups of stored products. */
public final class RealmHelper {

    /** The stored product with this id, or null. */
    public static Product findProduct(Realm realm, String productId) {
        for (Product product : realm.where(Product.class)) {
            // A null productId never matches, since equals with null is false.
            if (product.id.equals(productId)) {
                return product;
            }
        }
        return null;
    }
}
