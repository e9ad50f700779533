/*
 * Drives the DTU access-point password screen over the device link that ClientTestCb.main opens.
 * setUp sets the app's device address and port and clears any config request left from an earlier
 * test. The first test changes the password, reopens the screen, and checks that the old password
 * and a mismatched confirmation are each refused with a toast. The second points the link at a
 * loopback socket that never replies and waits for the failure dialog.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.shows;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LdDtuApSetActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.GenerateDataCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

/** A new AP password set on LdDtuApSetActivity is stored by the DTU; the old one is then refused. */
@RunWith(RobolectricTestRunner.class)
public class DeviceApPasswordTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        Context context = SaleClientApplication.getContext();
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main();
        // Cleared so no config request from an earlier test is set when the screen opens.
        GenerateDataCb.mAppGetConfigReq = null;
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTestCb.onRelease();
    }

    private static LdDtuApSetActivity openWithOldPasswordRow() {
        LdDtuApSetActivity screen = open(LdDtuApSetActivity.class);
        View oldRow = screen.findViewById(R.id.ll_old_pwd);
        // The old-password row turns visible once the device's current password is known, so
        // submits wait for it.
        waitFor("the device's password", () -> oldRow.getVisibility() == View.VISIBLE);
        return screen;
    }

    private static void submit(LdDtuApSetActivity screen, String old, String pwd, String confirm) {
        ((EditText) screen.findViewById(R.id.et_old_psw)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        screen.findViewById(R.id.btn_find_next).performClick();
        // Gives the toast or dialog from the click time to appear before the caller checks it.
        settle(100);
    }

    @Test
    public void newPasswordIsStoredAndOldOneRefused() {
        LdDtuApSetActivity screen = openWithOldPasswordRow();
        for (int field : new int[]{R.id.et_old_psw, R.id.et_new_pwd, R.id.et_confirm_pwd}) {
            assertTrue(((EditText) screen.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        submit(screen, "12345678", "newpass99", "newpass99");
        waitFor("the success dialog", () -> shows("Setting successful Reconnect AP"));

        LdDtuApSetActivity again = openWithOldPasswordRow();
        // The first password, now replaced, must be refused.
        submit(again, "12345678", "another99", "another99");
        assertEquals("old_password_incorrect", ShadowToast.getTextOfLatestToast());
        // The right old password with a confirmation that differs by one character is refused on
        // the mismatch instead.
        submit(again, "newpass99", "another99", "another98");
        assertEquals("login_Confirm_password_new_password", ShadowToast.getTextOfLatestToast());
    }

    /** A device that takes the link but never answers the config read ends in the fail dialog. */
    @Test
    public void unansweredConfigReadShowsTheFailDialog() throws IOException {
        // Connections complete into the backlog of 50, but nothing ever reads or writes them, so
        // every config read goes unanswered. try-with-resources closes the socket at the end.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("obnolio.device", "127.0.0.1:" + silent.getLocalPort());
            // Restarts the link so it picks up the obnolio.device address set just above.
            ClientTestCb.main();
            open(LdDtuApSetActivity.class);
            // 22 reads, each given up after 4 s and resent 2 s later
            for (int i = 0; i < 40 && !shows("add_Orders_issued_by_failure"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                settle(50);
            }
            assertTrue(shows("add_Orders_issued_by_failure"));
        }
    }
}
