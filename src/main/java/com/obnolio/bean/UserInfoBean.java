package com.obnolio.bean;

import java.util.List;

/**
 * 用户信息
 */
public class UserInfoBean {

    /**
     * id
     */
    public int id;
    /**
     * 登陆名
     */
    public String user_name;
    /**
     * 用户名称
     */
    public String name;
    /**
     * 手机
     */
    public String phone;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 组ID
     */
    public int gid;
    /**
     * 租户ID
     */
    public int tid;
    /**
     * 0默认 1超级管理员 2系统管理员 3业务管理员 4审计管理员
     */
    public int src;
    /**
     * 类型 0未知 1居民 2工业 3商业 4政府 5学校
     */
    public int type;
    /**
     * 角色职责，1监控，2运维，0无
     */
    public int role_mod;

    /**
     * 用户身份，0=未开通，1=普通，2=业主
     */
    public int identity;

    /**
     * GDPR常规授权
     */
    public class servicesBean {
        /**
         * Each entry of services carries only the gdpr value.
         */
        public int gdpr;
    }
    public List<servicesBean> services;

    /**
     * 预警通知
     */
    public class warn_allows{
        public int code;
        public String type_name;
        public String subject;
    }
    public List<warn_allows> warn_allows;

    /**
     * 状态
     */
    public int status;
    /**
     * 创建时间
     */

    public String create_at;

    /**
     * 创建人
     */

    public int create_by;

    /**
     * 更新时间
     */

    public String update_at;

    /**
     * 更新人
     */

    public int update_by;

    public List<Integer> role_ids;

    /**
     * group 对应关系和组名
     */
    public class group{
        public int id;
        /**
         * 组名清
         */
        public String name;
    }

    /**
     * The field has the same name as its class, which Java allows. The field is null when the
     * payload has no group object.
     */
    public group group;

    /**
     * roles 对应关系和权限名字
     */
    public class roles{
        public int id;
        /**
         * 权限名称
         */
        public String name;
    }

    /**
     * The roles list and role_ids are separate fields, each filled only from its own key.
     */
    public List<roles> roles;

    /**
     * tenant 对应关系和权限名字
     */
    public class tenant{
        public int id;
        /**
         *  名称
         */
        public String name;
        public String site_name;
        public String site_domain;
        /**
         * pid is an int here, unlike the String pid in UserAuthBean.UserAuthBtn.
         */
        public int pid;
        /**
         * 租户备注
         */
        public String note;
        /**
         * 图标
         */
        public String icon;
        /**
         * 租户类型
         */
        public int type;
        /**
         * 适用用户 位数 0为充电设备，其余为组个用户
         */
        public int seq;

    }
    public tenant tenant;

    private String example_model;
    private String example;
}
