/*
 * Maps the station setting rule reply to int fields through fastjson JSONField names.
 */
package com.obnolio.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StationSettingRuleBean {
    @JSONField(name = "balance")
    public int balance;
    @JSONField(name = "balance_version")
    public int balanceVersion;
    @JSONField(name = "reflux")
    public int reflux;
    @JSONField(name = "reflux_version")
    public int refluxVersion;
    @JSONField(name = "sub_brand")
    public int subBrand;


    /**
     * True only when subBrand equals 1; any other value gives false.
     */
    public boolean getSubBrand() {
        return this.subBrand == 1;
    }
}
