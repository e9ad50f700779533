/*
 * Checks the communication tree, micro detail and image viewer against the hosts JobSupport
 * starts, after a login through the login screen. It also holds two helpers that other tests in
 * the package import: logInAsInstaller, and rowWith, which finds the row showing a text. The test
 * opens the plant dashboard first so the charts' day is set, then the tree. From the tree it opens
 * a micro's detail and reads its day curve, and it ends by paging the image viewer.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.ImageShowActivity;
import com.obnolio.activity.power.LogicListActivity;
import com.obnolio.activity.power.MicroDetailActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.base.AppConstant;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.net.UserAPI2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The plant's communication tree lists its DTU and micro-inverters; a micro opens its detail
 * with its DTU, plant and day curve; the image viewer pages through photos and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DeviceInspectionTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /** Logs in through the login screen, which also loads the user's rights. */
    static void logInAsInstaller() {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_name)).setText("installer");
        ((EditText) login.findViewById(R.id.et_password)).setText("Solar2024");
        login.findViewById(R.id.bt_login).performClick();
        // Waiting on isFinishing means the login screen has left, so screens opened after this one
        // run logged in.
        waitFor("the login chain to finish", login::isFinishing);
    }

    /** The innermost list row under root that shows text. */
    static View rowWith(View root, String text) {
        // Descends into the first child whose texts contain the text, and returns the deepest such
        // child whose parent is a RecyclerView. A root that is not a ViewGroup, or a match outside
        // any RecyclerView, gives null. For example, a RecyclerView whose second row holds a
        // TextView with 116112340001 returns that second row.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (texts(child).contains(text)) {
                    View inner = rowWith(child, text);
                    // With no deeper row found, the child itself is returned only when root is the
                    // RecyclerView. Otherwise null goes up, and later siblings are not tried.
                    return inner != null ? inner : root instanceof RecyclerView ? child : null;
                }
            }
        }
        return null;
    }

    @Test
    public void treeOpensMicroDetailAndPhotosPage() {
        logInAsInstaller();
        // as the plant list's row does for a plant that is not a logger plant
        UserAPI2.putIsRsdStation(SaleClientApplication.getContext(), false);
        // the plant's dashboard sets the charts' day to its last data day (2024-06-01)
        open(PowerStationActivity.class, new Intent(SaleClientApplication.getContext(), PowerStationActivity.class)
                .putExtra("station_id", 1001).putExtra("station_name", "Sunny Roof").putExtra("is_es", false));
        // The dashboard sets AppConstant.mLastTime, and the detail's day curve reads that day, so
        // the tree is opened only once it is set.
        waitFor("the plant's last data day", () -> AppConstant.mLastTime.startsWith("2024-06-01"));
        Intent intent = new Intent(SaleClientApplication.getContext(), LogicListActivity.class)
                .putExtra("station_id", 1001).putExtra("is_es", false);
        LogicListActivity tree = open(LogicListActivity.class, intent);
        View list = tree.findViewById(R.id.recyclerView);
        // Both the DTU line and a micro serial must show before the list counts as loaded.
        waitFor("the DTU and its micros", () -> texts(list).contains("DTU 414812345678") && texts(list).contains("116112340002"));

        rowWith(list, "116112340001").performClick();
        Intent next = nextStarted(tree);
        assertEquals(MicroDetailActivity.class.getName(), next.getComponent().getClassName());
        // The micro row passes a one-element list holding the micro's id on the hosts, not its
        // serial.
        assertEquals(Collections.singletonList(2002), next.getIntegerArrayListExtra("micro_ids"));
        MicroDetailActivity micro = open(MicroDetailActivity.class, next);
        waitFor("the micro's detail", () -> texts(micro.findViewById(R.id.tv_belong_dtu_id)).contains("414812345678"));
        assertTrue(texts(micro.findViewById(R.id.tv_belong_power)).contains("Sunny Roof"));
        LineChart day = micro.findViewById(R.id.chart1);
        // Switches the chart to the curve whose maximum is checked below.
        micro.findViewById(R.id.rg_mi_bn_p).performClick();
        waitFor("the micro's day curve", () -> day.getData() != null && day.getData().getEntryCount() > 0);
        // its two ports' readings: 36.5 V x 10.2 A + 36.2 V x 10.0 A at 11:00
        assertEquals(734.3f, day.getData().getYMax(null), 0.1f);

        // Starts the viewer at index 1 of two photos, which the pager checks below.
        ImageShowActivity.startImageActivity(micro, 1, new String[]{"https://static.vendor.example/cfs/a.jpg", "https://static.vendor.example/cfs/b.jpg"});
        ImageShowActivity photos = open(ImageShowActivity.class, nextStarted(micro));
        ViewPager pager = photos.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        photos.findViewById(R.id.ic_close).performClick();
        // Close finishes the viewer instead of starting another screen.
        assertTrue(photos.isFinishing());
    }
}
