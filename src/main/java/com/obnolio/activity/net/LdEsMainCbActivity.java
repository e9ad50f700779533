/*
 * Runs a local commissioning session with an energy-storage gateway. After ClientTestCb.main()
 * opens the connection, it walks a fixed chain of protobuf request/reply pairs: gateway
 * registration, gateway network status, storage registration, then storage data. Each step is sent
 * through ClientTestCb.sendMessage, and only its success callback starts the next step. Replies
 * are drawn on the home screen and copied into static fields of GenerateDataCb, where onResume and
 * other screens read them. The isStopRequest flag acts as a shared brake: it ends the chain after
 * the data frame, and the dialog close icon, the 60-second timeout and onRelease also set it. A
 * non-cancellable status dialog covers the screen until the chain finishes or times out, while the
 * menu buttons open the detail screens.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.enume.es.EBatteryStatus;
import com.obnolio.enume.es.EInverterStatus;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESDataPB;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.GWInfo;
import com.obnolio.proto.bean.ld.gw.GWNetInfo;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdEsMainCbActivity extends BaseActivity {

    @BindView(R.id.tv_dtu_sn)
    TextView mTvDtuSn;
    @BindView(R.id.tv_last_connect_time)
    TextView mTvLastConnectTime;
    @BindView(R.id.tv_last_net_mode)
    TextView mTvLastNetMode;
    @BindView(R.id.tv_last_connect_stauts)
    TextView mTvLastConnectStauts;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.tv_es_bms_work_state)
    TextView mTvEsBmsWorkState;
    @BindView(R.id.tv_es_inv_work_state)
    TextView mTvEsInvWorkState;
    @BindView(R.id.tv_title_cloud_communication)
    TextView mTvTitleCloudCommunication;
    @BindView(R.id.tv_title_es_inv_manage)
    TextView mTvTitleEsInvManage;
    @BindView(R.id.tv_title_es_system_set)
    TextView mTvTitleEsSystemSet;
    @BindView(R.id.tv_log)
    TextView mTvLog;
    @BindView(R.id.tv_zw)
    TextView mTvZw;
    private String fileName = "";
    // 延时显示指令状态弹框的关闭按钮
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only this message, sent 3000 ms after the status dialog opens, is handled here; it
            // reveals the close icon. Every retry and the timeout in this class are posted to this
            // handler too, so they run on the main looper.
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Loaded from R.anim.loading_rotate_command and given a linear interpolator; it is started on
     * mIvDialogImageView and cleared whenever the dialog is closed or times out.
     */
    private Animation mDialogAnimation;
    /**
     * 指令状态弹框
     */
    private AlertDialog mCommandStatusDialog;
    /**
     * 指令状态弹框转菊花图标
     */
    private ImageView mIvDialogImageView;
    /**
     * 指令状态弹框文本
     */
    private TextView mTvDialogTextView;
    private LinearLayout mLlButton;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private AlertDialog mSuccDialog;
    private AlertDialog mFailDialog;
    private final boolean mIsNewMethod = true;
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    /**
     * Brake for the request chain. Each get*FromDevice method returns at once while it is true,
     * and each reply callback checks it again after parsing. It is set when the data frame
     * arrives, by the close icon, by the 60-second timeout and by onRelease, and it is cleared
     * only by the REFRSH_LD_ES_APP_INFO event.
     */
    private boolean isStopRequest = false;

    private TextView mTvDialogErrTextView;

    /**
     * Last gateway registration reply. addGwNetInfoData reads its first mgwinfo entry for the
     * connection mode, so it must be set before the network-status step completes.
     */
    private GWInfo.GWInfoReqDTO mGwInfoReqDTO;
    private GWNetInfo.GWNetInfoReq mNetworkInfoReq;
    private final boolean isDebug = false;
    /**
     * Created only when LogUtils.DEBUG_LD_NET_DIALOG_ES is on; otherwise it stays null, which
     * onRelease allows for.
     */
    private TimeCount mTimer;
    private ImageView mIvCommandDialogClose;
    private ESRegPB.ESRegReqDTO mEsRegReqDTO;
    /**
     * mSn10 is the gateway serial from the registration reply and is passed to dataPacket as the
     * address of the later frames. mDevInfoMOSn10 is the first inverter's serial, and
     * mDevInfoMOSn16 is that serial's hex digits read back as a decimal number.
     */
    private Long mDevInfoMOSn16, mSn10, mDevInfoMOSn10;
    private int mRetryNum = 0;
    private final int mRetryNumMax = 20;
    private String mSnStr16;
    private Integer mDevInfoMOTypetype;
    /**
     * True between onResume and onPause.
     */
    private boolean isActivityVisiable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from sleeping while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_main_es);
        ButterKnife.bind(this);
        // Registered here and unregistered in onRelease; events are delivered on the main thread.
        EventBus.getDefault().register(this);
        showBack();
        setTitleName("add_cn_Home");
        showBack();
        // Marks the session as active in UserAPI; onRelease and the dialog timeout set the flag
        // back to true.
        UserAPI.putLdIsExit(mContext, false);
        initView();
        initTest();
        initListener();
        // Debug-only watchdog: a 24 × 60 × 60 × 1000 = 86,400,000 ms countdown that ticks every
        // 1000 ms to detect losing the device Wi-Fi.
        if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
            //超时检测
            mTimer = new TimeCount(24 * 60 * 60 * 1000, 1000);
            mTimer.start();
        }
        LogUtils.e(TAG, "建立连接");
        // Opens the connection before the first request. The gateway registration frame is posted
        // 100 ms later, while the status dialog is shown right away, so the dialog exists before
        // any reply tries to update its text.
        ClientTestCb.main();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addLog("网关 注册帧 获取 开始 ↓", false);
                getGwInfoFromDevice();
            }
        }, 100);
        showCommandStatusDialog();
    }

    private void initTest() {
        mTvZw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisiable = true;
        // Redraws the storage status from the shared copy in GenerateDataCb, so returning from a
        // sub-screen shows the newest data frame; addEsData ignores null when no frame has arrived
        // yet.
        addEsData(GenerateDataCb.mEsDataReqDTO);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisiable = false;
    }

    /**
     * Log events either clear or append to the on-screen log. REFRSH_LD_ES_APP_INFO releases the
     * brake and restarts the chain at the storage registration step, which runs through to the
     * data frame and then stops again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_ES_TEST_LOG_CLEAR:
                addLog(event.getData(), true);
                break;
            case REFRSH_LD_ES_TEST_LOG:
                addLog(event.getData(), false);
                break;
            case REFRSH_LD_ES_APP_INFO:
                isStopRequest = false;
                getEsInfoFromDevice();
                break;
        }
    }

    private void addLog(String txt, boolean isClear) {
    }

    private void initView() {
    }

    private void initListener() {
        // Lets the loading dialog be dismissed by touching outside it; the cancel listener is
        // empty, so cancelling it does not touch the request chain.
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    @OnClick({R.id.default_title_back, R.id.tv_title_cloud_communication, R.id.tv_title_es_system_set,
            R.id.tv_title_es_inv_manage, R.id.tv_meter_location_set, R.id.tv_gen_mode_set, R.id.tv_zw,
            R.id.tv_network_set, R.id.tv_self_check, R.id.tv_network_file_settings})
    public void onClick(View view) {
        // Back in the title bar asks for confirmation through doExit; the other cases each open a
        // settings or detail screen.
        switch (view.getId()) {
            case R.id.default_title_back:
                doExit();
                break;
            case R.id.tv_meter_location_set:
                JumpActivity(LdEsMeterLocationSetActivity.class);
                break;
            case R.id.tv_gen_mode_set:
                JumpActivity(LdEsGenModeSetActivity.class);
                break;
            case R.id.tv_zw:
                JumpActivity(LdEsZwActivity.class);
                break;
            case R.id.tv_network_set:
                JumpActivity(NetworkConfigDetailGwActivity.class);// 储能网络配置
                break;
            case R.id.tv_self_check:
                JumpActivity(LdEsSelfTestActivity.class);
                break;
            case R.id.tv_network_file_settings:
                JumpActivity(LdEsAdvanceCfgActivity.class);
                break;
            case R.id.tv_title_es_inv_manage: {
                JumpActivity(LdEsInvListActivity.class);
                break;
            }
            case R.id.tv_title_es_system_set: {
                JumpActivity(LdEsSystemSetActivity.class);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed by returning true, so the activity closes only through
        // the doExit confirmation.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                doExit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //退出
    private void doExit() {
        // The first listener dismisses the prompt and finishes the activity, which runs onRelease;
        // the second only dismisses it, and the session carries on.
        showTipDialog("operation_prompt", "add_cn_shifoutuichuanzhuangtiaoshizhushou", false, true, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                dialog.dismiss();
                finish();
            }
        }, new CustomDialog.OnClickListener() {
            @Override
            public void onClick(CustomDialog dialog, View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取网关信息
     */
    private void getGwInfoFromDevice() {
        // Chain step one. A delivery fault retries after 2000 ms, and a reply that fails to parse
        // is retried on the next main-loop turn. These retries have no count limit; only the brake
        // check at the top of the method stops them.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.e(TAG, "网关 信息 发送");
        GWInfo.GWInfoResDTO.Builder builder = GWInfo.GWInfoResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOft(28800);
        GWInfo.GWInfoResDTO res = builder.build();

        DeviceUtils.printStart("【发送】： GWInfoRes ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));

        // The gateway serial is not known until this reply arrives, so null is passed where the
        // later steps pass mSn10.
        byte[] sendData = DeviceUtils.dataPacket((short) -9471, (byte[]) res.toByteArray(), true, null);
        addLog("网关 注册帧 请求", false);
        addLog(res.toString(), false);
        // Checked again after building and logging the frame, so nothing is sent once the activity
        // is closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9471, sendData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    if (isStopRequest || isFinishing() || isDestroyed()) {
                        return;
                    }
                    // As soon as any reply arrives, the dialog text switches to the uploading
                    // message.
                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");//指令下发成功 ， DTU 正在获取数据
                    }
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： GWInfoReq ");
                    mGwInfoReqDTO = GWInfo.GWInfoReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mGwInfoReqDTO);
                    // 打印
                    JLog.json(MyJsonFormat.printToString(mGwInfoReqDTO));
                    // The reply is published to GenerateDataCb before the stop check below, so a
                    // reply arriving after cancellation still updates the shared copy.
                    GenerateDataCb.mGwInfoReqDTO = mGwInfoReqDTO;
                    LogUtils.e(TAG, "网关 信息 获取成功");

                    // The close icon or the timeout may have set the brake while the request was
                    // out; in that case stop here, without drawing or starting the next step.
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (mGwInfoReqDTO != null) {
                        mSn10 = mGwInfoReqDTO.getSn();
                        // The serial is shown in upper-case hex; for example, 4660 becomes "1234"
                        // and 255 becomes "FF".
                        mSnStr16 = Long.toHexString(mSn10).toUpperCase();
                        mTvDtuSn.setText(mSnStr16);
                        GenerateDataCb.mGwSn10 = mSn10;
                        GenerateDataCb.mGwSnStr16 = mSnStr16;
                        addGwInfoData();
                        addLog(mGwInfoReqDTO.toString(), false);
                        addLog("网关 注册帧 获取 结束 ↑", false);
                        addLog("网关 网络状态帧 获取 开始 ↓", false);
                        getGwNetInfoFromDevice();
                    } else {
                        getGwInfoFromDevice();
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // The retry is posted rather than called directly, so it runs after this
                    // callback has returned.
                    mHandler.postDelayed(() -> getGwInfoFromDevice(), 0);
                }
            }

            @Override
            public void onFault(String code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Delivery fault: the same step is retried after 2000 ms until the activity is
                // finishing or the brake is set.
                mHandler.postDelayed(() -> getGwInfoFromDevice(), 2000);
            }
        }, true, 3);
    }

    /**
     * Only the first mgwinfo entry is used: cMod 0, 1 and 2 select the cellular, Wi-Fi and
     * Ethernet labels. Any other value, or an empty list, leaves the previous text.
     */
    private void addGwInfoData() {
        if (mGwInfoReqDTO.getMgwinfoCount() > 0) {
            int type = mGwInfoReqDTO.getMgwinfo(0).getCMod();
            switch (type) {
                case 0:
                    mTvLastNetMode.setText("add_2_3_4_network");//2/3/4G网络
                    break;
                case 1:
                    mTvLastNetMode.setText("Wi-Fi");
                    break;
                case 2:
                    mTvLastNetMode.setText("Ethernet_Cable");//以太网
                    break;
            }
        }
    }

    /**
     * 获取网关网络信息
     */
    private void getGwNetInfoFromDevice() {
        // Chain step two, addressed to mSn10, so it must run after step one has set it. On success
        // it starts step three before filling the network fields; a parse failure retries after
        // 1000 ms and a delivery fault after 2000 ms.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.e(TAG, "网关 网络状态 信息 发送");
        GWNetInfo.GWNetInfoRes.Builder builder = GWNetInfo.GWNetInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        GWNetInfo.GWNetInfoRes res = builder.build();

        DeviceUtils.printStart("【发送】： GWNetInfoRes ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));

        byte[] sendData = DeviceUtils.dataPacket((short) -9466, (byte[]) res.toByteArray(), true, mSn10);
        addLog("网关 网络状态帧 请求", false);
        addLog(res.toString(), false);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9466, sendData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");//指令下发成功 ， DTU 正在获取数据
                }
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                    mNetworkInfoReq = GWNetInfo.GWNetInfoReq.parseFrom(data);
                    LogUtils.e(TAG, "网关 网络状态 信息 获取成功");

                    DeviceUtils.linePbObj(mNetworkInfoReq);
                    // 打印
                    JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                    // Debug-only: a nonzero netSetState is shown in a long toast and logged.
                    if (LogUtils.DEBUG_LD_NET_CFG_LOG && mNetworkInfoReq.getNetSetState() != 0) {
                        //配网错误code
                        ToastUtils.showMessageLong(mContext, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                        LogUtils.e(TAG, "netSetState ==== " + mNetworkInfoReq.getNetSetState());
                    }
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }

                    addLog(mNetworkInfoReq.toString(), false);
                    addLog("网关 网络状态帧 获取 结束 ↑", false);
                    addLog("储能 注册帧 获取 开始 ↓", false);
                    // The storage registration request is sent before the network fields are
                    // drawn.
                    getEsInfoFromDevice();
                    addGwNetInfoData();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getGwNetInfoFromDevice(), 1000);
                }
            }

            @Override
            public void onFault(String code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> getGwNetInfoFromDevice(), 2000);
            }
        }, true, 3);
    }

    /**
     * Fills in the last-connect time and the signal icon from the network-status reply. The
     * connection mode still comes from mGwInfoReqDTO, which step one sets before this step can
     * run.
     */
    private void addGwNetInfoData() {
        if (mNetworkInfoReq == null) {
            return;
        }
        // Only a nonzero NetTime is shown. It is in seconds and is multiplied by 1000 for Date, so
        // 1000 becomes 1,000,000 ms; the shared ClientConstants formatter renders it.
        if (!StringUtilsDawn.isEmptyOrNull(mNetworkInfoReq.getNetTime() + "") && mNetworkInfoReq.getNetTime() != 0) {
            String niceTime = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(mNetworkInfoReq.getNetTime() * 1000L));
            mTvLastConnectTime.setText(niceTime);
        }

        // The text is cleared because the status is shown by the icon attached below.
        mTvLastConnectStauts.setText("");

        if (mGwInfoReqDTO.getMgwinfoCount() > 0) {
            int type = mGwInfoReqDTO.getMgwinfo(0).getCMod();
            // level stays 0 for an unknown cMod, so the lowest-signal icon is shown.
            int level = 0;
            switch (type) {
                case 0:
                    mTvLastNetMode.setText("add_2_3_4_network");//2/3/4G网络
                    //转换信号强度
                    level = DeviceUtils.signalNum2Level_gprs(mNetworkInfoReq.getCsq());
                    break;
                case 1:
                    mTvLastNetMode.setText("Wi-Fi");//wifi
                    //转换信号强度
                    level = DeviceUtils.signalNum2Level_wifi(mNetworkInfoReq.getCsq());
                    break;
                case 2:
                    mTvLastNetMode.setText("Ethernet_Cable");//以太网
                    //转换信号强度
                    level = DeviceUtils.signalNum2Level_ethernet(mNetworkInfoReq.getCsq());
                    break;
            }
            //按信号等级选择图标
            Drawable drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_0);
            switch (level) {
                case 0:
                    drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                    break;
                case 1:
                    drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                    break;
                case 2:
                    drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                    break;
                case 3:
                    drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                    break;
                case 4:
                    drawableTop = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                    break;
            }
            // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
            // here; the icon is placed to the right of the status text.
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            mTvLastConnectStauts.setCompoundDrawables(null, null, drawableTop, null);
        }
    }

    /**
     * Chain step three, addressed to mSn10 with an extra argument of 1 to dataPacket. It is
     * entered either from step two or from the REFRSH_LD_ES_APP_INFO event. Unlike the gateway
     * steps, a delivery fault here also hides the loading dialog before retrying after 2000 ms.
     */
    private void getEsInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.e(TAG, "储能 信息 发送");
        ESRegPB.ESRegResDTO.Builder builder = ESRegPB.ESRegResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The local time is sent both as epoch time and as text from
        // ClientConstants.SIMPLE_DATE_FORMAT wrapped in a ByteString; the data frame sends the
        // same text as a plain string.
        builder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        builder.setOffset(28800);
        builder.setCp(0);
        ESRegPB.ESRegResDTO res = builder.build();

        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));

        byte[] sendData = DeviceUtils.dataPacket((short) -15614, res.toByteArray(), true, mSn10, 1);
        addLog("储能 注册帧 请求", false);
        addLog(res.toString(), false);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15614, sendData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    if (isStopRequest || isFinishing() || isDestroyed()) {
                        return;
                    }
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    mEsRegReqDTO = ESRegPB.ESRegReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(mEsRegReqDTO);
                    // 打印
                    JLog.json(MyJsonFormat.printToString(mEsRegReqDTO));
                    // As in step one, the reply is shared before the stop check.
                    GenerateDataCb.mEsRegReqDTO = mEsRegReqDTO;
                    LogUtils.e(TAG, "储能 信息 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    addEsInfoData();

                    //第一个设备
                    final List<ESRegPB.RegInvMO> devList = mEsRegReqDTO.getInvList();
                    if (devList != null && devList.size() > 0) {
                        ESRegPB.RegInvMO mDevInfoMO = devList.get(0);
                        mDevInfoMOTypetype = mDevInfoMO.getType();
                        mDevInfoMOSn10 = mDevInfoMO.getSn();
                        String snStr16 = Long.toHexString(mDevInfoMOSn10).toUpperCase();
                        GenerateDataCb.mEsInvSn16Str = snStr16;
                        try {
                            // The hex text is read back as a base-10 number. If it contains any of
                            // A to F, the NumberFormatException is caught and mDevInfoMOSn16 keeps
                            // its old value; for example, serial 4660 gives "1234" and then 1234,
                            // while 255 gives "FF" and no change.
                            mDevInfoMOSn16 = Long.parseLong(snStr16);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    addLog(mEsRegReqDTO.toString(), false);
                    addLog("储能 注册帧 获取 结束 ↑", false);
                    addLog("储能 数据帧 获取 开始 ↓", false);
                    // Records in GenerateDataCb that storage registration has completed, before
                    // the data frame is requested.
                    GenerateDataCb.mIsEsBuildComplete = true;
                    getEsDataFromDevice();

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getEsInfoFromDevice(), 0);
                }
            }

            @Override
            public void onFault(String code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                mHandler.postDelayed(() -> getEsInfoFromDevice(), 2000);
            }
        }, true, 4);
    }

    @Deprecated
    private void addEsInfoData() {
        mEsRegReqDTO.getInvCount();
    }

    /**
     * 获取储能数据
     */
    private void getEsDataFromDevice() {
        // Last chain step, addressed with GenerateDataCb.mGwSn10, the gateway serial that step one
        // stored. On success the data is drawn and shared, the brake is set and the status dialog
        // is closed. Parse failures retry immediately and delivery faults after 2000 ms.
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.e(TAG, "储能 数据 发送");
        ESDataPB.ESDataResDTO.Builder builder = ESDataPB.ESDataResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setYmdHms(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        builder.setOffset(28800);
        builder.setCp(0);
        ESDataPB.ESDataResDTO res = builder.build();

        DeviceUtils.printStart("【发送】： ESDataResDTO ");
        DeviceUtils.linePbObj(res);
        JLog.json(MyJsonFormat.printToString(res));

        byte[] sendData = DeviceUtils.dataPacket((short) -15613, res.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        addLog("储能 数据帧 请求", false);
        addLog(res.toString(), false);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15613, sendData, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： ESDataReqDTO ");
                    ESDataPB.ESDataReqDTO esDataReqDTO = ESDataPB.ESDataReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(esDataReqDTO);
                    JLog.json(MyJsonFormat.printToString(esDataReqDTO));
                    LogUtils.e(TAG, "储能 数据 获取成功");

                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    if (esDataReqDTO != null) {
                        addEsData(esDataReqDTO);
                        GenerateDataCb.mEsDataReqDTO = esDataReqDTO;
                    }
                    addLog(esDataReqDTO.toString(), false);
                    addLog("储能 数据帧 获取 结束 ↑", false);
                    // Setting the brake here is what ends the chain. Closing the dialog next also
                    // stops the 60-second timeout from showing the failure state, because that
                    // state needs the dialog to still be showing.
                    isStopRequest = true;
                    cancleCommandStatusDialog();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> getEsDataFromDevice(), 0);
                }
            }

            @Override
            public void onFault(String code) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(() -> getEsDataFromDevice(), 2000);
            }
        }, true, 4);
    }

    /**
     * The status dialog is closed only while it is showing and the activity is alive, with the
     * spinner stopped first; the loading dialog is dismissed in every case.
     */
    private void cancleCommandStatusDialog() {
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    /**
     * Draws a data frame: update time, battery status and inverter status; null input is ignored.
     */
    private void addEsData(ESDataPB.ESDataReqDTO esDataReqDTO) {
        if (esDataReqDTO == null) {
            return;
        }
        // The time is in seconds and must be nonzero; it is formatted with a new local yyyy-MM-dd
        // HH:mm:ss pattern instead of the shared formatter.
        if (!StringUtilsDawn.isEmptyOrNull(esDataReqDTO.getTime() + "") && esDataReqDTO.getTime() != 0) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String niceTime = format.format(new Date(esDataReqDTO.getTime() * 1000L));
            mTvUpdateTime.setText(niceTime);
        }
        if (esDataReqDTO.getBms() != null) {
            // Each status code is mapped through EBatteryStatus or EInverterStatus to a name,
            // which is then looked up in the language cache for display.
            mTvEsBmsWorkState.setText(LanguageUtils.getStringFromCache(EBatteryStatus.get(esDataReqDTO.getBms().getSts()).getName()));
        }
        mTvEsInvWorkState.setText(LanguageUtils.getStringFromCache(EInverterStatus.get(esDataReqDTO.getInv().getParam().getSts()).getName()));
    }

    /**
     * 自定义指令状态弹框
     */
    public void showCommandStatusDialog() {
        // Builds the status dialog, or shows it again and returns if it is already showing. Back
        // and outside touch cannot cancel it. The close icon appears after 3 seconds, and after 60
        // seconds an unfinished session switches to the failure state.
        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }
        View mCommandStatusView = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, mCommandStatusView);
        if (mCommandStatusDialog != null) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView commandTitleTextView = mCommandStatusView.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = mCommandStatusView.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = mCommandStatusView.findViewById(R.id.iv_close);
        TextView textView = (TextView) mCommandStatusView.findViewById(R.id.tv_dialog);
        mTvDialogTextView = textView;
        mTvDialogErrTextView = (TextView) mCommandStatusView.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) mCommandStatusView.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) mCommandStatusView.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) mCommandStatusView.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        // The linear interpolator makes the spinner turn at a constant speed.
        mDialogAnimation = AnimationUtils
                .loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);//开始动画
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        textView.setText("add_cn_Communication_established");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        // The button row ends up hidden, so the delayed close icon is the only way out of the
        // dialog.
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Closing stops the spinner, sets the brake so pending replies return early, and finishes
        // the activity, which runs onRelease.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            mRetryNum = mRetryNumMax;
            isStopRequest = true;
            mHandler.removeMessages(0);
            finish();
        });
        // Only dismisses the dialog; the ok view is set to GONE above, so this runs only if its
        // visibility is changed elsewhere.
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // Timeout after 60 × 1000 = 60,000 ms. If the dialog still shows its spinner, the chain is
        // stopped, the session is marked exited, and the dialog shows the failure icon and text. A
        // session that reached the data frame has already closed the dialog, so nothing changes in
        // that case.
        mHandler.postDelayed(() -> {
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                if (isDestroyed()) {
                    return;
                }
                mIvDialogImageView.clearAnimation();
                isStopRequest = true;
                UserAPI.putLdIsExit(mContext, true);
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText("add_cn_app_dtu_cl");
            }
        }, 60 * 1000);
    }

    private void keepHb() {
        boolean type = UserAPI.getLastIsPower(mContext);
        if (type) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    /**
     * On TIRAMISU and later the read entry is READ_MEDIA_IMAGES, otherwise READ_EXTERNAL_STORAGE;
     * both variants also request WRITE_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. Returns true when it is already granted, recording
     * this in FileUtil.writePermissionFlag, or on LOLLIPOP and lower, where no check is made.
     * Otherwise it starts the request and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean requestWritePermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                //获取 sd卡写入权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            } else {
                System.out.println("---------------permission granted");
                FileUtil.writePermissionFlag = true;
            }
        }
        return true;
    }

    private static final int REQUEST_PERMISSION_CODE = 0x01;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial shows the toast and leaves the flag unset; only when nothing is denied
        // is the flag set and OnPermissionGranted called.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedCount++;
                }
            }
            System.out.println("----------------deniedCount:" + deniedCount);
            if (deniedCount > 0) {
                Toast.makeText(mContext, "请先打开权限", Toast.LENGTH_LONG).show();
            } else {
                FileUtil.writePermissionFlag = true;
                OnPermissionGranted();
            }
        }
    }

    public void OnPermissionGranted() { //获取sd卡写权限后操作

    }

    /**
     * No loading dialog is shown when UserAPI reports the last link as powered; otherwise the base
     * dialog is shown with true, whatever isWindow says.
     */
    @Override
    public void showLoadingDialog(boolean isWindow) {
        boolean isLinkPower = UserAPI.getLastIsPower(mContext);
        if (isLinkPower) {
            return;
        }
        super.showLoadingDialog(true);
    }

    @Override
    public void dismissLoadingDialog() {
        // Uses the same powered-link condition as showLoadingDialog, so both calls are skipped
        // together.
        boolean isLinkPower = UserAPI.getLastIsPower(mContext);
        if (isLinkPower) {
            return;
        }
        super.dismissLoadingDialog();
    }

    @Override
    public void finish() {
        // Both finish and onDestroy call onRelease, so resources are released whichever path
        // closes the activity.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * 资源回收
     */
    private void onRelease() {
        // Unregisters from EventBus and cancels the debug timer. It then marks the session exited
        // and sets the brake, so any later get*FromDevice call returns at once. Finally it removes
        // both handler message types before dropping the handler.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        UserAPI.putLdIsExit(mContext, true);
        isStopRequest = true;
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
        ToastUtils.clearDialog();
    }

    /**
     * Debug watchdog: on each one-second tick it asks NetWorkUtil.getWifiSsidIsEs whether the
     * phone is still on the expected Wi-Fi.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // When the check fails, the loading dialog is hidden. If this activity is in the
            // foreground and the debug flag is on, a SHOW_LD_NET_FAIL_DIALOG event is posted, the
            // timer is cancelled so this fires only once, and the network configuration dialog is
            // shown.
            if (!NetWorkUtil.getWifiSsidIsEs(mContext)) {
                dismissLoadingDialog();
                if (getForegroundActivity()) {
                    if (LogUtils.DEBUG_LD_NET_DIALOG_ES) {
                        EventBus.getDefault().post(new MessageEvent(MessageType.SHOW_LD_NET_FAIL_DIALOG));
                        mTimer.cancel();
                        showNetworkConfigDialog();
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }
}
