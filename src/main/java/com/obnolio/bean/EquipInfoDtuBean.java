package com.obnolio.bean;

import java.util.List;

/**
 *@describe 描述 查看详细信息的Bean
 */
public class EquipInfoDtuBean {

    /**
     * model_info : null
     * id : 95
     * tz_name : UTC
     * sn : 114B000F
     * sid : 147
     * station_name :
     * sw_soft_ver : 08.20-00.0003
     * sys_soft_ver : 08.20-01.0003
     * rule : {"sun_spec":1,"dev_type":132,"series":1,"reflux":0,"repeater":1,"sub1g":0,"es":0,"balance":0,"multiple":0}
     * init_soft_ver : 08.20-00.0003
     * init_rf_soft_ver :
     * init_hard_ver : 2
     * init_rf_hard_ver :
     * classify : 0
     * replace_num : 1
     * dtu_sn : 42221016364
     * micro_num : 1
     * mi_num : 1
     * create_at : 2023-05-25 10:31:44
     * create_by : 330
     * update_at : 2023-05-25 10:31:44
     * update_by : 330
     * repeater_num : [{"type":"AN","num":1}]
     */

    public Object model_info;//<map key=key(str),value=val(str)>
    public int id;
    public int sid;
    public String tz_name;
    public String sn;
    public String station_name;
    public String sw_soft_ver;
    public String sys_soft_ver;
    public RuleBean rule;
    public String init_soft_ver;
    public String init_rf_soft_ver;
    public String init_hard_ver;
    public String init_rf_hard_ver;
    public int classify;
    public int replace_num;
    public String dtu_sn;
    /**
     * micro_num and mi_num are Strings although the sample sends numbers, so compare them as text.
     */
    public String micro_num;
    public String mi_num;
    public String create_at;
    public int create_by;
    public String update_at;
    public int update_by;
    /**
     * Typed Object like model_info, so it holds whatever generic structure the parser builds. The
     * sample is a list of type/num objects, and callers must cast.
     */
    public Object repeater_num;//<repeater type="key",num=(Integer)val>

    /**
     * No JSONField annotations here, so field names must equal the JSON keys exactly.
     */
    public static class RuleBean {
        /**
         * sun_spec : 1
         * dev_type : 132
         * series : 1
         * reflux : 0
         * repeater : 1
         * sub1g : 0
         * es : 0
         * balance : 0
         * multiple : 0
         */

        public int sun_spec;
        public int dev_type;
        public int series;
        public int reflux;
        public int repeater;
        public int sub1g;
        public int es;
        public int balance;
        public int multiple;
        public int version;
        public int power_limit;
        public int module_count;
        public String module_no;
        /**
         * The element type is left open, so each entry must be checked before use.
         */
        public List<?> mi_list;
    }
}
