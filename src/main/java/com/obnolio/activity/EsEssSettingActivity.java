/*
 * Sends a chosen operating-mode value to a power station as a device command, gated by an emailed
 * verification code. Two switches pick the mode and are kept mutually exclusive. The confirm click
 * opens a code dialog only when the stored user info has a valid email. sendVerCode fetches an
 * email tid, and operateDevice posts the mode, code and tid. The returned command id is then
 * polled once a second through mHandler until a final status. finish and onDestroy clear pending
 * polls and the resend timer.
 */
package com.obnolio.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.activity.user.UserInfoActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.enume.ECommandStatus;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.NetworkDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class EsEssSettingActivity extends BaseActivity {


    @BindView(R.id.ess_export_only_mode_sb)
    SwitchButton mEssExportOnlyModeSb;
    @BindView(R.id.ess_import_only_mode_sb)
    SwitchButton mEssImportOnlyModeSb;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;

    /**
     * Runs on the main looper so each delayed poll and the delayed close touch views on the UI
     * thread. onRelease removes all its callbacks, so no poll fires after the screen closes.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private AlertDialog mGetVcodeAlertDialog;
    /**
     * Set from the dialog input when OK is pressed, and sent as "verification_code".
     */
    private String mVCode;
    /**
     * Set only from the data of a successful send-code reply. If OK is pressed before any code was
     * requested it is still null, and org.json's put then leaves "email_tid" out of the body.
     */
    private String mEmailTid;
    private TextView mSendCodeBtn;
    private TimeCount mTimer;
    private NetworkDialog mNetDialog;
    /**
     * Starts as the "fcs" intent extra (default 0) and becomes 2 or 3 when a switch is turned on.
     * It is sent unchanged as "mode".
     */
    private int fcsMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));

        setContentView(R.layout.activity_ess_setting);

        // Binding must follow setContentView so the views exist. It must come before initListener
        // and initView, which both dereference the bound switches.
        ButterKnife.bind(this);

        setTitleName("a_88");

        backActivity();

        initListener();

        initView();

    }

    private void initView() {
        // 60000 ms in 1000 ms steps: the send button shows a falling seconds count for about a
        // minute and is re-enabled in onFinish.
        mTimer = new TimeCount(60000, 1000);
        fcsMode = getIntent().getIntExtra("fcs", 0);
        // Extras 0 and 2 both check the export switch and 3 checks the import switch. Any other
        // value leaves both unchecked while fcsMode keeps the raw extra.
        switch (fcsMode) {
            case 0:
                mEssExportOnlyModeSb.setChecked(true);
                break;
            case 2:
                mEssExportOnlyModeSb.setChecked(true);
                break;
            case 3:
                mEssImportOnlyModeSb.setChecked(true);
                break;
        }

        // Status dialog reused across every poll of one command. Both buttons only dismiss it, and
        // its cancel and time texts are hidden.
        mNetDialog = new NetworkDialog(mContext).builder()
                .setPositiveButton(LanguageUtils.getStringFromCache("cn_return"), (dialog, view) -> dialog.dismiss())
                .setNegativeButton(LanguageUtils.getStringFromCache("cn_return"), (dialog, view) -> dialog.dismiss());
        mNetDialog.setCancleTvVisibility(false);
        mNetDialog.setTimeTvVisibility(false);

    }

    private void initListener() {
        // Turning one switch on forces the other off, so at most one is on. Turning a switch off
        // leaves fcsMode unchanged, so the last mode turned on is still sent.
        mEssExportOnlyModeSb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.e(TAG, "mEssExportOnlyModeSb isChecked === " + isChecked);
            if (isChecked) {
                mEssImportOnlyModeSb.setChecked(false);
                fcsMode = 2;
            }
        });
        mEssImportOnlyModeSb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.e(TAG, "mEssExportOnlyModeSb isChecked === " + isChecked);
            if (isChecked) {
                mEssExportOnlyModeSb.setChecked(false);
                fcsMode = 3;
            }
        });
    }

    /**
     * The switch clicks only log; mode changes arrive through the check listeners in initListener.
     * Only confirm_tv starts the send flow.
     */
    @OnClick({R.id.ess_export_only_mode_sb, R.id.ess_import_only_mode_sb, R.id.confirm_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ess_export_only_mode_sb:
                LogUtils.e(TAG, "mEssExportOnlyModeSb onClick");
                break;
            case R.id.ess_import_only_mode_sb:
                LogUtils.e(TAG, "mEssExportOnlyModeSb onClick");
                break;
            case R.id.confirm_tv:
                String email = null;
                try {
                    // The stored user info is parsed here. A parse failure is caught and leaves
                    // email null.
                    UserInfoBean userInfo = JSON.parseObject(UserAPI2.getUserInfo(mContext), UserInfoBean.class);
                    if (userInfo != null) {
                        email = userInfo.email;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A missing or malformed address shows a prompt whose positive button opens
                // UserInfoActivity. Nothing is sent in that case.
                if (StringUtilsDawn.isEmptyOrNull(email + "") || !StringUtilsDawn.checkEmail(email)) {

                    new CustomDialog(mContext).builder()
                            .setTitleText("operation_prompt")
                            .setMsg1Text("a_99")
                            .setPositiveButton("build_To_set_up", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(CustomDialog dialog, View view) {
                                    dialog.dismiss();
                                    JumpActivity(UserInfoActivity.class);
                                }
                            })
                            .setNegativeButton("mine_alert_cancel", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(CustomDialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;

                } else {
                    showSetDialog(email);
                }
                break;
        }
    }

    /**
     * 验证码对话框
     *
     * @param email 邮件
     */
    public void showSetDialog(String email) {
        // 出现时，不再让点击（防止反复连点）
        if (isFastDoubleClick(1000)) {
            // A second call within 1000 ms of the last accepted one returns without building a
            // second dialog.
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(EsEssSettingActivity.this);
        View view = inflater.inflate(R.layout.dialog_get_vcode, null);
        // 对话框
        mGetVcodeAlertDialog = ToastUtils.showViewDialog(mContext, view);
        mGetVcodeAlertDialog.setCanceledOnTouchOutside(false);
        mGetVcodeAlertDialog.setCancelable(false);
        // Clearing these flags lets the EditText in the dialog take focus and get the soft
        // keyboard, which the next line forces visible.
        mGetVcodeAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mGetVcodeAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //输入
        final TextView tv_ok = view.findViewById(R.id.tv_ok);
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView tv_email = view.findViewById(R.id.tv_email);
        final EditText et_vcode = view.findViewById(R.id.et_vcode);
        // Replaced each time the dialog is built. TimeCount and the send-code callbacks always
        // update the most recently built button.
        mSendCodeBtn = view.findViewById(R.id.send_code_btn);

        et_vcode.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        tv_ok.setText("a_100");
        tv_cancel.setText("mine_alert_cancel");
        tv_email.setText(email);
        mSendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));

        mSendCodeBtn.setOnClickListener(v -> {
            // The email is only displayed. The code request itself is keyed by the power station
            // id alone.
            sendVerCode(email);
        });
        tv_ok.setOnClickListener(v -> {
            mVCode = et_vcode.getText().toString().trim();
            // Input is trimmed first: " 123456 " passes, while "12345" (length 5) shows a toast
            // and keeps the dialog open.
            if (mVCode.length() != 6) {
                ToastUtils.showMessage(mContext, "placeholder_validate_code");
                return;
            }
            et_vcode.clearFocus();
            // The dialog stays open here. It is dismissed only after the command put succeeds.
            operateDevice();
        });

        tv_cancel.setOnClickListener(v -> {
            mGetVcodeAlertDialog.dismiss();
            ToastUtils.clearDialog();
        });
    }

    /**
     * 获取邮箱验证码
     */
    private void sendVerCode(String email) {
        // 查看是否有网络
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A successful reply's data is the email tid that operateDevice later sends.
        HttpUtils.doPost(this, "/recaptcha/api/0/send_fcs_code", HttpHelper.getInstance().getOnlyIdParams(UserAPI.getPowerStationId(mContext)), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (resp.isSuccess()) {
                    // Only the timer disables the send button, via onTick. The failure branches
                    // below re-enable it explicitly.
                    mTimer.start();
                    showToast("login_Verification_been_sent_attention_check");
                    mEmailTid = resp.data;
                } else if (!TextUtils.isEmpty(resp.message)) {
                    mSendCodeBtn.setClickable(true);
                    mSendCodeBtn.setEnabled(true);
                    showToast(resp.message);
                } else {
                    mSendCodeBtn.setClickable(true);
                    mSendCodeBtn.setEnabled(true);
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                mSendCodeBtn.setClickable(true);
                mSendCodeBtn.setEnabled(true);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 操作设备
     */
    private void operateDevice() {
        // 查看是否有网络
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        JSONObject contentObject = new JSONObject();
        try {
            // A JSONException from any put is logged and the request still goes out with the
            // fields added so far.
            contentObject.put("sid", UserAPI.getPowerStationId(mContext));
            contentObject.put("mode", fcsMode);
            contentObject.put("verification_code", mVCode);
            contentObject.put("email_tid", mEmailTid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();

        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put", HttpHelper.getInstance().operateDevice(null, null, 6, 67, contentObject), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                // The reply data is the command id handed to onNetworking. Because dismiss and the
                // first poll share this try, an exception here is logged and polling does not
                // start.
                if (resp.isSuccess()) {
                    try {
                        mGetVcodeAlertDialog.dismiss();
                        onNetworking(resp.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(resp.message)) {
                    showToast(resp.message);
                } else {
                    showToast("hud_network_out");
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
            }
        });

    }


    /**
     * 轮询命令执行状态
     */
    private void onNetworking(final String id) {

        // Offline is final: if the status dialog is already up it switches to its failure state,
        // and no retry is scheduled.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            if (mNetDialog.isShowing()) {
                mNetDialog.onNetFail("a_75", "cn_return");
            }
            return;
        }

        // Only the first poll resets and shows the dialog. Later polls find it showing and leave
        // its state alone.
        if (!mNetDialog.isShowing()) {
            mNetDialog.onReset();
            mNetDialog.show();
        }

        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm-ctl/api/0/dev/command/put_status", HttpHelper.getInstance().putID(id), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int requestId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                if (resp.isSuccess()) {
                    // resp.data must itself be a JSON object. fastjson's getIntValue yields 0 when
                    // "code" is absent.
                    com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(resp.data);
                    int paramValue = object.getIntValue("code");
                    switch (ECommandStatus.valueOf(paramValue)) {
                        case CMD_EXECUTING:
                            // Each executing status schedules one more poll with the same id.
                            // Polling stops only on a final status, on going offline, or through
                            // onRelease.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onNetworking(id);
                                }
                            }, 1000L);
                            break;
                        case CMD_SUCCESS:
                            mNetDialog.onNetSuccess();
                            // The success state stays visible for 2000 ms. finish then runs
                            // onRelease, which clears any queued poll.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mNetDialog.dismiss();
                                    finish();
                                }
                            }, 2000);
                            break;
                        case CMD_FAILED:
                        case CMD_TIMEOUT:
                        case CMD_STOP:
                            // Failure, timeout and stop show the server's "message". If reading it
                            // throws, the fixed "a_75" text is shown instead.
                            try {
                                mNetDialog.onNetFail(object.getString("message"), "cn_return");
                            } catch (Exception e) {
                                e.printStackTrace();
                                mNetDialog.onNetFail("a_75", "cn_return");
                            }
                            break;
                    }
                } else if (!TextUtils.isEmpty(resp.message)) {
                    // A non-success reply, with or without a message, polls again after the same
                    // 1000 ms delay.
                    mHandler.postDelayed(() -> onNetworking(id), 1000L);
                } else {
                    mHandler.postDelayed(() -> onNetworking(id), 1000L);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                e.printStackTrace();
                // A transport error also polls again after 1000 ms, and the toast is shown once per
                // error.
                mHandler.postDelayed(() -> onNetworking(id), 1000L);
                showToast("hud_network_out");
            }
        });
    }

    /**
     * Inner class, so each tick reads the activity's current mSendCodeBtn rather than a button
     * captured when the timer was made.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mSendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));
            mSendCodeBtn.setSelected(true);
            mSendCodeBtn.setClickable(true);
            mSendCodeBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates: 45800 ms left shows "45s". The button stays disabled on
            // every tick.
            mSendCodeBtn.setText((millisUntilFinished / 1000) + "s");
            mSendCodeBtn.setClickable(false);
            mSendCodeBtn.setEnabled(false);
            mSendCodeBtn.setSelected(true);
        }
    }

    /**
     * Starts at 0, so the first check sees a large gap and is accepted.
     */
    private long lastClickTime;

    /**
     * 防止多次点击
     *
     * @param tDelay 间隔时间后才让其生效 单位毫秒
     * @return 间隔内重复点击时为 true
     */
    public boolean isFastDoubleClick(int tDelay) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: accepted at 10000, a call at 10500 gives 500 < 1000 and is rejected, without
        // updating the stored time. A call at 11200 gives 1200 and is accepted and stored. A gap
        // of 0 or a negative gap is accepted.
        if (0 < timeD && timeD < tDelay) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Releasing at finish stops polls and timer ticks before destruction. onDestroy repeats
        // the release, and both removeCallbacksAndMessages and cancel have no effect the second
        // time.
        onRelease();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        mHandler.removeCallbacksAndMessages(null);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
