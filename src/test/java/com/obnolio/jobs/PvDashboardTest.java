/*
 * Opens the PV plant dashboard for station 1001 on a fixed w411dp-h891dp screen and checks what
 * its tab fragments show. The first test waits for four fragments, then reads today's and total
 * energy on the first tab. It checks the day curve's peak and a bar of the year chart on the third
 * tab, and the menu rows on the fourth. It then follows the details row into
 * PowerStationDetailActivity and finally opens the chart demo. The second test recreates the
 * dashboard as a rotation would and checks that the restored details row still opens station 1001.
 * Both tests find a tab's view through page().
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.ChartTestActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.activity.power.PowerStationDetailActivity;
import com.obnolio.fragment.PowerTab1Fragment;
import com.obnolio.fragment.PowerTab3Fragment;
import com.obnolio.fragment.PowerTab4Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The PV plant dashboard shows the plant's energy, draws its day curve from the protobuf chart
 * host, has the layout tab the plant's config asks for, and opens the plant's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PvDashboardTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Walks the activity's support fragments in order and returns the view of the first one that
     * is an instance of cls, so subclasses match too. This can be null if that fragment has no
     * view yet. If no fragment matches, it throws an AssertionError naming the class.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void dashboardShowsEnergyCurveAndDetails() {
        // The same extras as in turnedDashboardKeepsItsPlant: station 1001, its name, and is_es
        // set to false.
        Intent intent = new Intent(SaleClientApplication.getContext(), PowerStationActivity.class)
                .putExtra("station_id", 1001).putExtra("station_name", "Sunny Roof").putExtra("is_es", false);
        PowerStationActivity dashboard = open(PowerStationActivity.class, intent);
        // page() throws if a tab fragment has not been added yet, so the test first waits for at
        // least four fragments.
        waitFor("the tabs", () -> dashboard.getSupportFragmentManager().getFragments().size() >= 4);
        assertEquals(4, ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).getMenu().size());

        View tab1 = page(dashboard, PowerTab1Fragment.class);
        // texts() is checked with contains, so units or other text around 14.5 do not matter.
        waitFor("today's energy", () -> texts(tab1.findViewById(R.id.td_kwh_tv)).contains("14.5"));
        assertTrue(texts(tab1.findViewById(R.id.total_kwh_tv)).contains("7.8"));

        LineChart day = page(dashboard, PowerTab3Fragment.class).findViewById(R.id.chart1);
        waitFor("the day curve", () -> day.getData() != null && day.getData().getEntryCount() > 0);
        // the readings of the plant's last data day (2024-06-01, until 12:00), and their sums by month
        assertEquals(3630f, day.getData().getDataSetByIndex(0).getYMax(), 0.5f);
        // This finds the same fragment that page() would, but here the fragment itself is needed
        // for the child fragment manager that holds the date-type picker.
        Fragment charts = dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PowerTab3Fragment).findFirst().get();
        charts.getView().findViewById(R.id.tv_date_type).performClick();
        // Picks index 3, the fourth date type, whose result is drawn as bars in chart2.
        PlantListTest.choose(charts.getChildFragmentManager(), 3);
        BarChart year = charts.getView().findViewById(R.id.chart2);
        waitFor("the year's bars", () -> year.getData() != null);
        // getEntryForIndex(5) is the sixth bar, which must be 14500 within 0.5.
        assertEquals(14500f, year.getData().getDataSetByIndex(0).getEntryForIndex(5).getY(), 0.5f);

        // the menu rows show their words; the storage rows are not offered for a PV plant
        View tab4 = page(dashboard, PowerTab4Fragment.class);
        // TextView.length() is the text's character count, so these two rows only need some
        // non-empty label.
        assertTrue(((TextView) tab4.findViewById(R.id.equip_list_tv)).length() > 0 && ((TextView) tab4.findViewById(R.id.tv_station_edit)).length() > 0);
        assertEquals(View.GONE, tab4.findViewById(R.id.tv_bms_control).getVisibility());
        tab4.findViewById(R.id.station_detail_tv).performClick();
        Intent next = nextStarted(dashboard);
        // getIntExtra falls back to -1, so a missing station_id fails this check instead of
        // passing silently.
        assertEquals(PowerStationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("station_id", -1));
        PowerStationDetailActivity detail = open(PowerStationDetailActivity.class, next);
        // The whole decor view is searched, because the address may appear in any view of the
        // details screen.
        waitFor("the plant's details", () -> texts(detail.getWindow().getDecorView()).contains("Hauptstrasse 1, Berlin"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("5.6kW"));

        // the chart demo draws its embedded series
        LineChart demo = open(ChartTestActivity.class).findViewById(R.id.new_lineChart);
        // No wait is used here: the demo's series is expected to be in the chart as soon as the
        // activity is open.
        assertTrue(demo.getData().getEntryCount() > 0);
    }

    @Test
    public void turnedDashboardKeepsItsPlant() {
        Intent intent = new Intent(SaleClientApplication.getContext(), PowerStationActivity.class)
                .putExtra("station_id", 1001).putExtra("station_name", "Sunny Roof").putExtra("is_es", false);
        // Built through an ActivityController rather than open(), because the test needs the
        // controller to recreate and later destroy the activity.
        ActivityController<PowerStationActivity> controller = Robolectric.buildActivity(PowerStationActivity.class, intent).setup();
        waitFor("the tabs", () -> controller.get().getSupportFragmentManager().getFragments().size() >= 4);
        LineChart day = page(controller.get(), PowerTab3Fragment.class).findViewById(R.id.chart1);
        waitFor("the day curve", () -> day.getData() != null);
        // settle(1000) lets queued work run before the recreate.
        settle(1000);
        // the phone is turned: the system makes the screen anew and gives it back its tabs
        controller.recreate();
        PowerStationActivity dashboard = controller.get();
        View tab1 = page(dashboard, PowerTab1Fragment.class);
        waitFor("today's energy", () -> texts(tab1.findViewById(R.id.td_kwh_tv)).contains("14.5"));
        settle(1000);
        page(dashboard, PowerTab4Fragment.class).findViewById(R.id.station_detail_tv).performClick();
        // The extra is read straight away, and -1 stands for a missing station_id.
        int opened = nextStarted(dashboard).getIntExtra("station_id", -1);
        // The activity is torn down before the assertion, so it is destroyed whether the check
        // passes or fails.
        controller.pause().stop().destroy();
        assertEquals(1001, opened);
    }
}
