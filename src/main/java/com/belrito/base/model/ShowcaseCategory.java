/*
 * A category's id and its pictures; pictures starts as an empty list, so reads before setPictures
 * see no pictures rather than null.
 */
package com.belrito.base.model;

import io.realm.RealmList;

/** A showcase category. */
public class ShowcaseCategory {
    public String id;
    public RealmList<ShowcasePicture> pictures = new RealmList<>();

    public void setPictures(RealmList<ShowcasePicture> pictures) {
        this.pictures = pictures;
    }
}
