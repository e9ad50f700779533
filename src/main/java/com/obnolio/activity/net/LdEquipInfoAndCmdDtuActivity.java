/*
 * Shows a DTU's version details and offers device commands, using two channels to reach the
 * device. On create it sends an information request through ClientTestCb. It resends that request
 * every 2 s until a reply carries DTU info, then fills the version and inverter fields and stores
 * the reply in GenerateDataCb. Most command buttons open other screens; the update button lets the
 * user pick one of two fixed firmware URLs, which sendUpdateCmd(String) pushes over a raw TCP
 * socket on a worker thread in two request/acknowledge steps. Retries run on a main-looper Handler
 * and stop once the activity is finishing or destroyed, and EventBus messages can open the
 * network-config dialog while the screen is registered.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BWBHWJListBean;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.enume.EDeviceType;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEquipInfoAndCmdDtuActivity extends BaseActivity {


    @BindView(R.id.default_right_image)
    ImageView mDefaultRightImage;

    @BindView(R.id.ll_device_cmd)
    LinearLayout mLlDeviceCmd;

    @BindView(R.id.tv_device_cmd_title)
    TextView mTvDeviceCmdTitle;

    @BindView(R.id.tv_device_turn_off)
    TextView mTvDeviceTurnOff;

    @BindView(R.id.tv_device_turn_on)
    TextView mTvDeviceTurnOn;

    @BindView(R.id.tv_device_update)
    TextView mTvDeviceUpdate;

    @BindView(R.id.tv_version_grid_protected_files)
    TextView mTvVersionGridProtectedFiles;
    @BindView(R.id.tv_device_restart)
    TextView mTvDeviceRestart;

    @BindView(R.id.tv_grid_protected_files)
    TextView mTvGridProtectedFiles;
    /**
     * Serializable bean passed by the caller under the "bean_bean" extra; null if that extra is
     * absent.
     */
    private        EquipDataBean          equipBean;
    private        APPInfomationData.APPDtuInfoMO        mDtuInfo;

    @BindView(R.id.tv_dtu_belone)
    TextView               mTvDtuBelone;
    @BindView(R.id.tv_version_sw)
    TextView               mTvVersionSw;
    @BindView(R.id.tv_version_sw_rf)
    TextView               mTvVersionSwRf;
    @BindView(R.id.tv_version_hw)
    TextView               mTvVersionHw;
    @BindView(R.id.tv_version_hw_rf)
    TextView               mTvVersionHwRf;
    @BindView(R.id.tv_version_hw_rf_key)
    TextView               mTvVersionHwRfKey;
    @BindView(R.id.tv_version_sw_rf_key)
    TextView               mTvVersionSwRfKey;
    @BindView(R.id.tv_version_sw_mi)
    TextView               mTvVersionSwMi;
    @BindView(R.id.tv_version_sw_rf_mi)
    TextView               mTvVersionSwRfMi;
    @BindView(R.id.tv_version_hw_mi)
    TextView               mTvVersionHwMi;
    @BindView(R.id.tv_version_hw_rf_mi)
    TextView               mTvVersionHwRfMi;
    @BindView(R.id.tv_mi_sn)
    TextView               mTvMiSn;
    @BindView(R.id.tv_time_creat)
    TextView               mTvTimeCreat;
    @BindView(R.id.tv_time_update)
    TextView               mTvTimeUpdate;
    private       EditText                    deviceEt;
    private       TextView                    snTv;
    private       BWBHWJListBean              mFwListBeanSelected;
    //升级地址
    private       String                      mUpdateUrlStr             = "";
    /**
     * Read from the "dev_id" extra, -1 when the caller did not supply one.
     */
    private       int                         mDeviceId;
    private       int                         mStationId;
    private       Dialog                      mDialog;
    //倒计时
    private       CountDownTimer              mTimer;
    private final boolean               timeEnd                   = false;
    private       int                   beanIndex;
    /**
     * 分页(第几页)
     */
    private final int                   mPageIndex                = 1;
    /**
     * 分页(每页多少数据)
     */
    private final int                   mPageSize                 = 15;
    private final short mReplaveRecordDevType     = EDeviceType.DEV_MICRO.getKey();
    private final String                mUrl                      = "/pvm/api/0/dev/dtu/select_by_page";
    private final String                netUrl                    = "";
    private final String mSn = "";
    private final String replaceSN = "";
    private final boolean               isStopRequest             = false;
    private int mStatus;
    /**
     * Bound to the main looper, so every delayed retry below runs on the UI thread, where the
     * retried methods touch views and dialogs.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake during the retry loop and during an upgrade whose socket reads
        // can each wait up to 5 s.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdEquipInfoAndCmdDtuActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_equip_info_and_cmd_dtu);
        // Registers for MessageEvent; onRelease unregisters it from both finish and onDestroy.
        EventBus.getDefault().register(this);
        // Runs after setContentView because the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        backActivity();
        mDeviceId = getIntent().getIntExtra("dev_id", -1);
        equipBean = (EquipDataBean) getIntent().getSerializableExtra("bean_bean");
        setTitleName("device_title");

        initView();

        // The loading dialog stays up until the first reply to getInfoFromDevice arrives, since
        // only its onMessage dismisses it; faults retry without dismissing.
        showLoadingDialog();
        getInfoFromDevice();
    }

    /**
     * Delivered on the main thread by EventBus; only SHOW_LD_NET_FAIL_DIALOG is handled and every
     * other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    /**
     * Makes the command row and its buttons visible and tints the right-hand chart icon white.
     */
    private void initView() {
        setRightImage(R.mipmap.icon_chart);

        mTvDeviceRestart.setVisibility(View.VISIBLE);
        mTvDeviceCmdTitle.setVisibility(View.VISIBLE);
        mLlDeviceCmd.setVisibility(View.VISIBLE);
        mTvDeviceTurnOn.setVisibility(View.VISIBLE);
        mTvDeviceCmdTitle.setVisibility(View.VISIBLE);
        mLlDeviceCmd.setVisibility(View.VISIBLE);
        mTvDeviceTurnOff.setVisibility(View.VISIBLE);
        mTvDeviceCmdTitle.setVisibility(View.VISIBLE);
        mLlDeviceCmd.setVisibility(View.VISIBLE);
        mTvDeviceUpdate.setVisibility(View.VISIBLE);
        mTvDeviceCmdTitle.setVisibility(View.VISIBLE);
        mLlDeviceCmd.setVisibility(View.VISIBLE);

        mDefaultRightImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.white)));
    }

    /**
     * As wired here the chart icon opens real-time detail, power adjust opens power control,
     * turn-on opens alarm detail, turn-off opens AP settings, update opens the firmware picker and
     * restart does nothing.
     */
    @OnClick({R.id.tv_device_turn_off, R.id.tv_device_turn_on, R.id.tv_device_update, R.id.tv_power_adjust, R.id.default_right_image, R.id.tv_device_restart})
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.default_right_image:
                JumpActivity(LdRealdataDetailCbActivity.class);
                break;
            case R.id.tv_power_adjust:
                JumpActivity(LdPowerControlActivity.class);
                break;
            case R.id.tv_device_turn_on:
                JumpActivity(LdAlarmDataDetailCbActivity.class);
                break;
            case R.id.tv_device_turn_off:
                Intent intentLdDtuApSetActivity = new Intent(this, LdDtuApSetActivity.class);
                startActivity(intentLdDtuApSetActivity);
                break;
            case R.id.tv_device_update:
                // Labels for the two fixed firmware choices; positions 0 and 1 map to the two URLs
                // below, and any other position leaves mUpdateUrlStr and the device untouched.
                String[] options = {"06", "07"};
                // Bottom sheet with no title and a localized cancel label.
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), options);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    // 处理选择项的逻辑
                    switch (position) {
                        case 0:
                            mUpdateUrlStr = "http://203.0.113.10/cfs/bin/2309/14/1469466845730967552.bin";
                            // The choice is stored before sending, so the no-argument overload can
                            // reuse the same URL.
                            sendUpdateCmd(mUpdateUrlStr);
                            break;
                        case 1:
                            mUpdateUrlStr = "http://203.0.113.10/cfs/bin/2309/18/1470852824219914240.bin";
                            sendUpdateCmd(mUpdateUrlStr);
                            break;
                    }
                });
                break;
            case R.id.tv_device_restart:
                break;


        }

    }

    /**
     * Called from the UI thread, where it first shows the loading dialog, then runs the two-step
     * socket upgrade on a new thread that posts every toast and dialog back with runOnUiThread.
     */
    private void sendUpdateCmd(String uri) {

        // Skipped once the activity is closing, so no dialog or thread starts for a closing
        // window.
        if (isFinishing() || isDestroyed()){
            return;
        }

        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {// 发送指定的报文数据
                StringBuilder sb = new StringBuilder();

                // 格式化新的字符串：目录部分,文件名
                int lastSlashIndex = StringUtils.lastIndexOf(uri, "/");
                String partUntilLastSlash = StringUtils.substring(uri, 0, lastSlashIndex + 1);
                String partAfterLastSlash = StringUtils.substring(uri, lastSlashIndex + 1);
                sb.append(partUntilLastSlash);
                sb.append(',');
                sb.append(partAfterLastSlash);

                // The carriage return ends the text payload.
                sb.append('\r');
                LogUtils.e("upgrade uri = %s", sb.toString());
                // Encoded with the platform default charset; the padding below counts these bytes,
                // not characters.
                byte[] data = sb.toString().getBytes();
                StringBuilder packetHex = new StringBuilder();
                // Fixed header in hex; the payload bytes follow it as hex pairs and the whole
                // string is turned back into bytes just before writing.
                packetHex.append("00000000005701100DA7002850");
                packetHex.append(ByteUtils.toHexString(data));
                // 补零到 80 字节
                int lens = (80 - data.length);
                for (int a = 0; a < lens; a++) {
                    packetHex.append("00");
                }
                LogUtils.e("upgrade data : %s", packetHex.toString());
                Socket socket = null;
                OutputStream os = null;
                InputStream is = null;
                try {
                    // The Socket constructor connects before returning or throws, and any failure
                    // here lands in the catch, which shows the generic upgrade failure dialog.
                    socket = new Socket(DeviceUtils.deviceHost(UserAPI.getProtobufIp(mContext)), DeviceUtils.devicePort(10081));

                    LogUtils.e("固件socket === " + UserAPI.getProtobufIp(mContext) + " 10081");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("固件socket === " + UserAPI.getProtobufIp(mContext) + " 10081");
                        }
                    });



                    // 设置接收数据超时时间
                    socket.setSoTimeout(5000);

                    if (socket.isConnected()) {// 如果连接成功
                        is = socket.getInputStream();// 得到Socket输入流
                        os = socket.getOutputStream();// 得到Socket输出流
                        // Writes the whole padded packet in one call, and the flush sends it
                        // before the read blocks.
                        os.write(ByteUtils.hex2byte(packetHex.toString()));
                        os.flush();// 刷新输出流

                        // 解析设备返回的数据
                        byte[] buf = new byte[11];
                        int len = is.read(buf);// 读取设备返回的信息
                        if (buf[10] == 0x50) {
                            LogUtils.e(String.format("OTA设置升级地址成功" + ",len=%s,[%s].", len, ByteUtils.toHexString(buf)));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("OTA设置升级地址成功");
                                }
                            });
                        } else {
                            LogUtils.e(String.format("OTA设置升级地址失败" + ",len=%s,[%s].", len, ByteUtils.toHexString(buf)));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("OTA设置升级地址失败");
                                    showTipDialog("OTA设置升级地址失败");
                                }
                            });
                            // Returning here still runs the finally block, which dismisses the
                            // loading dialog and closes the streams and socket, so the start
                            // packet is never sent after a rejected address.
                            return;
                        }

                        // Second fixed packet, sent only after the address step was acknowledged;
                        // the same socket, streams and buffer are reused.
                        String startStr = "00000000000901100E0B0001020001";

                        // 发送数据到设备
                        os.write(ByteUtils.hex2byte(startStr));
                        os.flush();// 刷新输出流
                        len = is.read(buf);// 读取设备返回的信息

                        LogUtils.e("start");
                        if (buf[10] == 0x02) {
                            LogUtils.e(String.format("OTA复位(使能)成功" + ",len=%s,[%s].", len, ByteUtils.toHexString(buf)));

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("OTA复位(使能)成功");
                                    showTipDialog("固件升级命令下发成功，请等待1分钟左右观察dtu是否重启，即手机是否断开dtu的ap（如果停留在本地模块，会有断开提示）。\n如果断开则为升级成功，可重新进入查看版本号是否变化。\n没有断开则很大概率为升级失败，也可尝试重新进入本地查看版本号验证。", false);
                                }
                            });
                        } else {
                            LogUtils.e(String.format("OTA复位(使能)失败" + ",len=%s,[%s].", len, ByteUtils.toHexString(buf)));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("OTA复位(使能)失败");
                                    showTipDialog("OTA复位(使能)失败");
                                }
                            });
                        }

                        LogUtils.e("end");
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showTipDialog("固件升级失败");
                            dismissLoadingDialog();
                        }
                    });
                } finally {
                    // Runs on every exit path, including the early return, so a dismiss is always
                    // posted when this thread ends.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    });
                    // Streams close before the socket, each inside its own try, so one failing
                    // close does not skip the others.
                    if (is != null) {// 如果输入流存在
                        try {
                            is.close();// 关闭输入流
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (os != null) {// 如果输出流存在
                        try {
                            os.close();// 关闭输出流
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socket != null) {// 如果Socket存在
                        try {
                            socket.close();// 关闭Socket
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * Sends the update through the protobuf channel instead: builds a command with action 2
     * carrying mUpdateUrlStr, sends it with ClientTestCb and repeats the whole send every 2 s
     * until a reply has errCode 0, then hides the loading dialog and shows the success dialog.
     */
    private void sendUpdateCmd() {

        if (isFinishing() || isDestroyed()){
            return;
        }

        CommandPB.CommandResDTO.Builder build = CommandPB.CommandResDTO.newBuilder();
        // Time and tid both take the current device time, so each retry builds a fresh command
        // rather than resending the old one.
        build.setTime(DeviceUtils.getCurrentTime());
        build.setAction(2);
        build.setData(DeviceUtils.toByteString(mUpdateUrlStr));
        build.setDevKind(0);
        build.setPackageNub(1);
        build.setTid(DeviceUtils.getCurrentTime());

        CommandPB.CommandResDTO mCommandResDTO = build.build();
        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(mCommandResDTO);
        // Packs the serialized command under the same short key passed to sendMessage just below.
        byte[] dataBuf = DeviceUtils.dataPacket((short) -23803, mCommandResDTO.toByteArray());
        showLoadingDialog();
        ClientTestCb.sendMessage((short) -23803, dataBuf, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] responseByte) {
                // Stops the retry chain once the activity is closing; each retry re-enters through
                // sendUpdateCmd, which checks again.
                if (isFinishing() || isDestroyed()){
                    return;
                }

                try {
                    CommandPB.CommandReqDTO cRes = CommandPB.CommandReqDTO.parseFrom(responseByte);
                    DeviceUtils.linePbObj(cRes);
                    // errCode 0 means success; any other code or a parse failure schedules the
                    // same full send again.
                    if (cRes.getErrCode() == 0) {// 成功
                        dismissLoadingDialog();
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage sendUpdateCmd");
                        showSuccDialog();
                    } else {// 失败，稍后重试
                        // The loading dialog stays visible across retries, because only the
                        // errCode 0 branch dismisses it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendUpdateCmd();
                            }
                        }, 2000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendUpdateCmd();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFault(String faultMessaeg) {
                if (isFinishing() || isDestroyed()){
                    return;
                }

                LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault sendUpdateCmd");

                // Faults retry with the same 2 s delay, with no limit on attempts.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendUpdateCmd();
                    }
                }, 2000);
            }

        });

    }


    /**
     * Inflates the shared dialog layout and shows it as a success notice, with a large check icon
     * above the localized title and a localized confirm button that closes it.
     */
    public void showSuccDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, inflate);

        TextView tv_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView tv_hint = inflate.findViewById(R.id.ok);
        tv_hint.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawables(null, drawable, null, null);
        tv_title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));

        tv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                dialog.dismiss();
            }
        });
    }

    /**
     * Request/reply loop for device information: builds a timestamped request, sends it, and
     * retries every 2 s after a fault, a parse failure or a reply without DTU info, until the
     * activity closes.
     */
    private void getInfoFromDevice() {
        if (isFinishing() || isDestroyed()){
            return;
        }

        //app向设备请求配置
        APPInfomationData.APPInfoDataResDTO.Builder build = APPInfomationData.APPInfoDataResDTO.newBuilder();

        // Sends the current time both as text formatted by DateUtil.dateFormat and as a numeric
        // device time, together with a fixed offset of 28800.
        build.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        build.setTime(DeviceUtils.getCurrentTime());
        build.setOffset(28800);


        APPInfomationData.APPInfoDataResDTO mAPPInfoDataResDTO = build.build();
        DeviceUtils.printStart("【发送】： APPInfoDataRes ");
        DeviceUtils.linePbObj(mAPPInfoDataResDTO);
        JLog.json(MyJsonFormat.printToString(mAPPInfoDataResDTO));
        byte[] dataBuf = DeviceUtils.dataPacket((short) -23807, mAPPInfoDataResDTO.toByteArray());
        if (isFinishing() || isDestroyed()){
            return;
        }

        // Unlike the update command, this send passes two extra arguments, true and 4.
        ClientTestCb.sendMessage((short) -23807, dataBuf, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] responseByte) {
                if (isFinishing() || isDestroyed()){
                    return;
                }

                try {
                    // Dismissed before parsing, so the loading dialog closes on the first reply
                    // even when that reply leads to a retry.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                    APPInfomationData.APPInfoDataReqDTO aPPInfoDataReqDTO = APPInfomationData.APPInfoDataReqDTO.parseFrom(responseByte);
                    DeviceUtils.linePbObj(aPPInfoDataReqDTO);
                    JLog.json(MyJsonFormat.printToString(aPPInfoDataReqDTO));
                    if (aPPInfoDataReqDTO == null || !aPPInfoDataReqDTO.hasMAPPDtuInfo()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getInfoFromDevice();
                            }
                        }, 2000);
                    } else {// 获取成功
                        // Stores the full reply in a static field of GenerateDataCb, where it
                        // outlives this screen and can be read by other code.
                        GenerateDataCb.mAppInfoDataReqDTO = aPPInfoDataReqDTO;
                        // A DTU serial starting with "4141" hides the turn-off button, which is
                        // the one that opens the AP settings screen.
                        if (aPPInfoDataReqDTO.getDtuSn().toStringUtf8().startsWith("4141")){
                            mTvDeviceTurnOff.setVisibility(View.GONE);
                        }
                        mTvDtuBelone.setText(aPPInfoDataReqDTO.getDtuSn().toStringUtf8());

                        // The same DTU info message is read four times, with "S", "H", "SRF" and
                        // "HRF" selecting which version string DeviceUtils formats.
                        mTvVersionSw.setText(DeviceUtils.getDtuSwAndHw("S", aPPInfoDataReqDTO.getMAPPDtuInfo()));
                        mTvVersionHw.setText(DeviceUtils.getDtuSwAndHw("H", aPPInfoDataReqDTO.getMAPPDtuInfo()));
                        mTvVersionSwRf.setText(DeviceUtils.getDtuSwAndHw("SRF", aPPInfoDataReqDTO.getMAPPDtuInfo()));
                        mTvVersionHwRf.setText(DeviceUtils.getDtuSwAndHw("HRF", aPPInfoDataReqDTO.getMAPPDtuInfo()));

                        // 微逆
                        if (CollectionUtils.isNotEmpty(aPPInfoDataReqDTO.getMAPPpvInfoList())) {
                            APPInfomationData.APPPvInfoMO mAPPPvInfoMO = aPPInfoDataReqDTO.getMAPPpvInfoList().get(0);

                            String sn;
                            // The displayed serial depends on the current Wi-Fi network: decode9
                            // when getWifiSsidIsDtuOem9 reports true, otherwise the decimal pvSn
                            // converted by DecToHex.
                            if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                sn = ProductSNGeneUtils.decode9(mAPPPvInfoMO.getPvSn());
                            } else {
                                sn = StringUtilsDawn.DecToHex("" + mAPPPvInfoMO.getPvSn());
                            }
                            // Persists three values through UserAPI: the displayed serial, the raw
                            // serial as decimal text and the hardware part number as decimal text.
                            UserAPI.putLdMiSnShow(mContext, sn);
                            UserAPI.putLdMiSnHide(mContext, "" + mAPPPvInfoMO.getPvSn());
                            UserAPI.putLdMiModelDex(mContext, "" + mAPPPvInfoMO.getPvHwPn());


                            mTvMiSn.setText(sn);

                            mTvVersionSwMi.setText(DeviceUtils.getPvSw(mAPPPvInfoMO));

                            mTvVersionHwMi.setText(DeviceUtils.getPvHw(mAPPPvInfoMO));
                            //拆分成 SW HW
                            mTvVersionSwRfMi.setText(DeviceUtils.getPvSw(mAPPPvInfoMO.getPvRfSw()));
                            mTvVersionHwRfMi.setText(DeviceUtils.getPvHw(mAPPPvInfoMO.getPvRfHw()));
                            mTvGridProtectedFiles.setText("" + mAPPPvInfoMO.getPvGpfCode());
                            mTvVersionGridProtectedFiles.setText(DeviceUtils.getPvSw(mAPPPvInfoMO.getPvGpf()));

                            // An inverter serial starting with "1222" also hides the turn-off
                            // button.
                            if (sn.startsWith("1222"))
                                mTvDeviceTurnOff.setVisibility(View.GONE);
                        }
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getInfoFromDevice();
                        }
                    }, 2000);
                }

            }

            @Override
            public void onFault(String faultMessaeg) {
                if (isFinishing() || isDestroyed()){
                    return;
                }

                // Faults retry after 2 s with no attempt limit; the loading dialog is not
                // dismissed here.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getInfoFromDevice();
                    }
                }, 2000);
            }

        }, true, 4);
    }


    /**
     * Puts a "code_data" string returned by a started activity into deviceEt; results other than
     * RESULT_OK and empty strings are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) { //返回结果码
            String returnedData = data.getStringExtra("code_data");//处理返回的数据
            if (TextUtils.isEmpty(returnedData)) {
                return;
            }
            deviceEt.setText(returnedData);
        }
    }

    /**
     * Unregisters from EventBus as soon as finish is called, before onDestroy, so no network-fail
     * dialog opens on a closing screen.
     */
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

    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }
}
