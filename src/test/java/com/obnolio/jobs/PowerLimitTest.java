/*
 * Checks that a power limit typed on LdPowerControlActivity reaches the DTU and is read back from
 * it. The test waits for the DTU info page to fill in, then follows its power-adjust row and keeps
 * the launched intent. It opens the power screen from that intent, expects the current limit 100,
 * sends 50 and waits for the success text. A second screen opened from the same intent must then
 * read 50. The protobuf client's address and port are saved before ClientTestCb.main() runs, and
 * the client is released after the hosts stop.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.shows;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LdEquipInfoAndCmdDtuActivity;
import com.obnolio.activity.net.LdPowerControlActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The power limit typed on LdPowerControlActivity reaches the DTU and comes back on the next read. */
@RunWith(RobolectricTestRunner.class)
public class PowerLimitTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        // The installer is logged in: the command also refreshes the plant's power-adjust tab.
        JobSupport.loginInstaller();
        // As LdMainCbActivity does before it opens the DTU pages.
        Context context = SaleClientApplication.getContext();
        // The address, port and exit flag are all stored first, so they are in place by the time
        // ClientTestCb.main() is called.
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTestCb.onRelease();
    }

    @Test
    public void limitIsSentAndReadBack() {
        LdEquipInfoAndCmdDtuActivity dtu = open(LdEquipInfoAndCmdDtuActivity.class);
        TextView dtuSn = dtu.findViewById(R.id.tv_dtu_belone);
        // A non-empty DTU serial shows that the page has its info before the power-adjust row is
        // clicked.
        waitFor("the DTU's info", () -> dtuSn.getText().length() > 0);
        dtu.findViewById(R.id.tv_power_adjust).performClick();
        // The launched intent is kept, so that both power screens below get the same extras.
        Intent next = nextStarted(dtu);
        LdPowerControlActivity power = open(LdPowerControlActivity.class, next);
        EditText value = power.findViewById(R.id.et_set_child_value);
        // The field starts empty and fills only from the device read, so the limit is asserted
        // only once some text is there.
        waitFor("the current limit", () -> value.getText().length() > 0);
        assertEquals("100", value.getText().toString());

        value.setText("50");
        power.findViewById(R.id.confirm_tv).performClick();
        waitFor("the command's success", () -> shows("a_73"));

        // A new screen from the same intent fills its field from a new read. The value 50
        // therefore comes from the DTU, not from the text left in the first screen.
        LdPowerControlActivity again = open(LdPowerControlActivity.class, next);
        EditText read = again.findViewById(R.id.et_set_child_value);
        waitFor("the new limit", () -> read.getText().length() > 0);
        assertEquals("50", read.getText().toString());
    }
}
