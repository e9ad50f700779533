/*
 * Holds a user's permission reply: button and group nodes with open mode and path, plus data
 * permission paths.
 */
package com.obnolio.bean;

import java.util.List;

public class UserAuthBean {
    /**
     * pid is a String while id is an int, so linking a node to its parent needs a conversion.
     */
    public class UserAuthBtn {
        /**
         * 节点唯一id
         */
        public int id;
        /**
         * 组名称
         */
        public String name;
        /**
         * 上级id
         */
        public String pid;
        /**
         * 图标路径
         */
        public String icon;
        /**
         * 打开方式： 1跳转原生，2跳转错误页，3外链接打开
         */
        public int open_way;
        /**
         * 节点路径
         */
        public String path;
    }

    public class UserAuthData {
        /**
         * 节点路径
         */
        public String path;
    }

    /**
     * 组，按钮列表
     */
    public List<UserAuthBtn> btns;
    /**
     * 数据权限
     */
    public List<UserAuthData> datas;
}
