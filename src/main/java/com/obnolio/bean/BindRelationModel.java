package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Micro-inverters scanned for binding: each with its serial and its chosen ports.
 */
public class BindRelationModel implements Serializable {

    public static class DataBean implements Serializable {

        public static class ReListBean implements Serializable {
            public List<MiListBean> miList;

            public static class MiListBean implements Serializable {
                public String miSn;
                public List<String> miPortList;
            }
        }
    }
}
