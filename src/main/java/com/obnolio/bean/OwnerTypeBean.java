/*
 * Wraps a list, null until set, of OwnerTypeData entries, each with an id and name.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerTypeBean implements Serializable {
    public List<OwnerTypeData> list;

    public static class OwnerTypeData implements Serializable {
        public int id;
        public String name;
    }
}
