package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Maps the JSON for a reflux-control setting and its meter list to Java fields, using fastjson
 * JSONField names to bind snake_case keys. The a, b, c and control values are boxed Doubles, so a
 * key missing from the JSON leaves them null, while the int fields fall back to 0.
 */
public class RefluxSetBean {

    @JSONField(name = "grid_type")
    public int gridType;
    @JSONField(name = "a_value")
    public Double aValue;
    @JSONField(name = "b_value")
    public Double bValue;
    @JSONField(name = "c_value")
    public Double cValue;
    @JSONField(name = "is_control")
    public int isControl;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "control_type")
    public int controlType;
    @JSONField(name = "control_value")
    public Double controlValue;
    /**
     * example and example_model are private and have no accessors in this class.
     */
    private String example;
    private String example_model;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "meter_list")
    public List<MeterListBean> meterList;



    /**
     * Static, so fastjson can create it without an enclosing RefluxSetBean instance. The type
     * field has no JSONField annotation and therefore binds under its own field name.
     */
    public static class MeterListBean {

        public int type;
        @JSONField(name = "location")
        public int location;
        /**
         * CT gains are read as integers here, whereas the save bean holds them as doubles.
         */
        @JSONField(name = "ct_gain")
        public List<Integer> ctGain;
        @JSONField(name = "meter_id")
        public List<String> meterId;


    }
}
