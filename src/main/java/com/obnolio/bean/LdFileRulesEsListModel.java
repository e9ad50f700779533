/*
 * Declares only nested types: neither the outer class nor DataBean has fields of its own.
 * BaseCfgBean and HighRankingCfgBean share one three-level shape, but they are distinct classes,
 * so code typed for one cannot take the other's objects even though the fields match.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdFileRulesEsListModel implements Serializable {

    public static class DataBean implements Serializable {

        public static class BaseCfgBean implements Serializable {
            public List<ItemListBean> itemList;

            /**
             * Top-level entry: an id and data plus a list of ItemListXBean groups.
             */
            public static class ItemListBean implements Serializable {
                public int id;
                public String data;
                public List<ItemListXBean> itemList;

                /**
                 * A group carries no id or data, only its list of leaf entries.
                 */
                public static class ItemListXBean implements Serializable {
                    public List<ItemListXXBean> itemList;

                    public static class ItemListXXBean implements Serializable {
                        public int id;
                        public String data;
                    }
                }
            }
        }

        public static class HighRankingCfgBean implements Serializable {
            public List<ItemListBean> itemList;

            public static class ItemListBean implements Serializable {
                public int id;
                public String data;
                public List<ItemListXBean> itemList;

                public static class ItemListXBean implements Serializable {
                    public List<ItemListXXBean> itemList;

                    public static class ItemListXXBean implements Serializable {
                        public int id;
                        public String data;
                    }
                }
            }
        }
    }
}
