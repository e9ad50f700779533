/*
 * Maps a DTU rule record: id, dis_name, a raw val and a parsed rule object holding integer
 * settings, a module code and number, a channel count and a list of micro-inverter sns or rids.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 *@describe 描述 dtu 规则信息
 */
public class DtuRulesBean {

    /**
     * id : 4
     * dis_name : dtu_rule
     * val : [2,1,2]
     */

    @JSONField(name = "id")
    public int id;
    @JSONField(name = "dis_name")
    public String disName;
    /**
     * Held as String, so the sample's [2,1,2] arrives as that text, not as a list.
     */
    @JSONField(name = "val")
    public String val;

    /**
     * rule : {"version":1,"sun_spec":1,"dev_type":1,"series":1,"reflux":0,"repeater":0,"sub1g":0,"es":0,"power_limit":0,"module":"0","balance":0,"multiple":0,"connWay":0,"moduleNo":0,"mi_list":["300000211812270238","300000201812034657"]}
     */

    @JSONField(name = "rule")
    public RuleBean rule;

    /**
     * Most settings are ints, so a key missing from the JSON reads as 0 and cannot be told apart
     * from an explicit 0; module and moduleNo are Strings and stay null when missing.
     */
    public static class RuleBean {
        @JSONField(name = "version")
        public int version;
        @JSONField(name = "sun_spec")
        public int sunSpec;
        @JSONField(name = "dev_type")
        public int devType;
        @JSONField(name = "series")
        public int series;
        @JSONField(name = "reflux")
        public int reflux;
        @JSONField(name = "repeater")
        public int repeater;
        @JSONField(name = "sub1g")
        public int sub1g;
        @JSONField(name = "es")
        public int es;
        @JSONField(name = "power_limit")
        public int powerLimit;
        @JSONField(name = "module")
        public String module;
        @JSONField(name = "balance")
        public int balance;
        @JSONField(name = "multiple")
        public int multiple;
        @JSONField(name = "conn_way")
        public int connWay; //连接方式(最右表示：GPRS，GSM，LTE，第二位表示：WIFI,LAN,第三位表示RS485)
        @JSONField(name = "module_no")
        public String moduleNo; //模块号，空表示未设置
        @JSONField(name = "module_count")
        public int moduleCount; //模块通道数量
        @JSONField(name = "inner")
        public int inner;
        /**
         * The sample entries are 18-digit sn strings.
         */
        @JSONField(name = "mi_list")
        public List<String> miList; //微逆sn或rid

    }
}
