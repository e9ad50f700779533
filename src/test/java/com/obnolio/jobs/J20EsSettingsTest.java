package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.EsBmsSmartControlActivity;
import com.obnolio.net.UserAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J20: the battery mode of an ES plant is saved, pushed to its gateway and shown again. */
@RunWith(RobolectricTestRunner.class)
public class J20EsSettingsTest {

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

    private static EsBmsSmartControlActivity openBms() {
        return open(EsBmsSmartControlActivity.class, new Intent(SaleClientApplication.getContext(), EsBmsSmartControlActivity.class)
                .putExtra("station_id", 1002).putExtra("is_es", true));
    }

    @Test
    public void backupModeIsSavedPushedAndShownAgain() {
        EsBmsSmartControlActivity bms = openBms();
        bms.findViewById(R.id.switch_backup_power_model_set).performClick();
        ((EditText) bms.findViewById(R.id.et_backup_power_model_set)).setText("80");
        bms.findViewById(R.id.bt_save).performClick();
        waitFor("the gateway to take the mode", bms::isFinishing);

        EsBmsSmartControlActivity again = openBms();
        waitFor("the saved mode", () -> ((CompoundButton) again.findViewById(R.id.switch_backup_power_model_set)).isChecked());
        assertEquals("80", ((EditText) again.findViewById(R.id.et_backup_power_model_set)).getText().toString());
    }
}
