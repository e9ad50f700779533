/*
 * Checks the alarm list against the hosts JobSupport starts, logged in as the installer before
 * each test. The test reads the tabs' texts under fl_contain, switches to the storage tab and
 * back, then searches a plant by name on the search screen. It picks that plant's row and hands
 * the search result to the alarm list, after which the first plant's micro alarm must be gone.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.loginInstaller;
import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.activity.AlarmListActivity;
import com.obnolio.activity.SearchAlarmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alarms of all plants by device kind, narrowed to a plant found by name. */
@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        loginInstaller();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void alarmsAreListedAndNarrowedToAPlant() {
        AlarmListActivity alarms = open(AlarmListActivity.class);
        View tabs = alarms.findViewById(R.id.fl_contain);
        // The first tab lists micro-inverter alarms, so a known micro serial appearing marks the
        // list as loaded.
        waitFor("the micro-inverter alarm", () -> texts(tabs).contains("116112340002"));
        // the storage tab names its inverter's alarm
        alarms.findViewById(R.id.alarm_rbn4).performClick();
        waitFor("the storage alarm", () -> texts(tabs).contains("HYS512345678"));
        assertTrue(texts(tabs), texts(tabs).contains("Battery communication lost"));
        // Back to the first tab, where the micro alarm showed, so its absence below means the
        // narrowing worked.
        alarms.findViewById(R.id.alarm_rbn1).performClick();

        alarms.findViewById(R.id.default_right_image).performClick();
        Intent searchIntent = nextStarted(alarms);
        assertEquals(SearchAlarmActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchAlarmActivity search = open(SearchAlarmActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.alaem_et)).setText("Barn");
        search.findViewById(R.id.search_iv).performClick();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Barn Storage present and Sunny Roof absent shows that the search filtered by name
        // instead of listing every plant.
        waitFor("the plant found", () -> texts(found).contains("Barn Storage") && !texts(found).contains("Sunny Roof"));
        // Only rows currently laid out are children of the RecyclerView, and each of them that
        // holds Barn Storage is clicked.
        for (int i = 0; i < found.getChildCount(); i++) {
            if (texts(found.getChildAt(i)).contains("Barn Storage")) {
                found.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Feeds the search screen's result back to the alarm list under the intent that started
        // the search.
        shadowOf(alarms).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        waitFor("the other plant's alarms only", () -> !texts(tabs).contains("116112340002"));
    }
}
