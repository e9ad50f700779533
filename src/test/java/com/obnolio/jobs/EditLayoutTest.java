/*
 * Runs the layout designer and the array screens as a logged-in installer on a fixed screen size.
 * The first test opens the designer from the plant's edit menu, picks a layout type and saves,
 * then reads the cloud's layout places back and deletes the array through the array list. The
 * second places an unplaced port with a synthetic tap whose position comes from the seat view's
 * private matrix. The third opens the designer for a plant with no array, follows the intent it
 * starts to the array form, fills it in and saves it, then checks the created array on the server.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.DeviceInspectionTest.logInAsInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.power.ArrayListActivity;
import com.obnolio.activity.power.GeneratArrayActivity;
import com.obnolio.activity.power.LayoutDesignActivity;
import com.obnolio.activity.power.PowerStationEditActivity;
import com.obnolio.view.SeatTableDesign;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * From the plant's edit menu the panel layout is rearranged and saved, so the cloud returns
 * the new places; the array list shows the plant's arrays; a plant with no array is sent to create
 * one first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EditLayoutTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        logInAsInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void layoutIsRearrangedAndSaved() {
        PowerStationEditActivity edit = open(PowerStationEditActivity.class,
                new Intent(SaleClientApplication.getContext(), PowerStationEditActivity.class).putExtra("station_id", 1001));
        // each row the plant offers shows its label
        for (int row : new int[]{R.id.station_info_ll, R.id.station_setting_ll, R.id.owner_info_ll, R.id.station_device_ll, R.id.layout_design_ll, R.id.install_map_ll}) {
            assertTrue(edit.findViewById(row).getVisibility() == View.GONE || texts(edit.findViewById(row)).length() > 0);
        }
        edit.findViewById(R.id.layout_design_ll).performClick();
        Intent next = nextStarted(edit);
        assertEquals(LayoutDesignActivity.class.getName(), next.getComponent().getClassName());
        LayoutDesignActivity design = open(LayoutDesignActivity.class, next);
        // The port's label in the strip shows that the designer has loaded the plant's devices.
        waitFor("the unplaced port", () -> texts(design.findViewById(R.id.recycler_view)).contains("116112340002-2"));

        design.findViewById(R.id.layout_type_tv).performClick();
        // The layout type picker opens from layout_type_tv, and choose with 2 selects the type
        // that gives the places checked below.
        PlantListTest.choose(design.getSupportFragmentManager(), 2);
        design.findViewById(R.id.confirm_tv).performClick();
        waitFor("the layout to be saved", design::isFinishing);
        // Read straight from the server, so what is checked is what the save stored.
        JSONArray places = JSON.parseArray(post("/pvm/api/0/dev/layout/select_all", "{\"id\":1001}").data);
        assertEquals(3, places.size());
        // Every place must be at x 3, with y rising from 3 by index: entry 0 at y 3, entry 2 at y
        // 5, one column.
        for (int i = 0; i < places.size(); i++) {
            assertEquals(3, places.getJSONObject(i).getIntValue("x"));
            assertEquals(3 + i, places.getJSONObject(i).getIntValue("y"));
        }

        design.findViewById(R.id.tv_array_edit).performClick();
        ArrayListActivity arrays = open(ArrayListActivity.class, nextStarted(design));
        waitFor("the plant's arrays", () -> texts(arrays.getWindow().getDecorView()).contains("South roof"));
        DeviceInspectionTest.rowWith(arrays.findViewById(R.id.recyclerView), "South roof").findViewById(R.id.delete_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        // The delete is confirmed by polling the server's array list until it is empty, not by the
        // screen.
        waitFor("the array to be deleted", () -> JSON.parseArray(post("/pvm/api/0/dev/array/select_all", "{\"id\":1001}").data).isEmpty());
    }

    @Test
    public void portIsPlacedByATapNearItsCellsLeftEdge() throws Exception {
        LayoutDesignActivity design = open(LayoutDesignActivity.class,
                new Intent(SaleClientApplication.getContext(), LayoutDesignActivity.class).putExtra("station_id", 1001));
        View strip = design.findViewById(R.id.recycler_view);
        waitFor("the unplaced port", () -> texts(strip).contains("116112340002-2"));
        // Tapping the port's row selects it for placing on the grid.
        DeviceInspectionTest.rowWith(strip, "116112340002-2").performClick();
        // the top-left cell is free; it is drawn from the grid's translation
        SeatTableDesign seats = design.findViewById(R.id.seatView);
        // matrix is a private field read by reflection, so renaming it makes this throw
        // NoSuchFieldException.
        Field field = SeatTableDesign.class.getDeclaredField("matrix");
        field.setAccessible(true);
        float[] m = new float[9];
        ((Matrix) field.get(seats)).getValues(m);
        // Two pixels right of and below the grid's translation falls just inside the top-left
        // cell; a translation of (40, 60) gives a tap at (42, 62).
        float x = m[Matrix.MTRANS_X] + 2, y = m[Matrix.MTRANS_Y] + 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap, not a drag.
        seats.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        seats.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The port leaving the strip means it was placed.
        waitFor("the port to be placed", () -> !texts(strip).contains("116112340002-2"));
    }

    @Test
    public void plantWithoutArrayCreatesOneFirst() {
        LayoutDesignActivity design = open(LayoutDesignActivity.class,
                new Intent(SaleClientApplication.getContext(), LayoutDesignActivity.class).putExtra("station_id", 1003));
        // the login's own start of the main screen may still be queued before the form
        Intent[] form = {null};
        waitFor("the array form", () -> {
            // Drains started intents, keeping the first one for GeneratArrayActivity and dropping
            // the rest; once one is found, form[0] is non-null and the loop stops, and every poll
            // drains again until then.
            for (Intent next; form[0] == null && (next = shadowOf(design).getNextStartedActivity()) != null; ) {
                form[0] = GeneratArrayActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return form[0] != null;
        });
        GeneratArrayActivity array = open(GeneratArrayActivity.class, form[0]);
        ((EditText) array.findViewById(R.id.et_array_name)).setText("East roof");
        ((EditText) array.findViewById(R.id.et_tilt)).setText("25");
        ((EditText) array.findViewById(R.id.et_azimuth)).setText("90");
        // confirm_level is tapped and given a short settle before confirm_tv submits the form.
        array.findViewById(R.id.confirm_level).performClick();
        settle(100);
        array.findViewById(R.id.confirm_tv).performClick();
        waitFor("the array to be created", array::isFinishing);
        // Checked on the server: the first array of plant 1003 must have the typed name and
        // pattern 1.
        JSONArray created = JSON.parseArray(post("/pvm/api/0/dev/array/select_all", "{\"id\":1003}").data);
        assertEquals("East roof", created.getJSONObject(0).getString("name"));
        assertEquals(1, created.getJSONObject(0).getIntValue("pattern"));
    }
}
