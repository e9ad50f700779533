/*
 * Walks the forgot-password path from the login screen against the hosts started before each test.
 * The password fields must be masked, and an e-mail that does not belong to the account must get
 * no code. With the code mailed to the right address, the reset sets the new password. That
 * password must then log in, while a direct login call with the old one fails.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.obnolio.R;
import com.obnolio.activity.user.ForgetPswActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.stubs.cloud.CloudStandIn;
import com.obnolio.utils.StringUtilsDawn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Login > "forgot password": a code is sent to the account's e-mail, the reset with it sets
 * the new password, which then logs in while the old one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Only the hosts are started; the test logs in itself once the password has been reset.
     */
    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Reaches the screen the way a user does: the tap on the login page starts it, and the started
     * intent is opened.
     */
    private static ForgetPswActivity openFromLogin() {
        LoginActivity login = JobSupport.open(LoginActivity.class);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        return JobSupport.open(ForgetPswActivity.class, JobSupport.nextStarted(login));
    }

    private static void type(ForgetPswActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetWithTheMailedCodeSetsTheNewPassword() {
        ForgetPswActivity screen = openFromLogin();
        // Both new-password fields must hide what is typed.
        for (int field : new int[]{R.id.et_new_pwd, R.id.et_confirm_new_pwd}) {
            assertTrue(((EditText) screen.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // another account's e-mail gets no code
        type(screen, R.id.account_et, "installer");
        type(screen, R.id.email_et, "olga@example.com");
        screen.findViewById(R.id.send_code_btn).performClick();
        JobSupport.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && JobSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("no account with this e-mail"));
        assertNull(CloudStandIn.mailedCode("olga@example.com"));

        type(screen, R.id.email_et, "ina@example.com");
        screen.findViewById(R.id.send_code_btn).performClick();
        JobSupport.waitFor("the code to be mailed", () -> CloudStandIn.mailedCode("ina@example.com") != null);
        type(screen, R.id.v_code_et, CloudStandIn.mailedCode("ina@example.com"));
        type(screen, R.id.et_new_pwd, "Fresh2024");
        type(screen, R.id.et_confirm_new_pwd, "Fresh2024");
        screen.findViewById(R.id.btn_find_next).performClick();
        JobSupport.waitFor("the reset", () -> CloudStandIn.mailedCode("ina@example.com") == null);
        // Extra settling so the reset's reply has been handled before the logins below.
        JobSupport.settle(300);

        // The new password must log in through JobSupport.
        JobSupport.login("installer", "Fresh2024");
        // The old password is posted straight to the login endpoint, MD5-hashed as doLogin
        // expects, and must not succeed.
        BaseDataResponse old = JobSupport.post(HttpHelper.getInstance().USER_LOGIN,
                HttpHelper.getInstance().doLogin("installer", StringUtilsDawn.toMd5("Solar2024")));
        assertFalse(old.isSuccess());
    }
}
