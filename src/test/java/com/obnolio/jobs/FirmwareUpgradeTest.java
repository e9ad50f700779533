package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.shows;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdDtuInfoActivity;
import com.obnolio.activity.net.LdEquipInfoAndCmdDtuActivity;
import com.obnolio.activity.net.LdInnerUpdateActivity;
import com.obnolio.activity.net.NetworkConfigCbActivity;
import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.stubs.device.DeviceStandIn;
import com.obnolio.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A fixed firmware address chosen on the DTU page goes to the DTU over Modbus-TCP and the DTU
 * is reset into its upgrade; a package kept on the phone is sent from the DTU-info screen, and the
 * RS485 address set there is kept; an inner DTU sent from the network screen upgrades through the
 * cloud to done, with Wi-Fi off and the phone's hotspot and data on.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    /** The phone's hotspot, which the host's WifiManager cannot switch on. */
    @Implements(WifiManager.class)
    public static class ShadowHotspotOn extends ShadowWifiManager {
        @Implementation
        protected int getWifiApState() {
            return 13; // WifiManager.WIFI_AP_STATE_ENABLED
        }
    }

    @Before
    public void setUp() {
        JobSupport.startHosts();
        Context context = SaleClientApplication.getContext();
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTest.onRelease();
        ClientTestCb.onRelease();
    }

    @Test
    public void fixedAddressUpgradeIsSent() {
        LdEquipInfoAndCmdDtuActivity dtu = open(LdEquipInfoAndCmdDtuActivity.class);
        TextView dtuSn = dtu.findViewById(R.id.tv_dtu_belone);
        waitFor("the DTU's info", () -> dtuSn.getText().length() > 0);
        dtu.findViewById(R.id.tv_device_update).performClick();
        settle(100);

        Dialog choices = ((DialogFragment) dtu.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) choices.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        waitFor("the upgrade started", () -> shows("固件升级命令下发成功"));
    }

    @Test
    @Config(shadows = ShadowHotspotOn.class)
    public void innerDtuUpgradesThroughTheCloud() {
        JobSupport.loginInstaller();
        // An inner DTU with software 2.63; the phone is on its hotspot with its own hotspot and
        // mobile data on, and keeps the cloud's DTU rules as the Tools tab loads them.
        System.setProperty("obnolio.device", "127.0.0.1:" + DeviceStandIn.start(0, "414300001234", 263));
        NoAccountToolkitTest.joinInnerDtu();
        Context context = SaleClientApplication.getContext();
        DtuRulesCacheAPI.putDtuRulesCache(context, JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDataEnabled(true);
        NetworkConfigCbActivity network = open(NetworkConfigCbActivity.class);
        waitFor("the inner-upgrade tip", () -> shows("inner_update_tip"));
        network.findViewById(R.id.bt_send_to_dtu).performClick();
        waitFor("the upgrade screen", () -> shadowOf(network).peekNextStartedActivity() != null);
        LdInnerUpdateActivity update = open(LdInnerUpdateActivity.class, nextStarted(network));
        // The user switches Wi-Fi off; the server checks pass, then judge_upgrade is asked 10 s
        // later and every 5 s after: pending, then done.
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        ProgressBar progress = update.findViewById(R.id.progressBar);
        waitFor("the server checks", () -> progress.getProgress() >= 6);
        TextView title = update.findViewById(R.id.tv_title_step_desc);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("the upgrade pending", () -> "upgrading".contentEquals(title.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("the upgrade done", () -> LanguageUtils.getStringFromCache("a_129").contentEquals(title.getText()));
        assertEquals(100, progress.getProgress());
    }

    /** With Wi-Fi left on the upgrade gets nowhere; after five minutes the user may leave. */
    @Test
    public void stalledUpgradeOffersTheExitAfterFiveMinutes() {
        LdInnerUpdateActivity update = open(LdInnerUpdateActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(View.VISIBLE, update.findViewById(R.id.bt_complete).getVisibility());
    }

    @Test
    public void packageFromThePhoneAndRs485AddressReachTheDtu() {
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
        Context context = SaleClientApplication.getContext();
        DtuRulesCacheAPI.putDtuRulesCache(context, JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data);
        // A package the phone lists but whose file is gone.
        LdFileDownloadBean pkg = new LdFileDownloadBean();
        pkg.name = "DTU 10F8 V2";
        pkg.path = "dtu/dtu_10F8_v2.bin";
        pkg.snFour = "10F8";
        SaleClientApplication.getInstance().getLdDtuFileDaoSession().insert(pkg);

        LDEquipmentMain2Activity main = open(LDEquipmentMain2Activity.class);
        LdDtuInfoActivity info = dtuInfo(main);
        // Right after the home page has shown its data, the user taps through to the package; a
        // second passes and the home page behind stays quiet while the command goes out. The DTU
        // fetches the package from the phone's file server: it cannot, and says so.
        info.findViewById(R.id.bt_dtu_model_update).performClick();
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, pkg.name, View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the DTU's failure to fetch it", () -> shows("add_cn_Failed"));

        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        info.findViewById(R.id.bt_rs485_port_set).performClick();
        Dialog rs485 = ShadowDialog.getLatestDialog();
        rs485.findViewById(R.id.rb_remote_control).performClick();
        ((EditText) rs485.findViewById(R.id.edit_dialog)).setText("120");
        rs485.findViewById(R.id.tv_ok).performClick();
        waitFor("the address set", () -> shows("add_Orders_issued_by_success"));
        info.finish();
        main.finish();

        // Entered again, the DTU reports the address.
        dtuInfo(open(LDEquipmentMain2Activity.class)).findViewById(R.id.bt_rs485_port_set).performClick();
        assertEquals("120", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_dialog)).getText().toString());
    }

    /** The DTU-info screen, opened from the home page as soon as it shows the DTU's data. */
    private static LdDtuInfoActivity dtuInfo(LDEquipmentMain2Activity main) {
        TextView power = main.findViewById(R.id.tv_mi_power_total);
        waitFor("the home page's data", () -> power.getText().toString().endsWith("W")
                && !power.getText().toString().startsWith("0W"));
        main.findViewById(R.id.tv_title_dtu_info).performClick();
        return Robolectric.buildActivity(LdDtuInfoActivity.class, nextStarted(main)).setup().get();
    }
}
