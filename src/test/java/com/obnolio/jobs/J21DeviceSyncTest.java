package com.obnolio.jobs;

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

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.StationSyncRsdListActivity;
import com.obnolio.activity.power.EquipmentReplaceRecordActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.http.HttpHelper;
import com.obnolio.net.UserAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the plant's tip leads to the devices its gateway reports changed; syncing clears it; replacements are listed. */
@RunWith(RobolectricTestRunner.class)
public class J21DeviceSyncTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
        UserAPI.putPowerStationId(SaleClientApplication.getContext(), "1001");
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void changedDevicesAreSyncedAndReplacementsListed() {
        PowerStationActivity plant = open(PowerStationActivity.class, new Intent(SaleClientApplication.getContext(), PowerStationActivity.class)
                .putExtra("station_id", 1001).putExtra("station_name", "Sunny Roof").putExtra("is_es", false));
        waitFor("the devices-changed tip", () -> plant.findViewById(R.id.ll_tip) != null && plant.findViewById(R.id.ll_tip).isShown());
        plant.findViewById(R.id.tv_tip).performClick();
        Intent syncIntent = nextStarted(plant);
        assertEquals(StationSyncRsdListActivity.class.getName(), syncIntent.getComponent().getClassName());

        StationSyncRsdListActivity sync = open(StationSyncRsdListActivity.class, syncIntent);
        View list = sync.findViewById(R.id.recyclerView);
        assertTrue(texts(list), texts(list).contains("116112340002"));
        sync.findViewById(R.id.bt_sync).performClick();
        waitFor("the sync", sync::isFinishing);
        assertNull(post("/pvm/api/0/station/compare_device_relation", "{\"id\":1001}").data);

        post(HttpHelper.getInstance().STATION_DEVICE_REPLACE_MIC, HttpHelper.getInstance().replaceDevice(1001, "116112349999", "m_id", 2002));
        EquipmentReplaceRecordActivity history = open(EquipmentReplaceRecordActivity.class,
                new Intent(SaleClientApplication.getContext(), EquipmentReplaceRecordActivity.class)
                        .putExtra("dev_id", 2002).putExtra("sid", 1001).putExtra("type", 2));
        View rows = history.findViewById(R.id.recyclerView);
        waitFor("the replacement", () -> texts(rows).contains("116112340001|") && texts(rows).contains("116112349999"));
    }
}
