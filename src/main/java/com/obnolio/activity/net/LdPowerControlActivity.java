/*
 * Lets the user enter a power-adjust value, sends it to the connected device as a command over
 * ClientTestCb, and shows the outcome in a full-screen network dialog. On start it asks the device
 * for its app info and prefills the input from the feature entry whose key is 8. Confirm checks
 * the input in doCheck, maps the selected mode to mAction and calls operateDevice. operateDevice
 * sends the command and, once the device acknowledges it, starts a 60 second timer and hands over
 * to onNetworking, which polls execution status every second until members succeed, report errors
 * or the timer runs out. Every retry is posted on mHandler, and each network callback first
 * returns if the activity is finishing or destroyed.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.CommandStatusItemBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.CommandPB.CommandReqDTO;
import com.obnolio.proto.bean.ld.power.CommandPB.CommandResDTO;
import com.obnolio.proto.bean.ld.power.CommandPB.CommandStatusReqDTO;
import com.obnolio.proto.bean.ld.power.CommandPB.CommandStatusResDTO;
import com.obnolio.proto.bean.ld.power.CommandPB.MIErrorStatusMO;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyDotLengthInputFilter;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.LdNetworkFullScreenDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdPowerControlActivity extends BaseActivity {

    /**
     * Shows progress, per-device results and a retry button. It is built once in initNetworkDialog
     * and reused for every send.
     */
    private LdNetworkFullScreenDialog mNetDialog;

    /**
     * Selected mode, 0, 1 or 2. It picks the range doCheck enforces and the action code sent;
     * initView starts it at 0.
     */
    private int mAdjustModeSelected;
    /**
     * 60 second countdown, restarted after each acknowledged command. Its onFinish is the only
     * place that sets timeEnd to true.
     */
    private CountDownTimer mTimer;
    /**
     * Read by onNetworking to stop polling and report failure. It is reset to false on every send
     * and every timer restart, so an old expiry cannot fail a new run.
     */
    private boolean timeEnd;
    /**
     * Action code carried by both the command and the status query. It is set on confirm and
     * reused when the dialog's retry button calls operateDevice again.
     */
    private int mAction;
    private boolean mIsEs = false;
    private List<CommandStatusItemBean> mCommandStatusItemBeanList;
    /**
     * Becomes true once a status reply lists any successful member. After that the dialog's
     * positive button closes the screen instead of resending.
     */
    private boolean mIsNetDialogSuccess;
    private int mStationId;

    /**
     * Bound to the main looper, so every delayed retry runs on the UI thread where the views and
     * the dialog are touched.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext,R.color.transparent));
        setContentView(R.layout.activity_power_control);

        EventBus.getDefault().register(this);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);

        setTitleName("a_49");
        backActivity();
        initView();
        // Shows the loading dialog and starts the app-info request before the network dialog
        // exists; that request path never uses mNetDialog.
        getInfoFromDevice();
        initNetworkDialog();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        if (getIntent().hasExtra("station_id")) {
            mStationId = getIntent().getIntExtra("station_id", -1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Only SHOW_LD_NET_FAIL_DIALOG is acted on; any other message type falls through and is
        // ignored.
        switch (message.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    private void initNetworkDialog() {
        // The positive button dismisses first. It then closes the screen after a success, or
        // otherwise resends using the current mAction and the current input text.
        mNetDialog = new LdNetworkFullScreenDialog(mContext).builder().setPositiveButton(
                LanguageUtils.getStringFromCache("add_retry"), (dialog, view) -> {
                    dialog.dismiss();
                    if (mIsNetDialogSuccess) {
                        finish();
                    } else {
                        operateDevice();
                    }
                }
        );
        // 60000 ms in total, ticking every 1000 ms. For example, 59400 ms left shows "59s"; once
        // fewer than 1000 ms remain the integer division gives 0 and the text is hidden.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mNetDialog.setTimeTv((millisUntilFinished / 1000) + "s");
                mNetDialog.setTimeTvVisibility((millisUntilFinished / 1000) >= 1);
            }

            @Override
            public void onFinish() {
                timeEnd = true;
            }
        };
    }

    private void initView() {

        // Fixes the row to active power. The checkbox is hidden and the row background removed, so
        // only one mode is shown.
        mTvAdjustModeValue.setHint(LanguageUtils.getStringFromCache("build_Please_selec"));

        mTvAdjustModeValue.setText("Active_power");
        mTvSetChildKey.setText("a_52");
        mEtSetChildValue.setHint("2~100");
        mTip2.setVisibility(View.GONE);

        mCbAdjustModeValue.setVisibility(View.INVISIBLE);
        mRlAdjustModeValue.setBackground(null);

        // HTML is used so Html.fromHtml can colour the leading label differently from the rest of
        // the tip.
        String text = "<medium><font color='#202E3B'>" + LanguageUtils.getStringFromCache("a_55") + "</font></medium> " + LanguageUtils.getStringFromCache("a_58");

        mCbAdjustModeValue.setVisibility(View.INVISIBLE);
        mTip.setText(Html.fromHtml(text));
        // Mode 0 means doCheck expects an integer from 2 to 100 and confirm sends action 8.
        mAdjustModeSelected = 0;

        mTvAdjustModeValue.setText("Active_power");
        mTvSetChildKey.setText("a_52");
        mEtSetChildValue.setHint("2~100");
        mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick({R.id.cb_adjust_mode_value, R.id.confirm_tv, R.id.tv_adjust_mode_value, R.id.rl_adjust_mode_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_adjust_mode_value:
            case R.id.cb_adjust_mode_value:
            case R.id.tv_adjust_mode_value:
                // Tapping the mode row, its checkbox or its text only calls UserAPI2.getIsDiy; the
                // mode itself is not changed here.
                UserAPI2.getIsDiy(mContext);
                break;
            case R.id.confirm_tv:
                // Invalid input stops here, before mAction changes or anything is sent.
                if (!doCheck()) {
                    showToast("add_Input_error_please_check");
                    return;
                }
                // Mode 2 sends 48, mode 1 sends 47 and mode 0 sends 8. Any other value leaves
                // mAction as it was.
                switch (mAdjustModeSelected) {
                    case 2:
                        mAction = 48;
                        break;
                    case 1:
                        mAction = 47;
                        break;
                    case 0:
                        mAction = 8;
                        break;
                }
                operateDevice();
                break;
        }
    }

    private void setAdjustMode(int selected) {
        // Returning early on the same mode keeps whatever the user has already typed.
        if (mAdjustModeSelected == selected) {
            return;
        }
        mAdjustModeSelected = selected;

        // Each branch clears the input and sets a label, hint and keyboard type that match the
        // range doCheck checks for that mode. Mode 1 allows signed decimals, mode 2 signed
        // integers and mode 0 unsigned integers.
        switch (mAdjustModeSelected) {
            case 0:
                mTvAdjustModeValue.setText("Active_power");
                mEtSetChildValue.setText("");
                mTvSetChildKey.setText("a_52");

                mEtSetChildValue.setHint("2~100");
                mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                mTvAdjustModeValue.setText("Power_factor");
                mEtSetChildValue.setText("");
                mTvSetChildKey.setText("a_53");
                mEtSetChildValue.setHint("-1.0~-0.8,0.8~1.0");
                mEtSetChildValue.setFilters(new InputFilter[]{new MyDotLengthInputFilter(2)});
                mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case 2:
                mTvAdjustModeValue.setText("Reactive_power");
                mEtSetChildValue.setText("");
                mTvSetChildKey.setText("a_54");
                mEtSetChildValue.setHint("-50~50");
                mEtSetChildValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
        }
    }

    @BindView(R.id.et_set_child_value)
    EditText mEtSetChildValue;
    @BindView(R.id.tv_set_child_key)
    TextView mTvSetChildKey;
    @BindView(R.id.ll_set_child)
    LinearLayout mLlSetChild;
    @BindView(R.id.cb_adjust_mode_value)
    CheckBox mCbAdjustModeValue;
    @BindView(R.id.rl_adjust_mode_value)
    RelativeLayout mRlAdjustModeValue;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.tip_2)
    TextView mTip2;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.tv_adjust_mode_key)
    TextView mTvAdjustModeKey;
    @BindView(R.id.tv_adjust_mode_value)
    TextView mTvAdjustModeValue;

    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    private void getInfoFromDevice() {
        // If the activity is closing, neither the loading dialog nor the request is started.
        if (!isFinishing() && !isDestroyed()) {
            showLoadingDialog();
        } else {
            return;
        }
        APPInfomationData.APPInfoDataResDTO.Builder builder = APPInfomationData.APPInfoDataResDTO.newBuilder();
        // The request carries the current date formatted as bytes, the current time and a fixed
        // offset of 28800.
        builder.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setOffset(28800);
        APPInfomationData.APPInfoDataResDTO request = builder.build();

        DeviceUtils.printStart("【发送】： APPInfoDataRes ");
        DeviceUtils.linePbObj(request);
        JLog.json(MyJsonFormat.printToString(request));

        // The same short tag is given both to the packet builder and to the send call.
        byte[] bytes = DeviceUtils.dataPacket((short) -23807, request.toByteArray());
        if (isFinishing() || isDestroyed()) {
            return;
        }

        ClientTestCb.sendMessage((short) -23807, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    // The loading dialog is dismissed as soon as any reply arrives, before
                    // parsing. A retry calls this method again, which shows it again.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： APPInfoDataReq ");
                    APPInfomationData.APPInfoDataReqDTO req = APPInfomationData.APPInfoDataReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(req);
                    JLog.json(MyJsonFormat.printToString(req));

                    // A reply without DTU info is retried after 2 s.
                    if (req == null || req.getMAPPDtuInfo() == null) {
                        mHandler.postDelayed(() -> getInfoFromDevice(), 2000);
                        return;
                    }

                    // Looks for the feature with key 8, whose value is a comma-separated list. It
                    // is upper-cased so a lower-case "a:" still matches. Example: "A:500,B:0,C:0"
                    // gives the first token with "A" as "A:500"; stripping "A:" leaves 500, and
                    // 500 / 10 = 50 is written to the input. Integer division drops remainders, so
                    // 505 also gives 50. The method returns at the first match.
                    List<APPInfomationData.APPFeatureMO> list = req.getMAppFeatureList();
                    if (CollectionUtils.isNotEmpty(list)) {
                        for (APPInfomationData.APPFeatureMO mImpKeyMO : list) {
                            int key = mImpKeyMO.getKey();
                            if (key == 8) {
                                ByteString value = mImpKeyMO.getValue();
                                String value2 = value.toStringUtf8();
                                String[] s = value2.toUpperCase().split(",");
                                for (String s2 : s) {
                                    if (s2.contains("A")) {
                                        int pw = Integer.parseInt(s2.replace("A:", ""));
                                        pw = pw / 10;
                                        mEtSetChildValue.setText(pw + "");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse is retried after 2 s, the same as a reply
                    // missing DTU info.
                    mHandler.postDelayed(() -> getInfoFromDevice(), 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Transport faults are retried every 2 s with no limit for as long as the activity
                // is alive.
                mHandler.postDelayed(() -> getInfoFromDevice(), 2000);
            }
        }, true, 4);
    }

    private boolean doCheck() {

        String inputData = mEtSetChildValue.getText().toString();
        // Empty input is always rejected.
        if (StringUtilsDawn.isEmptyOrNull(inputData)) {
            return false;
        }
        try {
            switch (mAdjustModeSelected) {
                case 2:
                    //无功功率 输入 -50~50
                    int a2 = Integer.parseInt(inputData);
                    if (a2 < -50 || a2 > 50) {
                        return false;
                    }
                    break;
                case 1:
                    //0.8~1,-1~-0.8
                    double pf = Double.parseDouble(inputData);
                    // Mode 1 accepts two closed ranges. For example, -0.9 and 0.85 pass, while 0.5
                    // and 1.2 fail.
                    if (pf >= -1 && pf <= -0.8 || pf >= 0.8 && pf <= 1) {

                    } else {
                        return false;
                    }

                    break;
                case 0:
                    //有功功率的输入范围为 2-100
                    int a = Integer.parseInt(inputData);
                    // Mode 0 accepts integers only. "1" fails, "2" passes, and "2.5" throws and
                    // ends as false in the catch below.
                    if (a < 2 || a > 100) {
                        return false;
                    }
                    break;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void operateDevice() {
        // Cleared first so an expiry left over from an earlier run cannot make the next poll fail
        // at once.
        timeEnd = false;
        if (mNetDialog != null) {
            // Clears the previous result list before a new send.
            mNetDialog.setData(new ArrayList<>());
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Reset and show only when the dialog is hidden. The retry button dismisses it first, so a
        // retry always starts from a reset dialog.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }
        //调节功率 构造实体类
        CommandResDTO.Builder mResDTO = CommandResDTO.newBuilder();
        mResDTO.setTime(DeviceUtils.getCurrentTime());
        mResDTO.setAction(mAction);
        mResDTO.setDevKind(0);
        mResDTO.setPackageNub(1);
        mResDTO.setTid(DeviceUtils.getCurrentTime());
        // The input gets a literal "0" appended. For example, "50" becomes "A:500,B:0,C:0\r", the
        // tenfold form that getInfoFromDevice divides by 10 when reading the value back.
        mResDTO.setData(DeviceUtils.toByteString("A:" + mEtSetChildValue.getText().toString() + "0,B:0,C:0\r"));//字节内容
        CommandResDTO request = mResDTO.build();

        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(request);

        byte[] bytes = DeviceUtils.dataPacket((short) -23803, request.toByteArray());
        ClientTestCb.sendMessage((short) -23803, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    /************** 构造实体类 ***************/
                    CommandReqDTO responseCmd = CommandReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(responseCmd);
                    // A non-zero errCode resends the whole command after 2 s, with no retry limit.
                    if (responseCmd.getErrCode() != 0) {
                        mHandler.postDelayed(() -> operateDevice(), 2000);
                        return;
                    }
                    LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchSingleDataCommand");
                    // After a 1 s delay it posts the refresh event, starts status polling and
                    // restarts the countdown. Cancelling before start makes the 60 s begin again
                    // instead of continuing an earlier countdown.
                    mHandler.postDelayed(() -> {
                        try {
                            //注意刷新界面
                            EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_POWER_TAB_4_POWER_ADJUST));
                            onNetworking();
                            if (mTimer != null) {
                                timeEnd = false;
                                mTimer.cancel();
                                mTimer.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 1000);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(() -> operateDevice(), 2000);
                }
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand");
                // A transport fault resends the same command after 2 s.
                mHandler.postDelayed(() -> operateDevice(), 2000);
            }
        });
    }

    private void onNetworking() {

        // Once the countdown has expired, polling stops and the dialog shows failure.
        if (timeEnd) {
            mNetDialog.onNetFail();
            return;
        }
        //组网 需要查询 联动指令执行状态
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The query carries the same mAction as the command it follows.
        CommandStatusResDTO.Builder builder = CommandStatusResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        builder.setAction(mAction);
        builder.setTid(DeviceUtils.getCurrentTime());

        CommandStatusResDTO request = builder.build();

        LogUtils.i(TAG, "【发送】： TAG_AppStatusDataRes ");
        DeviceUtils.linePbObj(request);

        byte[] bytes = DeviceUtils.dataPacket((short) -23802, request.toByteArray());

        ClientTestCb.sendMessage((short) -23802, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] data) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    /************** 构造实体类 ***************/
                    CommandStatusReqDTO responseCmd = CommandStatusReqDTO.parseFrom(data);
                    DeviceUtils.linePbObj(responseCmd);
                    // Successes are checked first. A reply listing both successes and errors is
                    // shown only as a success.
                    if (responseCmd.getMiSnsSucsCount() > 0) {
                        /************** 配置成功更新 ***************/
                        mIsNetDialogSuccess = true;
                        mNetDialog.onNetSuccess();
                        // Cancelled so the timer cannot later set timeEnd or keep updating the
                        // countdown text.
                        mTimer.cancel();

                        ArrayList<CommandStatusItemBean> list = new ArrayList<>();
                        for (Long l : responseCmd.getMiSnsSucsList()) {
                            CommandStatusItemBean mCommandStatusItemBean = new CommandStatusItemBean();
                            // The serial format depends on the Wi-Fi SSID check: decode9 of the
                            // number, or DecToHex of its decimal string.
                            mCommandStatusItemBean.sn = NetWorkUtil.getWifiSsidIsDtuOem9(mContext) ? ProductSNGeneUtils.decode9(l) : StringUtilsDawn.DecToHex(l + "");
                            mCommandStatusItemBean.rate = 100;
                            list.add(mCommandStatusItemBean);
                        }
                        mNetDialog.setData(list);
                        return;
                    } else if (responseCmd.getMiMErrorStatusCount() > 0) {
                        mNetDialog.onNetFail();
                        mTimer.cancel();
                        /************** 配置失败更新 ***************/
                        ArrayList<CommandStatusItemBean> list = new ArrayList<>();
                        for (MIErrorStatusMO l : responseCmd.getMiMErrorStatusList()) {
                            CommandStatusItemBean mCommandStatusItemBean = new CommandStatusItemBean();
                            mCommandStatusItemBean.sn = NetWorkUtil.getWifiSsidIsDtuOem9(mContext) ? ProductSNGeneUtils.decode9(l.getMiSn()) : StringUtilsDawn.DecToHex(l.getMiSn() + "");
                            // Failed members are shown with type 3, rate 0 and the device's error
                            // code as text.
                            mCommandStatusItemBean.type = 3;
                            mCommandStatusItemBean.rate = 0;
                            mCommandStatusItemBean.err_code = l.getErrorCode() + "";
                            list.add(mCommandStatusItemBean);
                        }
                        mNetDialog.setData(list);
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // Reached when a reply lists neither successes nor errors, or fails to parse.
                // Polling continues every second until a result arrives or timeEnd is set.
                mHandler.postDelayed(() -> onNetworking(), 1000);
            }

            @Override
            public void onFault(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand");
                // A transport fault also keeps polling every second, ending only through a result
                // or timeEnd.
                mHandler.postDelayed(() -> onNetworking(), 1000);
            }
        });
    }

    @Override
    public void finish() {
        // Unregisters straight away so no further events reach a screen that is closing.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from updating the dialog after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        onRelease();
    }

    private void onRelease() {
        EventBus.getDefault().unregister(this);
    }
}
