/*
 * A reply with a numeric code and a list of entries, each with an id, a mark, and content and
 * change left untyped as Object.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class EsCfgFetchStatusModel implements Serializable {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public int id;
        public Object content;
        public Object change;
        public int mark;
    }
}
