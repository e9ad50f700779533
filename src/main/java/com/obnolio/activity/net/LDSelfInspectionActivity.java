/*
 * Runs a self-test screen for several devices. It lists the devices from the cached info model,
 * sends a switch command, polls each device's status, then requests the per-device results and
 * renders them as a report that can be saved as text or as an image. Control passes through two
 * CountDownTimers: CommandTimeCount waits for the switch acknowledgement and then calls
 * getRealDataFromNet, which starts RealDataTimeCount to poll status and results every 3 s.
 * Progress is exchanged through static GenerateData fields and UserAPI values: the activity writes
 * a protobuf code to request a step and reads the fields back on each tick. detectionBool marks a
 * running test, and completeBool splits the polling timer into a status phase and a results phase.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.adapter.SelfInspectionAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.GPSTData;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.BitmapUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LDSelfInspectionActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Shows one row per deduplicated device, formatted as SN>status; row positions match
     * listDataList.
     */
    private SelfInspectionAdapter mAdapter;

    /**
     * Polls status and then results every 3 s for at most an hour; it is created once in onCreate
     * and restarted by getRealDataFromNet for each run.
     */
    private RealDataTimeCount mRealDataTimer;

    private TextView startBut;

    /**
     * Waits up to 30 s for the switch acknowledgement; its own onTick cancels it on success.
     */
    private CommandTimeCount mCommandTimer;
    /**
     * Hidden until a result packet arrives, and hidden again whenever a new result request, a new
     * Start or a clear event happens.
     */
    private TextView tv_saveData;


    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour, the upper bound of the polling timer; with a 3000
     * ms interval that is at most 1200 ticks.
     */
    private final long mInfoTotalTime = 60 * 60 * 1000;

    /**
     * Display rows, each the SN joined to its status with '>'; rebuilt from listDataList whenever
     * a status report has at least one entry.
     */
    private final List<String> listData = new ArrayList<>();

    /**
     * Bare decoded SNs in the same order as listData, so an adapter position maps straight to an
     * SN here.
     */
    private final List<String> listDataList = new ArrayList<>();

    /**
     * True from Start until the run ends in success or failure; while set, a second Start does
     * nothing and item clicks only show a toast.
     */
    private boolean detectionBool = false;

    /**
     * False while waiting for every device to leave the operating list, true while waiting for the
     * result packet.
     */
    private boolean completeBool = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //防止息屏
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_self_inspection_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setTitleName("IPS Test");
        backActivity();

        // Read before initView, because building the list chooses the SN decoder from this flag.
        mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);

        // Puts the request code into its idle state before any test step is requested.
        keepHb();

        startBut = findViewById(R.id.startBut);
        tv_saveData = findViewById(R.id.tv_saveData);
        tv_saveData.setVisibility(View.INVISIBLE);

        // Ticks every 3000 ms and the first tick comes right after start(), so a tick count n
        // below corresponds to roughly n × 3 seconds.
        mRealDataTimer = new RealDataTimeCount(mInfoTotalTime, 3000);//1小时

        // Checks once a second, for up to 30 s, whether the switch command was acknowledged;
        // onFinish ends the run when no acknowledgement arrived.
        mCommandTimer = new CommandTimeCount(30000, 1000);

        initView();

        initTest();

    }

    /**
     * Runs on the main thread, so the handlers may touch views directly; it is registered in
     * onCreate and unregistered in onRelease.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG: //显示MI超时弹框
                showNetworkConfigDialog();
                break;
            case REFRSH_LD_POWER_ITALY_SELF_TEST_CLEAR_DATA:
                // A clear-data event means any shown report no longer applies, so the save button
                // is hidden.
                tv_saveData.setVisibility(View.INVISIBLE);
            default:
                break;
        }
    }


    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SelfInspectionAdapter();
        // Clicks are refused during a run; otherwise the row's SN is stored in GenerateData.zjdgSN
        // for the single-device screen that opens next.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (detectionBool) {
                showToast("Testing");
            } else {
                GenerateData.zjdgSN = listDataList.get(position);
                Log.d("yyy", "点击单个微逆的SN");
                startActivity(new Intent(mContext, LDDGSelfInspectionActivity.class));
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        initTestdata1();
    }

    //组装数据
    private void initTestdata1() {
        // Falls back to a new empty PBInfoModel when info was not fetched successfully or the
        // cached model is null.
        PBInfoModel pbInfoModel = new PBInfoModel();
        if (GenerateData.mGetInfoSucc) {
            if (GenerateData.info_model_total != null) {
                Gson gson = new Gson();
                pbInfoModel = GenerateData.info_model_total;
            }
        }
        // Removes duplicate pv entries while keeping first-seen order; whether two entries are
        // duplicates depends on MpvInfoBean's equals and hashCode.
        Set<PBInfoModel.MpvInfoBean> set = new HashSet<>();
        List<PBInfoModel.MpvInfoBean> newMpvInfos = new ArrayList<>();
        newMpvInfos.clear();
        if (pbInfoModel == null || pbInfoModel.mAPPpvInfo == null) { //数据为空的处理
            return;
        } else {
            for (PBInfoModel.MpvInfoBean info : pbInfoModel.mAPPpvInfo) {
                if (set.add(info)) {
                    newMpvInfos.add(info);
                }
            }
        }
        for (int i = 0; i < newMpvInfos.size(); i++) {
            String ssid = "";
            try {
                // OEM9 SNs are decoded from the numeric SN with decode9, others are converted from
                // the decimal string with DecToHex; a failure leaves ssid empty, so the row still
                // appears as ">N/A".
                if (mWifiSsidIsDtuOem9) {
                    ssid = ProductSNGeneUtils.decode9(Long.parseLong(newMpvInfos.get(i).pvSn));
                } else {
                    ssid = StringUtilsDawn.DecToHex(newMpvInfos.get(i).pvSn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            listData.add(ssid + ">N/A");
            listDataList.add(ssid);
        }
        // This runs once from onCreate through initView, so listData holds only these rows at this
        // point.
        mAdapter.clear();
        mAdapter.addData(listData);
    }

    /**
     * Turns the latest status report into one status per listed SN. The four lists are written
     * into one JSON object in the order success, operating, failed, communication failure, so an
     * SN present in several lists shows the last one; an SN in both the success and failed lists
     * shows Failed. Does nothing while no status report is held.
     */
    private void initTestdata() throws JSONException {
        if (GenerateData.appStatusDataReq == null) {

        } else {
            JSONObject onJsonProperties = new JSONObject();

            //成功的
            for (int i = 0; i < GenerateData.appStatusDataReq.getMiSnsSucsList().size(); i++) {
                String ssid = "";
                try {
                    Long sn = GenerateData.appStatusDataReq.getMiSnsSucsList().get(i);
                    if (mWifiSsidIsDtuOem9) {
                        ssid = ProductSNGeneUtils.decode9(sn);
                    } else {
                        ssid = StringUtilsDawn.DecToHex("" + sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onJsonProperties.put(ssid, "Success");
            }

            //正在查询
            for (int i = 0; i < GenerateData.appStatusDataReq.getMiMOperatingStatusList().size(); i++) {
                String ssid = "";
                long sn = GenerateData.appStatusDataReq.getMiMOperatingStatusList().get(i).getMiSn();
                try {
                    if (mWifiSsidIsDtuOem9) {
                        ssid = ProductSNGeneUtils.decode9(sn);
                    } else {
                        ssid = StringUtilsDawn.DecToHex("" + sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onJsonProperties.put("" + ssid, "N/A");
                // Each SN still operating is remembered in upper case; the first sighting of a new
                // SN resets the tick counter, so the 60-tick limit in RealDataTimeCount counts
                // from the most recently appeared device.
                if (!being_SN.contains(ssid.toUpperCase())) {
                    being_SN.add(ssid.toUpperCase());
                    zjsj_cs = 0;
                }
            }

            //失败的
            for (int i = 0; i < GenerateData.appStatusDataReq.getMiSnsFaildsList().size(); i++) {
                String ssid = "";

                try {
                    Long sn = GenerateData.appStatusDataReq.getMiSnsFaildsList().get(i);
                    if (mWifiSsidIsDtuOem9) {
                        ssid = ProductSNGeneUtils.decode9(sn);
                    } else {
                        ssid = StringUtilsDawn.DecToHex("" + sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onJsonProperties.put(ssid, "Failed");
            }

            //通讯异常的
            for (int i = 0; i < GenerateData.appStatusDataReq.getMiMErrorStatusList().size(); i++) {
                String ssid = "";
                long sn = GenerateData.appStatusDataReq.getMiMErrorStatusList().get(i).getMiSn();
                try {
                    if (mWifiSsidIsDtuOem9) {
                        ssid = ProductSNGeneUtils.decode9(sn);
                    } else {
                        ssid = StringUtilsDawn.DecToHex("" + sn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onJsonProperties.put("" + ssid, "Comm.Failed");
            }

            // A listed SN with no status in any list is shown as N/A.
            if (onJsonProperties.length() > 0) {

                // Rows are rebuilt only when at least one status was parsed, otherwise the current
                // rows are shown again unchanged; SNs that appear in the report but not in
                // listDataList are not shown.
                listData.clear();
                for (int i = 0; i < listDataList.size(); i++) {
                    listData.add(listDataList.get(i) + ">" + onJsonProperties.optString(listDataList.get(i), "N/A"));
                }
            }

            mAdapter.clear();
            mAdapter.addData(listData);
        }
    }

    /**
     * Start clears every result the polling timers wait on, so values from an earlier run cannot
     * end this one early; a Start click during an active run is ignored.
     */
    @OnClick({R.id.startBut, R.id.tv_saveData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startBut:
                if (!detectionBool) {
                    tv_saveData.setVisibility(View.INVISIBLE);
                    GenerateData.appGPSTReqDTO = null;
                    GenerateData.appStatusDataReq = null;
                    GenerateData.appGPSTValList = new ArrayList<>();
                    detectionBool = true;
                    zjsj_cs = 0;
                    being_SN.clear();
                    switchSingleDataCommand();
                    startBut.setText("Testing");
                }
                break;
            case R.id.tv_saveData:
                saveCommand();
                break;
            default:
                break;
        }
    }

    /**
     * Counts polling ticks within the current phase; reset at each phase change, at Start, and
     * when a new operating SN appears.
     */
    private int zjsj_cs = 0;

    /**
     * A package total of -1 keeps CommandTimeCount.onTick from matching its 1-or-2 check until a
     * fresh reply sets the total.
     */
    private void clearPB() {
        //总包序号置空
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }


    /**
     * Ticks once a second while the switch command with code 41477 is pending.
     */
    class CommandTimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 计时的时间间隔
         */
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            startBut.setText("Start");
            detectionBool = false;
            completeBool = false;
            showTipDialog("checking_failure", "");
            keepHb();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            Log.d("yyy", "切换状态");
            // Success needs a package total of 1 or 2 while the current code is still 41477 and
            // err_code is 0; a nonzero err_code is only logged, and the timer keeps waiting until
            // onFinish.
            if ((1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) && UserAPI.getProtobufCode(mContext) == 41477) {
                if (0 == GenerateData.err_code) {
                    mCommandTimer.cancel();
                    Log.d("yyy", "切换成功");
                    // Cleared so the status phase reacts only to a report received after the
                    // switch.
                    GenerateData.appStatusDataReq = null;
                    getRealDataFromNet();
                } else {
                    Log.d("yyy", "切换失败");
                }
            }
            if (1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) {
                UserAPI.getProtobufCode(mContext);
            }
        }
    }

    /**
     * Clears earlier real-data results and command fields, sets the command parameters, then
     * requests code 41477 and restarts the acknowledgement timer.
     */
    private void switchSingleDataCommand() {
        //总包序号置空
        GenerateData.mpgNow = 0;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.command_mi_sn_item_a = null;
        GenerateData.command_system_total_a = 0;
        GenerateData.command_mi_sn = 0L;
        clearPB();
        GenerateData.command_action = 38;
        GenerateData.command_data = "0";
        GenerateData.command_dev_kind = 1;
        GenerateData.command_data = "123,123" + "\r";
        GenerateData.cf_repeat = 0;
        UserAPI.putProtobufCode(mContext, 41477);  //设备数据切换
        // Cancelling first keeps one countdown running if an earlier one is still pending.
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        mCommandTimer.start();
    }


    /**
     * Applies the same package counter reset as clearPB before requesting code 41478, then starts
     * the polling timer.
     */
    private void getRealDataFromNet() {
        //总包序号置空
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
        GenerateData.command_action = 38;
        UserAPI.putProtobufCode(mContext, 41478);
        mRealDataTimer.start();
    }

    //==============意大利自检===========================


    class RealDataTimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 计时的时间间隔
         */
        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Does nothing; each run is ended by one of the branches in onTick.
         */
        @Override
        public void onFinish() {//计时完毕时触发

        }

        /**
         * Phase one (completeBool false) refreshes the rows from each status report and waits for
         * the operating list to empty; phase two waits for GenerateData.appGPSTReqDTO and repeats
         * the result request each tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (!completeBool) {
                if (GenerateData.appStatusDataReq != null) {
                    Log.d("yyy", "自检状态--监测中");
                    try {
                        initTestdata();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    zjsj_cs++;
                    // More than 60 counted ticks, about 61 × 3 s ≈ 183 s without a new operating
                    // SN, ends the status phase; a failure tip is shown, but the results are still
                    // requested, and phase two then starts with the counter at 0.
                    if (zjsj_cs > 60) {
                        zjsj_cs = 0;
                        startBut.setText("Start");
                        completeBool = true;
                        showTipDialog("", "checking_failure");
                        checkingData();
                        return;
                    }
                    Log.d("yyy", "计时器" + zjsj_cs);
                    if (GenerateData.appStatusDataReq.getMiMOperatingStatusList() != null) {
                        Log.d("yyy", GenerateData.appStatusDataReq.getMiMOperatingStatusList().toString());
                        // An empty operating list means no device is still testing, so the timer
                        // moves to phase two and requests the results; a null list keeps it in
                        // phase one.
                        if (GenerateData.appStatusDataReq.getMiMOperatingStatusList().size() <= 0) {
                            completeBool = true;
                            zjsj_cs = 0;
                            Log.d("yyy", "自检状态--成功");
                            checkingData();
                        }
                    }
                } else {
                    Log.d("yyy", "UI页面数据为空NULL");
                }
            } else {
                Log.d("yyy", "自检数据--监测中");
                if (GenerateData.appGPSTReqDTO != null) {//接收到包数据
                    Log.d("yyy", "自检数据--成功");
                    // Results arrived: the timer stops, both flags are reset for another Start,
                    // the save button appears and the idle code is restored.
                    mRealDataTimer.cancel();
                    zjsj_cs = 0;
                    startBut.setText("Start");
                    detectionBool = false;
                    completeBool = false;

                    tv_saveData.setVisibility(View.VISIBLE);

                    keepHb();

                } else {
                    // With the counter at 0 on entering this phase, ticks 0 to 25 each call
                    // checkingData, and the next tick, about 81 s in, ends the run as failed.
                    if (zjsj_cs > 25) {
                        mRealDataTimer.cancel();
                        startBut.setText("Start");
                        detectionBool = false;
                        completeBool = false;
                        showTipDialog("checking_failure", "");
                        keepHb();
                    } else {
                        checkingData();
                    }
                    zjsj_cs++;
                    LogUtils.e(TAG, "zjsj_cs === " + zjsj_cs);
                }
            }
        }
    }

    //请求获取自检结果
    private void checkingData() {
        if (UserAPI.getProtobufCode(mContext) == 41490) {//正在获取自检结果,不再执行这个
            return;
        }
        Log.d("yyy", "开始获取自检数据");
        tv_saveData.setVisibility(View.INVISIBLE);//清除数据就不再显示保存

        // Package counters are reset only when a new request is issued; while code 41490 is
        // current, the guard above makes the repeated calls from each tick do nothing.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);

        //发送自检请求
        UserAPI.putProtobufCode(mContext, 41490);
    }

    /**
     * Shows the report in a dialog with PNG and TXT download buttons. It needs a received result
     * packet, and an empty result list also stops here with a toast. An exception while building
     * makes the content empty rather than null, so the dialog then opens blank.
     */
    private void saveCommand() {
        if (GenerateData.appGPSTReqDTO == null) {
            showToast("home_Temporarily_data");
            return;
        }
        String content = null;
        try {
            content = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        if (content == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        }
        CustomDialog mCustomDialog = new CustomDialog(mContext).builder();
        TextView mMsg1 = mCustomDialog.getmMsg1();
        // Lifts the height cap so the message view grows to the full report, which the PNG path
        // then turns into a bitmap.
        mMsg1.setMaxHeight(1000000000);
        String finalContent = content;
        mCustomDialog.setTitleText("IPS Test Report")
                .setMsg1Text(LanguageUtils.getStringFromCache(content), false)
                .setPositiveButton("Download(png)", (clickedDialog, view) -> {
                    mCustomDialog.dismiss();

                    try {
                        // Both buttons copy the report text to the clipboard when
                        // AppCacheUtils.is_italy_self_test_report_clip is set; a clipboard error
                        // does not stop the download.
                        if (AppCacheUtils.is_italy_self_test_report_clip) {
                            ClipboardUtils.copyText(finalContent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //图片保存到本地
                    doPermissions(1, new String[]{
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, new LPermissionListener() {
                        @Override
                        public void onSucceed(int requestCode) {
                            // Request code 1 ties this callback to the request above; from
                            // TIRAMISU on the requested permission is READ_MEDIA_IMAGES, before
                            // that WRITE_EXTERNAL_STORAGE.
                            if (requestCode == 1) {
                                //保存图片到本地文件
                                try {
                                    // The bitmap is drawn from the dialog's message view, the file
                                    // name carries the current milliseconds, and the save helper
                                    // depends on API level, with saveQUp from Q on.
                                    Bitmap mBitmap = BitmapUtils.viewConversionBitmapTextviewTooLongOutOfHeight(mMsg1);
                                    String filenameOld = "report_" + System.currentTimeMillis();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        BitmapUtils.saveQUp(mBitmap, mContext, filenameOld, 100);
                                    } else {
                                        BitmapUtils.saveQNext(mBitmap, mContext, filenameOld, 100);
                                    }
                                } catch (Exception e) {
                                    showToast("Fail", false);
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailed(int requestCode) {
                            if (requestCode == 1) {
                                showToast("permission_refused");
                            }
                        }
                    });


                })
                .setNegativeButton("Download(txt)", (clickedDialog, view) -> {
                    mCustomDialog.dismiss();
                    try {
                        if (AppCacheUtils.is_italy_self_test_report_clip) {
                            ClipboardUtils.copyText(finalContent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The TXT path asks for no permission; saveToFile writes under
                        // getExternalFilesDir.
                        checkPermission();
                    } catch (Exception e) {
                        showToast("Fail", false);
                        e.printStackTrace();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .show();


    }

    private void checkPermission() {
        //文件保存到本地文件
        saveToFile();
    }

    //保存TXT文件到外置存储设备的中的files目录下的自定义文件下
    public void saveToFile() {
        String content = null;
        try {
            content = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        if (content == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        }
        // Writes only when external storage is mounted; otherwise a failure toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {//先判断
            String filename = "report_" + System.currentTimeMillis() + ".txt";
            File sdCard_dir = mContext.getExternalFilesDir(null);//获得外置sd存储目录
            //定义输出流，将内容写到文件上
            File file = new File(sdCard_dir, filename);
            BufferedWriter output = null;
            try {
                Log.d("yyy", "SD卡根目录：" + file.getCanonicalPath());//打印SD卡根目录
                if (!file.exists()) {
                    file.getParentFile().exists();
                    file.createNewFile();
                }
                output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false)));
                output.newLine();//写一个换行符
                output.write(content);//写本次传输的所有数据
                Log.d("yyy", "保存成功");
                showTipDialog("Success", file.getAbsolutePath(), false);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("yyy", "保存错误:" + e.toString());
                showToast("add_cn_Failed");
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("yyy", "保存错误2:" + e.toString());
                    showToast("add_cn_Failed");
                }
            }
        } else {
            Log.d("yyy", "保存错误:请检查SD卡");
            showToast("add_cn_Failed");
        }
    }

    /**
     * Builds the plain-text report from GenerateData.appGPSTValList and returns null when that
     * list is empty. Entries are keyed by decoded SN, so a later entry for the same SN replaces an
     * earlier one, and devices follow HashMap key order, not arrival order.
     */
    private String generateData_data() {
        if (CollectionUtils.isEmpty(GenerateData.appGPSTValList)) return null;
        List<GPSTData.GPSTValMO> appGPSTValList = new ArrayList<>();
        //去掉重复的
        Map<String, GPSTData.GPSTValMO> tempMap = new HashMap<>();
        for (int i = 0; i < GenerateData.appGPSTValList.size(); i++) {
            GPSTData.GPSTValMO gpstValMO = GenerateData.appGPSTValList.get(i);
            tempMap.put(mWifiSsidIsDtuOem9 ? ProductSNGeneUtils.decode9(gpstValMO.getPvSn()) : StringUtilsDawn.DecToHex("" + gpstValMO.getPvSn()), gpstValMO);
        }
        for (String key : tempMap.keySet()) {
            appGPSTValList.add(tempMap.get(key));
        }
        if (appGPSTValList.size() <= 0) {
            return null;
        }

        //No.	Item
        //1.	Overvoltage (stage 1) self-test result：
        //1)	Trip value setting：253V
        //2)	Trip time setting：3s
        //3)	Measurement value：253V
        //4)	Measurement trip time：3s
        //5)	Self-test status：Success

        String[] titleNameArr = new String[]{
                "\nOvervoltage (stage 1) self-test result :",
                "\nOvervoltage (stage 2) self-test result :",
                "\nUndervoltage (stage 1) self-test result :",
                "\nUndervoltage (stage 2) self-test result :",

                "\nOverfrequency (stage 1) self-test result :",
                "\nOverfrequency (stage 2) self-test result :",
                "\nUnderfrequency (stage 1) self-test result :",
                "\nUnderfrequency (stage 2) self-test result :",
        };

        String[] infoNameArr = new String[]{
                "Trip value setting：",
                "Trip time setting：",
                "Measurement value：",
                "Measurement trip time：",
                "Self-test status：",
        };


        StringBuilder build = new StringBuilder();
        build.append("\nIPS Test Report\n");

        for (int i = 0; i < appGPSTValList.size(); i++) {
            GPSTData.GPSTValMO gpstValMO = appGPSTValList.get(i);

            build.append("\n\n").append("MI-ID：").append(mWifiSsidIsDtuOem9 ? ProductSNGeneUtils.decode9(gpstValMO.getPvSn()) : StringUtilsDawn.DecToHex("" + gpstValMO.getPvSn()));
            build.append("\n").append("IPS State：");

            // IPS State maps 2 to Success and 3 to 6 to Fail1 to Fail4; 0, 1 and any other value
            // print N/A.
            int st = gpstValMO.getSt();
            switch (st) {
                case 0:
                case 1:
                default:
                    build.append("N/A");
                    break;
                case 2:
                    build.append("Success");
                    break;
                case 3:
                    build.append("Fail1");
                    break;
                case 4:
                    build.append("Fail2");
                    break;
                case 5:
                    build.append("Fail3");
                    break;
                case 6:
                    build.append("Fail4");
                    break;
            }

            // Eight sections in titleNameArr order; the switch picks the matching STValMO, its
            // presence flag, the unit and the divisors.
            for (int j = 0; j < 8; j++) {
                build.append("\n").append(titleNameArr[j]);

                // Raw values are scaled integers: voltages are divided by 10, frequencies by 100,
                // stage-1 times by 10 and stage-2 times by 100. For example, a trip value of 2530
                // gives 253.0 V, 5000 gives 50.0 Hz, and a stage-1 time of 30 gives 3.0 s before
                // formatDouble00Hide0 formats them.
                float unit = 10.0F;
                String danWei = "V";
                float time = 10.0F;

                GPSTData.STValMO stValMO = null;
                boolean status = false;
                switch (j) {
                    case 0://Overvoltage (stage 1)
                    default:
                        stValMO = gpstValMO.getHv1Stval();
                        status = gpstValMO.hasHv1Stval();
                        danWei = "V";
                        unit = 10.0F;
                        time = 10.0F;
                        break;
                    case 1://Overvoltage (stage 2)
                        stValMO = gpstValMO.getHv2Stval();
                        status = gpstValMO.hasHv2Stval();
                        danWei = "V";
                        unit = 10.0F;
                        time = 100.0F;
                        break;
                    case 2://Undervoltage (stage 1)
                        stValMO = gpstValMO.getLv1Stval();
                        status = gpstValMO.hasLv1Stval();
                        danWei = "V";
                        unit = 10.0F;
                        time = 10.0F;
                        break;
                    case 3://Undervoltage (stage 2)
                        stValMO = gpstValMO.getLv2Stval();
                        status = gpstValMO.hasLv2Stval();
                        danWei = "V";
                        unit = 10.0F;
                        time = 100.0F;
                        break;
                    case 4://Overfrequency (stage 1)
                        stValMO = gpstValMO.getHf1Stval();
                        status = gpstValMO.hasHf1Stval();
                        danWei = "Hz";
                        unit = 100.0F;
                        time = 10.0F;
                        break;
                    case 5://Overfrequency (stage 2)
                        stValMO = gpstValMO.getHf2Stval();
                        status = gpstValMO.hasHf2Stval();
                        danWei = "Hz";
                        unit = 100.0F;
                        time = 100.0F;
                        break;
                    case 6://Underfrequency (stage 1)
                        stValMO = gpstValMO.getLf1Stval();
                        status = gpstValMO.hasLf1Stval();
                        danWei = "Hz";
                        unit = 100.0F;
                        time = 10.0F;
                        break;
                    case 7://Underfrequency (stage 2)
                        stValMO = gpstValMO.getLf2Stval();
                        status = gpstValMO.hasLf2Stval();
                        danWei = "Hz";
                        unit = 100.0F;
                        time = 100.0F;
                        break;
                }


                build.append("\n").append(infoNameArr[0]).append(StringUtilsDawn.formatDouble00Hide0(stValMO.getDfltVal() / unit)).append(danWei);
                build.append("\n").append(infoNameArr[1]).append(StringUtilsDawn.formatDouble00Hide0(stValMO.getDfltTim() / time)).append("s");
                build.append("\n").append(infoNameArr[2]).append(StringUtilsDawn.formatDouble00Hide0(stValMO.getRsltVal() / unit)).append(danWei);
                build.append("\n").append(infoNameArr[3]).append(StringUtilsDawn.formatDouble00Hide0(stValMO.getRsltTim() / time)).append("s");
                // The status line reflects only whether the section is present in the message, not
                // the measured values.
                if (status) {
                    build.append("\n").append(infoNameArr[4]).append("Success");
                } else {
                    build.append("\n").append(infoNameArr[4]).append("Failed");
                }
            }

        }


        Log.d("yyy", "wwwwwwww2222 == " + build.toString());

        return build.toString();
    }

    @Deprecated
    private String testContentData() {
        StringBuilder sb = new StringBuilder();
        sb.append(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date())).append("\n").append("调试生产日志");
        sb.append("\n").append("\n").append("IPS Test Report\n");
        sb.append("\n").append("\n").append("MI-ID：114163905957");
        sb.append("\n").append("IPS State：Success");

        sb.append("\n").append("\n").append("Overvoltage (stage 1) self-test result :");

        sb.append("\n").append("Trip value setting：253").append("V");
        sb.append("\n").append("Trip time setting：3").append("s");
        sb.append("\n").append("Measurement value：253").append("V");
        sb.append("\n").append("Measurement trip time：3").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Overvoltage (stage 2) self-test result :");

        sb.append("\n").append("Trip value setting：264").append("V");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：264").append("V");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Undervoltage (stage 1) self-test result :");

        sb.append("\n").append("Trip value setting：195").append("V");
        sb.append("\n").append("Trip time setting：1").append("s");
        sb.append("\n").append("Measurement value：195").append("V");
        sb.append("\n").append("Measurement trip time：1").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Undervoltage (stage 2) self-test result :");

        sb.append("\n").append("Trip value setting：34").append("V");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：34").append("V");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");


        sb.append("\n").append("\n").append("Overfrequency (stage 1) self-test result :");

        sb.append("\n").append("Trip value setting：50").append("Hz");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：50").append("Hz");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Overfrequency (stage 2) self-test result :");

        sb.append("\n").append("Trip value setting：50").append("Hz");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：50").append("Hz");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Underfrequency (stage 1) self-test result :");

        sb.append("\n").append("Trip value setting：49").append("Hz");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：49").append("Hz");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");

        sb.append("\n").append("\n").append("Underfrequency (stage 2) self-test result :");

        sb.append("\n").append("Trip value setting：49").append("Hz");
        sb.append("\n").append("Trip time setting：0").append("s");
        sb.append("\n").append("Measurement value：49").append("Hz");
        sb.append("\n").append("Measurement trip time：0").append("s");
        sb.append("\n").append("Self-test status：").append("Success");


        return sb.toString();
    }


    //保持心跳
    private void keepHb() {
        // Called at start and at each end of a run, so the request code returns to this idle value
        // whenever a run stops.
        boolean lastIspower = UserAPI.getLastIsPower(mContext);
        if (lastIspower) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    /**
     * Set in onCreate; it decides between decode9 and DecToHex for every SN shown or reported.
     */
    private boolean mWifiSsidIsDtuOem9 = false;


    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Cancelling the timers stops callbacks that would otherwise touch views after the screen
     * closes.
     */
    private void onRelease() {
        if (mRealDataTimer != null) {
            mRealDataTimer.cancel();
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so it outlives this instance: holds the upper-cased SNs seen in the operating list
     * and is cleared on each Start.
     */
    public static List being_SN = new ArrayList();

    private void initTest() {

    }


}
