/*
 * Carries index, mpptN and stringName, with its LdRsdListBean entries in list, which starts empty.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LdRsdStringListBean implements Serializable {
    public int index;
    public int mpptN;
    public String stringName;
    public List<LdRsdListBean> list = new ArrayList<>();
}
