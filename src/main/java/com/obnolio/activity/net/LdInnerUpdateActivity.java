/*
 * Runs an upgrade check for a device from the phone, driven by a one-second TimeCount tick. On
 * create it sends a fixed command frame to the device over a TCP socket on a worker thread and
 * shows a dialog asking the user to turn Wi-Fi off. The tick then moves through stages. First it
 * waits for Wi-Fi to be off, then for the hotspot and mobile data to be on. Next it pings once and
 * probes a collector host by socket, and finally it polls an upgrade-status endpoint every five
 * seconds until the endpoint reports failure or success. Boolean fields shared by the tick, the
 * delayed handler runnables and the HTTP and socket callbacks record which stage has started,
 * paused or finished, and a five-minute timer reveals the completion button as a fallback.
 */
package com.obnolio.activity.net;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuIsOnlineModel;
import com.obnolio.enume.ELdNetworkConfigStatusItem;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.NetworkInfo;
import com.obnolio.proto.utils.ByteUtils;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.DiscoverNetIpUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.PingNetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.system.MyProgressBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdInnerUpdateActivity extends BaseActivity {

    /**
     * Last value given to setProgress; the tick reads and increments it to pace the bar, so it
     * must match what the bar shows.
     */
    private int mProgressInt;
    @BindView(R.id.progressBar)
    MyProgressBar progressBar;
    @BindView(R.id.bt_complete)
    Button bt_complete;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.tv_title_step_desc)
    TextView mTvTitle;
    @BindView(R.id.tv_ssid)
    TextView tv_ssid;
    @BindView(R.id.tv_error_suggestion)
    TextView mTvErrorSuggestion;
    /**
     * Latest reply parsed in getConfigStatusFromDevice.
     */
    private NetworkInfo.NetworkInfoReq mNetworkInfoReq;
    /**
     * Main-looper handler used for every delayed retry, so retried requests and their view updates
     * run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by each of the four result handlers; once true, getConfigStatusFromDevice returns at its
     * guard and stops rescheduling itself.
     */
    private boolean isStopRequest = false;
    private boolean mIsApConnectStop = false;
    private CustomDialog mWifiCloseDialog;
    private TimeCount mTimer;
    /**
     * Stage one: true from onCreate until a tick finds Wi-Fi disabled.
     */
    private boolean mIsCheckWifiClose = false;
    /**
     * Stage two: true from then on; every tick checks that the hotspot and mobile data are both
     * on.
     */
    private boolean mIsCheckDataAndApOpen = false;
    private CustomDialog mPhoneDataAndApOpenDialog;
    /**
     * Set when checkNetwork is first scheduled and never cleared, so the ping and socket probe run
     * at most once per activity.
     */
    private boolean mIsCheckServerIng = false;
    /**
     * Set once the collector socket opens; from then on each tick either resumes polling or paces
     * the progress bar.
     */
    private boolean mIsCheckServerSucc = false;
    /**
     * True while status polling is active. A tick clears it when the hotspot or data goes off, and
     * any pending poll or late reply then returns without rescheduling, pausing the loop until a
     * tick sets it again.
     */
    private boolean mIsGetDtuIsOnlineInServerIng = false;
    /**
     * Set on a final status, failure or success; it ends both polling and progress pacing for
     * good.
     */
    private boolean mIsGetDtuIsOnlineInServerStop = false;
    /**
     * Tick counter used only while polling, as the base for the modulus that spaces out progress
     * steps.
     */
    private int mTimerCount;
    /**
     * Five-minute fallback that shows the completion button even if no result has come back.
     */
    private CountDownTimer mNetStatsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow is watched for minutes, so the screen is kept on to avoid sleep interrupting
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_inner_update);
        ButterKnife.bind(this);
        // EventBus rejects a subscriber with no @Subscribe method, which onMessageEvent supplies;
        // onRelease undoes this.
        EventBus.getDefault().register(this);
        // initView starts both timers; the first tick is delivered through the main looper, so it
        // only runs after onCreate returns and both dialogs exist.
        initView();
        initWifiCloseDialog();
        initPhoneDataAndApOpenDialog();
        initTest();
        initListener();
        // Sends the device command once at startup on a worker thread; only a failure changes the
        // screen, through tv_ssid.
        sendRestart2Device();
        LogUtils.e(TAG,"UserAPI.putLdIsExit(mContext, true);");
        UserAPI.putLdIsExit(mContext, true);
        // Enters stage one; the dialog cannot be cancelled and stays up until a tick sees Wi-Fi
        // disabled and dismisses it.
        mIsCheckWifiClose = true;
        if (!mWifiCloseDialog.isShowing()) {
            mWifiCloseDialog.show();
        }
    }

    /**
     * Builds the stage-one dialog. Its button only opens the system Wi-Fi settings and does not
     * dismiss it, so only TimeCount.onTick closes it once Wi-Fi is off.
     */
    private void initWifiCloseDialog() {
        mWifiCloseDialog = new CustomDialog(mContext);

        mWifiCloseDialog.builder().
                setTitleText(LanguageUtils.getStringFromCache("Please_make_sure")).
                setTitleType(Typeface.defaultFromStyle(Typeface.BOLD)).
                setMsg1Text("inner_update_phone_go_to_close_wifi_tip").
                setPositiveButton(LanguageUtils.getStringFromCache("build_To_set_up"), (dialog, view) -> {
                            NetWorkUtil.startSystemWifiSetting(mContext);
                        }
                ).
                setNegativeButtonVisiable(false).
                setCanceledOnTouchOutside(false).
                setCancelable(false);
    }

    /**
     * Builds the stage-two dialog shown while the hotspot or mobile data is off; its button just
     * dismisses it, and the next tick shows it again if either is still off.
     */
    private void initPhoneDataAndApOpenDialog() {
        mPhoneDataAndApOpenDialog = new CustomDialog(mContext);

        mPhoneDataAndApOpenDialog.builder().
                setTitleText(LanguageUtils.getStringFromCache("Please_make_sure")).
                setTitleType(Typeface.defaultFromStyle(Typeface.BOLD)).
                setMsg1Text("network_ap_close_tip").
                setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> {
                            dialog.dismiss();
                        }
                ).
                setNegativeButtonVisiable(false).
                setCanceledOnTouchOutside(false).
                setCancelable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread for each posted MessageEvent; its presence is what lets the register
     * call in onCreate succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.messageType.ordinal();
    }

    private void initView() {
        // 86400000 ms is 24 hours with a tick every 1000 ms; all stage logic lives in onTick.
        mTimer = new TimeCount(86400000, 1000);

        mTimer.start();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Lays out under the status bar with dark status icons; the first content child then fits
        // system windows so its content is padded clear of the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup contentView = getWindow().findViewById(android.R.id.content);
        View mChildView = contentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, true);
            ViewCompat.requestApplyInsets(mChildView);
        }
        // Null on the call from onCreate, so the 300000 ms (five-minute) timer is created and
        // started; a later call would cancel it instead.
        if (mNetStatsTimer == null) {
            mNetStatsTimer = new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    JLog.e("mNetStatsTimer onFinish");
                    // Lets the user leave through bt_complete if no result has arrived within five
                    // minutes.
                    bt_complete.setVisibility(View.VISIBLE);
                }
            };
            mNetStatsTimer.start();
        } else {
            mNetStatsTimer.cancel();
        }


    }

    /**
     * Back is swallowed so the user can only leave through bt_complete.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * bt_complete becomes visible on the five-minute timeout, on the failure paths and on success;
     * it leads to MainActivity.
     */
    @OnClick({R.id.bt_complete})
    public void onViewClicked(View view) {
        hideSoftInputFromWindow();
        switch (view.getId()) {
            case R.id.bt_complete:
                JumpActivity(MainActivity.class);
                break;
        }
    }

    /**
     * Polls the judge_upgrade endpoint for the serial stored by UserAPI and reschedules itself
     * every 5000 ms until a final status. For example, status "0" shows the server's message or
     * the a_128 text and polls again in 5 s, "1" marks failure with the returned code in tv_ssid,
     * and "2" marks success and fills the bar to 100.
     */
    private void getDtuIsOnlineInServer() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Returns when a tick has paused polling (hotspot or data off) or a final status has ended
        // it, so a pending retry dies here without rescheduling.
        if (!mIsGetDtuIsOnlineInServerIng
                || mIsGetDtuIsOnlineInServerStop) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/judge_upgrade", HttpHelper.getInstance().getDtuSnParams(UserAPI.getLdDtuSnEs(mContext)), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Drops replies that arrive after a pause; the tick restarts polling once the
                // hotspot and data are back.
                if (!mIsGetDtuIsOnlineInServerIng) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse =
                        JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    DtuIsOnlineModel dtuIsOnlineModel =
                            JSON.parseObject(baseDataResponse.data, DtuIsOnlineModel.class);
                    // The status field carries the upgrade state; code is only shown as detail on
                    // failure.
                    String code = dtuIsOnlineModel.status;
                    if ("0".equals(code)) {
                        //等待结果返回
                        String msg = LanguageUtils.getStringFromCache("a_128");
                        if(StringUtilsDawn.isNotEmptyOrNull(dtuIsOnlineModel.msg + "")){
                            msg = dtuIsOnlineModel.msg;
                        }
                        mTvTitle.setText(msg);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDtuIsOnlineInServer();
                            }
                        }, 5000);
                    } else if ("1".equals(code)) {
                        //升级失败
                        mIsGetDtuIsOnlineInServerStop = true;
                        // Failure is final. The stop flag set above ends polling and progress
                        // pacing, and the spinner is swapped for the completion button.
                        mTvTitle.setText(LanguageUtils.getStringFromCache("a_130"));
                        mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
                        tv_ssid.setText(dtuIsOnlineModel.code);
                        bt_complete.setVisibility(View.VISIBLE);
                        iv_loading.setVisibility(View.INVISIBLE);
                        iv_loading.clearAnimation();
                        mTvErrorSuggestion.setText(R.string.a_131);
                    } else if ("2".equals(code)) {

                        // Success is final as well, with the same view changes in green.
                        mIsGetDtuIsOnlineInServerStop = true;

                        mTvTitle.setText(LanguageUtils.getStringFromCache("a_129"));
                        mTvTitle.setTextColor(getResources().getColor(R.color.succ_green));
                        bt_complete.setVisibility(View.VISIBLE);
                        iv_loading.setVisibility(View.INVISIBLE);
                        iv_loading.clearAnimation();
                        mTvErrorSuggestion.setText(R.string.a_132);

                        // Jumps the bar from its paced value, which pacing never takes past 96, to
                        // 100.
                        setProgress(100, true);
                        //升级成功
                    }
                } else {
                    // An unsuccessful envelope keeps polling after the toast, whether or not the
                    // server sent a message.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDtuIsOnlineInServer();
                            }
                        }, 5000);
                    } else {
                        showToast("hud_network_out");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDtuIsOnlineInServer();
                            }
                        }, 5000);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (!mIsGetDtuIsOnlineInServerIng) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
                // Network errors also retry in 5 s, provided polling was still active when the
                // error arrived.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDtuIsOnlineInServer();
                    }
                }, 5000);
            }
        });
    }

    /**
     * Posts the put_upgrade_4143 command for the stored serial once, with no retry. Success and
     * the failure paths stop the spinner and show the completion button, except a server failure
     * that carries a message, which only shows that message as a toast and a dialog.
     */
    private void sendUpdateCmd2Net() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put_upgrade_4143", HttpHelper.getInstance().getDtuSnParams(UserAPI.getLdDtuSnEs(mContext)), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse baseDataResponse =
                        JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    showTipDialog("升级命令下发成功");
                    bt_complete.setVisibility(View.VISIBLE);
                    iv_loading.setVisibility(View.INVISIBLE);
                    iv_loading.clearAnimation();
                    mTvTitle.setText("升级命令下发成功");
                } else {
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                        showTipDialog(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
                        showTipDialog("升级命令下发失败");
                        bt_complete.setVisibility(View.VISIBLE);
                        iv_loading.setVisibility(View.INVISIBLE);
                        iv_loading.clearAnimation();
                        mTvTitle.setText("升级命令下发失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
                showTipDialog("升级命令下发失败");
                showTipDialog("升级命令下发失败");
                bt_complete.setVisibility(View.VISIBLE);
                iv_loading.setVisibility(View.INVISIBLE);
                iv_loading.clearAnimation();
                mTvTitle.setText("升级命令下发失败");
            }
        });
    }

    private void initTest() {

    }

    /**
     * Sends one fixed command frame to the device at the stored protobuf IP on a worker thread,
     * since Android forbids socket I/O on the main thread. It reads the reply into an 11-byte
     * buffer and takes byte index 10 equal to 2 as success; any other value, or any exception,
     * writes the restart-failure text to tv_ssid.
     */
    private void sendRestart2Device() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                OutputStream out = null;
                Socket socket = null;
                InputStream is = null;

                try {
                    socket = new Socket(DeviceUtils.deviceHost(UserAPI.getProtobufIp(mContext)), DeviceUtils.devicePort(10081));
                    LogUtils.e("固件socket === " + UserAPI.getProtobufIp(mContext) + " " + 10081);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    // Reads block for at most 30 s; after that read throws and the catch reports
                    // failure.
                    socket.setSoTimeout(30000);
                    if (socket.isConnected()) {
                        is = socket.getInputStream();
                        out = socket.getOutputStream();

                        byte[] arr = new byte[11];
                        String msg = "00 00 00 00 00 09 01 10 0C E5 00 01 02 00 01";
                        // Spaces are stripped so hex2byte receives only hex digit pairs.
                        msg = msg.replace(" ", "");
                        LogUtils.e(msg);
                        out.write(ByteUtils.hex2byte(msg));
                        out.flush();
                        // A single read; only arr[10] decides the outcome, and len is just logged.
                        int len = is.read(arr);
                        LogUtils.e("start");
                        if (arr[10] == 2) {
                            LogUtils.e(String.format("OTA复位(使能)成功,len=%s,[%s].", len, ByteUtils.toHexString(arr)));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        } else {
                            LogUtils.e(String.format("OTA复位(使能)失败,len=%s,[%s].", len, ByteUtils.toHexString(arr)));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_dtu_restart_fail"));
                                }
                            });
                        }
                        LogUtils.e("end");
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_dtu_restart_fail"));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_dtu_restart_fail"));
                        }
                    });
                } finally {
                    // Runs after success, failure or exception, so the loading dialog is dismissed
                    // in every case.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                        }
                    });
                    // Each close has its own try, so a failing close does not skip the ones after
                    // it.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }


    /**
     * Stores the value in mProgressInt, which the tick's pacing reads and increments. The animated
     * two-argument setProgress exists only from API 24 (N), so older devices get the plain setter.
     */
    private void setProgress(int progress, boolean animate) {
        progressBar.setAutoRun(true);
        mProgressInt = progress;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, animate);
        } else {
            progressBar.setProgress(progress);
        }
    }

    private void initListener() {

    }

    /**
     * Asks the device, through ClientTestCb, for its network-setting state. It reschedules itself
     * every 1000 ms when the reply parses, fails to parse or faults, until a result handler sets
     * isStopRequest or the activity finishes. Before sending it checks the phone's Wi-Fi SSID and
     * reports a connection failure if that check fails.
     */
    private void getConfigStatusFromDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (isStopRequest) {
            return;
        }
        if (!NetWorkUtil.getWifiSsidIsPower(mContext)) {
            dtu2MiddleFail("connection_fails", "wifi_connection_fails");
            return;
        }
        NetworkInfo.NetworkInfoRes.Builder builder = NetworkInfo.NetworkInfoRes.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // 60 * 60 * 8 = 28800 seconds, an eight-hour offset sent along with the current time.
        builder.setOffset(60 * 60 * 8);
        NetworkInfo.NetworkInfoRes req = builder.build();
        DeviceUtils.printStart("【发送】： NetworkInfoRes ");
        DeviceUtils.linePbObj(req);
        JLog.json(MyJsonFormat.printToString(req));
        // The request is framed with the same command value that sendMessage receives below.
        byte[] realdata = DeviceUtils.dataPacket((short) -23788, req.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -23788, realdata,
                new ClientTestCb.NettyCallback() {
                    @Override
                    public void onMessage(byte[] data) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        try {
                            dismissLoadingDialog();
                            DeviceUtils.printStart("【回调】： NetworkInfoReq ");
                            // Kept in a field so the latest device state stays available after the
                            // callback.
                            mNetworkInfoReq = NetworkInfo.NetworkInfoReq.parseFrom(data);
                            DeviceUtils.linePbObj(mNetworkInfoReq);
                            JLog.json(MyJsonFormat.printToString(mNetworkInfoReq));
                            int netState = mNetworkInfoReq.getNetSetState();
                            // addConfigStatusData may set isStopRequest, in which case the retry
                            // posted next returns at the guard.
                            addConfigStatusData(netState);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigStatusFromDevice();
                                }
                            }, 1000);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getConfigStatusFromDevice();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onFault(String msg) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        LogUtils.d("getConfigStatusFromDevice", "onFault");
                        dismissLoadingDialog();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getConfigStatusFromDevice();
                            }
                        }, 1000);
                    }

                }, true, 2);
    }

    /**
     * Maps the device state to one of four handlers, and every listed state reaches a handler that
     * sets isStopRequest. A state not listed matches no case, so the 1 s polling keeps running.
     * For example, WIFI_ROUTER_PWD_ERROR shows the password titles and stops, while
     * WIFI_ROUTER_SUCC sends the restart frame again.
     */
    private void addConfigStatusData(int status) {
        switch (ELdNetworkConfigStatusItem.valueOf(status)) {
            case GPRS_JZ_YJGZ:
            case WIFI_ROUTER_YJGZ:
            case LINE_ROUTER_YJGZ:
                dtu2MiddleFail("A_hardware_failure", "dtu_A_hardware_failure");
                break;
            case GPRS_JZ_SIMWCR:
                dtu2MiddleFail("SIM_did_not_insert", "add_4g_2g_SIM_card_not_inserted");
                break;
            case GPRS_JZ_FAIL:
                dtu2MiddleFail("connection_fails", "add_4g_2g_The_connection_fails");
                break;
            case WIFI_ROUTER_PWD_ERROR:
                dtu2MiddleFail("Password_mistake", "wifi_Password_mistake");
                break;
            case WIFI_ROUTER_NOT_FIND_ROUTER:
                dtu2MiddleFail("Router_SSID_Unavailable", "wifi_Unable_to_find_router");
                break;
            case WIFI_ROUTER_FAIL:
            case WIFI_ROUTER_TIMEOUT:
                dtu2MiddleFail("connection_fails", "wifi_connection_fails");
                break;
            case LINE_ROUTER_NO_LINE:
                dtu2MiddleFail("network_cable_connected", "Ethernet_network_not_connected");
                break;
            case LINE_ROUTER_FAIL:
                dtu2MiddleFail("connection_fails", "Ethernet_The_connection_fails");
                break;

            case GPRS_JZ_SUCC:
            case WIFI_ROUTER_SUCC:
            case LINE_ROUTER_SUCC:
                dtu2MiddleSucc("Connecting_to_server");
                break;
            case GPRS_SERVER_SUCC:
            case WIFI_SERVER_SUCC:
            case LINE_SERVER_SUCC:
                middle2ServerSucc();
                break;
            case GPRS_SERVER_FAIL:
                middle2ServerFail("Network_fault", "add_234G_Network_fault");
                break;
            case WIFI_SERVER_FAIL:
            case LINE_SERVER_FAIL:
                middle2ServerFail("Network_fault", "Ethernet_Network_fault");
                break;
        }
    }

    /**
     * Terminal failure: stops device polling and the five-minute timer, paints the title red,
     * shows the suggestion and swaps the spinner for the completion button.
     */
    private void dtu2MiddleFail(String title, String suggestion) {
        mIsApConnectStop = true;
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        mTvTitle.setText(title);
        mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
        mTvErrorSuggestion.setText(suggestion);
        iv_loading.clearAnimation();
        iv_loading.setVisibility(View.INVISIBLE);
        bt_complete.setVisibility(View.VISIBLE);
    }

    /**
     * Stops device polling and the five-minute timer, shows the checking text and sends the
     * restart frame again; middle2ServerSucc and middle2ServerFail do exactly the same.
     */
    private void dtu2MiddleSucc(String title) {
        mIsApConnectStop = true;
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        mTvTitle.setText("inner_update_checking");

        sendRestart2Device();
    }

    private void middle2ServerSucc() {
        mIsApConnectStop = true;
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        mTvTitle.setText("inner_update_checking");

        sendRestart2Device();
    }

    private void middle2ServerFail(String title, String suggestion) {
        mIsApConnectStop = true;
        isStopRequest = true;
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        mTvTitle.setText("inner_update_checking");

        sendRestart2Device();
    }

    /**
     * Stage three, started once from the tick: registers a ping listener, then starts the ping,
     * and handles the result on the UI thread. Success sets the bar to 3 and probes the collector
     * socket. Failure shows the HTTPS-failure text and the completion button, and because
     * mIsCheckServerIng stays set, the check is not tried again.
     */
    private void checkNetwork() {
        PingNetworkUtils.setPingListener(new PingNetworkUtils.PingNetWorkListener() {
            @Override
            public void onPingState(boolean isConnected) {
                LogUtils.e("checkNetwork isConnected === " + isConnected);
                LdInnerUpdateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isConnected) {
                            setProgress(3, true);
                            checkNetworkBySocket();
                        } else {
                            mTvTitle.setText(LanguageUtils.getStringFromCache("a_130"));
                            mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
                            tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_https_fail"));
                            mTvErrorSuggestion.setText(R.string.a_131);
                            bt_complete.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        PingNetworkUtils.startPing();
        LogUtils.e("checkNetwork startPing ================================================================== ");
    }

    /**
     * Opens a TCP socket to the fixed collector host on a worker thread to confirm the server is
     * reachable. On connect it sets the bar to 6 and, on the UI thread, marks the check done and
     * polling active, then starts the first poll after 10000 ms; meanwhile each tick sees polling
     * active and paces the bar. A connect that fails or throws shows the socket-failure text.
     */
    private void checkNetworkBySocket() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket socket = null;
                try {
                    socket = new Socket(DeviceUtils.deviceHost("collector.example"), DeviceUtils.devicePort(10081));
                    LogUtils.e("checkNetworkBySocket === " + "collector.example" + " " + 10081);
                    socket.setSoTimeout(10000);
                    if (socket.isConnected()) {
                        setProgress(6, true);
                        LdInnerUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Both flags are set in one UI runnable so no tick can see the
                                // check done with polling off, which would start a second poll
                                // loop beside the delayed one.
                                mIsCheckServerSucc = true;
                                mIsGetDtuIsOnlineInServerIng = true;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getDtuIsOnlineInServer();
                                    }
                                }, 10000);
                            }
                        });
                    } else {
                        // views may only be touched on the main thread
                        LdInnerUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTvTitle.setText(LanguageUtils.getStringFromCache("a_130"));
                                mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
                                tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_socket_fail"));
                                mTvErrorSuggestion.setText(R.string.a_131);
                                bt_complete.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    LdInnerUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LdInnerUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvTitle.setText(LanguageUtils.getStringFromCache("a_130"));
                            mTvTitle.setTextColor(getResources().getColor(R.color.new_red));
                            tv_ssid.setText(LanguageUtils.getStringFromCache("inner_update_socket_fail"));
                            mTvErrorSuggestion.setText(R.string.a_131);
                            bt_complete.setVisibility(View.VISIBLE);
                        }
                    });
                } finally {
                    // The socket is only a reachability probe, so it is closed here if still open.
                    if (socket != null) {
                        if (!socket.isClosed()) {
                            try {
                                socket.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Releases timers as soon as the activity finishes rather than waiting for onDestroy, which
     * calls onRelease again.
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
     * Unregisters from EventBus and cancels both timers so no tick or timeout keeps driving the
     * flow after the activity goes.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);

        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mNetStatsTimer != null) {
            mNetStatsTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }

    /**
     * Counts down the given total and calls onTick every interval on the main thread; onTick holds
     * the whole staged check.
     */
    class TimeCount extends CountDownTimer {
        //构造方法
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d(TAG, "TimeCount onTick time === " + millisUntilFinished);
            // Stage one ends when Wi-Fi is found off: switch to mobile data, enter stage two and
            // close the Wi-Fi dialog. Clearing the stage flag makes this block run only once.
            if (mIsCheckWifiClose && !NetworkUtils.getWifiEnabled(mContext)) {
                //第一步，关闭wifi 判断是否关闭，如果关闭了才进行到下一步。
                NetWorkUtil.netSwitch2Gprs(true);
                mIsCheckWifiClose = false;
                mIsCheckDataAndApOpen = true;
                mWifiCloseDialog.dismiss();
            }
            if (mIsCheckDataAndApOpen) {
                // Either the hotspot or mobile data being off pauses polling and shows the dialog;
                // both must be on to go further.
                if (!DiscoverNetIpUtil.isWifiApOpen(mContext)
                        || !NetworkUtils.getDataEnabled(mContext)) {
                    mIsGetDtuIsOnlineInServerIng = false;
                    if (!mPhoneDataAndApOpenDialog.isShowing()) {
                        mPhoneDataAndApOpenDialog.show();
                    }
                } else {
                    if (mPhoneDataAndApOpenDialog.isShowing()) {
                        mPhoneDataAndApOpenDialog.dismiss();
                    }
                    if (mIsCheckServerSucc) {
                        // If polling is paused but not finished, restart it now; if it is
                        // finished, nothing more happens on later ticks.
                        if (!mIsGetDtuIsOnlineInServerIng
                                || mIsGetDtuIsOnlineInServerStop) {
                            if (!mIsGetDtuIsOnlineInServerStop) {
                                mIsGetDtuIsOnlineInServerIng = true;
                                getDtuIsOnlineInServer();
                            }
                        } else {
                            // While a poll is in flight the bar creeps forward, more slowly as it
                            // fills: one point per 2 ticks up to 40, down to one per 8 ticks up to
                            // 95. Example: starting from 6, reaching 41 takes 35 steps on even
                            // ticks, about 70 s; the last step takes 95 to 96, and the bar then
                            // waits for success to set 100.
                            mTimerCount++;
                            LogUtils.w(TAG, "TimeCount onTick mTimerCount === " + mTimerCount + "  ==== " + mProgressInt);
                            if (mProgressInt <= 40) {
                                if (mTimerCount % 2 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 50) {
                                if (mTimerCount % 3 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 60) {
                                if (mTimerCount % 4 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 70) {
                                if (mTimerCount % 5 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 80) {
                                if (mTimerCount % 6 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 90) {
                                if (mTimerCount % 7 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            } else if (mProgressInt <= 95) {
                                if (mTimerCount % 8 == 0) {
                                    setProgress(++mProgressInt, true);
                                }
                            }
                        }
                    } else {
                        // The server check has not run yet, so it is scheduled once, 2000 ms
                        // later.
                        if (!mIsCheckServerIng) {

                            mIsCheckServerIng = true;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkNetwork();
                                }
                            }, 2000);
                        }
                    }
                }
            }
        }

        /**
         * Nothing happens when the 24 hours run out.
         */
        @Override
        public void onFinish() {//计时完毕时触发

        }
    }


}
