package com.obnolio.proto.utils;

import com.obnolio.bean.LdRsdListBean;
import com.obnolio.bean.LdRsdStringListBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Process-wide settings and state of the device link.
 */
public class ClientConstants {
    public static final boolean DEBUG_LD_LOG = false;
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_MSEL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    /**
     * Requests go through ClientTest.sendMessage with a callback instead of the polling timer.
     */
    public static boolean mNettyCallBack = false;
    /**
     * The device is a gateway: its frames carry the 14-byte gateway block.
     */
    public static boolean mIsGwMode = false;
    /**
     * The DTU speaks the new real-data protocol (0xA311).
     */
    public static boolean isNewProtocol = false;
    public static boolean isShowLdAlarm = false;
    /**
     * RSD logger build step: 3 strings sent, 4 built.
     */
    public static int dtl_build_status = 0;
    public static List<LdRsdStringListBean> mLdRsdStringList;
    public static List<LdRsdListBean> mLdRsdList;
}
