/*
 * Holds a long time and three lists, all null until assigned: mpvDatas of mpvDataBean, mRpDatas of
 * plain Object, and mMeterData of MMeterDataBean. mRpDatas has no element type, so each element
 * must be cast or inspected before use. In mpvDataBean every reading is an int except gridP, which
 * is a double.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class LdRealDataModel implements Serializable {
    public long time;
    public List<mpvDataBean> mpvDatas;
    public List<Object> mRpDatas;
    public List<MMeterDataBean> mMeterData;

    public static class mpvDataBean implements Serializable {
        public String pvSn;
        public int deviceKind;
        public int pvPort;
        public int pvVol;
        public int pvCur;
        public int pvPower;
        public int pvEnergy;
        public int pvEnergyTotal;
        public int gridVol;
        public int gridVolMax;
        public int gridFreq;
        public double gridP;
        public int gridQ;
        public int gridI;
        public int gridPf;
        public int pvTemp;
        public int pvRunStatus;
        public int pvFaultNum;
        public int pvFaultCnt;
        public int pvWarnningCnt;
        public int pvLinkStatus;
        public int pvSendP;
        public int pvRevP;
        public int pvTime;
    }

    /**
     * Meter fields come in groups of a Total plus Tta, Ttb and Ttc variants; meterFactor and
     * meterFault stand alone.
     */
    public static class MMeterDataBean implements Serializable {
        public String meterSn;
        public int deviceKind;
        public int meterPTotal;
        public int meterPTta;
        public int meterPTtb;
        public int meterPTtc;
        public int meterFactor;
        public int meterEpTotal;
        public int meterEpTta;
        public int meterEpTtb;
        public int meterEpTtc;
        public int meterEnTotal;
        public int meterEnTta;
        public int meterEnTtb;
        public int meterEnTtc;
        public int meterFault;
    }
}
