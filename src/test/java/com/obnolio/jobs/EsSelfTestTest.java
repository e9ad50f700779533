package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.activity.net.LdEsAdvanceCfgActivity;
import com.obnolio.activity.net.LdEsInvListActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdEsSelfTestActivity;
import com.obnolio.activity.net.LdEsSelfTestReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The self-check runs on the gateway step by step and ends with every step passed; the
 * grid-protection report prints the over-voltage set in the advanced configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class EsSelfTestTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        EsMonitorTest.joinEsGateway();
    }

    @After
    public void tearDown() {
        EsMonitorTest.leaveEsGateway();
    }

    @Test
    public void selfCheckWalksTheStepsToTheEnd() {
        LdEsMainCbActivity home = EsMonitorTest.openEsHome();
        LdEsSelfTestActivity test = EsMonitorTest.follow(home, R.id.tv_self_check, LdEsSelfTestActivity.class);
        TextView step = test.findViewById(R.id.tv_step);
        Set<String> shown = new HashSet<>();
        JobSupport.waitFor("the self-check to end", () -> {
            shown.add(step.getText().toString());
            return step.getVisibility() == View.INVISIBLE;
        });
        // The steps the gateway reported were shown on the way.
        assertEquals(shown.toString(), true, shown.size() > 2);
        test.finish();

        // The over-voltage protection is set to 262.4 V in the advanced configuration.
        LdEsAdvanceCfgActivity cfg = EsMonitorTest.follow(home, R.id.tv_network_file_settings, LdEsAdvanceCfgActivity.class);
        View saveCfg = cfg.findViewById(R.id.bt_save);
        JobSupport.waitFor("the advanced configuration", () -> saveCfg.getVisibility() == View.VISIBLE);
        EsConfigTest.field(cfg.findViewById(R.id.recyclerView)).setText("262.4");
        saveCfg.performClick();
        JobSupport.waitFor("the write to be confirmed", () -> "es_cfg_put_succ".equals(EsDeviceOptionsTest.dialogText(R.id.tv_dialog_title)));
        cfg.finish();

        // The grid-protection test, read once 2 s after its start, has its report.
        LdEsInvListActivity list = EsMonitorTest.follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        list.findViewById(R.id.default_right_text).performClick();
        LdEsSelfTestReportActivity report = JobSupport.open(LdEsSelfTestReportActivity.class, JobSupport.nextStarted(list));
        report.findViewById(R.id.startBut).performClick();
        View save = report.findViewById(R.id.tv_saveData);
        JobSupport.waitFor("the report", () -> save.getVisibility() == View.VISIBLE);
        save.performClick();
        String text = JobSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(text, text.contains("二级过压设置点: 262.4 V"));
        // Its measured trip lies near it; every figure reads as the tenth or hundredth it stands for.
        Matcher trip = Pattern.compile("二级过压实测保护点: (\\d+\\.?\\d?) V").matcher(text);
        assertTrue(text, trip.find() && Math.abs(Double.parseDouble(trip.group(1)) - 262.4) < 0.35);
        assertTrue(text, !Pattern.compile("\\.\\d{3}").matcher(text).find());
    }
}
