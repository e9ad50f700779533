package com.obnolio;

import static com.obnolio.jobs.JobSupport.nextStarted;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnolio.activity.WelcomeActivity;
import com.obnolio.jobs.JobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone of 360 x 740 dp, walked by touch from the first screen through sign-in and the tabs:
 * on each screen every control and text has a size, lies on the screen (or in a list or scroll
 * view that lies on it) and, where it takes touches, is what a finger on it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void everyScreenWithinThreeTouchesIsUsable() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("the sign-in screen", welcome::isFinishing);
        Activity login = start(opened(welcome));
        check(login);
        for (int link : new int[] {R.id.tv_no_account, R.id.tv_forget_pwd, R.id.tv_register}) {
            tap(login.findViewById(link));
            start(opened(login)).finish();
        }
        ((EditText) login.findViewById(R.id.et_name)).setText("installer");
        ((EditText) login.findViewById(R.id.et_password)).setText("Solar2024");
        tap(login.findViewById(R.id.bt_login));
        waitFor("the main screen", login::isFinishing);
        Activity main = start(opened(login));

        ViewPager pager = main.findViewById(R.id.view_pager);
        showTab(main, R.id.navigation_work, 1);
        waitFor("the plants", () -> plants(shown(pager)).getChildCount() > 0);
        check(main);
        tap(plants(shown(pager)).getChildAt(0));
        start(opened(main)).finish();
        showTab(main, R.id.navigation_news, 2);
        showTab(main, R.id.navigation_me, 3);
        tap(shown(pager).findViewById(R.id.tv_change_pwd));
        start(opened(main)).finish();
    }

    private static RecyclerView plants(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    /** Touches the tab and checks the page it shows, once the pager has scrolled to it. */
    private static void showTab(Activity main, int tab, int page) {
        tap(main.findViewById(tab));
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(page, pager.getCurrentItem());
        // a frame scrolls the pager on by its animation; a test draws no frames, so run them here
        waitFor("the page to scroll in", () -> {
            pager.computeScroll();
            return pager.getScrollX() == page * pager.getWidth();
        });
        check(main);
    }

    /** The screen the activity opened last, past the system's permission asks. */
    private static Intent opened(Activity activity) {
        Intent next = nextStarted(activity);
        while (next.getComponent() == null) {
            next = nextStarted(activity);
        }
        return next;
    }

    /** Starts the screen an intent names, as the system would, and checks it. */
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle(500);
            check(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The page a pager shows now (pages lie side by side; the shown one starts at its scroll). */
    private static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("the pager shows no page");
    }

    private static void check(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        assertTrue(activity.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void check(View view, Rect window, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean scroller = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView;
        boolean control = view.isClickable() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).length() > 0;
        if (control || scroller) {
            Rect box = box(view);
            String name = view.getClass().getSimpleName() + (view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "")
                    + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "") + " " + box.toShortString();
            if (box.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && !window.contains(box)) {
                faults.add(name + " is off the screen");
            } else if (!scrolled && view.isClickable() && !reaches(view)) {
                faults.add(name + " is covered");
            }
        }
        if (view instanceof ViewPager) {
            check(shown((ViewPager) view), window, scrolled, faults);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), window, scrolled || scroller, faults);
            }
        }
    }

    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether a finger on the view's centre lands on it (or on a control inside it). */
    private static boolean reaches(View view) {
        Rect box = box(view);
        for (View hit = hit(view.getRootView(), box.centerX(), box.centerY()); hit != null;
                hit = hit.getParent() instanceof View ? (View) hit.getParent() : null) {
            if (hit == view) {
                return true;
            }
        }
        return false;
    }

    /** The top-most view taking touches under the point, as a window hands a touch down. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !box(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewPager) {
            return hit(shown((ViewPager) view), x, y);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = hit(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** A finger's touch on the view's centre, handed to its window; it must reach the view. */
    private static void tap(View view) {
        assertTrue(view + " is not reached by a touch", !box(view).isEmpty() && reaches(view));
        settle(350); // the screens drop a touch that follows the last within 300 ms
        Rect box = box(view);
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0));
        settle(300);
    }
}
