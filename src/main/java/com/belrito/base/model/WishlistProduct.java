/*
 * Id, title and price of a wishlisted product, read through plain getters that return the stored
 * strings unchanged.
 */
package com.belrito.base.model;

/** A product on the wishlist. */
public class WishlistProduct {
    public String id;
    public String title;
    public String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
