/*
 * Runs one session through two device-sync flows and a replacement history, logging in through the
 * real login screen rather than the shared installer login. The RSD plant's tip opens the RSD sync
 * list, and after syncing, the cloud's comparison for that plant returns null data. The same plant
 * list then opens the storage plant, whose tab tip opens the storage sync list; after that sync,
 * the inverter list shows the reported serial in place of the recorded one. Finally the test
 * switches to the installer, posts a replacement straight to the server and checks the record
 * screen lists both serials.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.PvDashboardTest.page;
import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.StationSyncEsList2Activity;
import com.obnolio.activity.StationSyncRsdListActivity;
import com.obnolio.activity.power.EquipListEsActivity;
import com.obnolio.activity.power.EquipmentReplaceRecordActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.activity.power.PowerStationEsActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.fragment.PowerEsTab1Fragment;
import com.obnolio.fragment.PowerEsTab4Fragment;
import com.obnolio.http.HttpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An RSD plant's tip leads to the devices its logger reports changed, a storage plant's to the
 * inverter its gateway reports in place of the recorded one; syncing stores them; replacements are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = EsDashboardTest.StillAnimatorSet.class)
public class DeviceSyncTest {

    @Before
    public void setUp() {
        // No login here; the test signs in through LoginActivity itself.
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void changedDevicesAreSyncedAndReplacementsListed() {
        // the RSD installer opens its RSD plant from the plant list
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_name)).setText("rosa");
        ((EditText) login.findViewById(R.id.et_password)).setText("Rsd2024");
        login.findViewById(R.id.bt_login).performClick();
        // The login screen finishing is taken as the end of its chain; MainActivity is then opened
        // directly.
        waitFor("the login chain to finish", login::isFinishing);
        MainActivity main = open(MainActivity.class);
        // This recycler view is kept and tapped again later for the storage plant, so main stays
        // open through the whole test.
        RecyclerView plants = PlantListTest.plants(main).getView().findViewById(R.id.recyclerView);
        waitFor("the plant list", () -> PlantListTest.row(plants, "Warehouse RSD") != null);
        PlantListTest.row(plants, "Warehouse RSD").performClick();
        PowerStationActivity plant = open(PowerStationActivity.class, nextStarted(main));
        // The tip view may be absent at first, so the null check guards the length test until the
        // tip text arrives.
        waitFor("the devices-changed tip", () -> plant.findViewById(R.id.tv_tip) != null && ((TextView) plant.findViewById(R.id.tv_tip)).length() > 0);
        plant.findViewById(R.id.tv_tip).performClick();
        Intent syncIntent = nextStarted(plant);
        assertEquals(StationSyncRsdListActivity.class.getName(), syncIntent.getComponent().getClassName());

        StationSyncRsdListActivity sync = open(StationSyncRsdListActivity.class, syncIntent);
        View list = sync.findViewById(R.id.recyclerView);
        // The sync list's text is the failure message, so a wrong row set is shown in full.
        assertTrue(texts(list), texts(list).contains("414887650001 - string1") && texts(list).contains("3A0000000104"));
        sync.findViewById(R.id.bt_sync).performClick();
        waitFor("the sync", sync::isFinishing);
        // Once the sync is stored, the comparison endpoint for plant 1004 is expected to return
        // null data.
        assertNull(post("/pvm/api/0/station/compare_device_relation", "{\"id\":1004}").data);

        // her storage plant's gateway reports another inverter in its three-phase inverter's place
        PlantListTest.row(plants, "Dairy Storage").performClick();
        PowerStationEsActivity es = open(PowerStationEsActivity.class, nextStarted(main));
        // At least three fragments must be attached before the first and fourth tab pages are
        // looked up below.
        waitFor("the tabs", () -> es.getSupportFragmentManager().getFragments().size() >= 3);
        View tab1 = page(es, PowerEsTab1Fragment.class);
        waitFor("the inverter-changed tip", () -> tab1.findViewById(R.id.ll_tip).getVisibility() == View.VISIBLE);
        tab1.findViewById(R.id.tv_tip).performClick();
        Intent esIntent = nextStarted(es);
        assertEquals(StationSyncEsList2Activity.class.getName(), esIntent.getComponent().getClassName());
        StationSyncEsList2Activity esSync = open(StationSyncEsList2Activity.class, esIntent);
        // The row pairs the recorded serial with the one the gateway reports, separated by a
        // comma.
        assertTrue(texts(esSync.findViewById(R.id.recyclerView)), texts(esSync.findViewById(R.id.recyclerView)).contains("HYS512340005,HYS512340099"));
        esSync.findViewById(R.id.bt_sync).performClick();
        waitFor("the storage sync", esSync::isFinishing);
        // The fourth tab's device-list entry opens the list that confirms the storage sync took
        // effect.
        page(es, PowerEsTab4Fragment.class).findViewById(R.id.equip_list_tv).performClick();
        EquipListEsActivity devices = open(EquipListEsActivity.class, nextStarted(es));
        devices.findViewById(R.id.micro_ll).performClick();
        PlantListTest.choose(devices.getSupportFragmentManager(), 1);
        View inverters = devices.findViewById(R.id.recyclerView);
        // Both conditions must hold, so the wait ends only once the old serial is gone and the new
        // one is listed.
        waitFor("the new inverter", () -> texts(inverters).contains("HYS512340099") && !texts(inverters).contains("HYS512340005"));

        // The replacement below is posted as the installer, not as the RSD account used so far.
        loginInstaller();

        // Built with the app's own URL and body builder and posted directly, so only the record
        // screen is exercised through the UI.
        post(HttpHelper.getInstance().STATION_DEVICE_REPLACE_MIC, HttpHelper.getInstance().replaceDevice(1001, "116112349999", "m_id", 2002));
        // The extras name device 2002 of plant 1001, the same pair passed to the replacement
        // above.
        EquipmentReplaceRecordActivity history = open(EquipmentReplaceRecordActivity.class,
                new Intent(SaleClientApplication.getContext(), EquipmentReplaceRecordActivity.class)
                        .putExtra("dev_id", 2002).putExtra("sid", 1001).putExtra("type", 2));
        View rows = history.findViewById(R.id.recyclerView);
        // The old serial is matched together with the bar that follows it, so it must end a text
        // rather than only begin a longer one.
        waitFor("the replacement", () -> texts(rows).contains("116112340001|") && texts(rows).contains("116112349999"));
    }
}
