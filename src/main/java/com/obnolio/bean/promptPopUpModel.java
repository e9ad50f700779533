package com.obnolio.bean;

/**
 * 弹窗信息
 */
public class promptPopUpModel {

    /**
     * message : 获取成功
     * status : 1
     */

    public String message;
    public int status;
    /**
     * data stays null when the response has no data object, so check it before reading title or
     * context.
     */
    public DataBean data;


    /**
     * title : title
     * context : text
     */

    public class DataBean {
        /**
         * Update title
         */
        public String title;
        /**
         * Update Content
         */
        public String context;

        /**
         * Update DateTime
         */
        public String update_at;
    }
}
