package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.NoAccoutActivity;
import com.obnolio.activity.net.LdEquipInfoAndCmdDtuActivity;
import com.obnolio.activity.net.LdMainCbActivity;
import com.obnolio.activity.net.LdRealdataDetailCbActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientTestCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without an account, the helper on an inner DTU's hotspot opens the DTU toolkit. */
@RunWith(RobolectricTestRunner.class)
public class NoAccountToolkitTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
        joinInnerDtu();
    }

    /** The phone joins an inner DTU's hotspot, with location on so the app may read its name. */
    static void joinInnerDtu() {
        DtuMonitorTest.joinDtu("DTUI-10F8A0001234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Context context = SaleClientApplication.getContext();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
        ClientTestCb.onRelease();
    }

    private static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> expected) {
        Intent next = JobSupport.nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return JobSupport.open(expected, next);
    }

    /** Login's "no account" screen, its helper button, and the toolkit home it opens. */
    static LdMainCbActivity openToolkit() {
        NoAccoutActivity noAccount = JobSupport.open(NoAccoutActivity.class);
        noAccount.findViewById(R.id.tv_helper).performClick();
        JobSupport.settle(200);
        return follow(noAccount, LdMainCbActivity.class);
    }

    @Test
    public void helperShowsTheDayAndOpensTheDtuAndItsData() {
        LdMainCbActivity home = openToolkit();

        TextView day = home.findViewById(R.id.day_kwh_tv);
        // The day's energy of the three inverters' ports and the power they give now.
        JobSupport.waitFor("the day's energy", () -> day.getText().toString().equals("5.25 kWh"));
        String power = ((TextView) home.findViewById(R.id.cur_kw_tv)).getText().toString();
        assertTrue(power, power.endsWith("W") && !power.startsWith("0"));
        TextView total = home.findViewById(R.id.total_kwh_tv);
        assertTrue(total.getText().toString(), total.getText().toString().endsWith("kWh"));
        JobSupport.settle(2500); // the month's energy and the AP state follow

        home.findViewById(R.id.default_right_image).performClick();
        LdEquipInfoAndCmdDtuActivity dtu = follow(home, LdEquipInfoAndCmdDtuActivity.class);
        TextView dtuSn = dtu.findViewById(R.id.tv_dtu_belone);
        JobSupport.waitFor("the DTU's serial", () -> "10F8A0001234".contentEquals(dtuSn.getText()));
        assertEquals("V1.2.3", ((TextView) dtu.findViewById(R.id.tv_version_sw)).getText().toString());

        dtu.findViewById(R.id.default_right_image).performClick();
        LdRealdataDetailCbActivity data = follow(dtu, LdRealdataDetailCbActivity.class);
        ListView ports = data.findViewById(R.id.lv_mi);
        // The current is in hundredths of an ampere (raw 45).
        JobSupport.waitFor("the inverter's ports", () -> JobSupport.texts(ports).contains("|0.45A|"));

        // the login screen's long press on its language link also opens the toolkit
        LoginActivity login = JobSupport.open(LoginActivity.class);
        login.findViewById(R.id.tv_register).performLongClick();
        assertEquals(LdMainCbActivity.class.getName(), JobSupport.nextStarted(login).getComponent().getClassName());
    }

    /** The data screen opened before the DTU's info was read takes the inverter's reply. */
    @Test
    public void dataScreenOpenedBeforeTheDtuInfoTakesTheReply() {
        Context context = SaleClientApplication.getContext();
        UserAPI.putLdMiSnShow(context, "116180000001");
        UserAPI.putProtobufPort(context, "10081");
        UserAPI.putLdIsExit(context, false);
        ClientTestCb.main();
        LdRealdataDetailCbActivity data = JobSupport.open(LdRealdataDetailCbActivity.class);
        TextView time = data.findViewById(R.id.tv_update_time);
        JobSupport.waitFor("the reply's time", () -> time.getText().length() > 0);
    }
}
