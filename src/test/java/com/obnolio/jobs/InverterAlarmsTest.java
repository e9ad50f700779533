/*
 * Checks that alarm screens show only the alarms matching the cloud's warning rules, both per
 * inverter and on one inverter's detail. Each test starts fresh hosts and stores both rule sets in
 * the app's caches before any screen opens, so the screens can filter without first fetching the
 * rules. The first test goes from the equipment screen to the alarm list and then to two
 * inverters' details. The second reaches the level-3 detail through the no-account toolkit's alarm
 * icon. Replies arrive asynchronously, so every check that depends on a reply sits behind
 * JobSupport.waitFor.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LDEquipmentMain2Activity;
import com.obnolio.activity.net.LdAlarmDataDetailActivity;
import com.obnolio.activity.net.LdAlarmDataDetailCbActivity;
import com.obnolio.activity.net.LdAlarmListActivity;
import com.obnolio.activity.net.LdMainCbActivity;
import com.obnolio.net.AlarmCodeRulesCacheAPI;
import com.obnolio.net.MicroRulesCacheAPI;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The DTU's current alarms, filtered to the level-3 codes of the cloud's rules (121 and 125;
 * the stand-in's inverters report 121, 122 and 123), per inverter and for one inverter.
 */
@RunWith(RobolectricTestRunner.class)
public class InverterAlarmsTest {

    @Before
    public void setUp() {
        // This must come before the two posts, because post() reaches the cloud through the
        // address that startHosts puts in a system property.
        JobSupport.startHosts();
        // The rules the Tools tab (or the no-account screen) fetches and keeps.
        AlarmCodeRulesCacheAPI.putAlarmCodeRulesCache(SaleClientApplication.getContext(),
                JobSupport.post("/dict/pub/0/dictionary/select_micro_warn_rule", "").data);
        // Both caches are filled from the same cloud, so the screens filter by exactly the rules
        // these hosts serve.
        MicroRulesCacheAPI.putMicroRulesCache(SaleClientApplication.getContext(),
                JobSupport.post("/dict/pub/0/dictionary/select_micro_rule", "").data);
    }

    @After
    public void tearDown() {
        // The two onRelease calls follow stopHosts, which first idles the looper so that any
        // posted reply still finds its link.
        JobSupport.stopHosts();
        ClientTest.onRelease();
        ClientTestCb.onRelease();
    }

    /**
     * Scans only the rows the RecyclerView currently has as child views, not every adapter item,
     * and matches the serial text exactly. Rows without a tv_sn view are skipped.
     */
    private static View rowOf(RecyclerView list, String sn) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv_sn);
            if (tv != null && sn.contentEquals(tv.getText())) {
                return list.getChildAt(i);
            }
        }
        // Callers later in this file dereference the result directly, so they rely on the row
        // already being laid out.
        return null;
    }

    @Test
    public void alarmListCountsEachInverterAndTheDetailListsItsAlarm() {
        DtuMonitorTest.joinDtu("DTU-10F8A0001234");
        LDEquipmentMain2Activity main = JobSupport.open(LDEquipmentMain2Activity.class);
        TextView dtuId = main.findViewById(R.id.tv_dtu_id);
        // Waiting for the bare serial confirms the screen has loaded the joined DTU before its
        // alarm-list link is clicked.
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuId.getText()));
        main.findViewById(R.id.tv_title_alarm_list).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(LdAlarmListActivity.class.getName(), next.getComponent().getClassName());

        LdAlarmListActivity list = JobSupport.open(LdAlarmListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Checking a prefix keeps the wait independent of the words after the count. For example,
        // "1 alarm" passes, while "0 ..." keeps the loop polling.
        JobSupport.waitFor("one alarm on the first inverter", () -> {
            View row = rowOf(rows, "116180000001");
            return row != null && ((TextView) row.findViewById(R.id.tv_alarm_num)).getText().toString().startsWith("1 ");
        });
        // The second inverter's row is read right after that wait. substring(0, 2) keeps the
        // trailing space, so a count of 10 gives "10" and fails.
        assertEquals("0 ", ((TextView) rowOf(rows, "116180000002").findViewById(R.id.tv_alarm_num)).getText().toString().substring(0, 2));

        rowOf(rows, "116180000001").performClick();
        // nextStarted takes the intent this click queued; the earlier one was already consumed.
        next = JobSupport.nextStarted(list);
        assertEquals(LdAlarmDataDetailActivity.class.getName(), next.getComponent().getClassName());
        LdAlarmDataDetailActivity detail = JobSupport.open(LdAlarmDataDetailActivity.class, next);
        RecyclerView alarms = detail.findViewById(R.id.recyclerView);
        // A count of 1 shows that the detail applied its reply and kept only the first inverter's
        // matching alarm.
        JobSupport.waitFor("the inverter's alarm", () -> alarms.getAdapter().getItemCount() == 1);

        // The third inverter's own alarm (123) is no level-3 one: its detail lists none, as its row says.
        detail.finish();
        // The list screen is still alive after the detail finishes, so its rows can be read again
        // without reopening it.
        assertEquals("0 ", ((TextView) rowOf(rows, "116180000003").findViewById(R.id.tv_alarm_num)).getText().toString().substring(0, 2));
        rowOf(rows, "116180000003").performClick();
        // This intent is the one queued by the click above, since the first detail's intent was
        // taken earlier.
        LdAlarmDataDetailActivity third = JobSupport.open(LdAlarmDataDetailActivity.class, JobSupport.nextStarted(list));
        TextView updated = third.findViewById(R.id.tv_update_time);
        // An empty list also holds before any reply arrives. Waiting for the update time instead
        // proves that the detail has applied its reply.
        JobSupport.waitFor("the third inverter's alarms", () -> updated.getText().length() > 0);
        // Reads the adapter's data list, meaning the alarm entries it was given, rather than
        // getItemCount.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) third.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
    }

    @Test
    public void toolkitAlarmIconOpensTheLevelThreeAlarms() {
        NoAccountToolkitTest.joinInnerDtu();
        LdMainCbActivity home = NoAccountToolkitTest.openToolkit();
        View icon = home.findViewById(R.id.iv_station_net_status);
        assertEquals(View.GONE, icon.getVisibility());
        // Two seconds of settling let the first load's replies land before the pull, so the pull
        // alone decides the icon's later state.
        JobSupport.settle(2000);
        // A pull hides the icon and reruns the chain; its alarm poll shows the icon again.
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // Checked without running the looper, so this is the state the pull sets synchronously.
        assertEquals(View.GONE, icon.getVisibility());
        // The icon reappears only after the rerun chain's alarm poll, which takes posted replies,
        // hence the wait.
        JobSupport.waitFor("the alarm icon", () -> icon.getVisibility() == View.VISIBLE);
        icon.performClick();
        Intent next = JobSupport.nextStarted(home);
        assertEquals(LdAlarmDataDetailCbActivity.class.getName(), next.getComponent().getClassName());

        LdAlarmDataDetailCbActivity detail = JobSupport.open(LdAlarmDataDetailCbActivity.class, next);
        RecyclerView alarms = detail.findViewById(R.id.recyclerView);
        // One entry means the detail kept only the single alarm that matches the level-3 rules.
        JobSupport.waitFor("the level-3 alarm", () -> alarms.getAdapter().getItemCount() == 1);
    }
}
