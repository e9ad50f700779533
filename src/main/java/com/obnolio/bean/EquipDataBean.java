/*
 * Serializable equipment record: sn, the inverter sn it belongs to, replacement count, type, BMS
 * type, capacity text, port, versions, DTU sn, inverter role and a connect and warn flag pair.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class EquipDataBean implements Serializable {

    /**
     * {"sn":"461210E0","inv_sn":"000082032290","replace_num":0,"type":50,"bms_type":1,"cap":"1700","location":2,"soft_ver":"01.02-03.0006","hard_ver":"02"}
     */

    public int id;
    public String sn;
    public String inv_sn;
    public int replace_num;
    public int type;
    public int bms_type; // bms 类型
    /**
     * Capacity kept as text, e.g. "1700" in the sample.
     */
    public String cap;
    public int location; // 接口
    public String soft_ver;//软件版本
    public String hard_ver; //硬件版本
    public WarnData warn_data;//告警数据
    public String dtu_sn;
    public int inv_role;
    public class WarnData implements Serializable{
        public boolean connect; // v23Serve表明BMS掉线，独立服务表明BMS掉线或软件版本号与逆变器版本号一致时为false，否则为true
        public boolean warn;
    }

}
