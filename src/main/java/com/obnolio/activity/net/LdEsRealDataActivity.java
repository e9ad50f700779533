/*
 * Shows live energy-storage readings for one device by polling it over the gateway link and
 * rendering each reply as grouped label/value rows. getEsDataFromDevice builds a protobuf request,
 * packs it with the gateway serial and the device address mAddr, and sends it through
 * ClientTestCb. A parsed reply goes to addData, which updates the timestamp label, caches the
 * reply in GenerateDataCb.mEsDataReqDTO and starts a worker thread running formatMiData to build
 * LdEsRealDataItemBean groups. The finished list is swapped into mRealDataList on the UI thread,
 * where MiAdapter draws one row per group and MiChildAdapter draws that group's rows. Polling
 * repeats through mHandler after each reply or fault, and isStopRequest, set by onPause and
 * onRelease and cleared by onResume, gates it.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdEsRealDataItemBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 储能实时数据
 */
public class LdEsRealDataActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate injects these views, so they are null until that call has run.
     * The two option labels are the click targets handled in onClick.
     */
    @BindView(R.id.tv_device_info)
    TextView mTvDeviceInfo;
    @BindView(R.id.tv_device_options)
    TextView mTvDeviceOptions;
    /**
     * Holds the device-reported time of the latest reply. Only addData writes it, and only when
     * that reply carries a nonzero time.
     */
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    /**
     * Outer list with one row per data group built by formatMiData. initView sets mMiAdapter on
     * it.
     */
    @BindView(R.id.lv_inv)
    NoScrollListView mLvInv;
    @BindView(R.id.sv)
    ScrollView mSv;
    private int mSendGwCmdActionTag;


    /**
     * The order of steps matters. setContentView must come before ButterKnife.bind, and initView
     * must run before addData so the adapter exists when formatMiData posts its result. A reply
     * cached by an earlier visit is drawn at once. Without one, a loading dialog stays up until
     * the first formatted result dismisses it. A fresh request is sent in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while the page keeps polling and refreshing values.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_real_data);
        ButterKnife.bind(this);
        this.setTitleName("add_cn_Real_time_data");

        // Registration lets onMessageEvent receive bus events. onRelease unregisters this
        // subscriber.
        EventBus.getDefault().register(this);

        backActivity();
        initView();

        // The cache is static, so it can hold the last reply from a previous visit to this page.
        // addData both draws it and stores it back.
        if (GenerateDataCb.mEsDataReqDTO != null) {
            addData(GenerateDataCb.mEsDataReqDTO);
        } else {
            showLoadingDialog();
        }
        // onResume runs right after onCreate, so on first start getEsDataFromDevice is entered a
        // second time from there.
        getEsDataFromDevice();
    }

    /**
     * Polling gate. It is true while the page is paused or after release. It is checked before
     * sending and again when a reply arrives, so a reply that lands while paused is dropped and
     * schedules no further poll. A fault while paused still schedules a retry, but that retry
     * returns at the first check in getEsDataFromDevice.
     */
    private boolean isStopRequest = false;

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the poll loop while another screen, such as the info or options page, is in front.
        isStopRequest = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The loop ended while paused, so clearing the flag alone would not restart it. A new
        // request is sent here to resume polling.
        isStopRequest = false;
        getEsDataFromDevice();
    }

    /**
     * Runs on the main thread, so the dialog can be shown directly. Only SHOW_LD_NET_FAIL_DIALOG
     * is acted on, and other message types fall through the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    /**
     * Adapter for mLvInv, created in initView. formatMiData's UI runnable calls
     * notifyDataSetChanged on it after refilling mRealDataList.
     */
    private MiAdapter mMiAdapter;

    /**
     * Wires the outer list to mRealDataList, the same list object that formatMiData later clears
     * and refills before notifying this adapter.
     */
    private void initView() {
        mMiAdapter = new MiAdapter(mContext);
        mLvInv.setAdapter(mMiAdapter);
        mMiAdapter.setList(mRealDataList);
        // When no inverter is selected, mAddr keeps its default of 1, and that address goes into
        // every request packet.
        if (GenerateDataCb.mEsInvSelected != null)
            mAddr = GenerateDataCb.mEsInvSelected.getAddr();
    }


    /**
     * Opens the device info or options page. Starting another activity pauses this one, which
     * stops polling until onResume.
     */
    @OnClick({R.id.tv_device_info, R.id.tv_device_options})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_device_info:
                JumpActivity(LdEsDeviceInfoActivity.class);
                break;
            case R.id.tv_device_options:
                JumpActivity(LdEsDeviceOptionsActivity.class);
                break;
        }
    }

    /**
     * Bound to the main looper, so every scheduled re-poll runs getEsDataFromDevice on the UI
     * thread. The success and fault callbacks both schedule through this handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends one data request to the device. The request carries the phone's current timestamp, a
     * formatted local time, a fixed zone offset and cp 0, wrapped by DeviceUtils.dataPacket with
     * the gateway serial and mAddr. Each callback either drops the result because the page is
     * stopping, or schedules the next call, which forms a self-repeating poll loop.
     */
    private void getEsDataFromDevice() {
        if (isStopRequest || this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // Clears pending messages with what 0 on mHandler before a new request goes out.
        mHandler.removeMessages(0);
        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());//当前时戳
        builder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))); //当前时间
        builder.setOffset(28800); //时区偏移 北京时区 28800
        builder.setCp(0);
        ESDataPB.ESDataResDTO dto = builder.build();

        // Logs the outgoing request both field by field and as JSON.
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));

        // The same command code is passed here and to sendMessage below. The payload is the
        // serialized request, addressed by gateway serial GenerateDataCb.mGwSn10 and device
        // address mAddr.
        byte[] bytes = DeviceUtils.dataPacket((short) -15613, dto.toByteArray(), true, GenerateDataCb.mGwSn10, mAddr);
        // Checked again right before sending so that no request is queued once the activity is
        // finishing or destroyed.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // The callback gets the raw reply bytes in onMessage, or an error text in onFault. Both
        // paths end by rescheduling this method unless the page is finishing or destroyed.
        ClientTestCb.sendMessage((short) -15613, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Also drops the reply when the page is paused, so nothing is redrawn and no next
                // poll is scheduled from here.
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    // Bytes that are not a valid ESDataReqDTO throw here. The catch only prints
                    // the stack trace, and control still reaches the 3000 ms reschedule below, so
                    // one bad reply does not end polling.
                    ESDataPB.ESDataReqDTO reqDTO = ESDataPB.ESDataReqDTO.parseFrom(message);
                    DeviceUtils.linePbObj(reqDTO);
                    JLog.json(MyJsonFormat.printToString(reqDTO));

                    LogUtils.e("储能 数据 获取成功");

                    // The flag is checked again after parsing, because onPause may have run
                    // meanwhile. Returning here also skips the reschedule.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Draws the reply and makes it the new cached reply.
                    addData(reqDTO);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // A successful round trip, or a parse failure, leads to the next request 3000 ms
                // later.
                mHandler.removeMessages(0);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsDataFromDevice();
                    }
                }, 3000);
            }

            @Override
            public void onFault(String message) {
                // A fault on a finishing or destroyed page ends the loop. Otherwise a retry is
                // always scheduled, and a retry while paused exits early in getEsDataFromDevice.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Retries faster (2000 ms) while nothing has been shown yet and slower (5000 ms)
                // once a cached reply exists. The cache is static, so a reply from an earlier
                // visit already selects the 5000 ms delay.
                Long delay = 2000l;
                if (GenerateDataCb.mEsDataReqDTO != null) {
                    delay = 5000l;
                }
                mHandler.removeMessages(0);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsDataFromDevice();
                    }
                }, delay);
            }
        },true,2);
    }

    /**
     * Draws one reply. The timestamp label is set on the caller's thread, row building runs on a
     * new worker thread, and the reply becomes the shared cache. A null reply changes nothing, not
     * even the cache.
     */
    private void addData(ESDataPB.ESDataReqDTO mEsDataReqDTO) {
        if (mEsDataReqDTO == null) {
            return;
        }
        // Only a nonzero time changes the label, so a reply with time 0 leaves the previous text.
        // The device sends seconds, and Date needs milliseconds: time 90 becomes 90000 ms, which
        // the pattern formats in the phone's default time zone.
        if (!StringUtilsDawn.isEmptyOrNull(mEsDataReqDTO.getTime() + "") && mEsDataReqDTO.getTime() != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = sdf.format(new Date(mEsDataReqDTO.getTime() * 1000l));
            mTvUpdateTime.setText(format);
        }

        // Building the many row beans runs off the calling thread. The list swap and redraw happen
        // later in formatMiData's runOnUiThread block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                formatMiData(mEsDataReqDTO);
            }
        }).start();

        // Stored after the worker thread starts. onCreate reads this static cache on the next
        // visit, and onFault reads it to pick the retry delay.
        GenerateDataCb.mEsDataReqDTO = mEsDataReqDTO;
    }

    /**
     * Turns one reply into display groups, in this fixed order: PV strings, battery, grid, load,
     * energy-storage inverter, diesel generator and PV inverter. Each group is one
     * LdEsRealDataItemBean whose child list holds a bold title row (when the section's param block
     * is read) followed by value rows. Raw integers are scaled by 0.1 or 0.01 per field and then
     * formatted. The finished list is built locally and only handed to the UI thread at the end.
     */
    private void formatMiData(ESDataPB.ESDataReqDTO mEsDataReqDTO) {
        List<LdEsRealDataItemBean> mList = new ArrayList<>();

        //pvs 逆变器PV信息
        List<ESDataPB.DPvMO> pvsList = mEsDataReqDTO.getPvsList();


        // One group bean collects all PV strings. It is added to the list even when the reply has
        // no PV entries, and then it has no rows.
        LdEsRealDataItemBean mRealDataItemBean = new LdEsRealDataItemBean();
        // Each PV entry adds its own title row, labelled with the entry's index getSi, followed by
        // voltage, current, power and energy rows.
        for (ESDataPB.DPvMO pvMO : pvsList) {

            List<LdEsRealDataItemBean.ChildListBean> mChildList = new ArrayList<>();

            LdEsRealDataItemBean.ChildListBean mChildListBean = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean.isTitle = true;
            mChildListBean.name = LanguageUtils.getStringFromCache("Photovoltaic_pv") + " " + pvMO.getSi();
            mChildList.add(mChildListBean);


            LdEsRealDataItemBean.ChildListBean mChildListBean2 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean2.name = LanguageUtils.getStringFromCache("voltage");
            // Voltage arrives in tenths: raw 3805 × 0.1 gives 380.5 V. This row uses
            // formatDouble000Hide0, while the other scaled rows use formatDouble00Hide0.
            mChildListBean2.value = "" + StringUtilsDawn.formatDouble000Hide0(pvMO.getV() * 0.1);
            mChildListBean2.unit = "V";
            mChildList.add(mChildListBean2);

            LdEsRealDataItemBean.ChildListBean mChildListBean3 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean3.name = LanguageUtils.getStringFromCache("current");
            // Current arrives in hundredths: raw 1234 × 0.01 gives 12.34 A.
            mChildListBean3.value = "" + StringUtilsDawn.formatDouble00Hide0(pvMO.getI() * 0.01);
            mChildListBean3.unit = "A";
            mChildList.add(mChildListBean3);

            LdEsRealDataItemBean.ChildListBean mChildListBean4 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean4.name = LanguageUtils.getStringFromCache("home_power");
            // Power is shown unscaled in watts.
            mChildListBean4.value = pvMO.getP() + "";
            mChildListBean4.unit = "W";
            mChildList.add(mChildListBean4);

            LdEsRealDataItemBean.ChildListBean mChildListBean5 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean5.name = LanguageUtils.getStringFromCache("On_day_of_battery");
            // Energy arrives in tenths of kWh: raw 57 × 0.1 gives 5.7 kWh.
            mChildListBean5.value = "" + StringUtilsDawn.formatDouble00Hide0(pvMO.getE() * 0.1);
            mChildListBean5.unit = "kWh";
            mChildList.add(mChildListBean5);

            // Rows are appended to the single PV group, so string 2's title follows string 1's
            // last row in one list.
            mRealDataItemBean.child.addAll(mChildList);
        }
        mList.add(mRealDataItemBean);


        //bms 电池管理系统
        ESDataPB.DBmsMO bms = mEsDataReqDTO.getBms();
        // Battery group with one title row and seventeen value rows. Type, status and fault code
        // are shown as raw numbers with no unit.
        if (bms != null) {

            LdEsRealDataItemBean mRealDataItemBean4 = new LdEsRealDataItemBean();

            List<LdEsRealDataItemBean.ChildListBean> mChildList5 = new ArrayList<>();

            LdEsRealDataItemBean.ChildListBean mChildListBean51 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean51.isTitle = true;
            mChildListBean51.name = LanguageUtils.getStringFromCache("The_battery");
            mChildList5.add(mChildListBean51);

            LdEsRealDataItemBean.ChildListBean mChildListBean52 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean52.name = LanguageUtils.getStringFromCache("battery_type");
            // Codes such as type, status and fault code are printed as numbers; they are not
            // mapped to text.
            mChildListBean52.value = bms.getType() + "";
            mChildListBean52.unit = "";
            mChildList5.add(mChildListBean52);

            LdEsRealDataItemBean.ChildListBean mChildListBean53 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean53.name = LanguageUtils.getStringFromCache("Battery_operating_condition");
            mChildListBean53.value = bms.getSts() + "";
            mChildListBean53.unit = "";
            mChildList5.add(mChildListBean53);

            LdEsRealDataItemBean.ChildListBean mChildListBean54 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean54.name = LanguageUtils.getStringFromCache("Fault_code");
            mChildListBean54.value = bms.getFc() + "";
            mChildListBean54.unit = "";
            mChildList5.add(mChildListBean54);

            LdEsRealDataItemBean.ChildListBean mChildListBean55 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean55.name = LanguageUtils.getStringFromCache("soc");
            // State of charge and state of health are shown unscaled as percent.
            mChildListBean55.value = bms.getSoc() + "";
            mChildListBean55.unit = "%";
            mChildList5.add(mChildListBean55);

            LdEsRealDataItemBean.ChildListBean mChildListBean56 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean56.name = LanguageUtils.getStringFromCache("A_healthy_state");
            mChildListBean56.value = bms.getSoh() + "";
            mChildListBean56.unit = "%";
            mChildList5.add(mChildListBean56);

            LdEsRealDataItemBean.ChildListBean mChildListBean57 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean57.name = LanguageUtils.getStringFromCache("battery_voltage");
            mChildListBean57.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getV() * 0.1);
            mChildListBean57.unit = "V";
            mChildList5.add(mChildListBean57);

            LdEsRealDataItemBean.ChildListBean mChildListBean58 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean58.name = LanguageUtils.getStringFromCache("battery_current");
            // Battery current here is scaled by 0.1, so raw 125 gives 12.5 A. The inverter's
            // battery current further down uses 0.01.
            mChildListBean58.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getI() * 0.1);
            mChildListBean58.unit = "A";
            mChildList5.add(mChildListBean58);

            LdEsRealDataItemBean.ChildListBean mChildListBean59 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean59.name = LanguageUtils.getStringFromCache("battery_power_p");
            mChildListBean59.value = bms.getP() + "";
            mChildListBean59.unit = "W";
            mChildList5.add(mChildListBean59);

            LdEsRealDataItemBean.ChildListBean mChildListBean510 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean510.name = LanguageUtils.getStringFromCache("Maximum_charging_current");
            mChildListBean510.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getIcm() * 0.1);
            mChildListBean510.unit = "A";
            mChildList5.add(mChildListBean510);

            LdEsRealDataItemBean.ChildListBean mChildListBean511 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean511.name = LanguageUtils.getStringFromCache("Maximum_discharge_current");
            mChildListBean511.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getIdm() * 0.1);
            mChildListBean511.unit = "A";
            mChildList5.add(mChildListBean511);

            LdEsRealDataItemBean.ChildListBean mChildListBean512 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean512.name = LanguageUtils.getStringFromCache("Charge_cut_off_voltage");
            mChildListBean512.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getVc() * 0.1);
            mChildListBean512.unit = "V";
            mChildList5.add(mChildListBean512);

            LdEsRealDataItemBean.ChildListBean mChildListBean513 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean513.name = LanguageUtils.getStringFromCache("Discharge_cut_off_voltage");
            mChildListBean513.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getVd() * 0.1);
            mChildListBean513.unit = "V";
            mChildList5.add(mChildListBean513);

            LdEsRealDataItemBean.ChildListBean mChildListBean514 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean514.name = LanguageUtils.getStringFromCache("Maximum_cell_temperature");
            // Battery temperatures arrive in tenths of a degree: raw 253 gives 25.3 ℃.
            mChildListBean514.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getTch() * 0.1);
            mChildListBean514.unit = "℃";
            mChildList5.add(mChildListBean514);

            LdEsRealDataItemBean.ChildListBean mChildListBean515 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean515.name = LanguageUtils.getStringFromCache("Minimum_cell_temperature");
            mChildListBean515.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getTcl() * 0.1);
            mChildListBean515.unit = "℃";
            mChildList5.add(mChildListBean515);

            LdEsRealDataItemBean.ChildListBean mChildListBean516 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean516.name = LanguageUtils.getStringFromCache("Maximum_module_temperature");
            mChildListBean516.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getTmh() * 0.1);
            mChildListBean516.unit = "℃";
            mChildList5.add(mChildListBean516);

            LdEsRealDataItemBean.ChildListBean mChildListBean517 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean517.name = LanguageUtils.getStringFromCache("Minimum_module_temperature");
            mChildListBean517.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getTml() * 0.1);
            mChildListBean517.unit = "℃";
            mChildList5.add(mChildListBean517);

            LdEsRealDataItemBean.ChildListBean mChildListBean518 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean518.name = LanguageUtils.getStringFromCache("Daily_charge_quantity");
            // Daily charge and discharge energy are in tenths of kWh, like the PV energy rows.
            mChildListBean518.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getEchg() * 0.1);
            mChildListBean518.unit = "kWh";
            mChildList5.add(mChildListBean518);

            LdEsRealDataItemBean.ChildListBean mChildListBean519 = new LdEsRealDataItemBean.ChildListBean();
            mChildListBean519.name = LanguageUtils.getStringFromCache("Daily_discharge_capacity");
            mChildListBean519.value = "" + StringUtilsDawn.formatDouble00Hide0(bms.getEdchg() * 0.1);
            mChildListBean519.unit = "kWh";
            mChildList5.add(mChildListBean519);

            mRealDataItemBean4.child.addAll(mChildList5);
            mList.add(mRealDataItemBean4);
        }

        //    ◦grid 电网信息
        ESDataPB.DGridMO grid = mEsDataReqDTO.getGrid();
        // Phase prefix shared by the grid, load, inverter, generator and PV-inverter phase loops.
        // It starts empty and is reassigned only for phase codes 1 to 3.
        String temp = "";

        // Separator between phase name and field label: a space by default, and nothing when
        // Utils.isZh reports Chinese. For example, "PhaseA" and "voltage" join with a space in
        // English but without one in Chinese.
        String e = " ";
        if (Utils.isZh(mContext)) {
            e = "";
        }
        // Grid group. The param block adds the title and three summary rows, then each phase
        // appends seven rows to the same bean.
        if (grid != null) {
            ESDataPB.GridParamMO param = grid.getParam();

            LdEsRealDataItemBean mRealDataItemBean256 = new LdEsRealDataItemBean();
            // Without a param block the grid group has no title row but still gets its phase rows.
            if (param != null) {

                List<LdEsRealDataItemBean.ChildListBean> mChildList25 = new ArrayList<>();

                LdEsRealDataItemBean.ChildListBean mChildListBean256 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean256.isTitle = true;
                mChildListBean256.name = LanguageUtils.getStringFromCache("The_grid");
                mChildList25.add(mChildListBean256);


                LdEsRealDataItemBean.ChildListBean mChildListBean257 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean257.name = LanguageUtils.getStringFromCache("Network_side_ammeter_connection_status");
                mChildListBean257.value = param.getSts() + "";
                mChildListBean257.unit = "";
                mChildList25.add(mChildListBean257);


                LdEsRealDataItemBean.ChildListBean mChildListBean258 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean258.name = LanguageUtils.getStringFromCache("add_The_grid_frequency");
                // Frequency arrives in hundredths: raw 5002 × 0.01 gives 50.02 Hz. The power
                // factor uses the same 0.01 scale.
                mChildListBean258.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getF() * 0.01);
                mChildListBean258.unit = "Hz";
                mChildList25.add(mChildListBean258);

                LdEsRealDataItemBean.ChildListBean mChildListBean259 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean259.name = LanguageUtils.getStringFromCache("Total_power_factor");
                mChildListBean259.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getPf() * 0.01);
                mChildListBean259.unit = "";
                mChildList25.add(mChildListBean259);

                mRealDataItemBean256.child.addAll(mChildList25);
            }

            //phase 各相信息
            List<ESDataPB.GridPhaseMO> phaseList3 = grid.getPhaseList();


            // Each grid phase adds voltage (×0.1), current (×0.01), active and reactive power
            // (unscaled), power factor (×0.01), and daily feed-in and consumption energy (×0.1).
            for (ESDataPB.GridPhaseMO mo : phaseList3) {

                // Codes 1, 2 and 3 select the A, B and C prefixes. Any other code keeps the
                // previous prefix, whether from the last phase or an earlier section, or the empty
                // string if none has been set yet.
                if (mo.getPh() == 1) {
                    temp = LanguageUtils.getStringFromCache("PhaseA") + e;
                } else if (mo.getPh() == 2) {
                    temp = LanguageUtils.getStringFromCache("PhaseB") + e;
                } else if (mo.getPh() == 3) {
                    temp = LanguageUtils.getStringFromCache("PhaseC") + e;
                }
                List<LdEsRealDataItemBean.ChildListBean> mChildList26 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean261 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean261.name = temp + LanguageUtils.getStringFromCache("voltage");
                mChildListBean261.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getV() * 0.1);
                mChildListBean261.unit = "V";
                mChildList26.add(mChildListBean261);

                LdEsRealDataItemBean.ChildListBean mChildListBean262 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean262.name = temp + LanguageUtils.getStringFromCache("current");
                mChildListBean262.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getI() * 0.01);
                mChildListBean262.unit = "A";
                mChildList26.add(mChildListBean262);

                LdEsRealDataItemBean.ChildListBean mChildListBean263 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean263.name = temp + LanguageUtils.getStringFromCache("Active_power");
                mChildListBean263.value = mo.getP() + "";
                mChildListBean263.unit = "W";
                mChildList26.add(mChildListBean263);

                LdEsRealDataItemBean.ChildListBean mChildListBean264 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean264.name = temp + LanguageUtils.getStringFromCache("Reactive_power");
                mChildListBean264.value = mo.getQ() + "";
                mChildListBean264.unit = "Var";
                // Reactive power is shown unscaled in Var.
                mChildList26.add(mChildListBean264);

                LdEsRealDataItemBean.ChildListBean mChildListBean265 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean265.name = temp + LanguageUtils.getStringFromCache("Power_factor");
                mChildListBean265.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getPf() * 0.01);
                mChildListBean265.unit = "";
                mChildList26.add(mChildListBean265);

                LdEsRealDataItemBean.ChildListBean mChildListBean266 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean266.name = temp + LanguageUtils.getStringFromCache("Daily_feed_network_quantity");
                mChildListBean266.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getEf() * 0.1);
                mChildListBean266.unit = "kWh";
                mChildList26.add(mChildListBean266);

                LdEsRealDataItemBean.ChildListBean mChildListBean267 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean267.name = temp + LanguageUtils.getStringFromCache("Daily_electricity_consumption");
                mChildListBean267.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getEc() * 0.1);
                mChildListBean267.unit = "kWh";
                mChildList26.add(mChildListBean267);
                mRealDataItemBean256.child.addAll(mChildList26);

            }
            // The grid group is added even when it has neither param nor phases, and then it is an
            // empty group.
            mList.add(mRealDataItemBean256);
        }


        //    ◦load load负载信息
        ESDataPB.DLoadMO load = mEsDataReqDTO.getLoad();

        // Load group: title plus mode and frequency from the param block, then three rows per
        // phase, all in the same bean.
        if (load != null) {
            ESDataPB.LoadParamMO param = load.getParam();

            LdEsRealDataItemBean mRealDataItemBean5 = new LdEsRealDataItemBean();
            if (param != null) {

                List<LdEsRealDataItemBean.ChildListBean> mChildList6 = new ArrayList<>();

                LdEsRealDataItemBean.ChildListBean mChildListBean6 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean6.isTitle = true;
                mChildListBean6.name = LanguageUtils.getStringFromCache("load");
                mChildList6.add(mChildListBean6);

                LdEsRealDataItemBean.ChildListBean mChildListBean7 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean7.name = LanguageUtils.getStringFromCache("Load_mode");
                mChildListBean7.value = param.getSts() + "";
                mChildListBean7.unit = "";
                mChildList6.add(mChildListBean7);


                LdEsRealDataItemBean.ChildListBean mChildListBean8 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean8.name = LanguageUtils.getStringFromCache("frequency");
                mChildListBean8.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getF() * 0.01);
                mChildListBean8.unit = "Hz";
                mChildList6.add(mChildListBean8);
                mRealDataItemBean5.child.addAll(mChildList6);

            }
            //phase 负载各相信息
            List<ESDataPB.LoadPhaseMO> phaseList4 = load.getPhaseList();

            // Each load phase adds voltage (×0.1), active power (unscaled) and daily consumption
            // (×0.1).
            for (ESDataPB.LoadPhaseMO mo : phaseList4) {

                LdEsRealDataItemBean mRealDataItemBean6 = new LdEsRealDataItemBean();
                mRealDataItemBean6.name = LanguageUtils.getStringFromCache("Photovoltaic_inverter");

                if (mo.getPh() == 1) {
                    temp = LanguageUtils.getStringFromCache("PhaseA") + e;
                } else if (mo.getPh() == 2) {
                    temp = LanguageUtils.getStringFromCache("PhaseB") + e;
                } else if (mo.getPh() == 3) {
                    temp = LanguageUtils.getStringFromCache("PhaseC") + e;
                }
                List<LdEsRealDataItemBean.ChildListBean> mChildList27 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean271 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean271.name = temp + LanguageUtils.getStringFromCache("voltage");
                mChildListBean271.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getV() * 0.1);
                mChildListBean271.unit = "V";
                mChildList27.add(mChildListBean271);

                LdEsRealDataItemBean.ChildListBean mChildListBean273 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean273.name = temp + LanguageUtils.getStringFromCache("Active_power");
                mChildListBean273.value = "" + mo.getP();
                mChildListBean273.unit = "W";
                mChildList27.add(mChildListBean273);

                LdEsRealDataItemBean.ChildListBean mChildListBean276 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean276.name = temp + LanguageUtils.getStringFromCache("Daily_electricity_consumption");
                mChildListBean276.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getEc() * 0.1);
                mChildListBean276.unit = "kWh";
                mChildList27.add(mChildListBean276);
                mRealDataItemBean5.child.addAll(mChildList27);

            }
            // Added whenever the load block is read, even if empty.
            mList.add(mRealDataItemBean5);

        }


        //    ◦inv 储能逆变器信息
        ESDataPB.DInvMO inv = mEsDataReqDTO.getInv();
        // Energy-storage inverter group: title and nineteen status rows from the param block, then
        // nine rows per phase.
        if (inv != null) {
            ESDataPB.InvParamMO param = inv.getParam();
            LdEsRealDataItemBean mRealDataItemBean7 = new LdEsRealDataItemBean();
            if (param != null) {

                List<LdEsRealDataItemBean.ChildListBean> mChildList8 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean8 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean8.isTitle = true;
                mChildListBean8.name = LanguageUtils.getStringFromCache("Energy_storage_inverter");
                mChildList8.add(mChildListBean8);


                LdEsRealDataItemBean.ChildListBean mChildListBean9 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean9.name = LanguageUtils.getStringFromCache("Master_slave_machine");
                // Role and working state are raw codes printed as numbers.
                mChildListBean9.value = param.getRole() + "";
                mChildListBean9.unit = "";
                mChildList8.add(mChildListBean9);


                LdEsRealDataItemBean.ChildListBean mChildListBean10 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean10.name = LanguageUtils.getStringFromCache("cn_Working_state");
                mChildListBean10.value = param.getSts() + "";
                mChildListBean10.unit = "";
                mChildList8.add(mChildListBean10);

                LdEsRealDataItemBean.ChildListBean mChildListBean11 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean11.name = LanguageUtils.getStringFromCache("frequency");
                mChildListBean11.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getF() * 0.01);
                mChildListBean11.unit = "Hz";
                mChildList8.add(mChildListBean11);

                LdEsRealDataItemBean.ChildListBean mChildListBean12 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean12.name = LanguageUtils.getStringFromCache("Insulation_impedance");
                // Insulation impedance, leakage current and the three inverter temperatures are
                // shown unscaled. The battery temperatures above are in tenths.
                mChildListBean12.value = param.getRiso() + "";
                mChildListBean12.unit = "kΩ";
                mChildList8.add(mChildListBean12);

                LdEsRealDataItemBean.ChildListBean mChildListBean13 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean13.name = LanguageUtils.getStringFromCache("Leakage_current");
                mChildListBean13.value = "" + param.getIlk();
                mChildListBean13.unit = "mA";
                mChildList8.add(mChildListBean13);

                LdEsRealDataItemBean.ChildListBean mChildListBean14 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean14.name = LanguageUtils.getStringFromCache("DRM_model");
                mChildListBean14.value = param.getDrm() + "";
                mChildListBean14.unit = "";
                mChildList8.add(mChildListBean14);

                LdEsRealDataItemBean.ChildListBean mChildListBean15 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean15.name = LanguageUtils.getStringFromCache("Arc_fault_mark");
                mChildListBean15.value = param.getAfd() + "";
                mChildListBean15.unit = "";
                mChildList8.add(mChildListBean15);

                LdEsRealDataItemBean.ChildListBean mChildListBean16 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean16.name = LanguageUtils.getStringFromCache("internal_ring_temperature");
                mChildListBean16.value = "" + param.getTin();
                mChildListBean16.unit = "℃";
                mChildList8.add(mChildListBean16);

                LdEsRealDataItemBean.ChildListBean mChildListBean17 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean17.name = LanguageUtils.getStringFromCache("Temperature_heat_sink_on_side");
                mChildListBean17.value = "" + param.getTpv();
                mChildListBean17.unit = "℃";
                mChildList8.add(mChildListBean17);

                LdEsRealDataItemBean.ChildListBean mChildListBean18 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean18.name = LanguageUtils.getStringFromCache("Temperature_heat_sink_on_inverter");
                mChildListBean18.value = "" + param.getTinv();
                mChildListBean18.unit = "℃";
                mChildList8.add(mChildListBean18);

                LdEsRealDataItemBean.ChildListBean mChildListBean19 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean19.name = LanguageUtils.getStringFromCache("Total_bus_voltage");
                // Bus and battery voltages are scaled by 0.1, so raw 4000 gives 400.0 V before
                // formatting.
                mChildListBean19.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getVbus() * 0.1);
                mChildListBean19.unit = "V";
                mChildList8.add(mChildListBean19);


                LdEsRealDataItemBean.ChildListBean mChildListBean20 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean20.name = LanguageUtils.getStringFromCache("Positive_half_bus_voltage");
                mChildListBean20.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getVbusp() * 0.1);
                mChildListBean20.unit = "V";
                mChildList8.add(mChildListBean20);


                LdEsRealDataItemBean.ChildListBean mChildListBean21 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean21.name = LanguageUtils.getStringFromCache("Negative_half_bus_voltage");
                mChildListBean21.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getVbusn() * 0.1);
                mChildListBean21.unit = "V";
                mChildList8.add(mChildListBean21);

                LdEsRealDataItemBean.ChildListBean mChildListBean22 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean22.name = LanguageUtils.getStringFromCache("battery_voltage");
                mChildListBean22.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getVbat() * 0.1);
                mChildListBean22.unit = "V";
                mChildList8.add(mChildListBean22);

                LdEsRealDataItemBean.ChildListBean mChildListBean23 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean23.name = LanguageUtils.getStringFromCache("battery_current");
                // This battery current uses a 0.01 scale, so raw 1250 gives 12.5 A.
                mChildListBean23.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getIbat() * 0.01);
                mChildListBean23.unit = "A";
                mChildList8.add(mChildListBean23);

                LdEsRealDataItemBean.ChildListBean mChildListBean24 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean24.name = LanguageUtils.getStringFromCache("battery_power_p");
                mChildListBean24.value = param.getPbat() + "";
                mChildListBean24.unit = "W";
                mChildList8.add(mChildListBean24);


                LdEsRealDataItemBean.ChildListBean mChildListBean25 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean25.name = LanguageUtils.getStringFromCache("Internal_fan_speed");
                // Fan speeds are shown unscaled in RPM.
                mChildListBean25.value = param.getSpd1() + "";
                mChildListBean25.unit = "RPM";
                mChildList8.add(mChildListBean25);

                LdEsRealDataItemBean.ChildListBean mChildListBean26 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean26.name = LanguageUtils.getStringFromCache("External_fan_1_rotate_speed");
                mChildListBean26.value = param.getSpd2() + "";
                mChildListBean26.unit = "RPM";
                mChildList8.add(mChildListBean26);


                LdEsRealDataItemBean.ChildListBean mChildListBean27 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean27.name = LanguageUtils.getStringFromCache("External_fan_2_rotate_speed");
                mChildListBean27.value = param.getSpd3() + "";
                mChildListBean27.unit = "RPM";
                mChildList8.add(mChildListBean27);
                mRealDataItemBean7.child.addAll(mChildList8);
            }

            //phase 逆变器各相信息
            List<ESDataPB.InvPhaseMO> phaseList5 = inv.getPhaseList();

            // Each inverter phase adds voltage, current, powers, DC components, and off-grid port
            // voltage, current and power rows.
            for (ESDataPB.InvPhaseMO mo : phaseList5) {

                if (mo.getPh() == 1) {
                    temp = LanguageUtils.getStringFromCache("PhaseA") + e;
                } else if (mo.getPh() == 2) {
                    temp = LanguageUtils.getStringFromCache("PhaseB") + e;
                } else if (mo.getPh() == 3) {
                    temp = LanguageUtils.getStringFromCache("PhaseC") + e;
                }

                List<LdEsRealDataItemBean.ChildListBean> mChildList28 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean281 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean281.name = temp + LanguageUtils.getStringFromCache("voltage");
                mChildListBean281.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getV() * 0.1);
                mChildListBean281.unit = "V";
                mChildList28.add(mChildListBean281);

                LdEsRealDataItemBean.ChildListBean mChildListBean282 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean282.name = temp + LanguageUtils.getStringFromCache("current");
                mChildListBean282.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getI() * 0.01);
                mChildListBean282.unit = "A";
                mChildList28.add(mChildListBean282);

                LdEsRealDataItemBean.ChildListBean mChildListBean283 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean283.name = temp + LanguageUtils.getStringFromCache("Active_power");
                mChildListBean283.value = "" + mo.getP();
                mChildListBean283.unit = "W";
                mChildList28.add(mChildListBean283);

                LdEsRealDataItemBean.ChildListBean mChildListBean284 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean284.name = temp + LanguageUtils.getStringFromCache("Reactive_power");
                mChildListBean284.value = "" + mo.getQ();
                mChildListBean284.unit = "Var";
                mChildList28.add(mChildListBean284);

                LdEsRealDataItemBean.ChildListBean mChildListBean285 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean285.name = temp + LanguageUtils.getStringFromCache("Dc_component_of_phase_current");
                // The DC current component is unscaled in mA. The DC voltage component is scaled
                // by 0.1 in V.
                mChildListBean285.value = "" + mo.getIdc();
                mChildListBean285.unit = "mA";
                mChildList28.add(mChildListBean285);

                LdEsRealDataItemBean.ChildListBean mChildListBean286 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean286.name = temp + LanguageUtils.getStringFromCache("Dc_component_of_phase_voltage");
                mChildListBean286.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getVdc() * 0.1);
                mChildListBean286.unit = "V";
                mChildList28.add(mChildListBean286);

                LdEsRealDataItemBean.ChildListBean mChildListBean287 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean287.name = temp + LanguageUtils.getStringFromCache("Off_network_port_voltage");
                mChildListBean287.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getVeps() * 0.1);
                mChildListBean287.unit = "V";
                mChildList28.add(mChildListBean287);

                LdEsRealDataItemBean.ChildListBean mChildListBean288 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean288.name = temp + LanguageUtils.getStringFromCache("Current_off_network_port");
                // Off-grid port current uses the 0.01 scale like the other phase currents.
                mChildListBean288.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getIeps() * 0.01);
                mChildListBean288.unit = "A";
                mChildList28.add(mChildListBean288);


                LdEsRealDataItemBean.ChildListBean mChildListBean289 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean289.name = temp + LanguageUtils.getStringFromCache("Active_power_off_network_port");
                mChildListBean289.value = "" + mo.getPeps();
                mChildListBean289.unit = "W";
                mChildList28.add(mChildListBean289);
                mRealDataItemBean7.child.addAll(mChildList28);
            }
            mList.add(mRealDataItemBean7);

        }


        //    ◦gen 柴发信息
        ESDataPB.DGenMO gen = mEsDataReqDTO.getGen();

        // Diesel generator group: title, status and frequency from the param block, then five rows
        // per phase.
        if (gen != null) {

            ESDataPB.GenParamMO param = gen.getParam();
            LdEsRealDataItemBean mRealDataItemBean8 = new LdEsRealDataItemBean();

            if (param != null) {

                List<LdEsRealDataItemBean.ChildListBean> mChildList9 = new ArrayList<>();

                LdEsRealDataItemBean.ChildListBean mChildListBean9 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean9.isTitle = true;
                mChildListBean9.name = LanguageUtils.getStringFromCache("Diesel_generator");
                mChildList9.add(mChildListBean9);

                LdEsRealDataItemBean.ChildListBean mChildListBean10 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean10.name = LanguageUtils.getStringFromCache("Diesel_generator_condition");
                mChildListBean10.value = param.getSts() + "";
                mChildListBean10.unit = "";
                mChildList9.add(mChildListBean10);

                LdEsRealDataItemBean.ChildListBean mChildListBean11 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean11.name = LanguageUtils.getStringFromCache("frequency");
                mChildListBean11.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getF() * 0.01);
                mChildListBean11.unit = "Hz";
                mChildList9.add(mChildListBean11);
                mRealDataItemBean8.child.addAll(mChildList9);

            }

            //phase 柴发各相信息
            List<ESDataPB.GenPhaseMO> phaseList6 = gen.getPhaseList();


            // Each generator phase adds voltage (×0.1), current (×0.01), active and reactive power
            // (unscaled), and energy (×0.1 kWh).
            for (ESDataPB.GenPhaseMO mo : phaseList6) {

                if (mo.getPh() == 1) {
                    temp = LanguageUtils.getStringFromCache("PhaseA") + e;
                } else if (mo.getPh() == 2) {
                    temp = LanguageUtils.getStringFromCache("PhaseB") + e;
                } else if (mo.getPh() == 3) {
                    temp = LanguageUtils.getStringFromCache("PhaseC") + e;
                }
                List<LdEsRealDataItemBean.ChildListBean> mChildList29 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean291 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean291.name = temp + LanguageUtils.getStringFromCache("voltage");
                mChildListBean291.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getV() * 0.1);
                mChildListBean291.unit = "V";
                mChildList29.add(mChildListBean291);

                LdEsRealDataItemBean.ChildListBean mChildListBean292 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean292.name = temp + LanguageUtils.getStringFromCache("current");
                mChildListBean292.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getI() * 0.01);
                mChildListBean292.unit = "A";
                mChildList29.add(mChildListBean292);

                LdEsRealDataItemBean.ChildListBean mChildListBean293 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean293.name = temp + LanguageUtils.getStringFromCache("Active_power");
                mChildListBean293.value = "" + mo.getP();
                mChildListBean293.unit = "W";
                mChildList29.add(mChildListBean293);

                LdEsRealDataItemBean.ChildListBean mChildListBean294 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean294.name = temp + LanguageUtils.getStringFromCache("Reactive_power");
                mChildListBean294.value = "" + mo.getQ();
                mChildListBean294.unit = "Var";
                mChildList29.add(mChildListBean294);


                LdEsRealDataItemBean.ChildListBean mChildListBean295 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean295.name = temp + LanguageUtils.getStringFromCache("On_day_of_battery");
                mChildListBean295.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getE() * 0.1);
                mChildListBean295.unit = "kWh";
                mChildList29.add(mChildListBean295);

                mRealDataItemBean8.child.addAll(mChildList29);

            }
            // Added whenever the generator block is read.
            mList.add(mRealDataItemBean8);
        }


        //    ◦pvi 光伏逆变器
        ESDataPB.DGenMO pvi = mEsDataReqDTO.getPvi();

        // The PV-inverter block uses the same message types as the generator block and the same
        // row labels, apart from its title row.
        if (pvi != null) {
            ESDataPB.GenParamMO param = pvi.getParam();
            LdEsRealDataItemBean mRealDataItemBean11 = new LdEsRealDataItemBean();
            if (param != null) {
                List<LdEsRealDataItemBean.ChildListBean> mChildList11 = new ArrayList<>();

                LdEsRealDataItemBean.ChildListBean mChildListBean9 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean9.isTitle = true;
                mChildListBean9.name = LanguageUtils.getStringFromCache("Photovoltaic_inverter");
                mChildList11.add(mChildListBean9);

                LdEsRealDataItemBean.ChildListBean mChildListBean10 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean10.name = LanguageUtils.getStringFromCache("Diesel_generator_condition");
                mChildListBean10.value = param.getSts() + "";
                mChildListBean10.unit = "";
                mChildList11.add(mChildListBean10);

                LdEsRealDataItemBean.ChildListBean mChildListBean11 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean11.name = LanguageUtils.getStringFromCache("frequency");
                mChildListBean11.value = "" + StringUtilsDawn.formatDouble00Hide0(param.getF() * 0.01);
                mChildListBean11.unit = "Hz";
                mChildList11.add(mChildListBean11);
                mRealDataItemBean11.child.addAll(mChildList11);

            }

            //phase 光伏逆变器各相信息

            List<ESDataPB.GenPhaseMO> phaseList8 = pvi.getPhaseList();


            // Each PV-inverter phase adds the same five rows as a generator phase, labelled with
            // that phase's prefix.
            for (ESDataPB.GenPhaseMO mo : phaseList8) {


                LdEsRealDataItemBean mRealDataItemBean13 = new LdEsRealDataItemBean();
                mRealDataItemBean13.name = LanguageUtils.getStringFromCache("Photovoltaic_inverter");

                if (mo.getPh() == 1) {
                    temp = LanguageUtils.getStringFromCache("PhaseA") + e;
                } else if (mo.getPh() == 2) {
                    temp = LanguageUtils.getStringFromCache("PhaseB") + e;
                } else if (mo.getPh() == 3) {
                    temp = LanguageUtils.getStringFromCache("PhaseC") + e;
                }
                List<LdEsRealDataItemBean.ChildListBean> mChildList30 = new ArrayList<>();
                LdEsRealDataItemBean.ChildListBean mChildListBean301 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean301.name = temp + LanguageUtils.getStringFromCache("voltage");
                mChildListBean301.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getV() * 0.1);
                mChildListBean301.unit = "V";
                mChildList30.add(mChildListBean301);

                LdEsRealDataItemBean.ChildListBean mChildListBean302 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean302.name = temp + LanguageUtils.getStringFromCache("current");
                mChildListBean302.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getI() * 0.01);
                mChildListBean302.unit = "A";
                mChildList30.add(mChildListBean302);

                LdEsRealDataItemBean.ChildListBean mChildListBean303 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean303.name = temp + LanguageUtils.getStringFromCache("Active_power");
                mChildListBean303.value = "" + mo.getP();
                mChildListBean303.unit = "W";
                mChildList30.add(mChildListBean303);

                LdEsRealDataItemBean.ChildListBean mChildListBean304 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean304.name = temp + LanguageUtils.getStringFromCache("Reactive_power");
                mChildListBean304.value = "" + mo.getQ();
                mChildListBean304.unit = "Var";
                mChildList30.add(mChildListBean304);


                LdEsRealDataItemBean.ChildListBean mChildListBean305 = new LdEsRealDataItemBean.ChildListBean();
                mChildListBean305.name = temp + LanguageUtils.getStringFromCache("On_day_of_battery");
                mChildListBean305.value = "" + StringUtilsDawn.formatDouble00Hide0(mo.getE() * 0.1);
                mChildListBean305.unit = "kWh";
                mChildList30.add(mChildListBean305);
                mRealDataItemBean11.child.addAll(mChildList30);

            }

            // Last group in the list, added whenever the PV-inverter block is read.
            mList.add(mRealDataItemBean11);
        }
        // Effectively final alias so the anonymous Runnable can capture the built list.
        List<LdEsRealDataItemBean> finalMList = mList;

        // The shared list is only touched on the UI thread. It is cleared and refilled in one step
        // and then redrawn. This is also the only place the loading dialog from onCreate is
        // dismissed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRealDataList.clear();
                mRealDataList.addAll(finalMList);
                mMiAdapter.notifyDataSetChanged();
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Releases as soon as finish is called, so polling and bus delivery stop before the activity
     * is actually destroyed.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    /**
     * Also releases on destroy, which covers teardown that does not go through finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }



    /**
     * Unregisters from the bus, raises the stop flag so pending callbacks and queued polls return
     * early, and clears any dialog held by ToastUtils.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);

        isStopRequest = true;
        ToastUtils.clearDialog();
    }





    /**
     * Backing list for mMiAdapter. formatMiData's UI runnable clears and refills it, and nothing
     * else writes it.
     */
    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();
    /**
     * Device address placed in each request packet. initView overwrites it from the selected
     * inverter when one exists.
     */
    private int mAddr = 1;



    /**
     * Renders the rows of one group: title rows in a larger bold label, value rows with value and
     * unit joined, and a bottom divider on every row but the last.
     */
    class MiChildAdapter extends ArrayListAdapter<LdEsRealDataItemBean.ChildListBean> {

        public MiChildAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view-holder reuse: the row layout is inflated once, and later binds fetch
            // the holder from the view tag.
            Holer holder = null;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_es_info_child, parent, false);
                holder = new Holer(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holer) convertView.getTag();
            }
            LdEsRealDataItemBean.ChildListBean mEmsBean = getList().get(position);

            // Title rows use 17 sp and value rows 16 sp. Both size and bold are set on every bind
            // because recycled views keep the previous row's styling.
            if (mEmsBean.isTitle) {
                holder.mTvKey.setTextSize(17);
            } else {
                holder.mTvKey.setTextSize(16);
            }
            holder.mTvKey.getPaint().setFakeBoldText(mEmsBean.isTitle);

            holder.mTvKey.setText(mEmsBean.name);

            // Value and unit are concatenated with no space, so "230.5" and "V" show as "230.5V".
            holder.mTvValue.setText(mEmsBean.value + mEmsBean.unit);

            // 3276.7 表示无效值
            if(mEmsBean.value.equals("3276.7")){
                // The check compares the value text before the unit is added, and a match replaces
                // the whole cell, unit included, with a dash.
                holder.mTvValue.setText("-");
            }

            // Visibility is reset on every bind because a recycled row may have been the last one
            // before. Only the final row hides its divider.
            holder.mLineBottom.setVisibility(View.VISIBLE);
            if (position == getCount() - 1) {
                holder.mLineBottom.setVisibility(View.GONE);
            }


            return convertView;
        }

        /**
         * Caches the row's subviews so getView avoids repeated findViewById calls.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;
            public View mLineBottom;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvKey = (TextView) rootView.findViewById(R.id.tv_key);
                mTvValue = (TextView) rootView.findViewById(R.id.tv_value);
                mLineBottom = rootView.findViewById(R.id.line_bottom);
            }
        }
    }


    /**
     * Renders one outer row per group, each holding a nested non-scrolling list fed by its own
     * MiChildAdapter.
     */
    class MiAdapter extends ArrayListAdapter<LdEsRealDataItemBean> {

        public MiAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The group row layout is inflated only when no recycled view is passed in.
            Holer holder = null;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_es_real_data, parent, false);
                holder = new Holer(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holer) convertView.getTag();
            }
            LdEsRealDataItemBean mEmsBean = getList().get(position);

            StringUtilsDawn.isNotEmptyOrNull(mEmsBean.name);


            // The nested list is hidden first, then shown only when the group has a child list. A
            // new MiChildAdapter is created on each bind, so redrawing the outer list rebuilds
            // every group's rows.
            holder.mLvChild.setVisibility(View.GONE);
            if (mEmsBean.child != null) {
                MiChildAdapter mChildAdapter = new MiChildAdapter(mContext);
                mChildAdapter.setList(mEmsBean.child);
                holder.mLvChild.setAdapter(mChildAdapter);
                holder.mLvChild.setVisibility(View.VISIBLE);
            }

            return convertView;
        }


        /**
         * Holds the nested list for the group row. The name view is looked up but not set by
         * getView.
         */
        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvName;
            public NoScrollListView mLvChild;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = (LinearLayout) rootView.findViewById(R.id.ll);
                mTvName = (TextView) rootView.findViewById(R.id.tv_name);
                mLvChild = (NoScrollListView) rootView.findViewById(R.id.lv_child);
            }
        }
    }


}
