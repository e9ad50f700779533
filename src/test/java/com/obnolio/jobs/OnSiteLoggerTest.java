/*
 * Robolectric tests of the on-site logger tool. openLoggerHome sets the phone's Wi-Fi name, the
 * stored protobuf address and port, and gateway mode, then opens the logger home and waits for the
 * logger's serial. The first test walks from that home to the string list, a string's units and
 * communication management. The second saves strings from a photo through RsdQrPhotosTest and
 * checks that a saved unit reads a nonzero power. The gateway flag and the client are static and
 * shared, so tearDown resets them after each test.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.logger.RsdTestActivity;
import com.obnolio.activity.power.LdRsdCommunicationManageActivity;
import com.obnolio.activity.power.LdRsdListActivity;
import com.obnolio.activity.power.LdRsdStringListActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.GenerateDataCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The on-site logger's strings and their shutdown units list from the logger; units saved
 * from a photo read their power.
 */
@RunWith(RobolectricTestRunner.class)
public class OnSiteLoggerTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        // openLoggerHome sets this static flag, so clearing it keeps later tests from running in
        // gateway mode.
        ClientConstants.mIsGwMode = false;
        ClientTestCb.onRelease();
    }

    /** Joins the logger's hotspot and opens its home, which reads the logger's serial. */
    static RsdTestActivity openLoggerHome() {
        Context context = SaleClientApplication.getContext();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The phone's current Wi-Fi reports a logger hotspot name.
        shadowOf(info).setSSID("RSD-1021ABCD5678");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // As ToolsFragment does for a logger's hotspot.
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientConstants.mIsGwMode = true;
        RsdTestActivity home = open(RsdTestActivity.class);
        // The serial is a static value that is filled only once the logger has answered, so a
        // non-null value shows the connection works before any screen is clicked.
        waitFor("the logger's serial", () -> GenerateDataCb.mGwSn10 != null);
        return home;
    }

    @Test
    public void stringsAndUnitsList() {
        RsdTestActivity home = openLoggerHome();
        home.findViewById(R.id.tv_rsd_manage).performClick();

        LdRsdStringListActivity strings = open(LdRsdStringListActivity.class, nextStarted(home));
        RecyclerView stringList = strings.findViewById(R.id.recyclerView);
        // The string's name followed by the '|' separator matches a text equal to "String 1".
        waitFor("the strings", () -> texts(stringList).contains("String 1|"));
        stringList.getChildAt(0).performClick();

        LdRsdListActivity units = open(LdRsdListActivity.class, nextStarted(strings));
        RecyclerView unitList = units.findViewById(R.id.recyclerView);
        // The chosen string must list exactly four units before the serial check runs.
        waitFor("the string's four units", () -> unitList.getChildCount() == 4);
        assertTrue(texts(unitList), texts(unitList).contains("3A0000000001"));

        // Communication management searches the logger's units until the search ends.
        home.findViewById(R.id.tv_communication_manage).performClick();
        open(LdRsdCommunicationManageActivity.class, nextStarted(home));
        // The search is over when the latest dialog shows the "a_44: 4" text. A null check comes
        // first because no dialog exists until the search ends.
        waitFor("the search's end", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("a_44: 4"));
    }

    @Test
    public void unitSavedFromPhotosReads() throws Exception {
        openLoggerHome();
        // the strings saved from the photo; the save ends on the logger's home
        RsdTestActivity home = open(RsdTestActivity.class, RsdQrPhotosTest.saveToLogger(RsdQrPhotosTest.uploadPhoto()));
        home.findViewById(R.id.tv_rsd_manage).performClick();

        LdRsdStringListActivity strings = open(LdRsdStringListActivity.class, nextStarted(home));
        RecyclerView stringList = strings.findViewById(R.id.recyclerView);
        // "S1" is the string name saved from the photo, not one read from the logger's own list.
        waitFor("the saved strings", () -> texts(stringList).contains("S1|"));
        stringList.getChildAt(0).performClick();

        // a row reads power|serial|time
        LdRsdListActivity units = open(LdRsdListActivity.class, nextStarted(strings));
        RecyclerView unitList = units.findViewById(R.id.recyclerView);
        // The pattern allows any earlier texts that end in '|', then needs a power whose first
        // digit is 1 to 9, then the serial and any later texts. For example,
        // "230.5W|3A0000000101|10:00|" matches, while a power of "0W" fails.
        waitFor("a saved unit's power", () -> texts(unitList).matches("(.*\\|)?[1-9][\\d.]*W\\|3A0000000101\\|.*"));
    }
}
