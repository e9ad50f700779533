/*
 * Changes the installer's password from the Me tab and checks the change against the hosts
 * JobSupport starts. Each password field must mask its text, and the screen must store the new
 * password locally. A direct login must then fail with the old password and succeed with the new
 * one.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.user.ModifyPswActivity;
import com.obnolio.http.HttpHelper;
import com.obnolio.net.UserAPI;
import com.obnolio.utils.StringUtilsDawn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Me > change password: the new password logs in and the old one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void changedPasswordReplacesTheOldOne() {
        MainActivity main = JobSupport.openMeTab();
        main.findViewById(R.id.tv_change_pwd).performClick();
        Intent next = JobSupport.nextStarted(main);
        assertEquals(ModifyPswActivity.class.getName(), next.getComponent().getClassName());
        ModifyPswActivity screen = JobSupport.open(ModifyPswActivity.class, next);
        // All three fields are checked, since any one left unmasked would show a password in
        // clear.
        for (int field : new int[]{R.id.et_old_psw, R.id.et_new_pwd, R.id.et_confirm_pwd}) {
            assertTrue(((EditText) screen.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        ((EditText) screen.findViewById(R.id.et_old_psw)).setText("Solar2024");
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText("Fresh2024");
        ((EditText) screen.findViewById(R.id.et_confirm_pwd)).setText("Fresh2024");
        screen.findViewById(R.id.btn_find_next).performClick();
        // on success the app keeps the new password for its silent re-login
        JobSupport.waitFor("the change", () -> "Fresh2024".equals(UserAPI.getPassWord(screen)));

        // A raw login post with the MD5 of the old password, so the refusal comes from the hosts
        // and not from any screen.
        assertFalse(JobSupport.post(HttpHelper.getInstance().USER_LOGIN,
                HttpHelper.getInstance().doLogin("installer", StringUtilsDawn.toMd5("Solar2024"))).isSuccess());
        // A full login with the new password closes the check.
        JobSupport.login("installer", "Fresh2024");
    }
}
