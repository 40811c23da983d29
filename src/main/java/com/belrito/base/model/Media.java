/*
 * Holds a product video's address and length, built by ProductService.save when a node has a
 * video.
 */
package com.belrito.base.model;

/** A product's video: URL and length in ms. */
public class Media {
    public String url;
    public long duration;

    public Media(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }
}
