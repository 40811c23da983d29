package com.belrito.base.model;

import java.util.ArrayList;
import java.util.List;

/** A main menu row: its title and the screen or fragment key it opens. */
public class MenuEntry {
    public String title;
    public String screen;
    public List<MenuEntry> subItems = new ArrayList<>();

    public List<MenuEntry> getSubItems() {
        return subItems;
    }
}
