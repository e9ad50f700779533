package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fuqianguoji.library.util.ACache;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdMeterAddActivity;
import com.obnolio.activity.net.LdMeterInfoDetailActivity;
import com.obnolio.activity.net.LdMeterListActivity;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The DTU's meters, adding one through the three meter commands, and a meter's readings. */
@RunWith(RobolectricTestRunner.class)
public class EnergyMetersTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        // A DTU with software 5.2.0, whose real data comes in the newer protocol.
        System.setProperty("obnolio.device", "127.0.0.1:" + DeviceStandIn.start(0, "10F8A0001234", 520));
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
        // The serial-number patterns the login screen keeps.
        ACache.get(SaleClientApplication.getContext()).put("Regular",
                JobSupport.post("/dict/pub/0/dictionary/select_device_sn_regex", "").data);
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        // Besides stopping the hosts, teardown releases the client's link so that no connection
        // carries over into the next test.
        ClientTest.onRelease();
    }

    /** A meter opened while the DTU's real data is cleared between replies waits for the next one. */
    @Test
    public void meterOpenedBetweenRepliesKeepsItsTexts() {
        LdMeterInfoDetailActivity detail = JobSupport.open(LdMeterInfoDetailActivity.class,
                new Intent(SaleClientApplication.getContext(), LdMeterInfoDetailActivity.class).putExtra("meterSn", "439041101"));
        JobSupport.settle(1500);
        // The power text is read once after 1.5 s, with no polling, and must still be empty.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_p_tt)).getText().toString());
    }

    @Test
    public void addedMeterJoinsTheListAndAMeterShowsItsReadings() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        // The serial shows up only after the device answers; contentEquals compares the
        // CharSequence without copying it.
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.tv_title_meter_info).performClick();
        // The started intent is kept unopened in next, so the long press can be checked first. The
        // list screen is opened from this intent afterwards.
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LdMeterListActivity.class.getName(), next.getComponent().getClassName());
        // a long press on the meters' title goes straight to adding one
        main.findViewById(R.id.tv_title_meter_info).performLongClick();
        assertEquals(LdMeterAddActivity.class.getName(), JobSupport.nextStarted(main).getComponent().getClassName());
        // Opens the list from the click's intent, not the long press's intent.
        LdMeterListActivity meters = JobSupport.open(LdMeterListActivity.class, next);
        RecyclerView list = meters.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        meters.findViewById(R.id.ll_add_meter).performClick();
        next = JobSupport.nextStarted(meters);
        assertEquals(LdMeterAddActivity.class.getName(), next.getComponent().getClassName());
        LdMeterAddActivity add = JobSupport.open(LdMeterAddActivity.class, next);
        ((EditText) add.findViewById(R.id.et_meter_sn)).setText("10C1A0000042");
        add.findViewById(R.id.tv_save).performClick();
        // The add screen finishes itself once the save goes through, so isFinishing marks success.
        JobSupport.waitFor("the meter saved", add::isFinishing);
        // list still belongs to the open list screen, so the new meter must appear there without
        // the screen being reopened.
        JobSupport.waitFor("the new meter listed", () -> list.getAdapter().getItemCount() == 2);

        // Gives the refreshed list time to lay out its rows before getChildAt(0) reads the first
        // one.
        JobSupport.settle(300);
        list.getChildAt(0).findViewById(R.id.meter_sn_tv).performClick();
        next = JobSupport.nextStarted(meters);
        assertEquals("439041101", next.getStringExtra("meterSn"));
        LdMeterInfoDetailActivity detail = JobSupport.open(LdMeterInfoDetailActivity.class, next);
        TextView power = detail.findViewById(R.id.tv_p_tt);
        // Only the power text is polled; the fields checked after it are expected to be filled by
        // the same reply.
        JobSupport.waitFor("the meter's power", () -> power.getText().toString().endsWith("kW"));
        assertTrue(((TextView) detail.findViewById(R.id.tv_meter_time)).getText().length() > 0);
        assertEquals("add_online", ((TextView) detail.findViewById(R.id.tv_meter_status)).getText().toString());
        assertEquals("230V", ((TextView) detail.findViewById(R.id.tv_u_a)).getText().toString());
        detail.finish();
        meters.finish();
        // All three screens are closed so that the DTU's main screen is opened again from scratch.
        main.finish();

        // Entered again, the DTU lists both meters.
        main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView again = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(again.getText()));
        main.findViewById(R.id.tv_title_meter_info).performClick();
        meters = JobSupport.open(LdMeterListActivity.class, JobSupport.nextStarted(main));
        // Read once without waiting: the reopened list must already hold both meters.
        assertEquals(2, ((RecyclerView) meters.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
