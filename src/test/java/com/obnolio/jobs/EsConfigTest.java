package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.activity.net.LdCbEsLdTestActivity;
import com.obnolio.activity.net.LdEsAdvanceCfgActivity;
import com.obnolio.activity.net.LdEsBmsCfgActivity;
import com.obnolio.activity.net.LdEsInvListActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdEsSystemSetActivity;
import com.obnolio.stubs.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Battery settings laid out by the cloud's rule are written to the inverter and read back. */
@RunWith(RobolectricTestRunner.class)
public class EsConfigTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        EsMonitorTest.joinEsGateway();
    }

    @After
    public void tearDown() {
        // leaveEsGateway also stops the hosts, so teardown needs no separate stopHosts.
        EsMonitorTest.leaveEsGateway();
    }

    /**
     * Clicks the row's battery config, opens the screen that click started, and waits until a
     * "Reserve SOC" row shows.
     */
    private static LdEsBmsCfgActivity openBatterySettings(LdEsInvListActivity list, int row) {
        EsMonitorTest.inverterRow(list, row).findViewById(R.id.tv_bms_cfg).performClick();
        LdEsBmsCfgActivity bms = JobSupport.open(LdEsBmsCfgActivity.class, JobSupport.nextStarted(list));
        View rows = bms.findViewById(R.id.recyclerView);
        JobSupport.waitFor("the battery settings", () -> JobSupport.texts(rows).contains("Reserve SOC"));
        return bms;
    }

    /** The field that edits the battery setting. */
    static EditText field(View view) {
        // Searches depth first and returns the first visible EditText found. Only each view's own
        // visibility is checked, not its parents'. It returns null when the subtree has none.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            return (EditText) view;
        }
        // Folding the ViewGroup check into the loop condition ends the loop at once for a leaf
        // view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void batterySettingWrittenIsReadBack() {
        LdEsMainCbActivity home = EsMonitorTest.openEsHome();
        LdEsInvListActivity list = EsMonitorTest.follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        LdEsBmsCfgActivity bms = openBatterySettings(list, 0);
        // The first visible field in the rows is the one this test edits and later reads back.
        EditText soc = field(bms.findViewById(R.id.recyclerView));
        // texts joins the cells with "|", so "Lithium|" matches a whole cell. The full text is the
        // failure message.
        assertTrue(JobSupport.texts(bms.findViewById(R.id.recyclerView)), JobSupport.texts(bms.findViewById(R.id.recyclerView)).contains("Lithium|"));

        soc.setText("80");
        bms.findViewById(R.id.bt_save).performClick();
        // dialogText gives "" until a dialog is showing, so polling simply waits for the
        // confirmation title.
        JobSupport.waitFor("the write to be confirmed", () -> "es_cfg_put_succ".equals(EsDeviceOptionsTest.dialogText(R.id.tv_dialog_title)));
        bms.finish();

        // The screen is opened fresh from the same list, so "80" has to come back from the
        // inverter.
        LdEsBmsCfgActivity again = openBatterySettings(list, 0);
        assertEquals("80", field(again.findViewById(R.id.recyclerView)).getText().toString());
        again.finish();

        // The second inverter keeps its own.
        LdEsBmsCfgActivity other = openBatterySettings(list, 1);
        // The second inverter still reads 50, so the write changed only row 0.
        assertEquals("50", field(other.findViewById(R.id.recyclerView)).getText().toString());
    }

    /**
     * A write tapped before the rules have come asks for them first: on the storage test screen,
     * and on the battery settings while the cloud cannot be reached.
     */
    @Test
    public void writeBeforeTheRulesAsksForThem() {
        LdCbEsLdTestActivity test = JobSupport.open(LdCbEsLdTestActivity.class);
        test.findViewById(R.id.bt_write).performClick();
        // The write is tapped right after opening, before any rules could arrive.
        assertEquals("请先获取配置规则", ShadowToast.getTextOfLatestToast());

        LdEsInvListActivity list = EsMonitorTest.follow(EsMonitorTest.openEsHome(), R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        // Waits for the rows while the cloud still answers, then stops the cloud, so the battery
        // settings cannot fetch their rules.
        EsMonitorTest.inverterRows(list);
        CloudStandIn.stop();
        EsMonitorTest.inverterRow(list, 0).findViewById(R.id.tv_bms_cfg).performClick();
        // No wait for rows here, because the rules never come.
        LdEsBmsCfgActivity bms = JobSupport.open(LdEsBmsCfgActivity.class, JobSupport.nextStarted(list));
        bms.findViewById(R.id.bt_save).performClick();
        assertEquals("请先获取配置规则", ShadowToast.getTextOfLatestToast());
    }

    /** The system settings name their rows; on a small screen the network file list still shows. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void systemSettingsOpenTheNetworkFileList() {
        LdEsMainCbActivity home = EsMonitorTest.openEsHome();
        LdEsSystemSetActivity settings = EsMonitorTest.follow(home, R.id.tv_title_es_system_set, LdEsSystemSetActivity.class);
        ViewGroup rows = (ViewGroup) settings.findViewById(R.id.tv_self_check).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child of the self-check row's parent is cast to TextView and must have text.
            assertTrue(((TextView) rows.getChildAt(i)).length() > 0);
        }
        LdEsAdvanceCfgActivity files = EsMonitorTest.follow(settings, R.id.tv_network_file_settings, LdEsAdvanceCfgActivity.class);
        View list = files.findViewById(R.id.recyclerView);
        JobSupport.waitFor("the network file settings", () -> JobSupport.texts(list).length() > 0);
        // On the 320×470 dp screen the list must still get a height above zero.
        assertTrue(list.getHeight() > 0);
    }
}
