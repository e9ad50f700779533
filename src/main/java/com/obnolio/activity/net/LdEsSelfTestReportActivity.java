/*
 * Runs a device self-test screen that sends a two-stage request chain through ClientTestCb and
 * turns the final reply into a report. Pressing Start sends one 0xdb03 command packet from
 * sendEsCmd2Device. A parsed reply schedules getEsDataFromDevice, which polls with 0xC303 packets
 * every two seconds until the reply's IPS block reports step 9. The callbacks and the main-thread
 * mHandler share isStopRequest, mIps and mRetryNum, and every scheduled step checks the flag and
 * the activity's finishing state before it does anything. Once data is held, the save button opens
 * a dialog that exports the generateData_data text as a PNG of the dialog text or as a .txt file
 * in the app's external files directory.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.BitmapUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsSelfTestReportActivity extends BaseActivity {

    @BindView(R.id.TV_IPS_S)
    TextView TV_IPS_S;
    /**
     * Holds the IPS block of the latest data reply. It is null until the first reply arrives, and
     * it decides whether saveCommand proceeds. The report builder reads every threshold from it.
     */
    private ESDataPB.IPSMO mIps;
    @BindView(R.id.TV_MI_ID)
    TextView TV_MI_ID;
    @BindView(R.id.startBut)
    TextView startBut;
    @BindView(R.id.tv_saveData)
    TextView tv_saveData;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Checked when each send method starts and again inside both reply handlers. Setting it ends
     * the chain without removing pending posts from mHandler: each queued post simply returns at
     * its guard.
     */
    private boolean isStopRequest = false;//是否停止发送请求

    /**
     * Action code written into the command packet. The Start button sets it to 8206 before each
     * run.
     */
    private int mSendGwCmdActionTag;
    /**
     * Bound to the main looper, so delayed resends and polls run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts consecutive faults on the command stage. A parsed command reply resets it to 0; the
     * data stage never reads or changes it.
     */
    private int mRetryNum = 0;//设置重试次数
    private final int mRetryNumMax = 20;//最大重试次数

    /**
     * Keeps the screen on while the test runs. Views are bound before this screen registers with
     * EventBus, and onRelease unregisters it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_dg_self_inspection_layout);
        /*注册ButterKnife*/
        ButterKnife.bind(this);
        setTitleName("inspection");
        EventBus.getDefault().register(this);
        backActivity();
        initView();
        initData();
    }

    /**
     * Delivered on the main thread. Only SHOW_LD_NET_FAIL_DIALOG has an effect, which is to call
     * showNetworkConfigDialog; every other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG://显示-上次操作失败，点击重试
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Both views start hidden. Only a step 9 data reply makes the save button visible again, and
     * nothing here ever shows TV_MI_ID.
     */
    private void initView() {
        tv_saveData.setVisibility(View.INVISIBLE);
        TV_MI_ID.setVisibility(View.INVISIBLE);

    }

    @OnClick({R.id.startBut, R.id.tv_saveData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_saveData:
                saveCommand();
                break;
            case R.id.startBut:
                // Disables and hides save for the length of the new run, although mIps still holds
                // the previous run's reply until new data arrives.
                tv_saveData.setEnabled(false);
                tv_saveData.setVisibility(View.INVISIBLE);
                mSendGwCmdActionTag = 8206;
                // Must be cleared before the send, because sendEsCmd2Device returns at once while
                // the flag is set.
                isStopRequest = false;
                sendEsCmd2Device();
                startBut.setText("Testing");
                break;
            default:
                break;
        }
    }


    /**
     * 下发命令
     */
    private void sendEsCmd2Device() {
        // Entry guard for the first call and for every delayed resend; a stopped or closing screen
        // ends the command stage here.
        if (isStopRequest || isFinishing() || isDestroyed()) {//当前界面已结束
            return;
        }
        // Uses the current time for both time and tid. The serial is added only when
        // GenerateDataCb holds one, so the sn list can be empty.
        CommCmd.CommCmdResDTO.Builder builder = CommCmd.CommCmdResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mSendGwCmdActionTag);
        builder.setAp(1);
        builder.setCp(0);
        builder.setTid(DeviceUtils.getCurrentTime());
        if (GenerateDataCb.mEsInvSn16 != null) {
            builder.addSn(GenerateDataCb.mEsInvSn16);
        }
        CommCmd.CommCmdResDTO build = builder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(build);
        JLog.json(MyJsonFormat.printToString(build));
        //(短整型) 0xdb03 命令
        final byte[] pakBytes = DeviceUtils.dataPacket((short) 0xdb03, build.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        // Checked again after building the packet, just before it is handed to the connection.
        if (isFinishing() || isDestroyed()) {//当前界面已结束
            return;
        }
        // The trailing true and 5 go to ClientTestCb.sendMessage unchanged; the data request
        // passes 4 in the same position.
        ClientTestCb.sendMessage((short) 0xdb03, pakBytes, new ClientTestCb.NettyCallback() {

            //成功收到消息
            @Override
            public void onMessage(byte[] message) {

                if (isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                // Adds the stop flag to the lifecycle check, so a reply that lands after a
                // finished run or after leaving the screen is dropped.
                if (isStopRequest || isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                // A reply resets the retry counter, so a later fault on this command gets the
                // full set of resends before giving up.
                mRetryNum = 0;
                try {
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    // Parsing is the only check made on this reply. Its fields are logged but not
                    // inspected, so any reply that parses moves the chain on to the data stage.
                    CommCmd.CommCmdReqDTO commCmdResDTO = CommCmd.CommCmdReqDTO.parseFrom(message);
                    DeviceUtils.linePbObj(commCmdResDTO);
                    JLog.json(MyJsonFormat.printToString(commCmdResDTO));

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令 获取成功");
                    //延迟获取储能数据
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getEsDataFromDevice();
                        }
                    }, 2000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // An unparsable reply resends the command after 1.5 s. mRetryNum was already
                    // reset above, so parse failures retry with no limit.
                    mHandler.postDelayed(() -> sendEsCmd2Device(), 1500);//隔一定秒数后重新请求
                }


            }

            @Override//失败收到消息
            public void onFault(String response) {
                if (isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                // The post-increment compares the old count. With mRetryNumMax at 20 the test
                // passes for counts 0 to 20, which gives 21 delayed resends. The 22nd consecutive
                // fault dismisses the loading dialog and ends the chain.
                if (mRetryNum++ <= mRetryNumMax) {
                    //延迟重新发送命令
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEsCmd2Device();
                        }
                    }, 2000);

                } else {
                    dismissLoadingDialog();//关闭加载框
                }
            }
        }, true, 5);
    }

    /**
     * 从设备获取数据
     */
    private void getEsDataFromDevice() {
        // Same guard as the command stage; this is where the two-second polling loop stops once
        // the flag is set.
        if (isStopRequest || isFinishing() || isDestroyed()) {//当前界面已结束
            return;
        }
        LogUtils.e(TAG, "储能 数据 发送");
        // The request carries the current time, the same moment formatted with
        // ClientConstants.SIMPLE_DATE_FORMAT, a fixed offset of 28800 and cp 0.
        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        builder.setOffset(28800);
        builder.setCp(0);
        ESDataPB.ESDataResDTO build = builder.build();
        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        DeviceUtils.linePbObj(build);
        JLog.json(MyJsonFormat.printToString(build));
        //0xC303 (短整型)  设备获取数据
        final byte[] pakBytes = DeviceUtils.dataPacket((short) 0xC303, build.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        if (isFinishing() || isDestroyed()) {//当前界面已结束
            return;
        }
        ClientTestCb.sendMessage((short) 0xC303, pakBytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(final byte[] message) {
                //成功收到消息
                if (isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                if (isStopRequest || isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    ESDataPB.ESDataReqDTO esDataReqDTO = ESDataPB.ESDataReqDTO.parseFrom(message);
                    DeviceUtils.linePbObj(esDataReqDTO);
                    JLog.json(MyJsonFormat.printToString(esDataReqDTO));
                    LogUtils.e(TAG, "储能 数据 获取成功");
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    // Each parsed reply replaces both the shared GenerateDataCb.mEsDataReqDTO and
                    // the local mIps, so the report shows the latest poll rather than the first.
                    if (esDataReqDTO != null) {
                        GenerateDataCb.mEsDataReqDTO = esDataReqDTO;
                        mIps = esDataReqDTO.getIps();
                        // A protobuf getter for a message field returns a default instance, not
                        // null, so this passes for any parsed reply. A reply with no IPS block
                        // reads as step 0 and keeps polling.
                        if (mIps != null) {
                            // Step 9 sets the button label back to Start and reveals the save
                            // button; any other step value leaves the UI unchanged.
                            if (mIps.getIPSStep() == 9) {
                                startBut.setText("Start");
                                tv_saveData.setEnabled(true);
                                tv_saveData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Setting the stop flag ends the chain once a step 9 reply arrives; earlier
                    // steps poll again. Pending delayed sends then return at their first check.
                    // Only the Start button clears the flag.
                    if (mIps != null && mIps.getIPSStep() == 9) {
                        isStopRequest = true;
                    } else {
                        mHandler.postDelayed(() -> getEsDataFromDevice(), 2000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    //重新请求
                    mHandler.postDelayed(() -> getEsDataFromDevice(), 0);
                }


            }

            //失败收到消息
            @Override
            public void onFault(String response) {
                // Every fault on the data request is retried after two seconds, with no retry
                // limit.
                if (isFinishing() || isDestroyed()) {//当前界面已结束
                    return;
                }
                //失败重新请求
                mHandler.postDelayed(() -> getEsDataFromDevice(), 2000);
            }
        }, true, 4);
    }


    /**
     * Requires a data reply first: while mIps is null it shows the no-data toast and opens no
     * dialog.
     */
    private void saveCommand() {
        if (mIps == null) {
            showToast("home_Temporarily_data");
            return;
        }
        // If the builder throws, the string stays empty rather than null, so the dialog still
        // opens, showing that empty text.
        String strings = "";
        try {
            strings = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strings == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        }
        // Lifts the height cap on the message view so the whole report lays out. The PNG export
        // renders this same TextView, so the full height ends up in the image.
        CustomDialog dialog = new CustomDialog(mContext).builder();
        TextView textView = dialog.getmMsg1();
        textView.setMaxHeight(1000000000);
        String finalStrings = strings;
        dialog.setTitleText("")
                .setMsg1Text(LanguageUtils.getStringFromCache(strings), false)
                .setPositiveButton("Download(png)", (dialog12, which) -> {
                    // PNG path: dismisses the dialog and copies the raw report to the clipboard
                    // when AppCacheUtils.is_italy_self_test_report_clip is set. It then requests a
                    // permission before rendering.
                    dialog.dismiss();

                    try {
                        if (AppCacheUtils.is_italy_self_test_report_clip) {
                            ClipboardUtils.copyText(finalStrings);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Android 13 and later request READ_MEDIA_IMAGES; earlier versions request
                    // WRITE_EXTERNAL_STORAGE. Both listener methods act only on request code 1.
                    String[] permissions;
                    // check版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                    } else {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    }

                    doPermissions(1, permissions, new LPermissionListener() {
                        @Override
                        public void onSucceed(int requestCode) {
                            if (requestCode == 1) {
                                try {
                                    // Converts the report TextView to a bitmap and names it
                                    // report_ plus the current milliseconds. Android 10 and later
                                    // use saveQUp, earlier versions saveQNext, both with 100 as
                                    // the last argument.
                                    Bitmap bitmap = BitmapUtils.viewConversionBitmapTextviewTooLongOutOfHeight(textView);
                                    String filename = "report_" + System.currentTimeMillis();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        BitmapUtils.saveQUp(bitmap, mContext, filename, 100);
                                    } else {
                                        BitmapUtils.saveQNext(bitmap, mContext, filename, 100);
                                    }
                                } catch (Exception e) {
                                    // Any exception from rendering or saving ends in a single Fail
                                    // toast.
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

                .setNegativeButton("Download(txt)", (dialog1, which) -> {
                    // Text path: same optional clipboard copy, then the file write. No permission
                    // is requested on this path.
                    dialog.dismiss();

                    try {
                        if (AppCacheUtils.is_italy_self_test_report_clip) {
                            ClipboardUtils.copyText(finalStrings);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        checkPermission();
                    } catch (Exception e) {
                        showToast("Fail", false);
                        e.printStackTrace();
                    }
                }).setCanceledOnTouchOutside(true).show();
    }

    /**
     * Goes straight to saveToFile with no permission request. The target directory comes from
     * getExternalFilesDir.
     */
    private void checkPermission() {
        saveToFile();
    }

    /**
     * 保存报告到存储
     */
    public void saveToFile() {
        // Builds the report text again from mIps instead of reusing the copy shown in the dialog.
        String strings = "";
        try {
            strings = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strings == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        }
        // Stops with a failure toast unless external storage reports MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Log.d("yyy", "保存错误:请检查SD卡");
            showToast("add_cn_Failed");
            return;
        }
        // The millisecond timestamp gives each save its own name unless two saves fall in the same
        // millisecond.
        String filename = "report_" + System.currentTimeMillis() + ".txt";
        File file = new File(mContext.getExternalFilesDir(null), filename);//获取外部存储器的目录
        BufferedWriter writer = null;
        try {
            Log.d("yyy", "SD卡根目录：" + file.getCanonicalPath());
            if (!file.exists()) {
                file.getParentFile().exists();
                file.createNewFile();
            }
            // Opened with append false, so an existing file would be overwritten. A blank line is
            // written first, and the report itself also begins with a newline.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false)));
            writer.newLine();//换行
            writer.write(strings);
            Log.d("yyy", "保存成功");
            // The success dialog shows the absolute path and appears before the writer is closed
            // in finally. A failure while closing adds a failure toast after it.
            showTipDialog("Success", file.getAbsolutePath(), false);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("yyy", "保存错误:" + e.toString());
            showToast("add_cn_Failed");
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("yyy", "保存错误2:" + e.toString());
                    showToast("add_cn_Failed");
                }
            }
        }

    }

    /**
     * Permission listener that keeps a reference to the activity. On success it writes the text
     * file, on failure it shows the refusal toast, and it does not check the request code.
     */
    private static class SaveFileListener implements LPermissionListener {
        final LdEsSelfTestReportActivity activity;

        SaveFileListener(LdEsSelfTestReportActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSucceed(int requestCode) {
            activity.saveToFile();
        }

        @Override
        public void onFailed(int requestCode) {
            activity.showToast("permission_refused");
        }
    }


    /**
     * Builds the report from mIps and must only run when mIps is non-null. Each of eight groups
     * (first and second level over-voltage, under-voltage, over-frequency and under-frequency)
     * adds five values: three thresholds followed by two times. Voltage fields are scaled by 0.1,
     * frequency fields by 0.01 and times by 1. For example, a raw OVP1Vt of 2530 becomes 253
     * before formatting, and a raw OFP1Ft of 5050 becomes 50.5 HZ.
     */
    private String generateData_data() {
        String msg = "\nIPS Test Report";

        //一级过压保护点
        double XXOvp1Vt = (double) mIps.getOVP1Vt() * 0.1;
        msg += "\n\n\n一级过压保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp1Vt) + " V";
        //一级过压设置点
        double XXOvp1Vs = (double) mIps.getOVP1Vs() * 0.1;
        msg += "\n\n一级过压设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp1Vs) + " V";
        //一级过压实测保护点
        double XXOvp1V0 = (double) mIps.getOVP1V0() * 0.1;
        msg += "\n\n一级过压实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp1V0) + " V";
        //一级过压保持动作时间
        double XXOvp1Tt = (double) mIps.getOVP1Tt() * 1;
        msg += "\n\n一级过压保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp1Tt) + " ms";
        //一级过压实测保护动作时间
        double XXOvp1T0 = (double) mIps.getOVP1T0() * 1;
        msg += "\n\n一级过压实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp1T0) + " ms";

        //二级过压保护点
        double XXOvp2Vt = (double) mIps.getOVP2Vt() * 0.1;
        msg += "\n\n二级过压保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp2Vt) + " V";
        //二级过压设置点
        double XXOvp2Vs = (double) mIps.getOVP2Vs() * 0.1;
        msg += "\n\n二级过压设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp2Vs) + " V";
        //二级过压实测保护点
        double XXOvp2V0 = (double) mIps.getOVP2V0() * 0.1;
        msg += "\n\n二级过压实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp2V0) + " V";
        //二级过压保持动作时间
        double XXOvp2Tt = (double) mIps.getOVP2Tt() * 1;
        msg += "\n\n二级过压保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp2Tt) + " ms";
        //二级过压实测保护动作时间
        double XXOvp2T0 = (double) mIps.getOVP2T0() * 1;
        msg += "\n\n二级过压实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOvp2T0) + " ms";


        //一级欠压保护点
        double XXUvp1Vt = (double) mIps.getUVP1Vt() * 0.1;
        msg += "\n\n一级欠压保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp1Vt) + " V";
        //一级欠压设置点
        double XXUvp1Vs = (double) mIps.getUVP1Vs() * 0.1;
        msg += "\n\n一级欠压设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp1Vs) + " V";
        //一级欠压实测保护点
        double XXUvp1V0 = (double) mIps.getUVP1V0() * 0.1;
        msg += "\n\n一级欠压实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp1V0) + " V";
        //一级欠压保持动作时间
        double XXUvp1Tt = (double) mIps.getUVP1Tt() * 1;
        msg += "\n\n一级欠压保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp1Tt) + " ms";
        //一级欠压实测保护动作时间
        double XXUvp1T0 = (double) mIps.getUVP1T0() * 1;
        msg += "\n\n一级欠压实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp1T0) + " ms";

        //二级欠压保护点
        double XXUvp2Vt = (double) mIps.getUVP2Vt() * 0.1;
        msg += "\n\n二级欠压保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp2Vt) + " V";
        //二级欠压设置点
        double XXUvp2Vs = (double) mIps.getUVP2Vs() * 0.1;
        msg += "\n\n二级欠压设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp2Vs) + " V";
        //二级欠压实测保护点
        double XXUvp2V0 = (double) mIps.getUVP2V0() * 0.1;
        msg += "\n\n二级欠压实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp2V0) + " V";
        //二级欠压保持动作时间
        double XXUvp2Tt = (double) mIps.getUVP2Tt() * 1;
        msg += "\n\n二级欠压保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp2Tt) + " ms";
        //二级欠压实测保护动作时间
        double XXUvp2T0 = (double) mIps.getUVP2T0() * 1;
        msg += "\n\n二级欠压实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUvp2T0) + " ms";

        //一级过频保护点
        double XXOfp1Ft = (double) mIps.getOFP1Ft() * 0.01;
        msg += "\n\n一级过频保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp1Ft) + " HZ";
        //一级过频设置点
        double XXOfp1Fs = (double) mIps.getOFP1Fs() * 0.01;
        msg += "\n\n一级过频设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp1Fs) + " HZ";
        //一级过频实测保护点
        double XXOfp1Fo = (double) mIps.getOFP1Fo() * 0.01;
        msg += "\n\n一级过频实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp1Fo) + " HZ";
        //一级过频保持动作时间
        double XXOfp1Tt = (double) mIps.getOFP1Tt() * 1;
        msg += "\n\n一级过频保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp1Tt) + " ms";
        //一级过频实测保护动作时间
        double XXOfp1To = (double) mIps.getOFP1To() * 1;
        msg += "\n\n一级过频实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp1To) + " ms";

        //二级过频保护点
        double XXOfp2Ft = (double) mIps.getOFP2Ft() * 0.01;
        msg += "\n\n二级过频保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp2Ft) + " HZ";
        //二级过频设置点
        double XXOfp2Fs = (double) mIps.getOFP2Fs() * 0.01;
        msg += "\n\n二级过频设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp2Fs) + " HZ";
        //二级过频实测保护点
        double XXOfp2Fo = (double) mIps.getOFP2Fo() * 0.01;
        msg += "\n\n二级过频实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp2Fo) + " HZ";
        //二级过频保持动作时间
        double XXOfp2Tt = (double) mIps.getOFP2Tt() * 1;
        msg += "\n\n二级过频保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp2Tt) + " ms";
        //二级过频实测保护动作时间
        double XXOfp2T0 = (double) mIps.getOFP2T0() * 1;
        msg += "\n\n二级过频实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXOfp2T0) + " ms";

        //一级欠频保护点
        double XXUfp1Ft = (double) mIps.getUFP1Ft() * 0.01;
        msg += "\n\n一级欠频保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp1Ft) + " HZ";
        //一级欠频设置点
        double XXUfp1Fs = (double) mIps.getUFP1Fs() * 0.01;
        msg += "\n\n一级欠频设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp1Fs) + " HZ";
        //一级欠频实测保护点
        double XXUfp1Fo = (double) mIps.getUFP1Fo() * 0.01;
        msg += "\n\n一级欠频实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp1Fo) + " HZ";
        //一级欠频保持动作时间
        double XXUfp1Tt = (double) mIps.getUFP1Tt() * 1;
        msg += "\n\n一级欠频保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp1Tt) + " ms";
        //一级欠频实测保护动作时间
        double XXUfp1T0 = (double) mIps.getUFP1T0() * 1;
        msg += "\n\n一级欠频实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp1T0) + " ms";

        //二级欠频保护点
        double XXUfp2Ft = (double) mIps.getUFP2Ft() * 0.01;
        msg += "\n\n二级欠频保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp2Ft) + " HZ";
        //二级欠频设置点
        double XXUfp2Fs = (double) mIps.getUFP2Fs() * 0.01;
        msg += "\n\n二级欠频设置点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp2Fs) + " HZ";
        //二级欠频实测保护点
        double XXUfp2Fo = (double) mIps.getUFP2Fo() * 0.01;
        msg += "\n\n二级欠频实测保护点: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp2Fo) + " HZ";
        //二级欠频保持动作时间
        double XXUfp2Tt = (double) mIps.getUFP2Tt() * 1;
        msg += "\n\n二级欠频保持动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp2Tt) + " ms";
        //二级欠频实测保护动作时间
        double XXUfp2To = (double) mIps.getUFP2To() * 1;
        msg += "\n\n二级欠频实测保护动作时间: " + StringUtilsDawn.formatDouble0MaxHide0(XXUfp2To) + " ms";


        // Logs the whole report text under the tag yyy, then returns it.
        Log.d("yyy", "wwwwwwww2222 == " + msg);
        return msg;
    }

    /**
     * Releases on finish as well as on destroy, so the stop flag is set as soon as the screen
     * starts closing. On a normal exit onRelease runs twice.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Unregisters from EventBus, sets the stop flag so that every queued mHandler post and every
     * late reply returns at its guard, and clears the ToastUtils dialog.
     */
    private void onRelease() {
        /**
         * 解除EventBus
         */
        EventBus.getDefault().unregister(this);// 注销
        /**
         * 停止请求及相关操作
         */
        isStopRequest = true;
        ToastUtils.clearDialog();
    }

    /**
     * Called from onCreate but empty. All data comes from the request chain that the Start button
     * begins.
     */
    private void initData() {

    }


}
