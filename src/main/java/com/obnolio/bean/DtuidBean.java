/*
 * Describes a DTU and its repeaters, each repeater listing micros, with warning data at the top,
 * DTU and repeater level; getSnAddVc on DtuBean and on Repeater both build the sn label.
 */
package com.obnolio.bean;

import com.obnolio.utils.StringUtilsDawn;

import java.io.Serializable;
import java.util.List;

public class DtuidBean implements Serializable {

    public DtuBean dtu;
    public List<Repeater> repeater_list;

    /**
     * 后三个参数 已经不用并且新版展开列表 也没了
     */
    @Deprecated
    public DtuCacheRelationBean rsd_post_data;
    @Deprecated
    public List<DtuCacheRelationBean.RelationListBean> inv_list;
    @Deprecated
    public List<DtuCacheRelationBean.RelationListBean.DevListBean> dev_list;
    //告警
    public WarnDataBean warn_data;

    public class DtuBean implements Serializable {
        public int id;
        public String vc;//dtu虚拟码
        public String sn;
        public String micros;

        //告警
        public WarnDataBean warn_data;

        /**
         * Returns sn + "-" + vc when StringUtilsDawn.isNotEmptyOrNull(vc) holds, and sn alone
         * otherwise; e.g. sn "A1" with vc "7" gives "A1-7".
         */
        public String getSnAddVc() {
            return StringUtilsDawn.isNotEmptyOrNull(vc) ? sn + "-" + vc : sn;
        }
    }

    public class Repeater implements Serializable {
        public int id;
        public int inv_id; // 逆变器ID
        public String inv_sn; //逆变器sn
        public long tag;
        public String sn;
        public String vc;//虚拟码
        public int inv_type;//逆变器型号 ,主要用于柱状图显示系列特别处理
        public int dev_type;
        public List<MicrosBean> micros;

        /**
         * Same rule as DtuBean.getSnAddVc, applied to the repeater's own sn and vc.
         */
        public String getSnAddVc() {
            return StringUtilsDawn.isNotEmptyOrNull(vc) ? sn + "-" + vc : sn;
        }

        //告警
        public WarnDataBean warn_data;
    }
}
