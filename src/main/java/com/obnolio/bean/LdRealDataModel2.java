/*
 * Holds a long time and four lists, each null until assigned, of SGSMO, TGSMO, PvMO2 and MeterMO
 * entries, each carrying a String sn. In the first three types p is a double, while every other
 * reading is an int.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdRealDataModel2 implements Serializable {
    public long time;
    public List<SGSMO> sgsDatas;
    public List<TGSMO> tgsDatas;
    public List<PvMO2> pvDatas;
    public List<MeterMO> meterDatas;

    public static class SGSMO implements Serializable {
        public String sn;
        public int v;
        public int freq;
        public double p;
        public int temp;
        public int link;
    }

    /**
     * Same as SGSMO, except that its single v is split into vA, vB and vC.
     */
    public static class TGSMO implements Serializable {
        public String sn;
        public int vA;
        public int vB;
        public int vC;
        public int freq;
        public double p;
        public int temp;
        public int link;
    }

    public static class PvMO2 implements Serializable {
        public String sn;
        public int pi;
        public int v;
        public int i;
        public double p;
    }

    /**
     * Every reading is an int, so unlike the other three types it holds no fractional p.
     */
    public static class MeterMO implements Serializable {
        public String sn;
        public int fault;
        public int pTt;
        public int pTta;
        public int pTtb;
        public int pTtc;
        public int uA;
        public int uB;
        public int uC;
        public int iA;
        public int iB;
        public int iC;
        public int epTt;
        public int epTta;
        public int epTtb;
        public int epTtc;
        public int enTt;
        public int enTta;
        public int enTtb;
        public int enTtc;
        public int pfTt;
        public int pfA;
        public int pfB;
        public int pfC;
    }
}
