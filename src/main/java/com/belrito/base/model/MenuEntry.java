/*
 * One menu row read from the app config; screen picks a fragment or a screen in
 * Theme1MainActivity.open, and url goes along as an extra.
 */
package com.belrito.base.model;

import java.util.ArrayList;
import java.util.List;

/** A main menu row: its title, the screen or fragment key it opens and the page a web screen shows. */
public class MenuEntry {
    public String title;
    public String screen;
    public String url;
    public List<MenuEntry> subItems = new ArrayList<>();

    public List<MenuEntry> getSubItems() {
        return subItems;
    }
}
