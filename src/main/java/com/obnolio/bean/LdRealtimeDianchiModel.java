/*
 * Only a container for nested types. ListBean's itemList is null until set, and ItemListBean has
 * only a three-string constructor, so it cannot be built without arguments.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdRealtimeDianchiModel implements Serializable {

    /**
     * One battery tab: its title (the battery serial, or "INV-BAT") and its rows.
     */
    public static class ListBean implements Serializable {
        public String key;
        public List<ItemListBean> itemList;

        public static class ItemListBean implements Serializable {
            public String name;
            public String val;
            public String unit;

            public ItemListBean(String name, String val, String unit) {
                this.name = name;
                this.val = val;
                this.unit = unit;
            }
        }
    }
}
