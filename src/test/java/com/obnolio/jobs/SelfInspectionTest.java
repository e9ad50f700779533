package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.activity.net.LDDGSelfInspectionActivity;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LDSelfInspectionActivity;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The grid-protection self-test over all inverters ends with a report to save. */
@RunWith(RobolectricTestRunner.class)
public class SelfInspectionTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTest.onRelease();
    }

    @Test
    public void selfTestOfAllInvertersSucceedsAndOffersTheReport() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        // The screen shows the serial without the DTU- prefix that the network name carries.
        // Waiting for it makes sure the main screen has read the DTU before any tab is tapped.
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.rb_1).performClick();
        // Gives the tab switch 300 ms to take effect before tv_zj is tapped.
        JobSupport.settle(300);
        main.findViewById(R.id.tv_zj).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LDSelfInspectionActivity.class.getName(), next.getComponent().getClassName());

        LDSelfInspectionActivity test = JobSupport.open(LDSelfInspectionActivity.class, next);
        RecyclerView list = test.findViewById(R.id.recyclerView);
        // Three inverters are listed, each as its serial followed by N/A, before any run. texts
        // joins every visible text with a trailing bar.
        assertEquals("116180000001|N/A|116180000002|N/A|116180000003|N/A|", JobSupport.texts(list));
        test.findViewById(R.id.startBut).performClick();
        // split drops trailing empty strings, so three Success entries, each followed by more
        // text, give four parts. Fewer passes give fewer parts.
        JobSupport.waitFor("every inverter passed", () -> JobSupport.texts(list).split("Success").length == 4);
        View save = test.findViewById(R.id.tv_saveData);
        JobSupport.waitFor("the report", () -> save.getVisibility() == View.VISIBLE);
        save.performClick();
        String report = JobSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // As above, 4 parts means three IPS State lines read Success; the full-width colon is part
        // of the matched text. The report is passed as the message, so a failure prints it.
        assertEquals(report, 4, report.split("IPS State：Success").length);
        assertTrue(report, report.contains("Trip value setting：253V"));

        // Child 1 is the second row, so the detail screen must show the second serial,
        // 116180000002.
        list.getChildAt(1).performClick();
        next = JobSupport.nextStarted(test);
        assertEquals(LDDGSelfInspectionActivity.class.getName(), next.getComponent().getClassName());
        LDDGSelfInspectionActivity one = JobSupport.open(LDDGSelfInspectionActivity.class, next);
        assertTrue(((TextView) one.findViewById(R.id.TV_MI_ID)).getText().toString().endsWith("116180000002"));
    }

    @Test
    public void aStartTheDtuNeverAcknowledgesCanBeTriedAgain() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.rb_1).performClick();
        JobSupport.settle(300);
        main.findViewById(R.id.tv_zj).performClick();
        LDSelfInspectionActivity test = JobSupport.open(LDSelfInspectionActivity.class, JobSupport.nextStarted(main));
        TextView start = test.findViewById(R.id.startBut);
        DeviceStandIn.stop();
        start.performClick();
        // The button switches to Testing at once, before any reply could arrive.
        assertEquals("Testing", start.getText().toString());
        // With no acknowledgement in the switch command's 30 s, the run ends and Start works again.
        JobSupport.waitFor("the run to end", () -> "Start".contentEquals(start.getText()));
        start.performClick();
        // A second run starts, so the timeout left the screen ready for another attempt.
        assertEquals("Testing", start.getText().toString());
    }
}
