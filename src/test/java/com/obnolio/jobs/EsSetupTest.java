/*
 * Checks that the generator mode and the meter serials written on the ES gateway are what a
 * reopened screen shows. Each test joins the gateway before it runs and leaves it afterwards.
 * Every write waits for the success dialog title, and then the screen is followed again from the
 * same home page so that it reads the gateway afresh.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.obnolio.R;
import com.obnolio.activity.net.LdEsGenModeSetActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdEsMeterLocationSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A generator mode and meter positions set on the gateway are what the screens read back. */
@RunWith(RobolectricTestRunner.class)
public class EsSetupTest {

    /**
     * Hosts, then installer login, then joining the ES gateway, which every screen below talks to.
     */
    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        EsMonitorTest.joinEsGateway();
    }

    /**
     * Leaves the gateway joined in setUp.
     */
    @After
    public void tearDown() {
        EsMonitorTest.leaveEsGateway();
    }

    @Test
    public void generatorModeAndMetersAreWrittenAndReadBack() {
        LdEsMainCbActivity home = EsMonitorTest.openEsHome();
        LdEsGenModeSetActivity gen = EsMonitorTest.follow(home, R.id.tv_gen_mode_set, LdEsGenModeSetActivity.class);
        // The gateway starts in the power mode, so a later checked Gen button can only come from
        // the write.
        assertTrue(((RadioButton) gen.findViewById(R.id.rb_power)).isChecked());

        gen.findViewById(R.id.rb_gen).performClick();
        gen.findViewById(R.id.confirm_tv).performClick();
        // The success title, not the screen closing, marks the write as done.
        JobSupport.waitFor("the mode to be set", () -> "operationSuccess".equals(EsDeviceOptionsTest.dialogText(R.id.tv_dialog_title)));

        LdEsGenModeSetActivity again = EsMonitorTest.follow(home, R.id.tv_gen_mode_set, LdEsGenModeSetActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_gen)).isChecked());

        // after Gen, None can be chosen again
        again.findViewById(R.id.rb_none).performClick();
        // The buttons act as one group: picking None must clear Gen before the write.
        assertFalse(((RadioButton) again.findViewById(R.id.rb_gen)).isChecked());
        again.findViewById(R.id.confirm_tv).performClick();
        JobSupport.waitFor("the mode to be set", () -> "operationSuccess".equals(EsDeviceOptionsTest.dialogText(R.id.tv_dialog_title)));
        LdEsGenModeSetActivity third = EsMonitorTest.follow(home, R.id.tv_gen_mode_set, LdEsGenModeSetActivity.class);
        // A third screen confirms None was written, so switching back from Gen is stored too.
        assertTrue(((RadioButton) third.findViewById(R.id.rb_none)).isChecked());
        third.finish();

        // The meters on the grid and PV sides, read back from the gateway's registration.
        LdEsMeterLocationSetActivity meters = EsMonitorTest.follow(home, R.id.tv_meter_location_set, LdEsMeterLocationSetActivity.class);
        ((EditText) meters.findViewById(R.id.et_grid_side)).setText("10C1A0000042");
        ((EditText) meters.findViewById(R.id.et_pv_side)).setText("10C1A0000043");
        // Both serials go out in one confirm, and each must come back in its own field.
        meters.findViewById(R.id.confirm_tv).performClick();
        JobSupport.waitFor("the meters to be set", () -> "operationSuccess".equals(EsDeviceOptionsTest.dialogText(R.id.tv_dialog_title)));
        // The screen is closed and followed again, so the fields show the gateway's stored values,
        // not what was typed.
        meters.finish();
        meters = EsMonitorTest.follow(home, R.id.tv_meter_location_set, LdEsMeterLocationSetActivity.class);
        assertEquals("10C1A0000042", ((EditText) meters.findViewById(R.id.et_grid_side)).getText().toString());
        assertEquals("10C1A0000043", ((EditText) meters.findViewById(R.id.et_pv_side)).getText().toString());
    }
}
