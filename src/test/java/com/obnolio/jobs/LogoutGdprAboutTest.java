/*
 * Tests Me-tab actions on MainActivity and the owner's home screens, with fresh hosts for each
 * test. openMeTab logs in as the installer and shows the Me tab. The about and logout test and the
 * GDPR opt-out test both start there. confirm presses the confirm button of the latest dialog, so
 * each test calls it right after the click that opens that dialog. The owner test sets only the
 * stored account before opening HomeActivity, then logs out from its Me page.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.AboutUsActivity;
import com.obnolio.activity.WebViewActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.activity.yz.HomeActivity;
import com.obnolio.activity.yz.UserActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * About, log out and the GDPR opt-out from the Me tab, and the owner's home with its own Me
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutGdprAboutTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Takes the latest dialog, so it must follow the click that opened the intended dialog with no
     * other dialog in between.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
    }

    @Test
    public void aboutThenLogOut() {
        MainActivity main = JobSupport.openMeTab();
        // the admin menu is for admins only
        assertFalse(main.findViewById(R.id.tv_admin_menu).isShown());
        main.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = JobSupport.open(AboutUsActivity.class, JobSupport.nextStarted(main));
        // The version shown must equal the name that about.getAppVersionName reports.
        assertEquals(about.getAppVersionName(about), ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_version_pre)).length() > 0);
        // the two legal links can be seen and open their pages
        for (int link : new int[]{R.id.tv_privacy, R.id.tv_license}) {
            assertTrue(((TextView) about.findViewById(link)).length() > 0);
            about.findViewById(link).performClick();
            // Each pass reads the intent its own click queued, so the second pass sees the licence
            // page's.
            assertEquals(WebViewActivity.class.getName(), JobSupport.nextStarted(about).getComponent().getClassName());
        }

        // On the Me tab this button logs the user out, after a confirming dialog.
        main.findViewById(R.id.bt_login).performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), JobSupport.nextStarted(main).getComponent().getClassName());
        assertFalse(UserAPI.getIsLogin(main));
        // Logging out sets the token to the empty string and clears the login flag.
        assertEquals("", SaleClientApplication.getToken());
    }

    @Test
    public void gdprOptOutIsRecordedAndLogsOut() {
        MainActivity main = JobSupport.openMeTab();
        CompoundButton access = main.findViewById(R.id.switch_btn);
        // Access starts shown and switched on. The click plus confirm turns it off.
        assertTrue(access.isShown() && access.isChecked());
        access.performClick();
        confirm();
        // The logout comes only after the opt-out reply, hence the wait rather than an immediate
        // check.
        JobSupport.waitFor("the login screen", main::isFinishing);
        assertEquals(LoginActivity.class.getName(), JobSupport.nextStarted(main).getComponent().getClassName());

        // Logging in again gives a new token with which to read the account back.
        JobSupport.loginInstaller();
        // The first service of user/me must now record gdpr as 1.
        assertEquals(1, JSON.parseObject(JobSupport.post("/iam/api/0/user/me", "").data)
                .getJSONArray("services").getJSONObject(0).getIntValue("gdpr"));
    }

    @Test
    public void ownerHomeListsHerPlantsAndLogsOutFromHerMePage() {
        // No login call comes before HomeActivity. Only the stored user name and password and the
        // demo flag are set.
        Context context = SaleClientApplication.getContext();
        UserAPI.putUserName(context, "olga");
        UserAPI.putPassWord(context, "Owner2024");
        UserAPI2.putIsDemoAccount(context, false);
        HomeActivity home = JobSupport.open(HomeActivity.class);
        TextView count = home.findViewById(R.id.tv_station_count);
        // The station count text must end in " - 2", showing that the plant list came back with
        // two entries.
        JobSupport.waitFor("her two plants", () -> count.getText().toString().endsWith(" - 2"));
        // On the owner's home screen, this title button opens UserActivity.
        home.findViewById(R.id.default_title_back).performClick();
        Intent me = JobSupport.nextStarted(home);
        assertEquals(UserActivity.class.getName(), me.getComponent().getClassName());

        UserActivity user = JobSupport.open(UserActivity.class, me);
        user.findViewById(R.id.bt_login).performClick();
        confirm();
        assertEquals(LoginActivity.class.getName(), JobSupport.nextStarted(user).getComponent().getClassName());
        // Logging out from this page also clears the login flag.
        assertFalse(UserAPI.getIsLogin(user));
    }
}
