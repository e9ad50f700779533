/*
 * Robolectric tests of plant 1001's settings: anti-reflux and phase balance. The first test types
 * a price on the settings screen and saves anti-reflux with a meter and a power limit. After
 * coming back, it checks that the switch is on and the price is kept, then reopens the reflux
 * screen to see the saved values. It then places both micro-inverters in phase A, saves, and
 * checks the balance switch and counts on screens opened afresh. The second test checks that a
 * wrong meter serial and unplaced inverters are refused with a toast while the screen stays open.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fuqianguoji.library.util.ACache;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.BalanceSetActivity;
import com.obnolio.activity.power.PowerStationSetActivity;
import com.obnolio.activity.power.RefluxSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plant settings > anti-reflux > phase balance, saved to the cloud and read back. */
@RunWith(RobolectricTestRunner.class)
public class PlantSettingsTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
        // the SN rules the login screen keeps in the cache
        ACache.get(SaleClientApplication.getContext()).put("Regular",
                post("/dict/pub/0/dictionary/select_device_sn_regex", "{}").data);
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    private static Intent plant(Class<?> cls) {
        // Each screen is opened for plant 1001, the plant the first test expects to be named
        // "Sunny Roof".
        return new Intent(SaleClientApplication.getContext(), cls).putExtra("station_id", 1001);
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This uses the latest dialog shown, so it must be called only after a save has opened its
        // confirm dialog.
        dialog.findViewById(R.id.confirm_tv).performClick();
    }

    /**
     * This fills phase 1, meter A with the given serial and a total network power limit of 300,
     * then taps save. It does not confirm, so each caller decides whether a confirm dialog or a
     * refusal toast should follow.
     */
    private static RefluxSetActivity fillReflux(String meterSn) {
        RefluxSetActivity reflux = open(RefluxSetActivity.class, plant(RefluxSetActivity.class));
        reflux.findViewById(R.id.rb_phase_1).performClick();
        reflux.findViewById(R.id.cb_meter_a).performClick();
        ((EditText) reflux.findViewById(R.id.et_meter_a_sn)).setText(meterSn);
        reflux.findViewById(R.id.st_network_power_limit).performClick();
        ((EditText) reflux.findViewById(R.id.et_network_power_limit_totol)).setText("300");
        reflux.findViewById(R.id.bt_save).performClick();
        return reflux;
    }

    @Test
    public void refluxAndBalanceAreSavedAndShownAgain() {
        // Building the activity through a controller lets the test pause, stop and restart it by
        // hand, as happens when another screen covers it and then closes.
        ActivityController<PowerStationSetActivity> opened = Robolectric.buildActivity(PowerStationSetActivity.class, plant(PowerStationSetActivity.class)).setup();
        PowerStationSetActivity set = opened.get();
        waitFor("the plant", () -> ((TextView) set.findViewById(R.id.et_station_name)).getText().toString().equals("Sunny Roof"));
        // Anti-reflux starts off for this plant.
        assertFalse(((CompoundButton) set.findViewById(R.id.sb_reflux_set)).isChecked());
        ((EditText) set.findViewById(R.id.et_electrovalence)).setText("0.42");
        set.findViewById(R.id.ll_reflux_set).performClick();
        assertEquals(RefluxSetActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        // The settings screen goes to the background while the reflux screen is in front.
        opened.pause().stop();

        RefluxSetActivity reflux = fillReflux("10c112340001");
        confirmDialog();
        // The reflux screen finishes only after the confirmed save succeeds.
        waitFor("the reflux save", reflux::isFinishing);
        // back on the plant settings, anti-reflux shows on and the price typed before is kept
        opened.restart().start().resume();
        settle(300);
        assertTrue(((CompoundButton) set.findViewById(R.id.sb_reflux_set)).isChecked());
        assertEquals("0.42", ((EditText) set.findViewById(R.id.et_electrovalence)).getText().toString());

        RefluxSetActivity again = open(RefluxSetActivity.class, plant(RefluxSetActivity.class));
        // The serial was typed in lower case and is read back in upper case.
        waitFor("the saved meter", () -> ((EditText) again.findViewById(R.id.et_meter_a_sn)).getText().toString().equals("10C112340001"));
        assertEquals("300", ((EditText) again.findViewById(R.id.et_network_power_limit_totol)).getText().toString());

        // A fresh settings screen must read anti-reflux as on from the saved state.
        PowerStationSetActivity set2 = open(PowerStationSetActivity.class, plant(PowerStationSetActivity.class));
        waitFor("reflux on", () -> ((CompoundButton) set2.findViewById(R.id.sb_reflux_set)).isChecked());
        ((EditText) set2.findViewById(R.id.et_electrovalence_buy)).setText("0.15");
        set2.findViewById(R.id.ll_balance_set).performClick();
        assertEquals(BalanceSetActivity.class.getName(), nextStarted(set2).getComponent().getClassName());

        BalanceSetActivity balance = open(BalanceSetActivity.class, plant(BalanceSetActivity.class));
        RecyclerView todo = balance.findViewById(R.id.rv_todo);
        // The plant has two micro-inverters waiting to be placed.
        waitFor("the micro-inverters to place", () -> todo.getChildCount() == 2);
        // The first row is selected and put in phase A. It then leaves this list, so the other row
        // becomes child 0.
        todo.getChildAt(0).performClick();
        balance.findViewById(R.id.rb_set_phase_a).performClick();
        settle(100);
        // the row left is not selected: one tap selects it
        assertFalse(((CompoundButton) todo.getChildAt(0).findViewById(R.id.delete_iv)).isChecked());
        // The remaining row needs its own tap before it can be placed in phase A too.
        todo.getChildAt(0).performClick();
        balance.findViewById(R.id.rb_set_phase_a).performClick();
        settle(100);
        balance.findViewById(R.id.bt_save).performClick();
        confirmDialog();
        // The balance screen finishes only after the confirmed save.
        waitFor("the balance save", balance::isFinishing);
        // the plant settings under it show phase balance on, the price typed there kept
        assertTrue(((CompoundButton) set2.findViewById(R.id.sb_balance_set)).isChecked());
        assertEquals("0.15", ((EditText) set2.findViewById(R.id.et_electrovalence_buy)).getText().toString());

        BalanceSetActivity balance2 = open(BalanceSetActivity.class, plant(BalanceSetActivity.class));
        // Phase A's count of 2 means both placements were saved.
        waitFor("phase A holds both", () -> ((TextView) balance2.findViewById(R.id.tv_count_a)).getText().toString().equals("2"));
        PowerStationSetActivity set3 = open(PowerStationSetActivity.class, plant(PowerStationSetActivity.class));
        waitFor("balance on", () -> ((CompoundButton) set3.findViewById(R.id.sb_balance_set)).isChecked());
    }

    @Test
    public void wrongMeterSnAndUnplacedInvertersAreRefused() {
        RefluxSetActivity reflux = fillReflux("116112340001");
        // A serial the meter rules refuse gives this toast text, and the reflux screen stays open.
        assertEquals("pErrorMeterSn", ShadowToast.getTextOfLatestToast());
        assertFalse(reflux.isFinishing());

        BalanceSetActivity balance = open(BalanceSetActivity.class, plant(BalanceSetActivity.class));
        RecyclerView todo = balance.findViewById(R.id.rv_todo);
        waitFor("the micro-inverters to place", () -> todo.getChildCount() == 2);
        // Saving while both inverters are still unplaced is refused.
        balance.findViewById(R.id.bt_save).performClick();
        assertEquals("balanceNotFinished", ShadowToast.getTextOfLatestToast());
        assertTrue(!balance.isFinishing());
    }
}
