/*
 * Tests the local DTU helper against a device reached at the address joinDtu stores, with
 * Robolectric's Wi-Fi shadow reporting the DTU's hotspot as the connection. One test reads the DTU
 * serial, inverter count and total power, then opens an inverter's real-data screen and checks its
 * port current and that redraws stop once the device stops. Another leaves the link tab before any
 * data comes and then returns to it. A third reads alarms on the work tab and opens a link-status
 * detail. joinDtu is also used by other test classes, and tearDown releases the client after
 * stopping the hosts.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdConnectStatusDetailActivity;
import com.obnolio.activity.net.LdRealdataDetailActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

/** The legacy DTU helper polls the DTU and shows it and its micro-inverters. */
@RunWith(RobolectricTestRunner.class)
public class DtuMonitorTest {

    /** The phone joins the DTU's hotspot and the helper entry stores its address, as Tools does. */
    static void joinDtu(String ssid) {
        Context context = SaleClientApplication.getContext();
        // A fresh WifiInfo whose SSID is set through its shadow becomes the Wi-Fi manager's
        // connection info, so the app sees the phone on that network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Address and port are written through UserAPI, where the helper screens read them.
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
    }

    @Before
    public void setUp() {
        JobSupport.startHosts();
        joinDtu("DTU-10F8A0001234");
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        // Called after the hosts stop, so each test starts the client anew.
        ClientTest.onRelease();
    }

    @Test
    public void homeShowsTheDtuAndTheListOpensAnInverter() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        TextView miNum = main.findViewById(R.id.tv_connect_mi_num);
        // Asserted at once, since the serial wait already covers the load that brings the count.
        assertEquals("3", miNum.getText().toString());
        TextView power = main.findViewById(R.id.tv_mi_power_total);
        // Requires a unit-suffixed total that doesn't begin with 0W, so a zero reading keeps the
        // wait going.
        JobSupport.waitFor("the total power", () -> power.getText().toString().endsWith("W")
                && !power.getText().toString().startsWith("0W"));

        main.findViewById(R.id.rb_1).performClick();
        JobSupport.settle(300);
        ListView list = main.findViewById(R.id.lv);
        // Exactly three rows, one for each connected inverter counted above.
        JobSupport.waitFor("the inverter list", () -> list.getChildCount() == 3);
        TextView sn = list.getChildAt(0).findViewById(R.id.tv_sn);
        assertEquals("116180000001", sn.getText().toString());
        sn.performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LdRealdataDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped serial is also stored through UserAPI, which is where this check reads it.
        assertEquals("116180000001", UserAPI.getLdMiSnShow(main));

        // The ports show the current in hundredths of an ampere (raw 45 on a V3 inverter); once
        // the DTU is gone, no reply comes and nothing is redrawn.
        ListView ports = Robolectric.buildActivity(LdRealdataDetailActivity.class, next).setup().get().findViewById(R.id.lv_mi);
        // A one-element array lets the anonymous observer keep a count it can change.
        int[] redraws = {0};
        ports.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Each data change increments the count, and the assertion fails on the 50th,
                // which stops a redraw loop that never ends.
                assertTrue("redrawn without a new reply", ++redraws[0] < 50);
            }
        });
        JobSupport.waitFor("the ports' current", () -> JobSupport.texts(ports).contains("|0.45A|"));
        // This inverter's two ports only, then the two grid rows.
        assertEquals(2 + 2, ports.getAdapter().getCount());
        DeviceStandIn.stop();
        // The count at the moment of stopping is the baseline; over five settled seconds at most
        // one more redraw is allowed, so a baseline of 7 passes at 8 and fails at 9.
        int shown = redraws[0];
        JobSupport.settle(5000);
        assertTrue("redrawn without a new reply", redraws[0] - shown <= 1);
    }

    /** The link tab, left before the DTU's info came, fills its grid when shown again. */
    @Test
    public void commTabLeftEarlyShowsTheInvertersWhenBack() {
        // Built directly so rb_2 can be tapped before anything has waited for the DTU's data.
        LDEquipmentMain2Activity main = Robolectric.buildActivity(LDEquipmentMain2Activity.class).setup().get();
        main.findViewById(R.id.rb_2).performClick();
        // Idling the main looper runs the work posted by the tab switch before the test leaves
        // that tab.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rb_0).performClick();
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.rb_2).performClick();
        GridView comm = main.findViewById(R.id.gv_connect_status);
        JobSupport.waitFor("the inverters' link status", () -> comm.getChildCount() == 3);
    }

    @Test
    public void workTabShowsTheAlarmsAndCommTabOpensAnInverter() {
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));

        main.findViewById(R.id.rb_3).performClick();
        JobSupport.settle(300);
        ListView work = main.findViewById(R.id.lv_event_alarm);
        // The all filter is tapped again on every poll, so a list filled after the first tap is
        // still shown; the wait needs three rows with 121 in the first row's second value.
        JobSupport.waitFor("the first inverter's alarm code", () -> {
            main.findViewById(R.id.rb_all).performClick();
            return work.getChildCount() == 3
                    && "121".contentEquals(((TextView) work.getChildAt(0).findViewById(R.id.tv_value_2)).getText());
        });

        main.findViewById(R.id.rb_2).performClick();
        JobSupport.settle(300);
        GridView comm = main.findViewById(R.id.gv_connect_status);
        JobSupport.waitFor("the inverters' link status", () -> comm.getChildCount() == 3);
        JobSupport.settle(3000); // the status command runs to its end
        // The tap on the first cell's ll must start the link-status detail screen.
        comm.getChildAt(0).findViewById(R.id.ll).performClick();
        assertEquals(LdConnectStatusDetailActivity.class.getName(),
                JobSupport.nextStarted(main).getComponent().getClassName());
    }
}
