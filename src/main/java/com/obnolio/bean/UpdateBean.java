/*
 * Holds the version update reply: the current version, a forced update code, and a DownMap with a
 * download URL, version code, notes and display version for each release channel. DownMap also
 * holds user ID lists for two channels and a ContentMap of three feature switches.
 */
package com.obnolio.bean;

import java.util.List;

/**
 *版本更新返回数据
 */
public class UpdateBean {
    /**
     * Each channel has four matching fields, a URL, a long version code, update notes and a
     * display version, named by suffix: none, _cs, _cs_gg or _gg.
     */
    public class DownMap {
        /**
         * 全球用户最新版本-安装包地址
         */
        public String hm_url;
        /**
         * CS地区最新版本-安装包地址
         */
        public String hm_url_cs;
        /**
         * CS统一版本最新版本-安装包地址
         */
        public String hm_url_cs_gg;
        /**
         * 国际版最新版本-安装包地址
         */
        public String hm_url_gg;
        /**
         * CS地区最新版本号
         */
        public long version_code_cs;
        /**
         * CS统一版本最新版本号
         */
        public long version_code_cs_gg;
        /**
         * 海外版本号
         */
        public long version_code;
        /**
         * 国际版最新版本号
         */
        public long version_code_gg;
        /**
         * CS地区更新日志
         */
        public String update_msg_cs;
        /**
         * CS统一版本更新日志
         */
        public String update_msg_cs_gg;
        /**
         * 全球用户最新版本更新日志
         */
        public String update_msg;
        /**
         * 国际版更新日志
         */
        public String update_msg_gg;
        /**
         * CS地区最新版本（显示）
         */
        public String version_show_cs;
        /**
         * CS统一版本最新版本（显示）
         */
        public String version_show_cs_gg;
        /**
         * 全球用户最新版本（显示）
         */
        public String version_show;
        /**
         * 国际版最新版本（显示）
         */
        public String version_show_gg;
        /**
         * CS统一版本更新用户ID
         */
        public List<Integer> update_user_list_cs_gg;
        /**
         * CS地区更新用户ID
         */
        public List<Integer> update_user_list_cs;

        public ContentMap content_map;

        public class ContentMap {
            /**
             * Initial values are false, false and true; these are what a ContentMap holds until a
             * field is set.
             */
            public boolean is_italy_self_test_report_clip = false;
            public boolean is_exception_clip = false;
            public boolean is_exception_catch = true;
        }

    }

    /**
     * 当前版本号
     */
    public String current_ver;
    /**
     * 是否强制更新：0否，1是
     */
    public int forced_update;
    public DownMap down_map;
}
