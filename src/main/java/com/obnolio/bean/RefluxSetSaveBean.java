/*
 * Carries a reflux-control setting to be saved, with fastjson JSONField names matching the
 * snake_case fields. Every scalar is boxed (Integer or Double), so a value that was never set
 * stays null instead of becoming 0. The setting is keyed by sid rather than the id field of
 * RefluxSetBean.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RefluxSetSaveBean {

    @JSONField(name = "grid_type")
    public Integer grid_type;
    @JSONField(name = "a_value")
    public Double a_value;
    @JSONField(name = "b_value")
    public Double b_value;
    @JSONField(name = "c_value")
    public Double c_value;
    @JSONField(name = "is_control")
    public Integer is_control;
    @JSONField(name = "control_type")
    public Integer control_type;
    @JSONField(name = "control_value")
    public Double control_value;
    @JSONField(name = "sid")
    public Integer sid;
    /**
     * example and example_model are private and have no accessors in this class.
     */
    private String example;
    private String example_model;
    @JSONField(name = "meter_list")
    public List<MeterListBean> meter_list;




    /**
     * Static nested type, so it can be created without an enclosing save bean.
     */
    public static class MeterListBean {

        public Integer type;
        @JSONField(name = "location")
        public Integer location;
        /**
         * CT gains are held as Double here, unlike the Integer list in RefluxSetBean's meter
         * entry.
         */
        @JSONField(name = "ct_gain")
        public List<Double> ct_gain;
        @JSONField(name = "meter_id")
        public List<String> meter_id;


    }
}
