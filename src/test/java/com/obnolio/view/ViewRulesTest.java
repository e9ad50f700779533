/*
 * Checks a few custom views and a chart helper under Robolectric. The views are a ViewPager whose
 * swiping can be turned off, two list views that measure to the height of all their rows, and an
 * EditText that is cleared by tapping its icon. The helper picks a Y-axis maximum. Touches are
 * synthetic MotionEvents passed straight to the handlers, and sizes come from explicit measure and
 * layout calls.
 */
package com.obnolio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewRulesTest {

    /**
     * Builds a single-pointer event whose down time and event time are both now, with no meta
     * state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void customViewPagerRefusesSwipesOnlyWhenSlidingIsOff() {
        CustomViewPager pager = new CustomViewPager(RuntimeEnvironment.getApplication());
        // An adapter with three plain pages is needed because ViewPager's touch handling returns
        // false when it has no adapter or no pages. Without one, the check with sliding on could
        // not pass.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setSlidingEnable(false);
        // With sliding off, the pager neither intercepts nor consumes the touch.
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        pager.setSlidingEnable(true);
        // With sliding on again, the pager consumes the down event as a ViewPager normally does.
        assertTrue(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
    }

    @Test
    public void noScrollListsAreAsTallAsAllTheirRows() {
        Application context = RuntimeEnvironment.getApplication();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            rows.add("row " + i);
        }
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ListView plain = new ListView(context);
        plain.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        // Measured with an unspecified height, a plain ListView sizes itself to about one row,
        // which gives the unit height used below.
        plain.measure(width, unspecified);
        int oneRow = plain.getMeasuredHeight();
        assertTrue(oneRow > 0);
        for (ListView list : new ListView[]{new NoScrollListView(context), new NonScrollListView(context)}) {
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
            list.measure(width, unspecified);
            // All thirty rows must fit, so each subclass must measure with room for every row
            // rather than one.
            assertTrue(list.getMeasuredHeight() >= 30 * oneRow);
        }
    }

    @Test
    public void clearEditTextEmptiesWhenItsIconIsTapped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearEditText editText = new ClearEditText(activity);
        // A fixed 400 by 100 size, measured and laid out by hand, places the tap coordinates below
        // on known parts of the view.
        activity.setContentView(editText, new ViewGroup.LayoutParams(400, 100));
        editText.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        editText.layout(0, 0, 400, 100);
        editText.requestFocus();
        editText.setText("10.10.100.254");
        // A tap away from the icon keeps the text.
        editText.onTouchEvent(event(MotionEvent.ACTION_UP, 20, 50));
        assertEquals("10.10.100.254", editText.getText().toString());
        // x = 400 − paddingRight − 2 lies just left of the right padding. It counts as a tap on
        // the icon and clears the text.
        editText.onTouchEvent(event(MotionEvent.ACTION_UP, 400 - editText.getPaddingRight() - 2, 50));
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void autoYAxisMaxRoundsTheMagnitudeUpAndKeepsTheSign() {
        // 120 rounds up to 150 and −3400 to −3500: the magnitude goes up and the sign is kept. 100
        // stays 100, and 0 stays 0.
        assertEquals(150, IMpChartUtilsUtils.AutoYAixMax(120f), 1e-6);
        assertEquals(-3500, IMpChartUtilsUtils.AutoYAixMax(-3400), 1e-6);
        assertEquals(100, IMpChartUtilsUtils.AutoYAixMax(100), 1e-6);
        assertEquals(0, IMpChartUtilsUtils.AutoYAixMax(0), 1e-6);
    }
}
