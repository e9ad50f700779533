/*
 * Drives the device-list screens under Robolectric, with hosts started and the installer logged in
 * before each test and the hosts stopped after it. The first test finds the second
 * micro-inverter's row and checks that the intent its click starts carries the plant, the device
 * id and the serial bean. It then opens that info screen from the same intent, confirms the delete
 * dialog and opens a fresh list to see the device gone. The second test opens a storage plant's
 * list, switches its device type through the picker and opens the meter row's info screen.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.EquipInfoAndCmdMeterEsActivity;
import com.obnolio.activity.power.EquipInfoAndCmdMicroActivity;
import com.obnolio.activity.power.EquipListActivity;
import com.obnolio.activity.power.EquipListEsActivity;
import com.obnolio.bean.EquipDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A plant's device list opens a device's info and commands; deleting it drops it from the list;
 * a storage plant's meter opens its info.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        // Runs only after the hosts are up, since the login before every test goes through them.
        loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Only the delete test uses this, twice: once to pick the device and once, after the delete,
     * to check it is gone, both times for plant 1001.
     */
    private static EquipListActivity openList() {
        return open(EquipListActivity.class, new Intent(SaleClientApplication.getContext(), EquipListActivity.class).putExtra("station_id", 1001));
    }

    @Test
    public void deviceListOpensInfoAndDeleteDropsTheDevice() {
        EquipListActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Both serials must be drawn before the rows are scanned, or the loop below could miss the
        // target row.
        waitFor("the plant's micro-inverters", () -> texts(rows).contains("116112340001") && texts(rows).contains("116112340002"));

        // Scans every child on screen and keeps the last one whose text holds the second serial;
        // if none matches, row stays null and the click below throws.
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            row = texts(rows.getChildAt(i)).contains("116112340002") ? rows.getChildAt(i) : row;
        }
        row.performClick();
        // The intent the click asked to start is inspected here before anything is launched from
        // it.
        Intent info = nextStarted(list);
        assertEquals(EquipInfoAndCmdMicroActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(1001, info.getIntExtra("station_id", -1));
        // The id and the bean are taken from the clicked row, so they must match the serial picked
        // above.
        assertEquals(2003, info.getIntExtra("dev_id", -1));
        assertEquals("116112340002", ((EquipDataBean) info.getSerializableExtra("bean_bean")).sn);

        // Opened from the very intent the row built, so the info screen sees the same plant,
        // device id and bean.
        EquipInfoAndCmdMicroActivity micro = open(EquipInfoAndCmdMicroActivity.class, info);
        View screen = micro.getWindow().getDecorView();
        // The plant name and DTU serial showing mean the screen has its data before the delete
        // button is used.
        waitFor("the device's plant and DTU", () -> texts(screen).contains("Sunny Roof") && texts(screen).contains("414812345678"));
        settle(600);
        micro.findViewById(R.id.tv_device_delete).performClick();
        // The delete only goes ahead once the confirm button in the most recently shown dialog is
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The info screen finishing is what marks the delete as done.
        waitFor("the delete", micro::isFinishing);

        // A new list activity is opened, so its rows come from a new load and not from the old
        // adapter.
        RecyclerView after = openList().findViewById(R.id.recyclerView);
        waitFor("the list again", () -> texts(after).contains("116112340001"));
        // The list's text doubles as the failure message, showing what was still listed.
        assertFalse(texts(after), texts(after).contains("116112340002"));
    }

    @Test
    public void storageGatewaysMeterOpensItsInfo() {
        EquipListEsActivity list = open(EquipListEsActivity.class, new Intent(SaleClientApplication.getContext(), EquipListEsActivity.class).putExtra("station_id", 1002));
        // The micro_ll row opens the type picker, and choose with 2 selects the list's device
        // type; the meter serial appearing below confirms the switch.
        list.findViewById(R.id.micro_ll).performClick();
        PlantListTest.choose(list.getSupportFragmentManager(), 2);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor("the gateway's meter", () -> texts(rows).contains("10C112340002"));
        // Once the meter's serial is shown, the first row is the one tapped.
        rows.getChildAt(0).performClick();
        EquipInfoAndCmdMeterEsActivity meter = open(EquipInfoAndCmdMeterEsActivity.class, nextStarted(list));
        waitFor("the meter's plant", () -> texts(meter.getWindow().getDecorView()).contains("Barn Storage"));
    }
}
