package com.obnolio.utils;

import android.os.SystemClock;

public class ToolsUtil {

    private static long lastClickTime;

    /**
     * True when the previous accepted click lies less than intervalMs back; such a click is
     * ignored and does not move the reference time.
     */
    public static synchronized boolean isFastDoubleClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Lower-case hex MD5, as StringUtilsDawn.toMd5.
     */
    public static String md5(String str) {
        return StringUtilsDawn.toMd5(str);
    }
}
