package com.obnolio.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

public class DiscoverNetIpUtil {

    /**
     * True when the phone's own hotspot is on. The state is only offered through the hidden
     * WifiManager.isWifiApEnabled; when it cannot be read the answer is false.
     */
    public static boolean isWifiApOpen(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            return false;
        }
    }
}
