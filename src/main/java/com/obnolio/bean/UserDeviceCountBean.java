/*
 * Holds a user's device counts by type, with fastjson JSONField names mapping snake_case keys such
 * as dtu_num to private camelCase fields reached through getters and setters.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Six independent int counts; none is derived from another, so any total must be summed by the
 * caller.
 */
public class UserDeviceCountBean {
    /**
     * station_num
     */
    @JSONField(name = "station_num")
    private int stationNum;
    /**
     * dtu_num
     */
    @JSONField(name = "dtu_num")
    private int dtuNum;
    /**
     * repeater_num
     */
    @JSONField(name = "repeater_num")
    private int repeaterNum;
    /**
     * mi_num
     */
    @JSONField(name = "mi_num")
    private int miNum;
    /**
     * meter_num
     */
    @JSONField(name = "meter_num")
    private int meterNum;
    /**
     * inv_num
     */
    @JSONField(name = "inv_num")
    private int invNum;

    /**
     * Each getter returns the stored count unchanged, and each count is 0 until set; setters take
     * any int without range checks, including negatives.
     */
    public int getStationNum() {
        return stationNum;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public int getDtuNum() {
        return dtuNum;
    }

    public void setDtuNum(int dtuNum) {
        this.dtuNum = dtuNum;
    }

    public int getRepeaterNum() {
        return repeaterNum;
    }

    public void setRepeaterNum(int repeaterNum) {
        this.repeaterNum = repeaterNum;
    }

    public int getMiNum() {
        return miNum;
    }

    public void setMiNum(int miNum) {
        this.miNum = miNum;
    }

    public int getMeterNum() {
        return meterNum;
    }

    public void setMeterNum(int meterNum) {
        this.meterNum = meterNum;
    }

    public int getInvNum() {
        return invNum;
    }

    public void setInvNum(int invNum) {
        this.invNum = invNum;
    }
}
