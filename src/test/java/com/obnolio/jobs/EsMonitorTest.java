package com.obnolio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.net.LdEsDeviceInfoActivity;
import com.obnolio.activity.net.LdEsInvListActivity;
import com.obnolio.activity.net.LdEsMainCbActivity;
import com.obnolio.activity.net.LdEsRealDataActivity;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.GenerateDataCb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

/** The storage home reads the gateway and its inverters; list > real data > device info. */
@RunWith(RobolectricTestRunner.class)
public class EsMonitorTest {

    /** Joins the gateway's Wi-Fi as the Tools tab's local helper does before it opens the ES home. */
    static void joinEsGateway() {
        Context context = SaleClientApplication.getContext();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("ES-1021ABCD5678");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = true;
        UserAPI.putLdIsExit(context, false);
        UserAPI.putProtobufIp(context, "10.10.100.254");
        UserAPI.putProtobufPort(context, "10081");
    }

    @Before
    public void setUp() {
        JobSupport.startHosts();
        JobSupport.loginInstaller();
        joinEsGateway();
    }

    /** Ends the link as the screens' release does; the next job starts off the gateway again. */
    static void leaveEsGateway() {
        JobSupport.stopHosts();
        ClientTestCb.onRelease();
        ClientConstants.mIsGwMode = false;
    }

    @After
    public void tearDown() {
        leaveEsGateway();
    }

    /** Opens the storage home and waits until it has read the gateway and the storage data. */
    static LdEsMainCbActivity openEsHome() {
        LdEsMainCbActivity home = JobSupport.open(LdEsMainCbActivity.class);
        TextView invState = home.findViewById(R.id.tv_es_inv_work_state);
        JobSupport.waitFor("the storage data", () -> invState.getText().length() > 0);
        return home;
    }

    /** Clicks a view and opens the screen it starts. */
    static <T extends Activity> T follow(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        Intent intent = JobSupport.nextStarted(from);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return JobSupport.open(next, intent);
    }

    /** The inverter list, once its first row shows. */
    static RecyclerView inverterRows(LdEsInvListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        JobSupport.waitFor("the inverter rows", () -> JobSupport.texts(rv).contains("131000000011|"));
        return rv;
    }

    /** The inverter list's row at the position, scrolled into view. */
    static View inverterRow(LdEsInvListActivity list, int position) {
        RecyclerView rv = inverterRows(list);
        rv.scrollToPosition(position);
        JobSupport.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeListRealDataAndInfoShowTheGateway() {
        LdEsMainCbActivity home = openEsHome();
        assertEquals("1021ABCD5678", ((TextView) home.findViewById(R.id.tv_dtu_sn)).getText().toString());

        LdEsInvListActivity list = follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        RecyclerView rv = inverterRows(list);
        // Each row names its battery type by the cloud's rule for the type the gateway reports.
        assertTrue(JobSupport.texts(rv), JobSupport.texts(rv).startsWith("Lithium|1|"));
        assertEquals(2, rv.getAdapter().getItemCount());

        rv.getChildAt(0).findViewById(R.id.tv_sn).performClick();
        LdEsRealDataActivity real = JobSupport.open(LdEsRealDataActivity.class, JobSupport.nextStarted(list));
        TextView update = real.findViewById(R.id.tv_update_time);
        JobSupport.waitFor("the inverter's data", () -> update.getText().length() > 0);
        String data = JobSupport.texts(real.findViewById(R.id.lv_inv));
        assertTrue(data, data.contains("Total_power_factor|0.97|"));

        Activity info = follow(real, R.id.tv_device_info, LdEsDeviceInfoActivity.class);
        String shown = JobSupport.texts(info.findViewById(R.id.lv_inv));
        assertTrue(shown, shown.contains("131000000011") && shown.contains("ES-5K"));
    }

    /** An inverter whose hex serial has a letter opens its data like the others. */
    @Test
    public void inverterWithLetterInHexSerialOpens() {
        LdEsMainCbActivity home = openEsHome();
        ESRegPB.ESRegReqDTO reg = GenerateDataCb.mEsRegReqDTO;
        GenerateDataCb.mEsRegReqDTO = reg.toBuilder().setInv(0, reg.getInv(0).toBuilder().setSn(0x13100000001AL)).build();
        LdEsInvListActivity list = follow(home, R.id.tv_title_es_inv_manage, LdEsInvListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        JobSupport.waitFor("the inverter rows", () -> JobSupport.texts(rv).contains("13100000001A|"));
        rv.getChildAt(0).findViewById(R.id.tv_sn).performClick();
        assertEquals(LdEsRealDataActivity.class.getName(), JobSupport.nextStarted(list).getComponent().getClassName());
    }
}
