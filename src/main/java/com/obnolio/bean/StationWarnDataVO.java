/*
 * Station warning flags as booleans, the same set as StationInfoBean.WarnData except me_warn.
 */
package com.obnolio.bean;

public class StationWarnDataVO {

    /**
     * 设备受限(保留)
     */
    public boolean l3_warn;
    /**
     * 电站通讯停止
     */
    public boolean g_warn;
    /**
     * 用户绑定
     */
    public boolean s_ustable;
    /**
     * 用户过期
     */
    public boolean s_uoff;
    /**
     * 用户过期
     */
    public boolean s_uid;
}
