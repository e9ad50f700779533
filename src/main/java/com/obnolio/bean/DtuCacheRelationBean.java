/*
 * Serializable record of a DTU's cached relations: its sn, use flag, id list and relation entries,
 * each linking dtl_sn, inv_sn and tran_sn to a dev_list of sn and series pairs.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class DtuCacheRelationBean implements Serializable {
    public String dtu_sn; //dtu sn
    public int use;         //使用状态（0：不是，1：是）
    public List<String> dtl_list;   //设配id集合
    public List<RelationListBean> relation_list; //关联列表
    public int state;

    public static class RelationListBean {
        public int id;
        public String dtl_sn; //逆变器id
        public String inv_sn; //逆变器sn
        public String tran_sn; //dtu的sn
        public List<DevListBean> dev_list;

        public static class DevListBean {
            public String sn;
            public int series;

        }
    }
}
