/*
 * Carries a tid and two serial lists, miSnsSucs and miSnsFailds, that start empty. The
 * miMOperatingStatus list of miSn/progressRate pairs is null until set.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LdCommanStatusModel implements Serializable {
    public String tid;
    public List<String> miSnsSucs = new ArrayList<>();
    public List<String> miSnsFailds = new ArrayList<>();
    public List<MiMOperatingStatusBean> miMOperatingStatus;

    public static class MiMOperatingStatusBean implements Serializable {
        public String miSn;
        public int progressRate;
    }
}
