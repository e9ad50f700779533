/*
 * Robolectric test of the plant search screen. The search helper types a keyword and fires the
 * keyboard's search action, and tags joins the history tag texts. The test searches by name and by
 * an all-digit id, then checks that the history lists both keywords, newest first, on the same
 * screen and on a new one. It then checks that tapping a tag searches again, and that clearing the
 * history empties it on the screen and on the next visit.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.PlantListTest.names;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.activity.power.PowerStationSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Plant search by name, or by id when the keyword is all digits; each keyword is kept in the
 * SQLite history, which the next visit shows as tags that search again, until it is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlantSearchTest {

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
     * Each tag's text is followed by '|'. Tags "1002" and "roof" give "1002|roof|", and no tags
     * give "".
     */
    private static String tags(PowerStationSearchActivity search) {
        ViewGroup group = search.findViewById(R.id.history_tag);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            sb.append(((TextView) group.getChildAt(i)).getText()).append('|');
        }
        return sb.toString();
    }

    private static void search(PowerStationSearchActivity search, String keyword) {
        EditText field = search.findViewById(R.id.et_keyword);
        field.setText(keyword);
        // The editor action runs the screen's search just as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesByNameAndIdAndKeepsTheHistory() {
        PowerStationSearchActivity search = open(PowerStationSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The spaces around the keyword and its lower case still find "Sunny Roof", and the tag
        // below shows it as "roof".
        search(search, " roof ");
        waitFor("the plant found by name", () -> names(list).equals("Sunny Roof|"));
        // An all-digit keyword searches by id, and 1002 is "Barn Storage".
        search(search, "1002");
        waitFor("the plant found by id", () -> names(list).equals("Barn Storage|"));
        // The newer keyword comes first.
        assertEquals("1002|roof|", tags(search));

        // A new screen instance must read the same history from storage.
        PowerStationSearchActivity again = open(PowerStationSearchActivity.class);
        assertEquals("1002|roof|", tags(again));
        ((ViewGroup) again.findViewById(R.id.history_tag)).getChildAt(1).performClick();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        waitFor("the plant found from the history", () -> names(list2).equals("Sunny Roof|"));
        // Tapping a tag also puts its keyword back into the field.
        assertEquals("roof", ((EditText) again.findViewById(R.id.et_keyword)).getText().toString());

        again.findViewById(R.id.iv_clear_history).performClick();
        assertEquals("", tags(again));
        // A fresh screen is empty too, so the clear reached storage and not only the views.
        assertEquals("", tags(open(PowerStationSearchActivity.class)));
    }
}
