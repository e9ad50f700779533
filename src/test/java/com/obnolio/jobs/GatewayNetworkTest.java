/*
 * Checks that the router a storage gateway joins, sent from the plain and block network screens,
 * is read back by a later screen. setUp puts the phone on the gateway's hotspot, points the
 * protobuf client at it and loads the cloud's device rules into both caches. It also sets the
 * static gateway-mode flag, which tearDown clears again along with the hosts and the client. The
 * block screen's long presses, which open the gateway setup and the Wi-Fi list, are checked as
 * well.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.shows;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.activity.net.LdCbGwTestActivity;
import com.obnolio.activity.net.LdGwNetworkCfgActivity;
import com.obnolio.activity.net.NetworkConfigCbGwBlockActivity;
import com.obnolio.activity.net.NetworkConfigCbGwPbActivity;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/** The router a storage gateway joins is sent from NetworkConfigCbGwPbActivity; its status and the next read show it. */
@RunWith(RobolectricTestRunner.class)
public class GatewayNetworkTest {

    /**
     * Runs before every test to place the phone as the tools tab would leave it, so the screens
     * can be opened directly.
     */
    @Before
    public void setUp() {
        JobSupport.startHosts();
        Context context = SaleClientApplication.getContext();
        // The phone is on the DTU's hotspot, as ToolsFragment requires before it opens the screen.
        WifiInfo info = ShadowWifiInfo.newInstance();
        // An SSID of the kind the tools tab accepts as the gateway's hotspot.
        shadowOf(info).setSSID("ES-1021ABCD5678");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The address and port the protobuf client dials for the gateway.
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        // The device rules the app loads from the cloud after login tell the gateway's connection.
        String rules = JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data;
        // The rules are stored in the persisted cache and in DtuRulesCache's memory, so readers of
        // either find them.
        DtuRulesCacheAPI.putDtuRulesCache(context, rules);
        DtuRulesCache.setDtuRulesCache(rules);
        // As ToolsFragment does for a storage gateway's hotspot.
        ClientConstants.mIsGwMode = true;
    }

    /**
     * mIsGwMode is static and would carry into later tests if it were not reset here.
     */
    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientConstants.mIsGwMode = false;
        ClientTestCb.onRelease();
    }

    /**
     * Opens a fresh screen with is_rsd false and waits until the SSID read from the gateway
     * matches; home is the router the gateway starts with.
     */
    private static EditText openAndReadSsid(String expected) {
        Intent intent = new Intent(SaleClientApplication.getContext(), NetworkConfigCbGwPbActivity.class);
        NetworkConfigCbGwPbActivity screen = open(NetworkConfigCbGwPbActivity.class, intent.putExtra("is_rsd", false));
        EditText ssid = screen.findViewById(R.id.et_ssid);
        waitFor("the gateway's router " + expected, () -> expected.equals(ssid.getText().toString()));
        return ssid;
    }

    @Test
    public void routerIsSentAndReadBack() {
        EditText ssid = openAndReadSsid("home");
        // The field's context is the activity that owns it, so the screen can be reached without
        // keeping a separate reference.
        NetworkConfigCbGwPbActivity screen = (NetworkConfigCbGwPbActivity) ssid.getContext();
        ssid.setText("office");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("pass1234");
        screen.findViewById(R.id.bt_send_to_dtu).performClick();
        // The status message that follows the send is the sign that the gateway took the router.
        waitFor("the connection status", () -> shows("Connection Succeeded"));
        screen.finish();

        // A new screen reading office shows the router was kept by the gateway, not just left in
        // the old field.
        openAndReadSsid("office");
    }

    /**
     * Same wait as openAndReadSsid, but for the block screen, which needs no extras.
     */
    private static NetworkConfigCbGwBlockActivity openBlockAndReadSsid(String expected) {
        NetworkConfigCbGwBlockActivity screen = open(NetworkConfigCbGwBlockActivity.class);
        EditText ssid = screen.findViewById(R.id.et_ssid);
        // The screen shows the name without the block's zero padding after it.
        waitFor("the block gateway's router " + expected, () -> expected.equals(ssid.getText().toString()));
        return screen;
    }

    /** The block gateway keeps the router sent from its screen in its configuration block. */
    @Test
    public void blockScreenRouterIsSentAndReadBack() {
        NetworkConfigCbGwBlockActivity screen = openBlockAndReadSsid("home");
        ((EditText) screen.findViewById(R.id.et_ssid)).setText("office");
        screen.findViewById(R.id.bt_send_to_dtu).performClick();
        // The latest dialog right after the send is the sending dialog; its closing is treated as
        // the confirmed write.
        Dialog sending = ShadowDialog.getLatestDialog();
        waitFor("the write to be confirmed", () -> !sending.isShowing());
        screen.finish();

        // Reading office on a new block screen shows the router was stored in the configuration
        // block.
        openBlockAndReadSsid("office");
    }

    /** The gateway test screen writes back the configuration it read, and the router stays. */
    @Test
    public void testScreenWriteKeepsTheRouter() {
        // The test screen reads the whole configuration first, and its write sends that same
        // configuration back.
        LdCbGwTestActivity test = open(LdCbGwTestActivity.class);
        View screen = test.getWindow().getDecorView();
        // Writing before this status line appears would send a configuration that has not been
        // read yet.
        waitFor("the gateway's configuration", () -> texts(screen).contains("储能 获取配置 成功"));
        test.findViewById(R.id.bt_write).performClick();
        waitFor("the write to be confirmed", () -> shows("prompt_Confirm_connection_Status"));
        test.finish();

        // The router must still be the starting home after the test screen's write.
        openBlockAndReadSsid("home");
    }

    /** The block gateway's screen: long presses open the gateway setup and the Wi-Fi list. */
    @Test
    public void blockScreenLongPressesOpenSetupAndWifiList() {
        // One scanned network, so the Wi-Fi list has exactly one entry to show.
        ScanResult office = new ScanResult();
        office.SSID = "office";
        Context context = SaleClientApplication.getContext();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(office));
        NetworkConfigCbGwBlockActivity screen = open(NetworkConfigCbGwBlockActivity.class);
        screen.findViewById(R.id.rl_network_config).performLongClick();
        // The long press starts the gateway setup screen, checked by the started intent's class
        // name.
        assertEquals(LdGwNetworkCfgActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        screen.findViewById(R.id.cb_wifi_list).performLongClick();
        // Gives the list's dialog fragment time to be added before it is looked up by its tag.
        settle(200);
        Dialog list = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // The dialog's joined text starts with the scanned SSID followed by the separator.
        assertTrue(texts(list.getWindow().getDecorView()).startsWith("office|"));
    }
}
