package com.obnolio.jobs;

import static com.obnolio.jobs.PvDashboardTest.page;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.EsRealDataListActivity;
import com.obnolio.activity.power.PieChartActivity;
import com.obnolio.activity.power.PowerStationEsActivity;
import com.obnolio.enume.EEsIndicatorsType;
import com.obnolio.fragment.PowerEsTab1Fragment;
import com.obnolio.fragment.PowerEsTab3FragmentDoubleYTest;
import com.obnolio.fragment.PowerEsTab4Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The ES plant dashboard draws its power flow with the battery's charge, opens the solar
 * real-time indicators and the PV/grid pie from the flow diagram, and charts the day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = EsDashboardTest.StillAnimatorSet.class)
public class EsDashboardTest {

    /**
     * The flow diagram's dots restart their AnimatorSet from its end listener, which spins the
     * host's paused looper for ever (Robolectric issue 5710); here the dots stand still.
     */
    @Implements(AnimatorSet.class)
    public static class StillAnimatorSet {
        @Implementation
        protected void start() {
        }
    }

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void flowOpensIndicatorsAndPieAndTheDayIsCharted() {
        Intent intent = new Intent(SaleClientApplication.getContext(), PowerStationEsActivity.class)
                .putExtra("station_id", 1002).putExtra("station_name", "Barn Storage").putExtra("is_es", true);
        PowerStationEsActivity dashboard = open(PowerStationEsActivity.class, intent);
        waitFor("the tabs", () -> dashboard.getSupportFragmentManager().getFragments().size() >= 3);
        View tab1 = page(dashboard, PowerEsTab1Fragment.class);
        waitFor("the battery in the flow", () -> texts(tab1).contains("(SOC: 64%)"));
        // no devices changed here, so no sync tip
        assertEquals(View.GONE, tab1.findViewById(R.id.ll_tip).getVisibility());
        assertTrue(((TextView) page(dashboard, PowerEsTab4Fragment.class).findViewById(R.id.station_detail_tv)).length() > 0);

        tab1.findViewById(R.id.iv_solar).performClick();
        Intent solar = nextStarted(dashboard);
        assertEquals(EsRealDataListActivity.class.getName(), solar.getComponent().getClassName());
        assertEquals(1002, solar.getIntExtra("sid", 0));
        assertEquals(EEsIndicatorsType.TYPE_SOLAR.getKey(), solar.getShortExtra("indicators_type", (short) 0));
        EsRealDataListActivity indicators = open(EsRealDataListActivity.class, solar);
        waitFor("the solar indicators", () -> texts(indicators.findViewById(R.id.recyclerView)).contains("PV1 power"));

        tab1.findViewById(R.id.next_iv).performClick();
        PieChartActivity pie = open(PieChartActivity.class, nextStarted(dashboard));
        assertEquals("100%", texts(pie.findViewById(R.id.photovoltaic_percentage)).replace("|", ""));

        LineChart day = page(dashboard, PowerEsTab3FragmentDoubleYTest.class).findViewById(R.id.chart1);
        waitFor("the day curve", () -> day.getData() != null && day.getData().getEntryCount() > 0);
        // the plant's readings of 2024-06-01: its PV peaked at 5.7 kW
        assertEquals(5700f, day.getData().getYMax(null), 0.5f);

        // Leaving the dashboard right after the flow's data arrives: its delayed drawing does nothing.
        ActivityController<PowerStationEsActivity> left = Robolectric.buildActivity(PowerStationEsActivity.class, intent).setup();
        waitFor("the flow's data", () -> left.get().findViewById(R.id.iv_solar) != null);
        left.pause().stop().destroy();
        settle(1500);
    }
}
