/*
 * Drives the login screen against fresh hosts for each test. The logIn helper opens the screen,
 * checks its layout, fills in the fields and clicks the login button. It returns without waiting,
 * so each test waits for its own outcome. One test follows the successful chain into
 * MainActivity's tabs, one checks how the password is stored and filled back, and one checks the
 * refusal shown for a wrong password.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.db.DataManager;
import com.obnolio.db.SearchKeyBean;
import com.obnolio.fragment.PowerStationFragment;
import com.obnolio.fragment.ToolsFragment;
import com.obnolio.fragment.UserFragment;
import com.obnolio.net.UserAPI;
import com.obnolio.view.CustomViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fuqianguoji.library.util.ACache;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Logging in on the login screen (auth/login, user/me, the SN rules) opens MainActivity with
 * its three tabs; a wrong password shows the server's message and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /**
     * Returns as soon as the click is made, while the login chain may still be waiting on the
     * cloud.
     */
    private static LoginActivity logIn(String user, String password) {
        LoginActivity login = JobSupport.open(LoginActivity.class);
        // it reads user name, password (hidden), the button, then the links, which show their words
        EditText hidden = login.findViewById(R.id.et_password);
        // A PasswordTransformationMethod means the typed password is drawn masked.
        assertTrue(hidden.getTransformationMethod() instanceof PasswordTransformationMethod);
        TextView noAccount = login.findViewById(R.id.tv_no_account);
        // Compares vertical positions: the password sits above the button, and the button sits
        // above the no-account link.
        assertTrue(hidden.getTop() < login.findViewById(R.id.bt_login).getTop()
                && login.findViewById(R.id.bt_login).getTop() < noAccount.getTop());
        // Both links must hold some text, whatever words the current language gives them.
        assertTrue(noAccount.length() > 0 && ((TextView) login.findViewById(R.id.tv_demo_account)).length() > 0);
        ((EditText) login.findViewById(R.id.et_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    @Test
    public void installerLogsInToMainWithThreeTabs() {
        LoginActivity login = logIn("installer", "Solar2024");
        // isFinishing turns true once the chain has run through and the login screen closes
        // itself.
        JobSupport.waitFor("the login chain to finish", login::isFinishing);
        Intent next = JobSupport.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The "Regular" entry in ACache stores the SN rules fetched during login. It must contain
        // their regex text.
        assertTrue(ACache.get(login).getAsString("Regular").contains("regex"));

        MainActivity main = JobSupport.open(MainActivity.class, next);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        CustomViewPager pager = main.findViewById(R.id.view_pager);
        // The menu has exactly three tabs.
        assertEquals(3, navigation.getMenu().size());
        // The pager index for the first tab is 1, and the others follow the menu: news is 2 and Me
        // is 3.
        assertEquals(1, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.navigation_news);
        assertEquals(2, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.navigation_me);
        assertEquals(3, pager.getCurrentItem());
        // Every tab's fragment must be attached, which shows that all three were created.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PowerStationFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToolsFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserFragment));
    }

    @Test
    public void savedPasswordIsKeptEncryptedAndFilledBack() throws Exception {
        LoginActivity login = logIn("installer", "Solar2024");
        JobSupport.waitFor("the login chain to finish", login::isFinishing);
        // neither the preference file nor the account history holds the password as typed
        assertFalse(login.getSharedPreferences(UserAPI.FILE, Context.MODE_PRIVATE).getAll().toString().contains("Solar2024"));
        // Reads the database file as raw bytes. ISO-8859-1 maps each byte to one character, so a
        // password stored as plain ASCII would show up as a substring.
        byte[] db = Files.readAllBytes(login.getDatabasePath(DataManager.DataBaseName).toPath());
        assertFalse(new String(db, StandardCharsets.ISO_8859_1).contains("Solar2024"));

        // the next login screen fills it back; logging in again keeps one history row for it
        LoginActivity again = JobSupport.open(LoginActivity.class);
        // The next screen shows the password as typed, so it is decoded when filled back in.
        assertEquals("Solar2024", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        again.findViewById(R.id.bt_login).performClick();
        JobSupport.waitFor("the second login", again::isFinishing);
        List<SearchKeyBean> history = DataManager.findSearchRecord(again, "account_history");
        // A second login with the same account leaves one history row rather than adding another.
        assertEquals(1, history.size());
        assertEquals("Solar2024", history.get(0).password);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("installer", "Wrong2024");
        // Waits for any toast, then requires its text to be exactly the server's message.
        JobSupport.waitFor("the server's refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("user name or password is wrong", ShadowToast.getTextOfLatestToast());
        // The screen stays open after a refusal.
        assertFalse(login.isFinishing());
    }
}
