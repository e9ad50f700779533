/*
 * Walks the plant-creation wizard against the hosts JobSupport starts, and checks the saved plant
 * through the hosts' station and layout endpoints as well as on screen. Pickers started for a
 * result are driven by pick, which opens the started activity, lets the test act in it, and feeds
 * its result code and intent back to the caller. The first test runs from plant details through
 * owner binding, device binding, array layout, pictures and settings. The second runs the Google
 * map screen against a loopback geocoding server, and the third checks character filtering on the
 * owner account field.
 */
package com.obnolio.jobs;

import static com.obnolio.jobs.DeviceInspectionTest.logInAsInstaller;
import static com.obnolio.jobs.DeviceInspectionTest.rowWith;
import static com.obnolio.jobs.JobSupport.open;
import static com.obnolio.jobs.JobSupport.post;
import static com.obnolio.jobs.JobSupport.settle;
import static com.obnolio.jobs.JobSupport.texts;
import static com.obnolio.jobs.JobSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.GoogleMapActivity;
import com.obnolio.activity.MapActivity;
import com.obnolio.activity.owner.AddOwnerActivity;
import com.obnolio.activity.owner.ChooseAreaActivity;
import com.obnolio.activity.owner.ChooseOwnerActivity;
import com.obnolio.activity.owner.ChooseTimeZoneActivity;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.activity.owner.StationInfoActivity;
import com.obnolio.activity.power.DeviceBindActivity;
import com.obnolio.activity.power.EditDeviceActivity;
import com.obnolio.activity.power.GeneratArrayActivity;
import com.obnolio.activity.power.InstallMapActivity;
import com.obnolio.activity.power.LayoutDesignActivity;
import com.obnolio.activity.power.PowerStationSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * A new plant is entered (type, capacity, time zone and area from their pickers, the address
 * from the map), created, given an owner from the installer's owners, and the wizard goes on to the
 * plant's devices. The map needs Google Play services and tiles, so its pick is handed back as the
 * map screen hands it; the map screen itself only refuses a confirm with no place picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddPlantTest {

    @Before
    public void setUp() {
        JobSupport.startHosts();
    }

    @After
    public void tearDown() {
        JobSupport.stopHosts();
    }

    /** Opens the picker the screen started for a result, lets pick run, and hands its result back. */
    private static <T extends Activity> void pick(Activity screen, Class<T> picker, java.util.function.Consumer<T> pick) {
        // Takes the next for-result start off the screen's queue, so pick must follow the tap that
        // starts the picker. A different class started there fails the assertEquals before
        // anything opens.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        T opened = open(picker, started.intent);
        pick.accept(opened);
        // The picker's result code and intent are read only once it is finishing, so pick waits
        // for that. The wait message names the picker.
        waitFor(picker.getSimpleName() + " to answer", opened::isFinishing);
        // Passes back the picker's own code and intent, so whatever the picker set, including a
        // cancel, reaches the screen unchanged.
        shadowOf(screen).receiveResult(started.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void newPlantIsCreatedAndGetsItsOwner() {
        logInAsInstaller();
        StationInfoActivity info = open(StationInfoActivity.class,
                new Intent(SaleClientApplication.getContext(), StationInfoActivity.class).putExtra("isAdd", true));
        ((EditText) info.findViewById(R.id.et_station_name)).setText("Garage Roof");
        info.findViewById(R.id.station_type_ll).performClick();
        // Chooses the first entry of the type chooser shown on the screen's fragment manager.
        PlantListTest.choose(info.getSupportFragmentManager(), 0);
        ((EditText) info.findViewById(R.id.et_equip_capacitor)).setText("8");

        info.findViewById(R.id.time_zone_ll).performClick();
        // The zone list loads after the picker opens, so the Berlin row is polled for before it is
        // tapped. The tz_id check below compares against this choice.
        pick(info, ChooseTimeZoneActivity.class, zones -> {
            waitFor("the time zones", () -> rowWith(zones.findViewById(R.id.recyclerView), "Berlin") != null);
            rowWith(zones.findViewById(R.id.recyclerView), "Berlin").performClick();
        });
        info.findViewById(R.id.area_ll).performClick();
        pick(info, ChooseAreaActivity.class, area -> {
            // Each tap goes one level down and reloads the list, so each name is waited for in
            // turn, with a settle between levels. The last pick is the city whose id is checked
            // below.
            for (String name : new String[]{"Germany", "Berlin State", "Berlin"}) {
                waitFor(name, () -> rowWith(area.findViewById(R.id.recyclerView), name) != null);
                rowWith(area.findViewById(R.id.recyclerView), name).performClick();
                settle(300);
            }
        });

        // Location permissions are granted just before the address row is tapped, so that the tap
        // starts the map screen for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        info.findViewById(R.id.detail_address_ll).performClick();
        settle(300);
        ShadowActivity.IntentForResult map = shadowOf(info).getNextStartedActivityForResult();
        MapActivity mapScreen = open(MapActivity.class, map.intent);
        // Confirming here, before any place is picked, must leave the address_tip toast.
        mapScreen.findViewById(R.id.default_right_text).performClick();
        assertEquals("address_tip", ShadowToast.getTextOfLatestToast());
        // Answers with lat, lon and address extras, the same keys the Google map test reads from
        // its own result.
        shadowOf(info).receiveResult(map.intent, Activity.RESULT_OK,
                new Intent().putExtra("lat", 52.5).putExtra("lon", 13.4).putExtra("address", "Gartenweg 3, Berlin"));

        settle(100);
        info.findViewById(R.id.confirm_tv).performClick();
        // The screen finishing marks the create call as answered. The activity it starts next
        // carries the new plant's id.
        waitFor("the plant to be created", info::isFinishing);
        Intent bind = shadowOf(info).getNextStartedActivity();
        assertEquals(StationBindOwnerActivity.class.getName(), bind.getComponent().getClassName());
        // -1 is only the default for a missing station_id, and no plant would then be found below.
        int plantId = bind.getIntExtra("station_id", -1);
        // Reads the plant back from the hosts by id, so the stored fields are checked, not only
        // what the screen showed.
        JSONObject plant = JSON.parseObject(post("/pvm/api/0/station/find", "{\"id\":" + plantId + "}").data);
        assertEquals("Garage Roof", plant.getString("name"));
        assertEquals("Gartenweg 3, Berlin", plant.getString("address"));
        // 1 and 3 are the ids the hosts hold for the Berlin time zone and the Berlin city picked
        // above.
        assertEquals(1, plant.getIntValue("tz_id"));
        assertEquals(3, plant.getIntValue("city_id"));

        StationBindOwnerActivity owners = open(StationBindOwnerActivity.class, bind);
        // With no owner bound yet, confirm must be refused with a toast, before the picker is used
        // at all.
        owners.findViewById(R.id.confirm_tv).performClick();
        assertEquals("Please bind the owner", ShadowToast.getTextOfLatestToast());
        settle(100);
        owners.findViewById(R.id.choose_owner_ll).performClick();
        pick(owners, ChooseOwnerActivity.class, choose -> {
            waitFor("the owners", () -> rowWith(choose.findViewById(R.id.recyclerView), "olga") != null);
            // Tapping choose_tv binds the owner. It turns selected once the bind answers, so the
            // picker is confirmed only after that.
            rowWith(choose.findViewById(R.id.recyclerView), "olga").findViewById(R.id.choose_tv).performClick();
            waitFor("the owner to be bound", () -> rowWith(choose.findViewById(R.id.recyclerView), "olga").findViewById(R.id.choose_tv).isSelected());
            choose.findViewById(R.id.confirm_tv).performClick();
        });
        // The bind screen reloads its owner list after the picker returns, and olga showing there
        // means the bind was saved.
        waitFor("the bound owner", () -> texts(owners.findViewById(R.id.recyclerView)).contains("olga"));
        owners.findViewById(R.id.confirm_tv).performClick();
        Intent devices = shadowOf(owners).getNextStartedActivity();
        assertEquals(DeviceBindActivity.class.getName(), devices.getComponent().getClassName());
        // The device step must get the same plant id and the isAdd flag set.
        assertEquals(plantId, devices.getIntExtra("station_id", -1));
        assertTrue(devices.getBooleanExtra("isAdd", false));

        // the wizard goes on: a DTU with a micro, an array for its ports, no pictures, the settings
        DeviceBindActivity bindDevices = open(DeviceBindActivity.class, devices);
        bindDevices.findViewById(R.id.add_dtu_tv).performClick();
        // Enters the DTU serial, taps add_micro_type so the micro field can be filled after a
        // short settle, and confirms.
        pick(bindDevices, EditDeviceActivity.class, edit -> {
            ((EditText) edit.findViewById(R.id.dtu_et)).setText("414800000021");
            edit.findViewById(R.id.add_micro_type).performClick();
            settle(100);
            ((EditText) edit.findViewById(R.id.micro_et)).setText("116100000021");
            edit.findViewById(R.id.confirm_tv).performClick();
        });
        // The bound micro shows in the list with a leading 1- before its serial.
        waitFor("the bound micro", () -> texts(bindDevices.findViewById(R.id.recyclerView)).contains("1-116100000021"));
        bindDevices.findViewById(R.id.confirm_tv).performClick();
        LayoutDesignActivity design = open(LayoutDesignActivity.class, shadowOf(bindDevices).getNextStartedActivity());
        // The layout screen starts the array form by itself once loaded, so the test waits for
        // that start before pick takes it off the queue.
        waitFor("the array form", () -> shadowOf(design).peekNextStartedActivityForResult() != null);
        pick(design, GeneratArrayActivity.class, array -> {
            ((EditText) array.findViewById(R.id.et_array_name)).setText("Garage");
            ((EditText) array.findViewById(R.id.et_tilt)).setText("30");
            ((EditText) array.findViewById(R.id.et_azimuth)).setText("180");
            array.findViewById(R.id.confirm_level).performClick();
            settle(100);
            array.findViewById(R.id.confirm_tv).performClick();
        });
        // with nothing placed yet, both ports of the micro go on the new array
        settle(1000);
        // The long settle lets the new array reach the layout screen before confirm.
        design.findViewById(R.id.confirm_tv).performClick();
        waitFor("the pictures step", () -> shadowOf(design).peekNextStartedActivityForResult() != null);
        // The pictures step is started for a result. Nothing is added there, and its confirm
        // starts the settings step.
        InstallMapActivity pictures = open(InstallMapActivity.class, shadowOf(design).getNextStartedActivityForResult().intent);
        pictures.findViewById(R.id.confirm_tv).performClick();
        waitFor("the settings step", () -> shadowOf(pictures).peekNextStartedActivity() != null);
        PowerStationSetActivity settings = open(PowerStationSetActivity.class, shadowOf(pictures).getNextStartedActivity());
        settings.findViewById(R.id.confirm_tv).performClick();
        waitFor("the wizard's end", settings::isFinishing);
        // Two layout entries, one for each port of the micro, and a status of 40 are what the
        // hosts must hold once the wizard ends.
        assertEquals(2, JSON.parseArray(post("/pvm/api/0/dev/layout/select_all", "{\"id\":" + plantId + "}").data).size());
        assertEquals(40, JSON.parseObject(post("/pvm/api/0/station/find", "{\"id\":" + plantId + "}").data).getIntValue("status"));
    }

    /**
     * The Google map screen: its location client may connect before the map is ready, the reverse
     * geocoding of an earlier centre answers after that of the latest one, and confirm hands back
     * the latest place as StationInfoActivity reads it. There are no Play services here, so the
     * centre is moved as the camera listener moves it, and a loopback server does the geocoding.
     */
    @Test
    public void googleMapHandsBackTheLatestPlace() throws Exception {
        // Port 0 takes a free port on the loopback address. The handler below answers any path.
        HttpServer geocoding = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        geocoding.createContext("/", ex -> {
            // Requests whose latlng starts at 52.5 are held for a second, so their answer lands
            // after the Hamburg one, which is sent at once.
            boolean berlin = ex.getRequestURI().getQuery().startsWith("latlng=52.5,");
            try {
                Thread.sleep(berlin ? 1000 : 0);
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so the interrupt is wrapped in one.
                throw new IOException(e);
            }
            // One street_address result with a formatted address and an empty component list.
            byte[] out = ("{\"results\":[{\"formatted_address\":\"" + (berlin ? "Gartenweg 3, Berlin" : "Hafenweg 1, Hamburg")
                    + "\",\"types\":[\"street_address\"],\"address_components\":[]}]}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        // With a pooled executor, the delayed Berlin reply and the immediate Hamburg reply are
        // served at the same time. HttpServer's default executor serves them one after another,
        // which would let Berlin answer first.
        geocoding.setExecutor(Executors.newCachedThreadPool());
        geocoding.start();
        // Points the obnolio.cloud property at the loopback server's port.
        System.setProperty("obnolio.cloud", "http://127.0.0.1:" + geocoding.getAddress().getPort());
        GoogleMapActivity map = open(GoogleMapActivity.class, new Intent(SaleClientApplication.getContext(), GoogleMapActivity.class)
                .putExtra("lat", 52.5).putExtra("lon", 13.4));
        map.onConnected(null); // before any map
        // Each getAlarmNum call here asks for the address of the current centre. This one is for
        // 52.5, which gets the delayed reply.
        map.getAlarmNum();
        // the camera moves on to Hamburg before Berlin's address is back
        Field lat = GoogleMapActivity.class.getDeclaredField("mLat");
        lat.setAccessible(true);
        lat.set(map, 53.5);
        map.getAlarmNum();
        TextView address = map.findViewById(R.id.tv_aboard_address);
        waitFor("the Hamburg address", () -> address.getText().toString().contains("Hamburg"));
        // Waits past Berlin's one-second delay so its late reply has arrived. The text still
        // reading Hamburg then shows the older reply did not overwrite it.
        settle(1500);
        // stop(0) shuts the server without waiting for exchanges still open.
        geocoding.stop(0);
        assertEquals("Hafenweg 1, Hamburg", address.getText().toString());
        map.findViewById(R.id.default_right_text).performClick();
        // The result carries the latest latitude, 53.5, not the 52.5 the screen opened with.
        assertEquals(53.5, shadowOf(map).getResultIntent().getDoubleExtra("lat", 0), 0);
        assertEquals("Hafenweg 1, Hamburg", shadowOf(map).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void ownerAccountDropsOnlyTheRefusedCharacter() {
        AddOwnerActivity add = open(AddOwnerActivity.class,
                new Intent(SaleClientApplication.getContext(), AddOwnerActivity.class).putExtra("station_id", 1001));
        EditText account = add.findViewById(R.id.et_logined_account);
        account.setText("olga");
        // Inserting at index 2 puts the character between ol and ga, so the check shows that only
        // that character was dropped and the rest kept. The @ below is refused the same way as the
        // brace.
        account.getText().insert(2, "{");
        assertEquals("olga", account.getText().toString());
        account.getText().insert(2, "@");
        assertEquals("olga", account.getText().toString());
    }
}
