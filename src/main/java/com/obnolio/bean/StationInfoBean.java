/*
 * Holds the station settings reply as public fields, with coded ints for type and status and two
 * int flags read through boolean getters. Nested classes group money, owner, warning, config,
 * group, city and time zone data; they are non-static inner classes, so each instance is tied to
 * an enclosing StationInfoBean.
 */
package com.obnolio.bean;

import java.util.List;

/**
 * 电站设置返回数据实体类
 */
public class StationInfoBean {

    /**
     * 电站ID
     */
    public int id;

    /**
     * 电站名称
     */
    public String name;

    /**
     * 电站地址
     */
    public String address;

    /**
     * 电站容量,未知容量容量为 0
     */
    public String capacitor;

    /**
     * 蓄电池容量,未设置为 0
     */
    public String bms_capacitor;

    /**
     * 类型 0未知 1居民 2工业 3商业 4政府 5学校
     */
    public int type;

    /**
     * 电价（单位元，无电价为0）
     */
    public double electricity_price;

    /**
     * 状态 1 正常，2异常 3未知
     */
    public int status;

    /**
     * 状态 1 正常，0作废
     */
    public int is_reflux;
    /**
     * Only exactly 1 gives true; 0, the default, and any other code give false.
     */
    public boolean getIsReflux() {
        return is_reflux == 1;
    }

    /**
     * 达峰状态 1 正常，0作废
     */
    public int is_balance;
    /**
     * Same rule as getIsReflux: true only when is_balance equals 1.
     */
    public boolean getIsBalance() {
        return is_balance == 1;
    }

    /**
     * 本地时间
     */
    public String local_time;

    /**
     * 图片 URL
     */
    public String pic_path;

    /**
     * 外网价格
     */
    public double in_price;
    /**
     * 美元单位
     */
    public String usd;

    /**
     * 收益币种单位
     */
    public String money_unit;

    public class MoneyData{
        /**
         * 币种编码
         */
        public String code;
        /**
         * 币种单元
         */
        public String unit;
    }

    /**
     * 币种
     */
    public MoneyData money_data;

    public class Owner{
        public int uid;
        /**
         * 户主
         */
        public String name;
        /**
         * 电话
         */
        public String user_name;

    }

    /**
     * A list, so a station may carry more than one owner; stays null until assigned.
     */
    public List<Owner> owner_list;


    /**
     * s_uoff and s_uid carry the same description; treat them as separate flags, since the code
     * defines no link between them.
     */
    public class WarnData{
        /**
         * 设备异常
         */
        public boolean me_warn;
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


    /**
     * 预警
     */
    public WarnData warn_data;

    /**
     * The three power limit values are Strings, so a missing limit and a numeric one must be told
     * apart before parsing; the switches below are ints, not booleans.
     */
    public class Config{
        /**
         * 限功率 null无值 按实际限功率
         */
        public String power_limit;

        /**
         * PF 限功率
         */
        public String power_limit_pf;

        /**
         * RE 限功率
         */
        public String power_limit_re;

        /**
         * 业主是否可以修改设备
         */
        public int owner_is_modify_dev;

        /**
         * 业主是否查看电站概整图配置
         */
        public int owner_is_show_layout;

        /**
         * 物理拓扑
         */
        public String layout_show;

        /**
         * 组件最大功率
         */
        public int module_max_power;

        /**
         * 一次调频优化开关
         */
        public int fcs;
    }

    /**
     * 配置
     */
    public Config config;

    /**
     * type and tid are raw int codes with no meaning defined in this class.
     */
    public class Group{
        public int id;
        /**
         * 上级ID
         */
        public int pid;

        /**
         * 上级链路
         */
        public String area;

        /**
         * 组名称
         */
        public String name;
        public int type;
        public String contact;
        public String phone;
        public int tid;
        public String icon;
    }

    public Group group;

    /**
     * parent_city is a list of these entries, each pairing a country code with a city name.
     */
    public class ParentCity{
        public int id;

        /**
         * 国码
         */
        public String country_code;

        /**
         * 城市名
         */
        public String city_name;
    }

    /**
     * 国码地址
     */
    public List<ParentCity> parent_city;


    /**
     * Holds only an id and a display name, not an offset; local_time is a separate String.
     */
    public class TimeZone{
        public int id;

        /**
         * 名称
         */
        public String dis_name;
    }
    /**
     * 电站时区
     */
    public TimeZone timezone;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 经度
     */
    public String longitude;


    public String create_at;

    private String example;
    private String example_model;
}
