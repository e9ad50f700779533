package com.obnolio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.obnolio.SaleClientApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Wi-Fi helpers of the local device tools.
 * <p>
 * The devices open their own hotspots, and the tools tell them apart by the Wi-Fi name
 * (case-insensitive) "&lt;type&gt;-&lt;serial&gt;":
 * <ul>
 * <li>micro-inverter DTU ("power"): the name starts with "DTU"; "DTUP" is a DTU-Pro, "DTUL" a
 * DTU-Lite, "DTUI" an inner DTU; a serial of 9 characters is an integrator (OEM) DTU;</li>
 * <li>storage system ("ES"): the name starts with "ES";</li>
 * <li>RSD logger: the name starts with "RSD".</li>
 * </ul>
 */
public class NetWorkUtil {

    private static final String PREFIX_POWER = "DTU";
    private static final String PREFIX_DTU_PRO = "DTUP";
    private static final String PREFIX_DTU_LITE = "DTUL";
    private static final String PREFIX_DTU_INNER = "DTUI";
    private static final String PREFIX_ES = "ES";
    private static final String PREFIX_LOGGER = "RSD";
    private static final int OEM_SERIAL_LENGTH = 9;

    /** True while the app's traffic is bound to the mobile network (netSwitch2Gprs). */
    public static boolean mIsGprs = false;

    /**
     * Name of the connected Wi-Fi without the quotes Android adds; "" when there is none or it
     * cannot be read.
     */
    public static String getSSID(Context context) {
        try {
            WifiManager wifiManager = wifiManager(context);
            WifiInfo info = wifiManager.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
                return "";
            }
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static WifiManager wifiManager(Context context) {
        // Callers may pass a context that is not set yet (an adapter's, before it is attached).
        Context app = context == null ? SaleClientApplication.getContext() : context.getApplicationContext();
        return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    private static String ssidUpper(Context context) {
        return getSSID(context).trim().toUpperCase(Locale.ENGLISH);
    }

    public static boolean getWifiSsidIsPower(Context context) {
        return ssidUpper(context).startsWith(PREFIX_POWER);
    }

    public static boolean getWifiSsidIsEs(Context context) {
        return ssidUpper(context).startsWith(PREFIX_ES);
    }

    public static boolean getWifiSsidIsLogger(Context context) {
        return ssidUpper(context).startsWith(PREFIX_LOGGER);
    }

    public static boolean getWifiSsidIsDtuPro(Context context) {
        return ssidUpper(context).startsWith(PREFIX_DTU_PRO);
    }

    public static boolean getWifiSsidIsDtuLite(Context context) {
        return ssidUpper(context).startsWith(PREFIX_DTU_LITE);
    }

    public static boolean getWifiSsidIsDtuInner(Context context) {
        return ssidUpper(context).startsWith(PREFIX_DTU_INNER);
    }

    /**
     * A DTU hotspot whose serial, the part after the last "-", has 9 characters.
     */
    public static boolean getWifiSsidIsDtuOem9(Context context) {
        String ssid = ssidUpper(context);
        int dash = ssid.lastIndexOf('-');
        return ssid.startsWith(PREFIX_POWER) && dash >= 0 && ssid.length() - dash - 1 == OEM_SERIAL_LENGTH;
    }

    /**
     * True when the phone is on the hotspot of any device (DTU, storage system or logger).
     */
    public static boolean getWifiIsLd() {
        Context context = SaleClientApplication.getContext();
        return getWifiSsidIsPower(context) || getWifiSsidIsEs(context) || getWifiSsidIsLogger(context);
    }

    /**
     * IPv4 address of the phone on its Wi-Fi, e.g. "10.10.100.100". When the phone has no Wi-Fi
     * address (it runs the hotspot itself) the first non-loopback IPv4 address of its interfaces
     * is given; "" when there is none.
     */
    public static String getLocalIpStr(Context context) {
        try {
            int ip = wifiManager(context).getConnectionInfo().getIpAddress();
            if (ip != 0) {
                return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Names of the Wi-Fi networks of the last scan, each once, without empty names.
     */
    public static ArrayList<String> getWifiList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        try {
            List<ScanResult> results = wifiManager(context).getScanResults();
            if (results != null) {
                for (ScanResult result : results) {
                    if (StringUtilsDawn.isNotEmptyOrNull(result.SSID) && !list.contains(result.SSID)) {
                        list.add(result.SSID);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void startSystemWifiSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * true binds the app's traffic to the mobile network, so cloud requests still go out while
     * the Wi-Fi is a device hotspot without internet; false releases the binding.
     */
    public static void netSwitch2Gprs(boolean on) {
        if (on) {
            mIsGprs = bindTo(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else {
            bindTo(-1);
            mIsGprs = false;
        }
    }

    /**
     * true binds the app's traffic to the Wi-Fi (the device hotspot), false releases the binding.
     */
    public static void netSwitch2Wifi(boolean on) {
        bindTo(on ? NetworkCapabilities.TRANSPORT_WIFI : -1);
        mIsGprs = false;
    }

    /**
     * Binds the process to the first network with the transport, or releases the binding for -1.
     * True when a network was bound.
     */
    private static boolean bindTo(int transport) {
        try {
            ConnectivityManager cm = (ConnectivityManager) SaleClientApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (transport < 0) {
                cm.bindProcessToNetwork(null);
                return false;
            }
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(transport)) {
                    return cm.bindProcessToNetwork(network);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
