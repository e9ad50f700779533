package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ES energy settings rules as cards: level 1 (DataBean), level 2 (ItemListBean), the child sets
 * of a level-2 item (ItemListXBean) and their cards (ItemListXXBean). data holds each card's
 * rule as a JSON string, which the screen edits in place.
 */
public class EnergySetAutoCardListModel implements Serializable {

    public static class DataBean implements Serializable {
        public String name;
        public List<ItemListBean> itemList;

        public static class ItemListBean implements Serializable {
            public int id;
            public int type_id;
            public String data;
            public String startTime;
            public String endTime;
            public List<ItemListXBean> itemList;
            /** The child set chosen for this item, its name and its cards. */
            public ItemListXBean selectChildSetItem;
            public String childSetName;
            public List<ItemListXBean.ItemListXXBean> childSetList;

            public static class ItemListXBean implements Serializable {
                public int id;
                public String name;
                public int dis_type;
                public List<ItemListXXBean> itemList;
                /** For dis_type 2: the switch cards (type "2") by id, moved out of itemList. */
                public Map<String, ItemListXXBean> switchList_map;

                public static class ItemListXXBean implements Serializable {
                    public int id;
                    public String type;
                    public String data;
                    public String startTime;
                    public String endTime;
                    public String cardIndex;
                    /** Position of the level-1 entry this card belongs to. */
                    public int parentPosition;
                }
            }
        }
    }
}
