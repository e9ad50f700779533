/*
 * Holds process-wide mutable state as public static fields, so one part of the program can read
 * values another part stored. The values are request and heartbeat DTOs, gateway and ES serial
 * numbers in both numeric and string form, and one selected ES record. Nothing here synchronizes
 * access or keeps a numeric serial field consistent with its string counterpart. Only
 * mIsEsBuildComplete is initialized; every other field starts as null.
 */
package com.obnolio.proto.utils;

import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommDevCfg;
import com.obnolio.proto.bean.ld.gw.GWGetConfig;
import com.obnolio.proto.bean.ld.gw.GWHeartbeat;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.GetConfig;

public class GenerateDataCb {
     /**
     * 首次加载
     * */
    public static boolean mIsEsBuildComplete = true;
    /**
     * GW基本信息
     * */
    public static ConfigBasicBean mConfigBasicBean;
    /**
     * appgw config
     * */
    public static GetConfig.GetConfigReq mAppGetConfigReq;
    /**
     * GW基本信息
     * */
    public static GWInfo.GWInfoReqDTO mGwInfoReqDTO;
    /**
     * GW心跳
     * */
    public static GWHeartbeat.GWHBReqDTO mGwHbReqDTO;
    /**
     * GW序列号 10位
     * */
    public static Long mGwSn10;
    /**
     * GW序列号 16位str
     * */
    public static String mGwSnStr16;

    /**
     * appgw config
     * */
    public static GWGetConfig.GWGetConfigReq mAppGetConfigReqGwPb;

    /**
     * app get config ReqGwDTO
     * */
    public static CommDevCfg.CommDevCfgFetchReqDTO mAppGetConfigReqGw;
    /**
     * ES信息
     * */
    public static ESRegPB.ESRegReqDTO mEsRegReqDTO;
    /**
     * ES被选择用来定制的数据
     * */
    public static ESRegPB.RegInvMO mEsInvSelected;
    /**
     * ES数据
     * */
    public static ESDataPB.ESDataReqDTO mEsDataReqDTO;
    /**
     * ES序列号 10位
     * */
    public static Long mEsInvSn10;
    /**
     * ES序列号 16位
     * */
    public static Long mEsInvSn16;
    /**
     * ES序列号 16位str
     * */
    public static String mEsInvSn16Str;

    /**
     * Readers must handle null here, because nothing in this class assigns it.
     */
    public static APPInfomationData.APPInfoDataReqDTO mAppInfoDataReqDTO;

}
