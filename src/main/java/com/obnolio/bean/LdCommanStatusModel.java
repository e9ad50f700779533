package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdCommanStatusModel implements Serializable {
    public String tid;
    public List<String> miSnsSucs;
    public List<String> miSnsFailds;
    public List<MiMOperatingStatusBean> miMOperatingStatus;

    public static class MiMOperatingStatusBean implements Serializable {
        public String miSn;
        public int progressRate;
    }
}
