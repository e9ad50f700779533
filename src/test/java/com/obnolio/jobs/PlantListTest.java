package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.activity.power.PowerStationActivity;
import com.obnolio.activity.power.PowerStationEsActivity;
import com.obnolio.fragment.PowerStationFragment;
import com.obnolio.net.UserAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Plants tab logs in again with the stored user, lists the plants, filters them by build
 * state, keeps a favourite that the favourites list then shows, and pushes networking to a plant;
 * a row opens the screen its plant's state and kind call for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlantListTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /** Picks the choice at position of the bottom dialog the fragment shows. */
    static void choose(FragmentManager fm, int position) {
        settle(200);
        BottomDialog dialog = (BottomDialog) fm.findFragmentByTag("dialog");
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) rows.getChildAt(0)).getChildAt(position).performClick();
        settle(200);
    }

    /** The row showing the plant name, scrolled into view as a person would. */
    static View row(RecyclerView list, String name) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            settle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView tv = row.findViewById(R.id.tv_station_name);
                if (tv != null && name.equals(tv.getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The plant names the list shows, scrolling through it. */
    static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (String name : new String[]{"Sunny Roof", "Barn Storage", "School Hall"}) {
            if (row(list, name) != null) {
                sb.append(name).append('|');
            }
        }
        return sb.toString();
    }

    static PowerStationFragment plants(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PowerStationFragment) {
                return (PowerStationFragment) f;
            }
        }
        throw new AssertionError("no plant list");
    }

    @Test
    public void listFiltersFavouritesAndPushesNetworking() {
        JobSupport.loginInstaller();
        Context context = SaleClientApplication.getContext();
        UserAPI.putUserName(context, "installer");
        UserAPI.putPassWord(context, "Solar2024");
        MainActivity main = open(MainActivity.class);
        PowerStationFragment plants = plants(main);
        View root = plants.getView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor("the plant list", () -> names(list).equals("Sunny Roof|Barn Storage|School Hall|"));
        assertTrue(texts(root.findViewById(R.id.tv_station_count)).contains("3"));

        // build state: "under construction" leaves only the unfinished plant
        root.findViewById(R.id.station_status_ll).performClick();
        choose(plants.getChildFragmentManager(), 8);
        waitFor("the filtered list", () -> names(list).equals("School Hall|"));

        // a system type, then every state again: the system type goes with the other filters
        root.findViewById(R.id.station_system_type_ll).performClick();
        choose(plants.getChildFragmentManager(), 2);
        waitFor("the storage plants", () -> names(list).equals("Barn Storage|"));

        // a favourite is kept by the cloud and shown in the favourites list
        root.findViewById(R.id.station_status_ll).performClick();
        choose(plants.getChildFragmentManager(), 0);
        waitFor("the whole list", () -> names(list).startsWith("Sunny Roof|"));
        row(list, "Sunny Roof").findViewById(R.id.iv_station_collect).performClick();
        settle(500);
        root.findViewById(R.id.rl_collect).performClick();
        waitFor("the favourites", () -> names(list).equals("Sunny Roof|"));

        // networking is pushed and its status polled until done
        row(list, "Sunny Roof").findViewById(R.id.tv_zw).performClick();
        choose(plants.getChildFragmentManager(), 0);
        waitFor("networking done", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("add_Orders_issued_by_success"));
    }

    @Test
    public void rowsOpenTheScreenOfTheirPlantsState() {
        DeviceInspectionTest.logInAsInstaller();
        MainActivity main = open(MainActivity.class);
        RecyclerView list = plants(main).getView().findViewById(R.id.recyclerView);
        waitFor("the plant list", () -> names(list).equals("Sunny Roof|Barn Storage|School Hall|"));

        row(list, "Sunny Roof").performClick();
        Intent pv = nextStarted(main);
        assertEquals(PowerStationActivity.class.getName(), pv.getComponent().getClassName());
        assertEquals(1001, pv.getIntExtra("station_id", -1));
        assertFalse(pv.getBooleanExtra("is_es", true));
        row(list, "Barn Storage").performClick();
        Intent es = nextStarted(main);
        assertEquals(PowerStationEsActivity.class.getName(), es.getComponent().getClassName());
        assertTrue(es.getBooleanExtra("is_es", false));
        // a plant still being built goes on where its wizard stopped: binding its owner
        row(list, "School Hall").performClick();
        Intent wizard = nextStarted(main);
        assertEquals(StationBindOwnerActivity.class.getName(), wizard.getComponent().getClassName());
        assertEquals(1003, wizard.getIntExtra("station_id", -1));
        assertTrue(wizard.getBooleanExtra("isAdd", false));
    }
}
