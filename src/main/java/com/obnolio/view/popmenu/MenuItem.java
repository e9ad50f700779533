/*
 * Fixed id and title of one menu entry; DropPopMenu shows only the title and never reads the id.
 */
package com.obnolio.view.popmenu;

/**
 * One entry of a DropPopMenu.
 */
public class MenuItem {
    private final int itemId;
    private final String itemTitle;

    public MenuItem(int itemId, String itemTitle) {
        this.itemId = itemId;
        this.itemTitle = itemTitle;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
