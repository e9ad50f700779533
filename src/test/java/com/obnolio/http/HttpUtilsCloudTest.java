/*
 * Starts CloudStandIn once on a free port and points the app at it through the obnolio.cloud
 * property, which is cleared again after the class. post sends a body through HttpUtils.doPost and
 * pumps the main looper until a callback fills the reply. Errors are folded into a JSON body, so
 * every reply parses as a BaseDataResponse. login stores the returned token with
 * SaleClientApplication.setToken, and the user lookup after it only succeeds with that token in
 * place, so login must come first.
 */
package com.obnolio.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.net.UserAPI;
import com.obnolio.stubs.cloud.CloudStandIn;
import com.obnolio.utils.StringUtilsDawn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

/**
 * The cloud calls through the app's own HttpUtils (headers, token, status handling) against the
 * cloud stand-in, parsed the way their callers parse them.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsCloudTest {

    @BeforeClass
    public static void startCloud() {
        System.setProperty("obnolio.cloud", "http://127.0.0.1:" + CloudStandIn.start(0));
    }

    @AfterClass
    public static void stopCloud() {
        CloudStandIn.stop();
        System.clearProperty("obnolio.cloud");
    }

    private static BaseDataResponse post(String path, String json) throws InterruptedException {
        AtomicReference<String> reply = new AtomicReference<>();
        // The callback may run on another thread than the test. The AtomicReference makes its
        // reply visible to the polling loop, and a null reply means none has arrived yet.
        HttpUtils.doPost(null, path, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                reply.set(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error becomes status "error", so the tests see a failed response rather than
                // a missing one.
                reply.set("{\"status\":\"error\",\"message\":\"" + e + "\"}");
            }
        });
        // Up to 1000 rounds of 10 ms looper time, each with a 5 ms real sleep, give about 5 s of
        // real waiting at most. The sleep lets the network thread answer, while idling runs
        // callbacks posted to the main thread.
        for (int i = 0; i < 1000 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertNotNull("no reply for " + path, reply.get());
        return JSON.parseObject(reply.get(), BaseDataResponse.class);
    }

    private static void login(String user, String password) throws InterruptedException {
        // The password is hashed with StringUtilsDawn.toMd5 before HttpHelper builds the login
        // body.
        BaseDataResponse login = post("/iam/pub/0/auth/login", HttpHelper.getInstance().doLogin(user, StringUtilsDawn.toMd5(password)));
        assertTrue(login.message, login.isSuccess());
        // data holds a JSON object whose token field becomes the token for the rest of the test.
        SaleClientApplication.setToken(JSON.parseObject(login.data).getString("token"));
    }

    @Test
    public void loginWithTheRightPasswordGivesATokenThatReadsTheUser() throws Exception {
        login("installer", "Solar2024");
        BaseDataResponse me = post("/iam/api/0/user/me", "");
        assertTrue(me.isSuccess());
        UserInfoBean user = JSON.parseObject(me.data, UserInfoBean.class);
        assertEquals("installer", user.user_name);
        assertEquals(1, user.type);
    }

    @Test
    public void loginWithAWrongPasswordIsRefusedWithAMessage() throws Exception {
        BaseDataResponse login = post("/iam/pub/0/auth/login", HttpHelper.getInstance().doLogin("installer", StringUtilsDawn.toMd5("wrong")));
        assertFalse(login.isSuccess());
        // Status "100" is the session-ending code tested last, so a wrong password must fail with
        // some other status.
        assertFalse(login.status.equals("100"));
        assertFalse(login.message.isEmpty());
    }

    @Test
    public void aSavedPlantIsReadBackAsSaved() throws Exception {
        login("installer", "Solar2024");
        BaseDataResponse created = post("/pvm/api/0/station/create",
                HttpHelper.getInstance().saveStation(0, "Garage Roof", 1, "4.2", 1, 0, "Lindenweg 3", 52.4, 13.1, 3, null));
        assertTrue(created.message, created.isSuccess());
        // parseInt fails the test unless data is a plain integer id.
        int id = Integer.parseInt(created.data);

        BaseDataResponse found = post("/pvm/api/0/station/find", HttpHelper.getInstance().getStationInfoParams(id));
        StationInfoBean station = JSON.parseObject(found.data, StationInfoBean.class);
        assertEquals("Garage Roof", station.name);
        assertEquals("4.2", station.capacitor);
        assertEquals("Berlin", station.parent_city.get(station.parent_city.size() - 1).city_name);
    }

    @Test
    public void statusOneHundredEndsTheSession() throws Exception {
        // A set login flag and a token the cloud does not accept are the state that status 100
        // must clear.
        UserAPI.putIsLogin(RuntimeEnvironment.getApplication(), true);
        SaleClientApplication.setToken("stale-token");
        BaseDataResponse me = post("/iam/api/0/user/me", "");
        assertEquals("100", me.status);
        // The teardown is checked only after idling the main looper, so work the reply queued on
        // that thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserAPI.getIsLogin(RuntimeEnvironment.getApplication()));
        assertTrue(StringUtilsDawn.isEmptyOrNull(SaleClientApplication.getToken()));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
