/*
 * Holds dtuSn, one inv and a bmss list; its nested types carry only an sn and are separate from
 * LdRealDataEsModel's classes of the same names.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class PBInfoEsModel implements Serializable {
    public String dtuSn;
    public InvBean inv;
    public List<BmssBean> bmss;

    public static class InvBean implements Serializable {
        public String sn;
    }

    public static class BmssBean implements Serializable {
        public String sn;
    }
}
