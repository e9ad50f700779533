/*
 * Drives the inverter-adding flow against hosts that JobSupport starts before each test and stops
 * after it, with the app first joined to one DTU through DtuMonitorTest. setUp caches the
 * serial-number patterns and DTU rules fetched from those hosts and grants the camera permission.
 * The first test goes from the DTU screen to the add screen, feeds a scanned code back as the
 * scanner's result, and confirms. It then checks the saved list by reopening the DTU screen. The
 * second test reads the same DTU through the older add screen.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipAddEquipment;
import com.obnolio.activity.net.LDEquipAddEquipmentActivity;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.ClientTest;
import com.fuqianguoji.library.util.ACache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A scanned inverter joins the DTU's list and the list is saved to the DTU. */
@RunWith(RobolectricTestRunner.class)
public class AddInvertersTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        // Both tests wait for tv_dtu_id to show the serial given here, without its DTU- prefix,
        // before they go on.
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
        // The serial-number patterns the login screen keeps and the DTU rules the Tools tab keeps.
        ACache.get(SaleClientApplication.getContext()).put("Regular",
                JobSupport.post("/dict/pub/0/dictionary/select_device_sn_regex", "").data);
        // Both setup posts send an empty body and store only the data field of the reply.
        DtuRulesCacheAPI.putDtuRulesCache(SaleClientApplication.getContext(),
                JobSupport.post("/dict/pub/0/dictionary/select_dtu_rule", "").data);
        // Granted before any screen opens, so that tapping code_scan_ll starts an activity that
        // nextStarted can take.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        // Runs after the hosts stop, as the counterpart of the DTU joined in setUp.
        ClientTest.onRelease();
    }

    /** The showing confirmation (dialog_home: a title and an OK, no status image). */
    private static Dialog savedDialog() {
        // Looks through every dialog shown so far, not only the latest, and returns the first that
        // is showing and has a title but no status image. Null means no such dialog is up yet,
        // which is why callers poll it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_dialog_title) != null && d.findViewById(R.id.iv_dialog) == null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void scannedInverterIsAddedAndTheListSaved() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        // The taps below come only after the screen shows the joined DTU's serial.
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.rb_1).performClick();
        // Gives the tab switch from rb_1 time to run before tv_tjsb is tapped.
        JobSupport.settle(300);
        main.findViewById(R.id.tv_tjsb).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LDEquipAddEquipmentActivity.class.getName(), next.getComponent().getClassName());

        LDEquipAddEquipmentActivity add = JobSupport.open(LDEquipAddEquipmentActivity.class, next);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // Three rows at first, the same three inverters the older add screen finds in the second
        // test.
        assertEquals(3, list.getAdapter().getItemCount());

        add.findViewById(R.id.code_scan_ll).performClick();
        Intent scan = JobSupport.nextStarted(add);
        // Hands back a result under the code_data extra to the intent the scan button started. The
        // count going from 3 to 4 shows the code became one new row.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code_data", "116180000009"));
        JobSupport.settle(200);
        assertEquals(4, list.getAdapter().getItemCount());

        add.findViewById(R.id.confirm_tv).performClick();
        // The dialog appears after the save answers, so it is polled for instead of looked up
        // right after the click.
        JobSupport.waitFor("the saved dialog", () -> savedDialog() != null);
        savedDialog().findViewById(R.id.ok).performClick();
        // OK leads on to MainActivity, and UserAPI2's add-device flag must then read true.
        assertEquals(MainActivity.class.getName(), JobSupport.nextStarted(add).getComponent().getClassName());
        assertTrue(UserAPI2.getIsLdAddDevice(add));

        // Back on the DTU, it lists the four it was sent.
        TextView miNum = JobSupport.open(LDEquipmentMain2Activity.class).findViewById(R.id.tv_connect_mi_num);
        // The reopened screen reads the DTU again, and a count of 4 means the DTU now holds the
        // scanned inverter as well as the first three.
        JobSupport.waitFor("the four inverters", () -> "4".contentEquals(miNum.getText()));
    }

    /** The older add screen lists the DTU's inverters once the DTU's info is read. */
    @Test
    public void olderAddScreenListsTheInverters() {
        // The older screen is opened only once the DTU screen has shown the serial, that is, after
        // the DTU's info has been read.
        TextView dtuId = JobSupport.open(LDEquipmentMain2Activity.class).findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        ListView list = JobSupport.open(LDEquipAddEquipment.class).findViewById(R.id.lv);
        // The adapter is null until the list is read, so both checks are needed to avoid a null
        // dereference while polling.
        JobSupport.waitFor("the three inverters", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
    }
}
