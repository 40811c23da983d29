/*
 * Plain product record; ProductService.save fills it from shop nodes, setting imageUrl and media
 * after construction, and RealmHelper finds it by id.
 */
package com.belrito.base.model;

/** A product, as stored in Realm and listed on screens. */
public class Product {
    public String id;
    public String handle;
    public String title;
    public String price;
    public String imageUrl;
    public Media media;

    public Product(String id, String handle, String title, String price) {
        this.id = id;
        this.handle = handle;
        this.title = title;
        this.price = price;
    }
}
