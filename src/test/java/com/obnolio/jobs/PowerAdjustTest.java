/*
 * Drives PowerControlActivity for station 1001 and checks the plant config that the station/find
 * endpoint returns, with the hosts running and an installer logged in for each test. One test
 * sends an active power limit of 50 and waits for the result dialog. It then switches to the
 * second adjust mode and sends a power factor of 0.93, and checks that this lands in its own key
 * while power_limit stays 50. The other test types 1 and expects an input-error toast and no
 * dialog at all.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.PowerControlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A power limit goes to the plant through the cloud, and its progress ends in success. */
@RunWith(RobolectricTestRunner.class)
public class PowerAdjustTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Opens a new screen for station 1001, types the value into the set-value field and presses
     * confirm. It returns right after the click without waiting for any reply, so each caller
     * chooses which outcome to wait for.
     */
    private static PowerControlActivity sendLimit(String value) {
        PowerControlActivity control = open(PowerControlActivity.class,
                new Intent(SaleClientApplication.getContext(), PowerControlActivity.class).putExtra("station_id", 1001));
        ((EditText) control.findViewById(R.id.et_set_child_value)).setText(value);
        control.findViewById(R.id.confirm_tv).performClick();
        return control;
    }

    @Test
    public void limitIsSentAndDone() {
        sendLimit("50");
        // The latest dialog is checked for null before its text view is read, because no dialog
        // exists until the command reports back. Only a tv_dialog text equal to a_73 ends the
        // wait.
        waitFor("the command to finish", () -> ShadowDialog.getLatestDialog() != null
                && "a_73".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog)).getText()));
        // The value is read back from the cloud rather than from the screen, so the assertion
        // shows that power_limit was stored as the string "50".
        String plant = post("/pvm/api/0/station/find", "{\"id\":1001}").data;
        assertEquals("50", JSON.parseObject(plant).getJSONObject("config").getString("power_limit"));

        // a power factor is kept apart from the active power (an installer's login offers the modes)
        DeviceInspectionTest.logInAsInstaller();
        // A second screen for the same station, opened after the re-login so that the adjust-mode
        // row offers its choices.
        PowerControlActivity factor = open(PowerControlActivity.class,
                new Intent(SaleClientApplication.getContext(), PowerControlActivity.class).putExtra("station_id", 1001));
        factor.findViewById(R.id.rl_adjust_mode_value).performClick();
        // Picks index 1, the second entry of the mode picker shown on the activity's own fragment
        // manager. The value typed next is then taken as a factor.
        PlantListTest.choose(factor.getSupportFragmentManager(), 1);
        ((EditText) factor.findViewById(R.id.et_set_child_value)).setText("0.93");
        factor.findViewById(R.id.confirm_tv).performClick();
        // The factor is written asynchronously, so the config is polled until power_limit_pf reads
        // "0.93". The check that follows, that power_limit is still "50", shows the factor write
        // left the limit alone.
        waitFor("the power factor", () -> "0.93".equals(config().getString("power_limit_pf")));
        assertEquals("50", config().getString("power_limit"));
    }

    /**
     * Each call posts to the endpoint again and parses a fresh config, so the polling condition
     * above sees new data on every try.
     */
    private static JSONObject config() {
        return JSON.parseObject(post("/pvm/api/0/station/find", "{\"id\":1001}").data).getJSONObject("config");
    }

    @Test
    public void limitOutOfRangeIsNotSent() {
        // A value of 1 is refused on the screen: the error toast appears and no progress dialog is
        // ever created.
        sendLimit("1");
        assertEquals("add_Input_error_please_check", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
