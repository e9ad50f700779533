package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.activity.net.LdEsDeviceOptionsActivity;
import com.obnolio.activity.net.LdEsInvListActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdEsRealDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Turning the selected storage inverter off goes to the gateway, and its data shows it off. */
@RunWith(RobolectricTestRunner.class)
public class EsDeviceOptionsTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        EsMonitorTest.joinEsGateway();
    }

    @After
    public void tearDown() {
        EsMonitorTest.leaveEsGateway();
    }

    /** The text of the latest dialog's view with the given id, or "" while there is none. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void turnOffIsSentAndSucceeds() {
        LdEsMainCbActivity home = EsMonitorTest.openEsHome();
        LdEsInvListActivity list = EsMonitorTest.follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        EsMonitorTest.inverterRows(list).getChildAt(0).findViewById(R.id.tv_sn).performClick();
        ActivityController<LdEsRealDataActivity> real = Robolectric.buildActivity(LdEsRealDataActivity.class, JobSupport.nextStarted(list)).setup();
        real.get().findViewById(R.id.tv_device_options).performClick();
        // The data screen pauses, and stops polling, as the options screen comes up over it.
        real.pause();
        LdEsDeviceOptionsActivity options = JobSupport.open(LdEsDeviceOptionsActivity.class, JobSupport.nextStarted(real.get()));

        options.findViewById(R.id.tv_device_turn_off).performClick();
        assertEquals("operation_turn_off", dialogText(R.id.msg1_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        JobSupport.waitFor("the command's result", () -> "add_Orders_issued_by_success".equals(dialogText(R.id.tv_dialog_title)));
        options.finish();

        // Back on its data the inverter is in standby (1); the second one's data: still on grid (3).
        real.resume();
        View rows = real.get().findViewById(R.id.lv_inv);
        JobSupport.waitFor("the standby", () -> JobSupport.texts(rows).contains("|cn_Working_state|1|"));
        real.get().finish();
        EsMonitorTest.inverterRow(list, 1).findViewById(R.id.tv_sn).performClick();
        View other = JobSupport.open(LdEsRealDataActivity.class, JobSupport.nextStarted(list)).findViewById(R.id.lv_inv);
        JobSupport.waitFor("the second inverter on grid", () -> JobSupport.texts(other).contains("|cn_Working_state|3|"));
    }
}
