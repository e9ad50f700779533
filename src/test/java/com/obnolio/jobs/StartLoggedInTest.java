/*
 * Checks two start-up paths with the JobSupport hosts running. In the first, a returning,
 * logged-in start is handed by the splash to MainActivity; in the second, the intro guide hands
 * over to Login. Preferences are written directly to stand for an earlier session. StoredData's
 * static instance is dropped before and after each test, so launch state is read as a new process
 * would read it.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.GuideActivity;
import com.obnolio.activity.WelcomeActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.PackageUtils;
import com.obnolio.utils.StoredData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * A later start of the same version, with an installer logged in, goes from the splash
 * straight to MainActivity (the first start to Login is StartTest); the intro guide ends in Login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLoggedInTest {

    @Before
    public void setUp() throws Exception {
        JobSupport.startHosts();
        restartProcess();
    }

    @After
    public void tearDown() throws Exception {
        JobSupport.stopHosts();
        restartProcess();
    }

    /** StoredData fixes the launch mode once a process; a new start reads it afresh. */
    private static void restartProcess() throws Exception {
        // Clearing the static mThis makes the next StoredData access build a new instance. Doing
        // this again in tearDown keeps this test's launch state out of later tests.
        Field mThis = StoredData.class.getDeclaredField("mThis");
        mThis.setAccessible(true);
        mThis.set(null, null);
    }

    @Test
    public void loggedInStartOpensMain() {
        Context context = SaleClientApplication.getContext();
        // Storing the running version code marks this version as already opened, so the splash
        // does not treat this start as a first one. commit writes synchronously, before the screen
        // opens.
        context.getSharedPreferences("StoredData", Context.MODE_PRIVATE).edit()
                .putInt("openVersionCode", PackageUtils.getVersionCode()).commit();
        UserAPI.putUserName(context, "installer");
        UserAPI.putPassWord(context, "Solar2024");
        UserAPI2.putIsDemoAccount(context, false);
        UserAPI.putIsLogin(context, true);

        WelcomeActivity welcome = JobSupport.open(WelcomeActivity.class);
        // The splash finishes itself once it has started its next screen, so the started intent
        // can be read after that.
        JobSupport.waitFor("the splash to move on", welcome::isFinishing);
        Intent next = JobSupport.nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guideOffersItsButtonOnTheLastPageOnly() {
        GuideActivity guide = JobSupport.open(GuideActivity.class);
        TextView button = guide.findViewById(R.id.tv_next);
        // On the first page the button is not shown.
        assertFalse(button.isShown());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3);
        // Page index 3, the fourth page, shows the button with some text on it.
        assertTrue(button.isShown() && button.length() > 0);
        button.performClick();
        assertEquals(LoginActivity.class.getName(), JobSupport.nextStarted(guide).getComponent().getClassName());
    }
}
