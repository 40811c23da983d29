package com.belrito.base.model;

/** A product's media. */
public class Media {
}
