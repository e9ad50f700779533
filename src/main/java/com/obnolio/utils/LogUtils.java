package com.obnolio.utils;

import android.util.Log;

/**
 * Log wrapper with one default tag, plus the debug switches of the local device tools.
 */
public class LogUtils {

    private static final String TAG = "obnolio";

    /** Network configuration screens post their protocol log over EventBus when on. */
    public static boolean DEBUG_LD_NET_CFG_LOG = false;
    /** Micro-inverter DTU tools: show the "connect to the device Wi-Fi" dialog when it is lost. */
    public static boolean DEBUG_LD_NET_DIALOG = true;
    /** Same for the storage (ES) tools. */
    public static boolean DEBUG_LD_NET_DIALOG_ES = false;
    /** Same for the RSD logger tools. */
    public static boolean DEBUG_LD_NET_DIALOG_RSD = false;

    /** Request tick period of ClientTest in milliseconds. */
    public static int mDeliveryInterval = 1000;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
