/*
 * Only ALL exists here; Glide also offers NONE, DATA, RESOURCE and AUTOMATIC.
 */
package com.bumptech.glide.load.engine;

/** Stand-in for Glide's disk cache strategies. */
public enum DiskCacheStrategy {
    ALL
}
