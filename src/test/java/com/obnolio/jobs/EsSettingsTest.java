/*
 * Each test drives the ES plant screens by clicking and typing into their views, then reopens a
 * screen or asks the cloud to check that the value stuck or that nothing was saved. setUp starts
 * the hosts, logs in the installer and stores plant 1002 before every test, and tearDown stops the
 * hosts after it. Screens for plant 1002 get the same id through the station_id extra, so a
 * reopened screen reads what the previous instance wrote. Success is usually judged by the screen
 * finishing itself, and refusal by a toast while the screen stays open.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.activity.EsAdvanceCfgActivity;
import com.obnolio.activity.EsBmsControlTimeSetActivity;
import com.obnolio.activity.EsBmsSmartControlActivity;
import com.obnolio.activity.EsEssSettingActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.stubs.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The battery mode of an ES plant is saved, pushed to its gateway and shown again; the ESS mode
 * takes only the code mailed to the user; an expert setting is written and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EsSettingsTest {

    /**
     * Runs before every test: hosts first, then the installer login, then plant 1002 stored as the
     * opened plant, the id every screen here is also given as station_id.
     */
    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
        // the plant list keeps the plant the user opened
        UserAPI.putPowerStationId(SaleClientApplication.getContext(), "1002");
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Each call builds a new screen for plant 1002 in ES mode, so a second call reads back what
     * the first one saved.
     */
    private static EsBmsSmartControlActivity openBms() {
        return open(EsBmsSmartControlActivity.class, new Intent(SaleClientApplication.getContext(), EsBmsSmartControlActivity.class)
                .putExtra("station_id", 1002).putExtra("is_es", true));
    }

    @Test
    public void backupModeIsSavedPushedAndShownAgain() {
        EsBmsSmartControlActivity bms = openBms();
        // Turns backup mode on before its percentage is typed; the reopened screen later waits for
        // this switch to read as checked.
        bms.findViewById(R.id.switch_backup_power_model_set).performClick();
        ((EditText) bms.findViewById(R.id.et_backup_power_model_set)).setText("80");
        bms.findViewById(R.id.bt_save).performClick();
        // The screen finishing is the only sign checked that the gateway took the mode.
        waitFor("the gateway to take the mode", bms::isFinishing);

        EsBmsSmartControlActivity again = openBms();
        // The switch is awaited before the field is compared, because the saved mode arrives after
        // the screen has opened.
        waitFor("the saved mode", () -> ((CompoundButton) again.findViewById(R.id.switch_backup_power_model_set)).isChecked());
        assertEquals("80", ((EditText) again.findViewById(R.id.et_backup_power_model_set)).getText().toString());
    }

    /**
     * A charge power of 150 with forced charging on must be refused on the phone, so the toast is
     * checked and the screen must stay open.
     */
    @Test
    public void forcedChargingRefusesAPowerOutOfRange() {
        EsBmsSmartControlActivity bms = openBms();
        bms.findViewById(R.id.switch_forced_charging_model_set).performClick();
        ((EditText) bms.findViewById(R.id.et_forced_charging_model_set)).setText("50");
        ((EditText) bms.findViewById(R.id.et_max_power_charge)).setText("150");
        bms.findViewById(R.id.bt_save).performClick();
        // A fixed short settle rather than waitFor, since the toast comes from the click itself
        // and the screen is expected to go no further.
        settle(100);
        // Expected toast, for example: the cached text for "build_Please_selec", one space, then
        // the cached text for "Maximum_charging_power".
        assertEquals(LanguageUtils.getStringFromCache("build_Please_selec") + " " + LanguageUtils.getStringFromCache("Maximum_charging_power"), ShadowToast.getTextOfLatestToast());
        assertFalse(bms.isFinishing());
    }

    @Test
    public void essModeTakesOnlyTheMailedCode() {
        // Adds DeviceInspectionTest's installer login on top of the one setUp made.
        DeviceInspectionTest.logInAsInstaller();
        // The screen starts from fcs 2; after a successful change the station's config is expected
        // to hold fcs 3.
        EsEssSettingActivity ess = open(EsEssSettingActivity.class, new Intent(SaleClientApplication.getContext(), EsEssSettingActivity.class).putExtra("fcs", 2));
        ess.findViewById(R.id.ess_import_only_mode_sb).performClick();
        settle(100);
        ess.findViewById(R.id.confirm_tv).performClick();
        // The confirm tap opened the code dialog, so the latest dialog is that one, and it is
        // reused for both attempts below.
        Dialog code = ShadowDialog.getLatestDialog();
        code.findViewById(R.id.send_code_btn).performClick();
        waitFor("the code to be mailed", () -> CloudStandIn.mailedCode("ina@example.com") != null);
        ((EditText) code.findViewById(R.id.et_vcode)).setText("000000");
        code.findViewById(R.id.tv_ok).performClick();
        // A code typed before the mailed one must be refused with this toast, and the dialog stays
        // usable for a second try.
        waitFor("the wrong code to be refused", () -> "verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.et_vcode)).setText(CloudStandIn.mailedCode("ina@example.com"));
        code.findViewById(R.id.tv_ok).performClick();
        waitFor("the mode to be set", ess::isFinishing);
        // Reads the plant back from the cloud: data.config.fcs must now be 3, not the 2 the screen
        // was opened with.
        assertEquals(3, JSON.parseObject(post("/pvm/api/0/station/find", "{\"id\":1002}").data).getJSONObject("config").getIntValue("fcs"));
    }

    /**
     * cfg_type 2 opens the expert settings; EsConfigTest.field returns null until the list has a
     * row to edit, so the wait guards every later setText.
     */
    private static EsAdvanceCfgActivity openExperts() {
        EsAdvanceCfgActivity experts = open(EsAdvanceCfgActivity.class, new Intent(SaleClientApplication.getContext(), EsAdvanceCfgActivity.class)
                .putExtra("station_id", 1002).putExtra("is_es", true).putExtra("cfg_type", 2));
        waitFor("the expert settings", () -> EsConfigTest.field(experts.findViewById(R.id.recyclerView)) != null);
        return experts;
    }

    @Test
    public void expertSettingIsWrittenAndReadBack() {
        EsAdvanceCfgActivity experts = openExperts();
        EsConfigTest.field(experts.findViewById(R.id.recyclerView)).setText("190");
        experts.findViewById(R.id.bt_save).performClick();
        // The screen finishing is taken as the gateway having accepted the new value.
        waitFor("the gateway to take the setting", experts::isFinishing);

        EsAdvanceCfgActivity again = openExperts();
        // The value arrives after the reopened screen loads, so it is polled rather than asserted
        // at once.
        waitFor("the setting read back", () -> "190".equals(EsConfigTest.field(again.findViewById(R.id.recyclerView)).getText().toString()));
    }

    /** The title bar's write tapped after the rules could not be loaded leaves the screen open. */
    @Test
    public void writeWithoutRulesKeepsTheScreen() {
        // With the cloud stopped, loading the rules fails, which the network-out toast below
        // confirms before the write is tapped.
        CloudStandIn.stop();
        EsAdvanceCfgActivity experts = open(EsAdvanceCfgActivity.class, new Intent(SaleClientApplication.getContext(), EsAdvanceCfgActivity.class)
                .putExtra("station_id", 1002).putExtra("is_es", true).putExtra("cfg_type", 2));
        waitFor("the load to fail", () -> LanguageUtils.getStringFromCache("hud_network_out").equals(ShadowToast.getTextOfLatestToast()));
        experts.findViewById(R.id.default_right_image).performClick();
        // The title bar's write must not close a screen whose rules never loaded.
        assertFalse(experts.isFinishing());
    }

    /** A date picked for the first tariff row stays out of the second, whose picker was opened and cancelled. */
    @Test
    public void tariffDatePickedGoesToItsOwnRowOnly() {
        // Clears the cached data so the time-set screen starts from its own empty state.
        AppCacheUtils.mEsBmsAndRelayBeans = null;
        EsBmsControlTimeSetActivity times = open(EsBmsControlTimeSetActivity.class);
        RecyclerView rows = times.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Taps the list footer; the steps below rely on rows existing at positions 0 and 1.
        adapter.getFooterLayout().performClick();
        settle(100);
        // scrolled down to the second row and back, the first row still showing
        rows.scrollBy(0, 1500);
        settle(100);
        adapter.getViewByPosition(rows, 1, R.id.tv_date_1).performClick();
        // Dismissing the picker without confirming is the cancel the test needs for row 1.
        ShadowDialog.getLatestDialog().dismiss();
        rows.scrollBy(0, -1500);
        settle(100);
        adapter.getViewByPosition(rows, 0, R.id.tv_date_1).performClick();
        ArrayList<View> sure = new ArrayList<>();
        // The confirm button is found by its localized text, so the lookup follows the cached
        // language.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(sure, LanguageUtils.getStringFromCache("mine_alert_sure"), View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
        settle(100);
        // Row 1, whose picker was only cancelled, must still have no start date.
        assertNull(((EsBmsAndRelayBean.BmsDataBean.K2Bean.DateBean) adapter.getData().get(1)).start_date);
    }
}
