/*
 * Robolectric test of the main screen's tabs for a logged-in installer. A long press on the plants
 * tab's title opens the debug menu, whose socket check reports that the server cannot be reached.
 * The operations tab then counts one plant each as building, alarm and normal. With location
 * allowed and the Wi-Fi name set to an ES gateway's hotspot, the helper opens the ES tool and
 * stores the gateway's address. The test ends by refreshing the tools page and recreating the
 * activity.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.DebugMenuActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.fragment.PowerStationFragment;
import com.obnolio.fragment.ToolsFragment;
import com.obnolio.net.UserAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/** The operations tab counts the plants by state and opens the device tool the phone's Wi-Fi belongs to. */
@RunWith(RobolectricTestRunner.class)
public class OperationsTabTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        // The hosts are started before the login, as setUp orders them.
        loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void statisticsShowAndGatewayWifiOpensItsTool() {
        Application app = (Application) SaleClientApplication.getContext();
        MainActivity main = open(MainActivity.class);
        // A long press on the plants tab's title opens the debug menu.
        shadowOf(main).clearNextStartedActivities();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof PowerStationFragment) {
                page.getView().findViewById(R.id.tv_title_name).performLongClick();
            }
        }
        // The long press must have started the debug menu.
        assertEquals(DebugMenuActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Its socket check can't reach the data server (server.example:10081 does not resolve) and says so.
        open(DebugMenuActivity.class);
        waitFor("the socket check's dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("checkNetworkBySocket isConnected === false"));
        main.findViewById(R.id.navigation_news).performClick();
        // The counts load asynchronously, so the test waits for the first one before reading the
        // other two directly.
        waitFor("the plant counts", () -> "1".contentEquals(((TextView) main.findViewById(R.id.building_tv)).getText()));
        assertEquals("1", ((TextView) main.findViewById(R.id.alarm_tv)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.normal_tv)).getText().toString());

        // the phone is on an ES gateway's hotspot, with location allowed and on
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both the location permissions and an enabled GPS provider are set before the helper
        // runs.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("ES-512345678");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // Clearing again makes the next check see only what the helper starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.helper_ll).performClick();
        // The helper's work runs during this pause before its result is checked.
        settle(300);
        assertEquals(LdEsMainCbActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The helper stored the gateway hotspot's address as the protobuf IP.
        assertEquals("10.10.100.254", UserAPI.getProtobufIp(app));

        // a pull to refresh, then a language change rebuilds the screen before the caches reload
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof ToolsFragment) {
                ((SmartRefreshLayout) page.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            }
        }
        // No assertion follows. This step passes if the rebuild and the reload within the settle
        // time throw nothing.
        main.recreate();
        settle(1500);
    }
}
