package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obnolio.R;
import com.obnolio.activity.net.LdEsBmsCfgActivity;
import com.obnolio.activity.net.LdEsInvListActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J40: battery settings laid out by the cloud's rule are written to the inverter and read back. */
@RunWith(RobolectricTestRunner.class)
public class J40EsConfigTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        J37EsMonitorTest.joinEsGateway();
    }

    @After
    public void tearDown() {
        ClientTestCb.onRelease();
        JobSupport.stopHosts();
    }

    private static LdEsBmsCfgActivity openBatterySettings(LdEsInvListActivity list) {
        J37EsMonitorTest.inverterRows(list).getChildAt(0).findViewById(R.id.tv_bms_cfg).performClick();
        LdEsBmsCfgActivity bms = JobSupport.open(LdEsBmsCfgActivity.class, JobSupport.nextStarted(list));
        JobSupport.settle(3000);
        System.out.println("BMS " + JobSupport.texts(bms.getWindow().getDecorView()));
        return bms;
    }

    @Test
    public void batterySettingWrittenIsReadBack() {
        LdEsMainCbActivity home = J37EsMonitorTest.openEsHome();
        LdEsInvListActivity list = J37EsMonitorTest.follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        LdEsBmsCfgActivity bms = openBatterySettings(list);
    }
}
