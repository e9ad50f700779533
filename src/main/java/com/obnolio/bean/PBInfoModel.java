/*
 * Gathers one decoded data packet in a single model: top-level DTU and packet counters, one DTU
 * info block, and lists of repeater, pv and meter info beans. The nested classes are static, so
 * each can be created without a PBInfoModel instance. Only MpvInfoBean defines equality: it
 * compares entries by pvSn alone, which makes lists or sets of pv entries collapse duplicates by
 * serial.
 */
package com.obnolio.bean;

import java.util.List;

public class PBInfoModel {
    /**DTU信息**/
    public String dtuSn;//DTUSN
    public int channel;//DTU信道
    /**
     * packageNow is a position among packageNub packets; the class does not check that it stays
     * within that count.
     */
    public int packageNub;//包数量
    public int packageNow;//当前包

    public int deviceNub;//设备数量
    public int pvNub;//逆变器数量
    public int time;//数据时间
    /**
     * A single DTU info object, while the other device kinds are kept as lists.
     */
    public MDtuInfoBean mAPPDtuInfo;
    public List<MRpInfoBean> mAPPRpInfo;
    public List<MpvInfoBean> mAPPpvInfo;
    public List<MMeterInfoBean> mAPPMeterInfo;

    /**
     * DTU信息
     */
    public static class MDtuInfoBean{

        public int deviceKind;//设备类型
        public int dtuHw;//硬件版本
        public int dtuSw;//软件版本
        public int dtuRfHw;//硬件版本
        public int dtuRfSw;//软件版本
        public int dtuRuleId;//模型码
        public String gprsImei;//gprs识别码
        public String gprsVsn;//gprs模组版本
        public String wifiVsn;
        /**
         * Held as a long timestamp; the class does not fix its unit.
         */
        public long communicationTime;//开机时间的时间戳
        public int dtuErrorCode;
        public int sub1gRp;
        public int sub1gFqband;
        public int sub1gChtotal;
        public int sub1gChnum;
        public int sub1gChtnum;
        public int signalStrength;//信号强度
        public int accessModel;//接入方式
        public int dtu485Addr;
        public int dtu485Mode;
        public String kaNub;//卡号
        public int dtuStepTime;//dtu组网时间
    }

    /**
     * Rp信息
     */
    public static class MRpInfoBean{

        public int device_kind;//设备类型
        public int rp_hw;
        public int rp_sw;
        public int rp_rule_id;
        public int rp_sn;
    }

    /**
     * pv信息
     */
    public static class MpvInfoBean{

        public int deviceKind;//设备类型
        public String pvSn;//序列号
        public int pvHw;
        public int pvSw;
        public int pvRfHw;
        public int pvRfSw;
        public int pvUsfw;
        public int pvHwPn;
        public int miRuleId;
        public int pvLinkStatusDawn;
        public int WCountDawn;
        public double pvPowerDawn;
        public int pvGpf;
        public int pvGpfCode;
        public int WCodeDawn;

        /**
         * Two entries are equal when their pvSn values are equal or both null; every other field,
         * power included, is ignored. Objects of a different class, including subclasses, are
         * never equal because getClass is compared.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            MpvInfoBean other = (MpvInfoBean) obj;
            if (pvSn == null) return other.pvSn == null;
            return pvSn.equals(other.pvSn);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((pvSn == null) ? 0 : pvSn.hashCode());
            return result;
        }
    }

    /**
     * Meter信息
     */
    public static class MMeterInfoBean{

        public int deviceKind;//设备类型
        public String meterSn;
        public int accessMode;
        public int meterModel;
        public int meterCt;
        public int comWay;
    }
}
