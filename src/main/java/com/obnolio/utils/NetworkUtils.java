/*
 * Answers connectivity questions from Android system services: whether mobile data is switched on
 * (read by reflection), whether Wi-Fi is on and holds an IP address, and which of Wi-Fi or mobile
 * is currently connected. The type checks all go through getNetType. It returns a two-element
 * array whose first slot is TYPE_WIFI, TYPE_MOBILE or "Unknown" and whose second slot holds the
 * mobile subtype name. No state is kept between calls, so each method queries the services afresh.
 */
package com.obnolio.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class NetworkUtils {

    /**
     * Reads the mobile data switch through the hidden {@code getDataEnabled} method
     * of {@link TelephonyManager}.
     *
     * @param context the Context
     * @return {@code true} if mobile data is enabled, {@code false} otherwise or on failure
     */
    public static boolean getDataEnabled(Context context) {
        try {
            TelephonyManager telephonyService = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // getDeclaredMethod looks only at methods declared on the runtime class of the
            // service, and it throws NoSuchMethodException rather than returning null when the
            // method is absent. That case ends in the catch block and the false result.
            Method getMobileDataEnabledMethod =
                    telephonyService.getClass().getDeclaredMethod("getDataEnabled");

            if (null != getMobileDataEnabledMethod) {
                // The reflective result is unboxed here, so a null return would throw; that
                // exception is also caught below and gives false.
                boolean mobileDataEnabled = (boolean) getMobileDataEnabledMethod.invoke(telephonyService);
                return mobileDataEnabled;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * 判断WIFI是否有效可用
     * @param context
     * @return
     */
    public static boolean isWifiAvailable(Context context) {
        // Both conditions must hold: Wi-Fi switched on and an IP assigned. A radio that is on but
        // not associated gives false.
        return getWifiEnabled(context) && isWiFiActive(context);
    }

    /**
     * 检测WIFI是否打开
     *
     * @param context
     * @return boolean
     */
    public static boolean getWifiEnabled(Context context) {
        return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
    }

    /**
     * 检测有没有连接到wifi
     *
     * @param context
     * @return
     */
    public static boolean isWiFiActive(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An IP address of 0 is taken as no connection, and a missing WifiInfo is treated the same
        // way.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        return wifiManager.isWifiEnabled() && ipAddress != 0;
    }



    /**
     * check whether net is wifi
     *
     * @return
     */
    @Deprecated
    public static boolean isWifi(Context context) {
        return TextUtils.equals(TYPE_WIFI, getNetType(context)[0]);
    }

    /**
     * check whether net is mobile
     *
     * @return
     */
    @Deprecated
    public static boolean isMobile(Context context) {
        return TextUtils.equals(TYPE_MOBILE, getNetType(context)[0]);
    }

    /**
     * Codes stored in slot 0 of getNetType's result; callers compare them with TextUtils.equals,
     * which tolerates null.
     */
    private static final String TYPE_MOBILE = "1";
    private static final String TYPE_WIFI = "2";

    public static boolean isNetAvailable(Context context) {
        // getNetType is called twice, so the two checks read separate snapshots; the result is
        // true when either one reports a connected type.
        return TextUtils.equals(TYPE_MOBILE,getNetType(context)[0]) || TextUtils.equals(TYPE_WIFI,getNetType(context)[0]);
    }

    /**
     * get current type
     *
     * @param context
     * @return [network type , mobile type]
     */
    private static String[] getNetType(Context context) {
        String[] result = new String[]{
                "Unknown",
                "Unknown"
        };
        // ConnectivityManager queries need ACCESS_NETWORK_STATE, so without it both slots come
        // back as "Unknown".
        if (context.getPackageManager().checkPermission(Manifest.permission.ACCESS_NETWORK_STATE,
                context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            // missing permission android.permission.ACCESS_NETWORK_STATE
            result[0] = "Unknown";
            return result;
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            result[0] = "Unknown";
            return result;
        }
        // Wi-Fi is checked first, so when both Wi-Fi and mobile report CONNECTED the result is
        // TYPE_WIFI and slot 1 stays "Unknown".
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
            result[0] = TYPE_WIFI;
        } else {
            NetworkInfo mobile = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
                result[0] = TYPE_MOBILE;
                // Only the mobile branch fills slot 1, with whatever subtype name the framework
                // reports for that network.
                result[1] = mobile.getSubtypeName();
            }
        }
        return result;
    }

}
