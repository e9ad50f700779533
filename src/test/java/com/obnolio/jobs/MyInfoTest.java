/*
 * Robolectric tests of the user info screen. The first walks from the Me tab into the info screen
 * and checks the account name and e-mail. It then changes the e-mail through the dialog and checks
 * that both the screen and a fresh read of the account carry the new value. The second stores an
 * empty user info, opens the screen directly, and checks that confirming the e-mail dialog leaves
 * it showing.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.user.UserInfoActivity;
import com.obnolio.net.UserAPI2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Me > my info shows the account and its e-mail; changing the e-mail in the dialog shows it
 * and the account read again carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void showsAccountAndChangesEmail() {
        MainActivity main = JobSupport.openMeTab();
        main.findViewById(R.id.tv_my_info).performClick();
        // Opening the screen with the intent the click started gives it the same extras the app
        // passed.
        UserInfoActivity info = JobSupport.open(UserInfoActivity.class, JobSupport.nextStarted(main));
        TextView email = info.findViewById(R.id.tv_email);
        // The account name must appear among the decor view's texts followed by the '|' separator
        // that JobSupport.texts puts between texts.
        assertTrue(JobSupport.texts(info.getWindow().getDecorView()).contains("installer|"));
        assertEquals("ina@example.com", email.getText().toString());

        info.findViewById(R.id.ll_email).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_dialog)).setText("ina.new@example.com");
        dialog.findViewById(R.id.tv_ok).performClick();
        // The change counts as done only when the dialog closes, so the checks below wait for that
        // rather than racing the save.
        JobSupport.waitFor("the change", () -> !dialog.isShowing());

        assertEquals("ina.new@example.com", email.getText().toString());
        // A fresh read of the account proves the new e-mail was stored, not only shown on screen.
        assertEquals("ina.new@example.com",
                JSON.parseObject(JobSupport.post("/iam/api/0/user/me", "").data).getString("email"));
    }

    @Test
    public void withoutStoredUserInfoTheScreenStaysOpen() {
        // WelcomeActivity clears the stored user at each start.
        JobSupport.loginInstaller();
        UserAPI2.putIsDemoAccount(SaleClientApplication.getContext(), false);
        // Both values are stored before the screen is opened, so it starts with an empty user
        // info.
        UserAPI2.putUserInfo(SaleClientApplication.getContext(), "");
        UserInfoActivity info = JobSupport.open(UserInfoActivity.class);
        info.findViewById(R.id.tv_name).performLongClick();
        info.findViewById(R.id.ll_email).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_dialog)).setText("ina.new@example.com");
        dialog.findViewById(R.id.tv_ok).performClick();
        // A dialog still showing means the confirm did not complete the change.
        assertTrue(dialog.isShowing());
    }
}
