/*
 * A named group of rows: child starts empty, and each row's value and unit start as empty strings,
 * never null.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LdEsRealDataItemBean implements Serializable {
    public String name;
    public List<ChildListBean> child = new ArrayList<>();

    public static class ChildListBean implements Serializable {
        public boolean isTitle;
        public String name;
        public String value = "";
        public String unit = "";
    }
}
