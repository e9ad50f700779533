package com.obnolio.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.stubs.cloud.CloudStandIn;
import com.obnolio.stubs.device.DeviceStandIn;
import com.obnolio.utils.StringUtilsDawn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Call;

/**
 * Shared steps of the job tests: the stand-ins on loopback (the settings point the app at them),
 * logging in as the app does, starting screens and waiting for their replies.
 */
public final class JobSupport {

    private JobSupport() {
    }

    /** Starts fresh cloud and device stand-ins and points the app at them. Call from @Before. */
    public static void startHosts() {
        System.setProperty("obnolio.cloud", "http://127.0.0.1:" + CloudStandIn.start(0));
        System.setProperty("obnolio.device", "127.0.0.1:" + DeviceStandIn.start(0));
    }

    /**
     * Call from @After, before the device links are released. Runs what the last clicks and
     * replies posted first: ButterKnife's click debounce is static and re-armed by a posted task,
     * which the next test's looper would never run, and a posted reply calls the link's callback.
     */
    public static void stopHosts() {
        shadowOf(Looper.getMainLooper()).idle();
        CloudStandIn.stop();
        DeviceStandIn.stop();
        System.clearProperty("obnolio.cloud");
        System.clearProperty("obnolio.device");
    }

    /** Runs the main looper (and the app's delayed tasks) until done holds, for at most 60 s. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive and the screen settle for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Posts to the cloud through the app's HttpUtils and returns the parsed reply. */
    public static BaseDataResponse post(String path, String json) {
        AtomicReference<String> reply = new AtomicReference<>();
        HttpUtils.doPost(null, path, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                reply.set(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                reply.set("{\"status\":\"error\",\"message\":\"" + e + "\"}");
            }
        });
        waitFor("a reply from " + path, () -> reply.get() != null);
        return JSON.parseObject(reply.get(), BaseDataResponse.class);
    }

    /** Logs in as the app's login screen does and keeps the token and the logged-in flag. */
    public static void login(String user, String password) {
        BaseDataResponse login = post(HttpHelper.getInstance().USER_LOGIN,
                HttpHelper.getInstance().doLogin(user, StringUtilsDawn.toMd5(password)));
        assertTrue(login.message, login.isSuccess());
        Context context = SaleClientApplication.getContext();
        SaleClientApplication.setToken(JSON.parseObject(login.data).getString("token"));
        UserAPI.putIsLogin(context, true);
    }

    /** Logs in as the seeded installer. */
    public static void loginInstaller() {
        login("installer", "Solar2024");
    }

    /**
     * Logs in as the installer the way the login screen leaves things (account kept, not the demo
     * account) and opens MainActivity on its Me tab.
     */
    public static MainActivity openMeTab() {
        loginInstaller();
        Context context = SaleClientApplication.getContext();
        UserAPI.putUserName(context, "installer");
        UserAPI.putPassWord(context, "Solar2024");
        UserAPI2.putIsDemoAccount(context, false);
        UserAPI2.putIsAdmin(context, false);
        SaleClientApplication.addAuth();
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_me);
        settle(500);
        return main;
    }

    /** Creates, starts and resumes a screen with the given intent, and lets it settle. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(300);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(SaleClientApplication.getContext(), cls));
    }

    /** The next screen the activity started, or fails. */
    public static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /** Whether a dialog now showing holds the text. */
    public static boolean shows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The texts shown under a view, joined by '|', to assert what a screen shows. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
