/*
 * Walks from LoginActivity through the no-account screen and the register form to a logged-in new
 * account. The phone's location is faked before the no-account screen is built: location
 * permissions, a GPS fix, and a geocoder whose answer is swapped into the private mGeocoder field
 * between create and start. The register panel must be hidden at first and shown once the lookup
 * has run. The form's labels and password masking are checked. A code is then mailed to an address
 * typed with a trailing space, and a taken name is refused before a free one registers. The new
 * account must then see zero stations.
 */
package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.NoAccoutActivity;
import com.obnolio.activity.user.DtuUserRegisterActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.stubs.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

/**
 * Login > "no account" > the register panel (shown for a supported country) > registration
 * with an e-mail code; the new account then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    @Test
    public void registersFromTheNoAccountScreen() throws Exception {
        Context context = SaleClientApplication.getContext();
        LoginActivity login = JobSupport.open(LoginActivity.class);
        login.findViewById(R.id.tv_no_account).performClick();
        // Only the launched intent is captured here; the activity is built further down, once
        // location has been faked.
        Intent noAccount = JobSupport.nextStarted(login);

        // the phone is in Germany: location granted, a fix, and what the geocoder answers for it
        shadowOf(SaleClientApplication.getInstance()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS fix at 52.52 / 13.40 becomes the last known location, for the screen to pass to
        // the geocoder.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Only create() runs at this point, so the geocoder can be replaced before start. The
        // panel is checked as hidden at this stage.
        ActivityController<NoAccoutActivity> controller = Robolectric.buildActivity(NoAccoutActivity.class, noAccount).create();
        // registration is offered only once the phone is found in a supported country
        assertEquals(View.GONE, controller.get().findViewById(R.id.ll_register).getVisibility());
        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
        Address germany = new Address(Locale.ENGLISH);
        germany.setCountryCode("DE");
        // The shadow geocoder answers every location lookup with this single address, whose
        // country code is DE.
        shadowOf(geocoder).setFromLocation(Collections.singletonList(germany));
        // This depends on the field name mGeocoder: if the field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        Field field = NoAccoutActivity.class.getDeclaredField("mGeocoder");
        field.setAccessible(true);
        field.set(controller.get(), geocoder);
        // The rest of the lifecycle runs after the swap, so any lookup from start onward goes
        // through the faked geocoder.
        NoAccoutActivity screen = controller.start().postCreate(null).resume().visible().get();

        View register = screen.findViewById(R.id.tv_register);
        // isShown is true only when the view and all of its ancestors are visible, so it waits for
        // the whole panel to appear.
        JobSupport.waitFor("the register panel", register::isShown);
        register.performClick();
        Intent next = JobSupport.nextStarted(screen);
        assertEquals(DtuUserRegisterActivity.class.getName(), next.getComponent().getClassName());

        DtuUserRegisterActivity form = JobSupport.open(DtuUserRegisterActivity.class, next);
        for (int label : new int[]{R.id.tv_login_account, R.id.tv_email, R.id.tv_organization_code}) {
            assertTrue(((TextView) form.findViewById(label)).length() > 0);
        }
        // The shared button id must not carry the text "find next" on this form.
        assertNotEquals("find next", ((TextView) form.findViewById(R.id.btn_find_next)).getText().toString());
        for (int pwd : new int[]{R.id.et_new_pwd, R.id.et_confirm_new_pwd}) {
            assertTrue(((EditText) form.findViewById(pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // the space a keyboard leaves after a word is not part of the address
        ((EditText) form.findViewById(R.id.email_et)).setText("dora@example.com ");
        form.findViewById(R.id.send_code_btn).performClick();
        // The lookup uses the address without the space, so this wait only ends if the trailing
        // space was dropped before the code was requested.
        JobSupport.waitFor("the code to be mailed", () -> CloudStandIn.mailedCode("dora@example.com") != null);
        ((EditText) form.findViewById(R.id.v_code_et)).setText(CloudStandIn.mailedCode("dora@example.com"));
        ((EditText) form.findViewById(R.id.account_et)).setText("installer");
        ((EditText) form.findViewById(R.id.et_new_pwd)).setText("Dora2024");
        ((EditText) form.findViewById(R.id.et_confirm_new_pwd)).setText("Dora2024");
        // The first attempt uses the name installer, which the other tests log in with, so here it
        // is expected to be taken.
        form.findViewById(R.id.btn_find_next).performClick();
        // a taken name is refused and the mailed code still holds for another name
        JobSupport.waitFor("the taken name", () -> "user name already exists".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.account_et)).setText("dora");
        form.findViewById(R.id.btn_find_next).performClick();
        // The mailed code disappears once registration uses it, which marks the second attempt's
        // success.
        JobSupport.waitFor("the code to be used", () -> CloudStandIn.mailedCode("dora@example.com") == null);
        // settle(300) gives the success dialog time to be built before its text is read.
        JobSupport.settle(300);
        // the app's own text for a key the cloud does not translate
        assertTrue(JobSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("|Registered successfully|"));

        // the new installer sees its own plants only: none yet
        JobSupport.login("dora", "Dora2024");
        // An empty filter returns the new account's whole station list, and its total must be 0.
        assertEquals(0, JSON.parseObject(JobSupport.post("/pvm/api/0/station/select_by_page", "{}").data).getIntValue("total"));
    }
}
