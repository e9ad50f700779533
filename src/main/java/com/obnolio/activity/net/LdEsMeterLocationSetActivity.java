/*
 * Collects a grid-side meter serial number and an optional PV-side one, typed in or scanned with
 * the camera, and pushes them to the device through a three-step message chain over ClientTestCb.
 * Confirming sends the serials as a command. A parsed reply starts polling the command's status.
 * Status code 1 fetches fresh registration data, caches it in GenerateDataCb.mEsRegReqDTO and
 * shows a success dialog, while code 2 shows a failure dialog. The isStopRequest flag is shared by
 * the steps and their callbacks, and setting it halts the chain at its next check. All retries and
 * timers run on one main-looper Handler.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.LdEsRealDataItemBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.proto.bean.ld.gw.CommCmd;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.MyClearEditText;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// LDES电表位置设置
public class LdEsMeterLocationSetActivity extends BaseActivity {

    /**
     * Cancel flag for the send chain. Confirm and the fail dialog's retry button clear it. The
     * close icon, the 60 s timeout, success, failure and release set it.
     */
    private boolean isStopRequest = false;
    private Animation mDialogAnimation;
    private CustomDialog mCustomDialog;
    private AlertDialog mCommandStatusDialog;
    /**
     * Message code that mHandler turns into showing the close icon. It is posted 3 s after the
     * command dialog opens, so the chain cannot be cancelled in its first seconds.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    private ImageView mIvCommandDialogClose, mIvDialogImageView;
    private AlertDialog mSuccDialog, mFailDialog;
    private TextView mTvDialogTextView, mTvDialogErrTextView, mTvCanleteTextView, mTvOkTextView;
    private LinearLayout mLlButton;
    /**
     * Action value put into both the command and the status request, so the status poll refers to
     * the same command; confirm sets it to 8202.
     */
    private int mSendGwCmdActionTag;
    private final List<LdEsRealDataItemBean> mRealDataList = new ArrayList<>();

    /**
     * Main-looper handler that carries the close-icon message and every delayed retry and timeout,
     * so all of them run on the UI thread and can touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TAG_HANDLE_COMMAND_DIALOG_CANCEL) {
                mIvCommandDialogClose.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * ButterKnife.bind in onCreate fills these view bindings, so they stay null until then and
     * initView must run after binding.
     */
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.iv_scan_grid_side)
    ImageView mIvScanGridSide;
    @BindView(R.id.iv_scan_pv_side)
    ImageView mIvScanPvSide;
    @BindView(R.id.et_grid_side)
    MyClearEditText mEtGridSide;
    @BindView(R.id.et_pv_side)
    MyClearEditText mEtPvSide;
    @BindView(R.id.pre_step_tv)
    TextView mPreStepTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_es_meter_location_set);
        ButterKnife.bind(this);
        setTitleName("Meter_position_configuration");
        // Registration is undone in onRelease, which runs from both finish and onDestroy.
        EventBus.getDefault().register(this);
        backActivity();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only SHOW_LD_NET_FAIL_DIALOG is handled; other message types are ignored.
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    /**
     * initView fills this from the cached rule entry keyed meter_sn_regex. It stays empty when the
     * cache holds no list or lacks that key.
     */
    private String mRegexMeter = "";

    private void initView() {
        mEtGridSide.setHint(LanguageUtils.getStringFromCache("pInputMeterSn"));
        mEtPvSide.setHint(LanguageUtils.getStringFromCache("pInputMeterSn"));

        // The cached string is parsed as a JSON array. A null or empty result leaves mRegexMeter
        // unchanged, and the loop stops at the first matching key.
        List<Regularbean> regularList = JSON.parseArray(mCache.getAsString("Regular"), Regularbean.class);
        if (regularList != null && regularList.size() > 0) {
            for (Regularbean regularbean : regularList) {
                if (regularbean.key.equals("meter_sn_regex")) {
                    mRegexMeter = regularbean.regex;
                    break;
                }
            }
        }

        // Pre-fills the inputs from registration data cached by an earlier fetch. The PV field is
        // filled only when a grid serial is also present, so a cached PV serial on its own is
        // ignored.
        ESRegPB.ESRegReqDTO mEsRegReqDTO = GenerateDataCb.mEsRegReqDTO;
        if (mEsRegReqDTO != null && mEsRegReqDTO.getMeter() != null && StringUtilsDawn.isNotEmptyOrNull(mEsRegReqDTO.getMeter().getSn().toStringUtf8())) {
            mEtGridSide.setText(mEsRegReqDTO.getMeter().getSn().toStringUtf8());
            if (StringUtilsDawn.isNotEmptyOrNull(mEsRegReqDTO.getMeter().getSnPv().toStringUtf8())) {
                mEtPvSide.setText(mEsRegReqDTO.getMeter().getSnPv().toStringUtf8());
            }
        }

        // With mIsEsBuildComplete set, the back-step button is hidden and confirm is labelled as
        // completing. This matches the success dialog, which finishes instead of opening
        // LdEsGenModeSetActivity.
        if (GenerateDataCb.mIsEsBuildComplete) {
            //已经配置完，返回上一页隐藏
            mPreStepTv.setVisibility(View.GONE);
            mConfirmTv.setText("station_complete");
        } else {
            mPreStepTv.setVisibility(View.VISIBLE);
            mConfirmTv.setText("build_next_step");
        }

    }

    /**
     * Receives the scanner result: request code 1 fills the grid-side field and 2 fills the
     * PV-side field, as chosen by scanMeterSn. Cancelled scans and empty results leave both fields
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("code_data");
            if (TextUtils.isEmpty(result)) return;
            switch (requestCode) {
                case 1:
                    mEtGridSide.setText(result);
                    break;
                case 2:
                    mEtPvSide.setText(result);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_scan_grid_side, R.id.iv_scan_pv_side, R.id.pre_step_tv, R.id.confirm_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_grid_side:
                scanMeterSn(1);
                break;
            case R.id.iv_scan_pv_side:
                scanMeterSn(2);
                break;
            case R.id.pre_step_tv:
                finish();
                break;
            case R.id.confirm_tv:
                // Both serials are upper-cased for these checks only. sendEsCmd2Device reads the
                // fields again and sends their text as typed.
                String gridSide = mEtGridSide.getText().toString().toUpperCase();
                String pvSide = mEtPvSide.getText().toString().toUpperCase();
                // The grid serial is required. The PV serial is optional but, when present, must
                // differ from the grid serial ignoring case.
                if (StringUtilsDawn.isEmptyOrNull(gridSide)) {
                    showToast("pSelectMeterSn");
                    return;
                }
                //电网侧与光伏侧表计SN相同
                if (StringUtilsDawn.isNotEmptyOrNull(pvSide) && gridSide.equalsIgnoreCase(pvSide)) {
                    showToast("Device_SN_is_recorded");
                    return;
                }
                // Confirm resets isStopRequest but not mRetryNum; only the retry button in the
                // fail dialog resets the counter to 0.
                mSendGwCmdActionTag = 8202;
                isStopRequest = false;
                // The dialog is shown before the first send, so its close icon, timeout and
                // spinner cover the whole chain.
                showCommandStatusDialog();

                sendEsCmd2Device();
                break;
        }
    }

    /**
     * Asks for the camera permission under request code 1. Once granted, it opens the scanner with
     * atyRequestCode so onActivityResult knows which field to fill.
     */
    private void scanMeterSn(int atyRequestCode) {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
            @Override
            public void onSucceed(int requestCode) {
                if (requestCode == 1) {
                    startActivityForResult(intent, atyRequestCode);
                }
            }

            @Override
            public void onFailed(int requestCode) {
                if (requestCode == 1) {
                    showToast("permission_refused");
                }
            }
        });
    }

    /**
     * Retry counter for command faults. A fault retries while the value before the increment is at
     * most mRetryNumMax, so starting from 0 with a max of 20 there are 21 retries (values 0 to
     * 20). Setting the counter to the max, as a reply or the dialog buttons do, still lets one
     * more fault retry (20 <= 20) before 21 stops it.
     */
    private int mRetryNum = 0, mRetryNumMax = 20;

    /**
     * Step one of the chain builds a CommCmdResDTO carrying the meter serials and sends it. A
     * parsed reply moves on to the status poll, a parse error resends after 1.5 s, and a fault
     * resends after 2 s within the retry budget.
     */
    private void sendEsCmd2Device() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        CommCmd.CommCmdResDTO.Builder commCmdResDTOBuilder = CommCmd.CommCmdResDTO.newBuilder();
        commCmdResDTOBuilder.setTime(DeviceUtils.getCurrentTime());
        commCmdResDTOBuilder.setAction(mSendGwCmdActionTag);
        commCmdResDTOBuilder.setAp(1);
        commCmdResDTOBuilder.setCp(0);
        commCmdResDTOBuilder.setTid(DeviceUtils.getCurrentTime());

        // The payload is the grid serial wrapped as Grid(...), followed by PV(...) only when a PV
        // serial exists. For example, grid AB12 and PV CD34 give Grid(AB12)PV(CD34), and an empty
        // PV field gives Grid(AB12).
        String gridData = "Grid(" + mEtGridSide.getText().toString() + ")";
        String pvData = mEtPvSide.getText().toString();
        String send2DeviceData = gridData;
        if (StringUtilsDawn.isNotEmptyOrNull(pvData)) {
            send2DeviceData += "PV(" + pvData + ")";
        }
        commCmdResDTOBuilder.setData(DeviceUtils.toByteString(send2DeviceData));

        // The inverter serial from GenerateDataCb is attached only when it has been set; otherwise
        // the command goes out with no sn entry.
        if (GenerateDataCb.mEsInvSn16 != null) {
            commCmdResDTOBuilder.addSn(GenerateDataCb.mEsInvSn16);
        }

        CommCmd.CommCmdResDTO dto = commCmdResDTOBuilder.build();
        DeviceUtils.printStart("【发送】： CommCmdResDTO ");
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        // Packs the encoded message with the gateway serial. The same short code is passed to
        // sendMessage below, as each step does with its own code.
        byte[] bytes = DeviceUtils.dataPacket((short) -9469, dto.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9469, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // A late reply after cancel or close is dropped here, before the counter or the
                // dialog is touched.
                if (isFinishing() || isDestroyed() || isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                // Marks the retry budget as spent once the device has answered, so later faults of
                // this step get at most one more resend.
                mRetryNum = mRetryNumMax;
                try {
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： CommCmdReqDTO ");
                    CommCmd.CommCmdReqDTO dto = CommCmd.CommCmdReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dto);
                    JLog.json(MyJsonFormat.printToString(dto));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令 获取成功");

                    // Any reply that parses advances the chain; its content is not inspected.
                    getEsCmdStatusFromDevice();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that fails to parse resends the whole command after 1.5 s without
                    // touching the retry counter.
                    mHandler.postDelayed(() -> sendEsCmd2Device(), 1500);
                }
            }

            @Override
            public void onFault(String s) {
                // Unlike the reply path, a fault does not check isStopRequest here. A cancelled
                // chain stops when the resent call reaches the check at the top of
                // sendEsCmd2Device.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                // Once the counter passes the max, the fault is dropped with no dialog. The 60 s
                // timer from showCommandStatusDialog then shows the fail dialog if the spinner is
                // still up.
                if (mRetryNum++ <= mRetryNumMax) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEsCmd2Device();
                        }
                    }, 2000);
                }
            }
        }, true, 2);
    }

    /**
     * Unlike the other two steps, this one does not check isStopRequest before sending. A
     * cancelled chain stops here only through the isStopRequest check on the reply, or through the
     * isStopRequest and isFinishing checks on a fault.
     */
    private void getEsCmdStatusFromDevice() {

        // Step two asks for the status of the command identified by mSendGwCmdActionTag. Unlike
        // the command, it carries no serials and no ap value.
        CommCmd.CommCmdStatusResDTO.Builder commCmdResDTOBuilder = CommCmd.CommCmdStatusResDTO.newBuilder();
        commCmdResDTOBuilder.setTime(DeviceUtils.getCurrentTime());
        commCmdResDTOBuilder.setAction(mSendGwCmdActionTag);
        commCmdResDTOBuilder.setCp(0);
        commCmdResDTOBuilder.setTid(DeviceUtils.getCurrentTime());

        CommCmd.CommCmdStatusResDTO dto = commCmdResDTOBuilder.build();
        DeviceUtils.printStart("【发送】： CommCmdStatusResDTO ");
        DeviceUtils.linePbObj(dto);
        JLog.json(MyJsonFormat.printToString(dto));
        byte[] bytes = DeviceUtils.dataPacket((short) -9468, dto.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -9468, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // This callback checks isStopRequest only after parsing, so a reply is still
                // logged after the request was cancelled.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    DeviceUtils.printStart("【回调】： CommCmdStatusReqDTO ");
                    CommCmd.CommCmdStatusReqDTO dto = CommCmd.CommCmdStatusReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dto);
                    JLog.json(MyJsonFormat.printToString(dto));
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    LogUtils.e("储能 命令状态 获取成功");
                    // Only the first error entry decides the outcome. Ecode 1 moves to step three
                    // and ecode 2 ends in the single-button fail dialog. Any other code, an empty
                    // list or a parse error falls through and polls again in 1.5 s.
                    if (dto.getMerrList() != null && dto.getMerrList().size() > 0) {
                        if (dto.getMerr(0).getEcode() == 1) {
                            LogUtils.e("储能 命令状态 获取结束  " + (dto.getMerr(0).getEcode() != 1 ? "失败" : "成功"));
                            getEsInfoFromDevice();
                            return;
                        } else if (dto.getMerr(0).getEcode() == 2) {
                            LogUtils.e("储能 命令状态 获取结束  " + (dto.getMerr(0).getEcode() != 1 ? "失败" : "成功"));
                            // Passing true gives the variant with one OK button and the meter
                            // configuration suggestion text, with no retry button.
                            showFailDialog(true);
                            return;
                        }

                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // Polling has no count limit. It ends on ecode 1 or 2, on closing, or once a
                // parsed reply finds isStopRequest set.
                mHandler.postDelayed(() -> getEsCmdStatusFromDevice(), 1500);
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed() || isStopRequest) {
                    return;
                }
                dismissLoadingDialog();
                // Status faults retry every 2 s with no counter, stopping when the request is
                // stopped or the activity finishes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsCmdStatusFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Step three requests the device's registration data, stamped with the current time, a
     * formatted local date-time string and a fixed offset. The reply replaces the cached
     * GenerateDataCb.mEsRegReqDTO and ends the chain with the success dialog.
     */
    private void getEsInfoFromDevice() {
        if (isStopRequest || isFinishing() || isDestroyed()) {
            return;
        }
        ESRegPB.ESRegResDTO.Builder regResDTOBuilder = ESRegPB.ESRegResDTO.newBuilder();
        regResDTOBuilder.setTime(DeviceUtils.getCurrentTime());
        // The date text uses the shared ClientConstants.SIMPLE_DATE_FORMAT, so its layout is set
        // there.
        regResDTOBuilder.setYmdHms(DeviceUtils.toByteString(ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(System.currentTimeMillis()))));
        regResDTOBuilder.setOffset(28800);
        regResDTOBuilder.setCp(0);
        ESRegPB.ESRegResDTO regResDTO = regResDTOBuilder.build();
        DeviceUtils.printStart("【发送】： ESRegResDTO ");
        DeviceUtils.linePbObj(regResDTO);
        JLog.json(MyJsonFormat.printToString(regResDTO));
        byte[] bytes = DeviceUtils.dataPacket((short) -15614, regResDTO.toByteArray(), true, GenerateDataCb.mGwSn10, 1);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ClientTestCb.sendMessage((short) -15614, bytes, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] bytes) {
                // Replies after cancel or close are dropped here, which is also how the chain
                // stops once the timeout has set isStopRequest.
                if (isFinishing() || isDestroyed() || isStopRequest || isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                try {
                    DeviceUtils.printStart("【回调】： ESRegReqDTO ");
                    ESRegPB.ESRegReqDTO dto = ESRegPB.ESRegReqDTO.parseFrom(bytes);
                    DeviceUtils.linePbObj(dto);
                    JLog.json(MyJsonFormat.printToString(dto));
                    LogUtils.e("储能 信息 获取成功");
                    if (isStopRequest) {
                        LogUtils.d("用户已取消请求");
                        return;
                    }
                    //取到最新的数据对象，存在缓存中
                    GenerateDataCb.mEsRegReqDTO = dto;
                    // Setting the flag right after caching makes any retry still queued from
                    // earlier faults stop at its next isStopRequest check.
                    isStopRequest = true;

                    // 显示成功弹窗
                    showSuccDialog();
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // A reply that does not parse asks again after 1 s. Faults below retry every 2
                    // s with no counter, relying on the isStopRequest check at the top of this
                    // method.
                    mHandler.postDelayed(() -> getEsInfoFromDevice(), 1000);
                }
            }

            @Override
            public void onFault(String s) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getEsInfoFromDevice();
                    }
                }, 2000);
            }
        }, true, 2);
    }

    /**
     * Shows the spinning progress dialog for the send chain and arms two timers. The close icon
     * appears after 3 s, and after 60 s the chain is stopped and the retry-capable fail dialog is
     * shown if the spinner is still visible. When the dialog is already showing, it is only shown
     * again and neither timer is re-armed.
     */
    public void showCommandStatusDialog() {
        if (null != mCommandStatusDialog && mCommandStatusDialog.isShowing()) {
            mCommandStatusDialog.show();
            return;
        }

        LayoutInflater factory = LayoutInflater.from(mContext);//提示框
        final View view = factory.inflate(R.layout.command_dialog, null);
        // The dialog is non-cancelable, so back presses and outside taps do not dismiss it;
        // leaving goes through the close icon.
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        if (null != mCommandStatusDialog) {
            mCommandStatusDialog.setCancelable(false);
            mCommandStatusDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = view.findViewById(R.id.iv_close);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        // The button row is set visible here and gone below, so the dialog shows only the spinner,
        // the text and, after 3 s, the close icon.
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_cn_Issue_control_command");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);

        mIvCommandDialogClose.setVisibility(View.GONE);
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 3000);
        // Closing cancels the chain and leaves the page; finish then also runs onRelease.
        mIvCommandDialogClose.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
            isStopRequest = true;
            finish();
        });
        mTvOkTextView.setOnClickListener(v -> {
            mRetryNum = mRetryNumMax;
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        });
        // 超时未完成则停止请求并显示失败弹窗
        mHandler.postDelayed(() -> {
            // This runs 60 s after the dialog opened even if the chain already ended. Success and
            // failure both dismiss the dialog, so the isShowing check skips the fail dialog in
            // that case.
            mRetryNum = mRetryNumMax;
            if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing() && null != mIvDialogImageView && mIvDialogImageView.isShown() && !isDestroyed()) {
                isStopRequest = true;
                mIvDialogImageView.clearAnimation();
                showFailDialog(false);
            }
        }, 60000);
    }

    // =========== 显示成功失败弹窗 start =========
    public void showSuccDialog() {
        // Closes the progress dialog first, only while it is showing and the activity is alive, so
        // the success dialog replaces it.
        if (null != mCommandStatusDialog && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }
        // If the success dialog is already showing, a second call does not stack another one.
        if (null != mSuccDialog && mSuccDialog.isShowing()) {
            return;
        }
        LayoutInflater factory = LayoutInflater.from(mContext);//提示框
        final View view = factory.inflate(R.layout.dialog_home, null);
        mSuccDialog = ToastUtils.showViewDialog(mContext, view);
        if (null != mCommandStatusDialog && null != mSuccDialog) {
            mSuccDialog.setCancelable(false);
            mSuccDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        View driver = view.findViewById(R.id.drive);
        TextView mk = (TextView) view.findViewById(R.id.ok);
        Drawable uKeyDrawable = getResources().getDrawable(R.mipmap.yes_big);
        ImageView closeImageView = (ImageView) view.findViewById(R.id.iv_close);
        closeImageView.setVisibility(View.VISIBLE);
        mk.setText("mine_alert_sure");
        uKeyDrawable.setBounds(0, 0, uKeyDrawable.getMinimumWidth(), uKeyDrawable.getMinimumHeight());
        mTvDialogTitle.setCompoundDrawables(null, uKeyDrawable, null, null);
        mTvDialogTitle.setText(LanguageUtils.getStringFromCache("operationSuccess"));
        mk.setVisibility(View.VISIBLE);
        driver.setVisibility(View.VISIBLE);
        // The close icon and OK behave the same way. Both end the request, then finish when setup
        // is complete or open LdEsGenModeSetActivity otherwise.
        closeImageView.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
            if (GenerateDataCb.mIsEsBuildComplete) {
                finish();
            } else {
                JumpActivity(LdEsGenModeSetActivity.class);
            }
        });
        mk.setOnClickListener(v -> {
            mSuccDialog.dismiss();
            isStopRequest = true;
            if (GenerateDataCb.mIsEsBuildComplete) {
                finish();
            } else {
                // 跳转下一步
                JumpActivity(LdEsGenModeSetActivity.class);
            }
        });
    }

    /**
     * Stops the chain and shows the failure dialog, dismissing the progress dialog first. With
     * succ true (status ecode 2) it offers only OK and the meter configuration suggestion. With
     * false (the 60 s timeout) OK cancels and the second button retries.
     */
    public void showFailDialog(boolean succ) {
        // The flag is set before the duplicate check, so even a repeated call stops the chain.
        isStopRequest = true;
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }

        if (null != mCommandStatusDialog && mCommandStatusDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mHandler.removeMessages(0);
            mIvDialogImageView.clearAnimation();
            mCommandStatusDialog.dismiss();
        }

        LayoutInflater factory = LayoutInflater.from(this);//提示框
        final View view = factory.inflate(R.layout.error_dialog, null);
        mFailDialog = ToastUtils.showViewDialog(this, view);
        if (null != mFailDialog) {
            mFailDialog.setCancelable(false);
            mFailDialog.setCanceledOnTouchOutside(false);
        }
        TextView mTvDialogText = view.findViewById(R.id.tv_dialog);
        TextView mOKTextView = (TextView) view.findViewById(R.id.ok);
        TextView mCancleTextView = (TextView) view.findViewById(R.id.canle);
        View driver_horizontal = view.findViewById(R.id.driver_horizontal);

        if (succ) {
            driver_horizontal.setVisibility(View.GONE);
            mCancleTextView.setVisibility(View.GONE);
            mOKTextView.setText("mine_alert_sure");
            mTvDialogText.setText(LanguageUtils.getStringFromCache("es_meter_cfg_err_sugg"));
            mTvDialogText.setGravity(Gravity.LEFT);
        } else {
            mOKTextView.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
            mTvDialogText.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
            mCancleTextView.setText(LanguageUtils.getStringFromCache("add_retry"));
            mCancleTextView.setVisibility(View.VISIBLE);
        }


        // Retry restarts the chain from step one with the counter at 0 and the max at 20, and
        // shows the progress dialog and its timers again. The listener is attached in both
        // variants, but the button is hidden when succ is true.
        mCancleTextView.setOnClickListener(v -> {
            showLoadingDialog();
            mFailDialog.dismiss();
            isStopRequest = false;
            mRetryNum = 0;
            mRetryNumMax = 20;
            showCommandStatusDialog();
            sendEsCmd2Device();
        });

        // OK only closes the dialog and keeps the request stopped; the page stays open and confirm
        // can be pressed again.
        mOKTextView.setOnClickListener(v -> {
            mFailDialog.dismiss();
            isStopRequest = true;
            mHandler.removeMessages(0);
        });
    }

    /**
     * Stores one of two protobuf codes through UserAPI, chosen by UserAPI.getLastIsPower: 41474
     * when it returns true, otherwise 33281.
     */
    private void keepHb() {
        if (UserAPI.getLastIsPower(mContext)) {
            //如果是电操 设置为电操心跳包
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    // =========== 显示成功失败弹窗 end =========

    @Override
    public void finish() {
        // Release runs as soon as finish is called, before onDestroy, so in-flight callbacks see
        // isStopRequest set early.
        super.finish();
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    /**
     * Sets isStopRequest so any queued retry or late reply stops at its next check, unregisters
     * from EventBus, and calls ToastUtils.clearDialog. It can run twice, once from finish and once
     * from onDestroy.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        isStopRequest = true;
        ToastUtils.clearDialog();
    }


}
