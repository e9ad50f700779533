/*
 * Holds a list of owner entries, each with a name, a user name and an int id.
 */
package com.obnolio.bean;

import java.util.List;

public class OwnerListBean {
    public List<OwnerListData> list;
    /**
     * OwnerListData is a non-static inner class, so creating one needs an enclosing OwnerListBean
     * instance.
     */
    public class OwnerListData{
        public String name;
        public String user_name;
        public int id;
    }
}
