/*
 * Runs the password-reset screen, which collects an account, email, emailed code and a new
 * password entered twice. The send-code button checks the account and email, disables itself and
 * posts them to one endpoint. On success, the shared TimeCount keeps that button disabled for 60
 * seconds and shows the seconds left. The next button checks every field, MD5-hashes the new
 * password and posts the reset to a second endpoint. On success it shows a dialog whose OK button
 * closes the activity. Every network callback returns early if the activity is finishing or
 * destroyed, and onDestroy cancels the timer so no tick reaches a dead view.
 */
package com.obnolio.activity.user;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.MyClearEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.account_et)
    MyClearEditText accountEt;
    @BindView(R.id.email_et)
    MyClearEditText emailEt;
    @BindView(R.id.v_code_et)
    EditText vCodeEt;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.et_new_pwd)
    MyClearEditText etNewPwd;
    @BindView(R.id.et_confirm_new_pwd)
    MyClearEditText etConfirmNewPwd;
    @BindView(R.id.btn_find_next)
    Button btnFindNext;
    @BindView(R.id.tv_login_account)
    TextView tvLoginAccount;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.cb_eye_confirm) CheckBox mCbEyeConfirm;
    private String mAccount;
    private String vEmail;
    private String vCode;
    /**
     * Created once in onCreate and restarted by each successful code request; cancelled in
     * onDestroy.
     */
    private TimeCount mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_forget_psw_layout);
        ButterKnife.bind(this);
        setTitleName("login_Retrieve_password");
        backActivity();
        // 60,000 ms in 1,000 ms steps; onTick shows whole seconds by integer division, so 59,400
        // ms left displays as 59.
        mTimer = new TimeCount(60 * 1000, 1000);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick or onFinish calls from updating the button of a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        sendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));
        etConfirmNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        accountEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        emailEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        vCodeEt.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        tvLoginAccount.setText("mine_Login_account");
        btnFindNext.setText("mine_alert_sure");
        etNewPwd.setTypeface(Typeface.DEFAULT_BOLD);
        etConfirmNewPwd.setTypeface(Typeface.DEFAULT_BOLD);
        tvEmail.setText("build_email");

        //检测是否含有中文
        etNewPwd.addTextChangedListener(new TextWatcher() {
            // Snapshot of the field's text taken just before each edit, used to skip changes that
            // leave the text as it was.
            String tmp = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tmp = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp2 = s.toString();
                // Ends the re-entry caused by setText below. For example, typing a CJK character
                // after "ab" gives tmp2 = "ab" plus that character, and the stripped text "ab" is
                // written back. The watcher then fires again with "ab", which differs from the new
                // snapshot but strips to itself, so no further setText happens.
                if (tmp2.equals(tmp)) {
                    return;
                }
                // An empty field returns early, so clearing the password never runs the filter.
                if (!tmp2.equals("")) {
                    tmp = tmp2;
                } else {
                    return;
                }
                // Removes every character in the CJK ideograph range U+4E00 to U+9FA5. Other
                // characters are left as typed.
                Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher m = p.matcher(tmp2);
                tmp = m.replaceAll("");
                if (!tmp.equals(tmp2)) {
                    etNewPwd.setText(tmp);
                    // setText resets the cursor, so it is moved back to the end of the filtered
                    // text.
                    etNewPwd.setSelection(etNewPwd.getText().length());
                }

            }
        });
        //监测是否含有中文
        etConfirmNewPwd.addTextChangedListener(new TextWatcher() {
            // Same filtering as the new-password watcher, applied to the confirm field with its
            // own snapshot.
            String tmp = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tmp = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp2 = s.toString();
                if (tmp2.equals(tmp)) {
                    return;
                }
                if (!tmp2.equals("") && !tmp2.equals("")) {
                    tmp = tmp2;
                } else {
                    return;
                }
                Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher m = p.matcher(tmp2);
                tmp = m.replaceAll("");
                if (!tmp.equals(tmp2)) {
                    etConfirmNewPwd.setText(tmp);
                    etConfirmNewPwd.setSelection(etConfirmNewPwd.getText().length());
                }

            }
        });

        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the password as plain text; unchecked masks it again.
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end after the display mode changes.
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
            }
        });

        mCbEyeConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etConfirmNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etConfirmNewPwd.setSelection(etConfirmNewPwd.getText().toString().length());
            }
        });
    }

    @OnClick({R.id.send_code_btn, R.id.btn_find_next})
    public void onViewClicked(View view) {
        // Both buttons reach this handler through the binding class, so the view id decides which
        // action runs.
        switch (view.getId()) {
            case R.id.send_code_btn:
                //隐藏虚拟按键
                hideInput(view);
                //获取输入框的值
                mAccount = accountEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(mAccount)) {
                    ToastUtils.showMessage(mContext, "placeholder_user_name");
                    return;
                }
                vEmail = emailEt.getText().toString().trim();
                if (TextUtils.isEmpty(vEmail)) {
                    ToastUtils.showMessage(mContext, "mine_Please_enter_correct_email_address");
                    return;
                }
                // Disabled before the request so repeated taps cannot send again. Each failure
                // path in sendVerCode turns it back on; on success it stays off until the timer's
                // onFinish.
                sendCodeBtn.setClickable(false);
                sendCodeBtn.setEnabled(false);
                //发送验证码的请求
                sendVerCode(mAccount, vEmail);
                break;
            case R.id.btn_find_next:
                mAccount = accountEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(mAccount)) {
                    ToastUtils.showMessage(mContext, "placeholder_user_name");
                    return;
                }
                vEmail = emailEt.getText().toString().trim();
                if (TextUtils.isEmpty(vEmail)) {
                    ToastUtils.showMessage(mContext, "mine_Please_enter_correct_email_address");
                    return;
                }
                vCode = vCodeEt.getText().toString();
                // The code must be exactly 6 characters long; its content is not checked here.
                if (vCode.length() != 6) {
                    ToastUtils.showMessage(mContext, "placeholder_validate_code");
                    return;
                }
                // The length limit of 6 to 20 is tested on the untrimmed text, while checkPwd
                // below sees the trimmed text. For example, two spaces around "abcd" give a length
                // of 8, which passes the length check.
                if (etNewPwd.getText().toString().length() < 6 || etNewPwd.getText().toString().length() > 20) {
                    ToastUtils.showMessage(mContext, "login_Please_enter_the_password");
                    return;
                }
                boolean checkPsw = StringUtilsDawn.checkPwd(etNewPwd.getText().toString().trim());
                if (!checkPsw) {
                    showToast(LanguageUtils.getStringFromCache("login_Please_enter_the_password"));
                    return;
                }
                // Compared untrimmed, so a stray space in either field makes them differ.
                if (!etNewPwd.getText().toString().equals(etConfirmNewPwd.getText().toString())) {
                    ToastUtils.showMessage(mContext, "login_Confirm_password_new_password");
                    return;
                }
                // The loading dialog shown here is dismissed by resetPassword when it finds no
                // network and in each network callback.
                showLoadingDialog();
                //发送重置密码的请求
                resetPassword(mAccount, StringUtilsDawn.toMd5(etNewPwd.getText().toString()), vCode, vEmail);
                break;
        }
    }

    /**
     * Inner class so it can reach sendCodeBtn directly; its callbacks run on the thread that
     * started it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label without the count and makes the button usable again.
            sendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code"));
            sendCodeBtn.setSelected(true);
            sendCodeBtn.setClickable(true);
            sendCodeBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-disables the button on every tick, so it stays off for the whole countdown even
            // if another path enabled it.
            sendCodeBtn.setText(LanguageUtils.getStringFromCache("login_Get_verification_code") + " (" + millisUntilFinished / 1000 + ")");
            sendCodeBtn.setClickable(false);
            sendCodeBtn.setEnabled(false);
            sendCodeBtn.setSelected(true);
        }
    }

    /**
     * 发送验证码
     *
     */
    private void sendVerCode(final String account, final String email) {
        // With no network, the button that onViewClicked disabled is re-enabled here, because no
        // callback will run to do it.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            sendCodeBtn.setClickable(true);
            sendCodeBtn.setEnabled(true);

            return;
        }
        // Shown before the request and dismissed in both callbacks.
        showLoadingDialog();
        if (isFinishing() || isDestroyed()){
            return;
        }
        HttpUtils.doPost(this, "/iam/pub/0/auth/sec", HttpHelper.getInstance().getVcode(account, email), new HttpUtils.IStringCallback() {

            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the user has left the screen, so views are touched
                // only while the activity is alive.
                if (isFinishing() || isDestroyed()){
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // The timer starts only on success; the button stays disabled until onFinish.
                if (dataResponse.isSuccess()) {
                    mTimer.start();
                    showToast("login_Verification_been_sent_attention_check");
                } else {
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        sendCodeBtn.setClickable(true);
                        sendCodeBtn.setEnabled(true);
                        // From API level S onward, a server message longer than 20 characters goes
                        // to a dialog instead of a toast. Shorter messages, and all messages on
                        // older levels, use a toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && dataResponse.message.length() > 20) {
                            showTipDialog("operation_prompt", dataResponse.message,false);
                        }else{
                            showToast(dataResponse.message);
                        }
                    } else {
                        sendCodeBtn.setClickable(true);
                        sendCodeBtn.setEnabled(true);
                        showToast("hud_network_out");

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()){
                    return;
                }
                dismissLoadingDialog();
                sendCodeBtn.setClickable(true);
                sendCodeBtn.setEnabled(true);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword(final String account, String password, String code, final String email) {
        // No button was disabled for the reset, so this branch only removes the loading dialog.
        if (!NetworkUtils.isNetAvailable(this)) {
            dismissLoadingDialog();
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()){
            return;
        }
        HttpUtils.doPost(this, "/iam/pub/0/auth/rstpw", HttpHelper.getInstance().resetPassword(account, password, code, email), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()){
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // Success goes to the confirmation dialog; the activity stays open until OK is
                    // tapped.
                    showDialog();
                } else {
                    if (!TextUtils.isEmpty(dataResponse.message)) {
                        // On failure only the send-code button's clickable flag is set again; its
                        // enabled state is left as it was.
                        sendCodeBtn.setClickable(true);
                        showToast(dataResponse.message);
                    } else {
                        sendCodeBtn.setClickable(true);
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()){
                    return;
                }
                dismissLoadingDialog();
                sendCodeBtn.setClickable(true);
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    public void showDialog() {
        // Inflates the shared dialog layout and reveals its extra title line for this screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, view);
        TextView tvDialogTitle0 = view.findViewById(R.id.tv_dialog_title_0);
        TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvOk = view.findViewById(R.id.ok);
        tvDialogTitle0.setVisibility(View.VISIBLE);
        tvOk.setText("mine_alert_sure");
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        // setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
        // size first; without this the icon would not appear above the title.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDialogTitle.setCompoundDrawables(null, drawable, null, null);
        tvDialogTitle.setText(LanguageUtils.getStringFromCache("login_Retrieve_password_success"));
        tvOk.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the helper's dialog state and dismisses the dialog, then closes the
                // activity and returns to the previous screen.
                ToastUtils.clearDialog();
                alertDialog.dismiss();
                finish();
            }
        });
    }

}
