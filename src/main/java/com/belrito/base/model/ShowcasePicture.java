/*
 * Holds only the id of one picture in a showcase category.
 */
package com.belrito.base.model;

/** A showcase picture. */
public class ShowcasePicture {
    public String id;
}
