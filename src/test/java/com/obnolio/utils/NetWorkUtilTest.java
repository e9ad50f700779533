/*
 * Checks how NetWorkUtil reports and classifies the connected Wi-Fi network by its SSID. connect
 * sets the SSID on Robolectric's shadow WifiManager, and each check reads it back through the same
 * application context. Each later connect replaces the earlier network. The plain Application in
 * the config keeps the app's own application class out of these tests.
 */
package com.obnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWorkUtilTest {

    private Context connect(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        // ShadowWifiInfo.newInstance builds a WifiInfo that the shadow manager then reports as its
        // current connection.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        return context;
    }

    @Test
    public void classifiesDeviceHotspotsByName() {
        Context context = connect("DTUP-4143A0123456");
        assertEquals("DTUP-4143A0123456", NetWorkUtil.getSSID(context));
        // A DTUP name passes getWifiSsidIsPower and getWifiSsidIsDtuPro, and none of the other
        // checks made here.
        assertTrue(NetWorkUtil.getWifiSsidIsPower(context));
        assertTrue(NetWorkUtil.getWifiSsidIsDtuPro(context));
        assertFalse(NetWorkUtil.getWifiSsidIsDtuLite(context));
        assertFalse(NetWorkUtil.getWifiSsidIsDtuInner(context));
        assertFalse(NetWorkUtil.getWifiSsidIsDtuOem9(context));
        assertFalse(NetWorkUtil.getWifiSsidIsEs(context));

        // The same kind of name in lower case still matches, so these checks do not depend on
        // letter case.
        context = connect("dtui-4143a0123456");
        assertTrue(NetWorkUtil.getWifiSsidIsPower(context));
        assertTrue(NetWorkUtil.getWifiSsidIsDtuInner(context));

        // A DTUL name passes both the Lite check and the Oem9 check, so those groups overlap.
        context = connect("DTUL-ABC123456");
        assertTrue(NetWorkUtil.getWifiSsidIsDtuLite(context));
        assertTrue(NetWorkUtil.getWifiSsidIsDtuOem9(context));

        // An ES name counts as neither power nor logger.
        context = connect("ES-1234567890");
        assertTrue(NetWorkUtil.getWifiSsidIsEs(context));
        assertFalse(NetWorkUtil.getWifiSsidIsPower(context));
        assertFalse(NetWorkUtil.getWifiSsidIsLogger(context));

        context = connect("RSD-1234");
        assertTrue(NetWorkUtil.getWifiSsidIsLogger(context));

        // An ordinary home network matches none of the checks.
        context = connect("HomeNet-123456789");
        assertFalse(NetWorkUtil.getWifiSsidIsPower(context));
        assertFalse(NetWorkUtil.getWifiSsidIsDtuOem9(context));
        assertFalse(NetWorkUtil.getWifiSsidIsEs(context));
        assertFalse(NetWorkUtil.getWifiSsidIsLogger(context));
    }
}
