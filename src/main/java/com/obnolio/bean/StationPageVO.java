package com.obnolio.bean;

import java.util.List;

public class StationPageVO {

    /**
     * id : 53
     * name : 测试
     * address : 广东省深圳市宝安区
     * capacitor : 10
     * status : 2
     * owner_name : 测试
     * tz_name : Antigua and Barbuda Standard Time
     * org_name : 测试
     */

    public String name;
    public String address;
    public String capacitor;
    public int status;
    public String create_at;
    public String owner_name;
    public String tz_name;
    public String org_name;

    //收藏
    public int is_stars;

    public int id;
    public int classify;
    public String city_code;
    public List<CitiesVO> parent_city;
    private String temp;

    /**
     * pci图片
     */
    public String pic_path;

    public int gid;

    /**
     * warn_data and real_data stay null when absent, so check them before reading their fields.
     */
    public StationWarnDataVO warn_data;

    /**
     * Non-static inner class, so building it needs an enclosing StationPageVO.
     */
    public class RealData {
        /**
         * 上次数据时间
         */
        public String last_data_time;
    }

    /**
     * 实时数据
     */
    public RealData real_data;
}
