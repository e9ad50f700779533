package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.shows;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.NetworkConfigCbActivity;
import com.obnolio.activity.net.NetworkConfigCbV3Activity;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The router a DTU joins is sent from NetworkConfigCbActivity and read back on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class DtuNetworkTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        Context context = SaleClientApplication.getContext();
        // The phone is on the DTU's hotspot, as ToolsFragment requires before it opens the screen.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("DTU-10F8A0001234");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTestCb.onRelease();
    }

    private static EditText openAndReadSsid(Class<? extends Activity> cls, String expected) {
        Activity screen = open(cls);
        EditText ssid = screen.findViewById(R.id.et_ssid);
        // The DTU's last connection shows once its info is in; then the form can be sent.
        waitFor("the DTU's router " + expected, () -> expected.equals(ssid.getText().toString())
                && shows("Latest Networking information"));
        return ssid;
    }

    private static void sendAndReadBack(Class<? extends Activity> cls) {
        EditText ssid = openAndReadSsid(cls, "home");
        Activity screen = (Activity) ssid.getContext();
        ssid.setText("office");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("pass1234");
        screen.findViewById(R.id.bt_send_to_dtu).performClick();
        waitFor("the sent prompt", () -> shows("prompt_Confirm_connection_Status"));
        screen.finish();

        screen = (Activity) openAndReadSsid(cls, "office").getContext();
        // this DTU joins by Wi-Fi or cable only, and the status names the way it is on
        assertEquals(View.GONE, screen.findViewById(R.id.rl_gprs).getVisibility());
        assertTrue(shows("Networking way: WiFi") || shows("Networking way: Ethernet"));
    }

    @Test
    public void routerIsSentAndReadBack() {
        sendAndReadBack(NetworkConfigCbActivity.class);
    }

    /** The V3 screen, on a DTU that takes the old method (no status dialog). */
    @Test
    public void v3RouterIsSentAndReadBack() {
        sendAndReadBack(NetworkConfigCbV3Activity.class);
    }

    @Test
    public void cableIsOfferedSentAndReadBackOnceLoggedIn() {
        // Logged in, the screen follows the cloud's DTU rule for 10F8: cable and Wi-Fi, no GPRS.
        JobSupport.loginInstaller();
        DtuRulesCacheAPI.putDtuRulesCache(SaleClientApplication.getContext(),
                JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data);
        NetworkConfigCbActivity screen = (NetworkConfigCbActivity) openAndReadSsid(NetworkConfigCbActivity.class, "home").getContext();
        assertEquals(View.GONE, screen.findViewById(R.id.rl_gprs).getVisibility());
        screen.findViewById(R.id.rl_line).performClick();
        JobSupport.settle(100);
        screen.findViewById(R.id.bt_send_to_dtu).performClick();
        waitFor("the sent prompt", () -> shows("prompt_Confirm_connection_Status"));
        screen.finish();
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        screen = (NetworkConfigCbActivity) openAndReadSsid(NetworkConfigCbActivity.class, "home").getContext();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_line)).isChecked());
        assertTrue(shows("Networking way: Ethernet"));
    }

    @Test
    public void gprsIsSentAndReadBack() {
        // A DTU with cable and GPRS; GPRS is mode 0, which proto3 leaves off the wire.
        System.setProperty("obnolio.device", "127.0.0.1:" + DeviceStandIn.start(0, "10F7A0005678", 10203));
        NetworkConfigCbActivity screen = (NetworkConfigCbActivity) openAndReadSsid(NetworkConfigCbActivity.class, "home").getContext();
        screen.findViewById(R.id.rl_gprs).performClick();
        JobSupport.settle(100);
        screen.findViewById(R.id.bt_send_to_dtu).performClick();
        waitFor("the sent prompt", () -> shows("prompt_Confirm_connection_Status"));
        screen.finish();

        screen = (NetworkConfigCbActivity) openAndReadSsid(NetworkConfigCbActivity.class, "home").getContext();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_gprs)).isChecked());
    }
}
