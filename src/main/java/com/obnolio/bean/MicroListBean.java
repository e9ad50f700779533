/*
 * Wraps a list, null until set, of entries pairing an int id with sn.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class MicroListBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public String sn;
    }
}
