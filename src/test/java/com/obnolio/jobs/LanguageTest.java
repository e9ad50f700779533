package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.activity.WelcomeActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.activity.user.SetLanguageActivity;
import com.obnolio.base.AppConstantI18nCache;
import com.obnolio.net.UserAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.HashMap;

/**
 * Login > language > Chinese: the texts of that language are fetched and the app restarts
 * through the splash, whose login screen then shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /** The app ends its process after the restart; here the test JVM is that process. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        System.setSecurityManager(null);
        JobSupport.stopHosts();
        // the next test starts as a fresh process would, without these texts in memory
        AppConstantI18nCache.setI18nCache(new HashMap<>());
    }

    @Test
    @SuppressWarnings("removal")
    public void chineseRestartsThroughTheSplash() {
        LoginActivity login = JobSupport.open(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        SetLanguageActivity screen = JobSupport.open(SetLanguageActivity.class, JobSupport.nextStarted(login));
        // each language shows its name
        assertTrue(JobSupport.texts(screen.findViewById(R.id.rb_zh).getRootView()).contains("|English|Español|français|"));
        screen.findViewById(R.id.rb_zh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        System.setSecurityManager(new NoExit());
        try {
            JobSupport.waitFor("the restart", () -> false);
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        }
        System.setSecurityManager(null);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("zh", UserAPI.getLanguageFlagAndroid(screen));

        // the new process starts with nothing in memory
        AppConstantI18nCache.setI18nCache(new HashMap<>());
        WelcomeActivity welcome = JobSupport.open(WelcomeActivity.class, restart);
        JobSupport.waitFor("the splash to move on", welcome::isFinishing);
        LoginActivity again = JobSupport.open(LoginActivity.class, JobSupport.nextStarted(welcome));
        assertEquals("登录", ((TextView) again.findViewById(R.id.bt_login)).getText().toString());
    }
}
