/*
 * Lets the user change their password using three inputs for the old, new and confirmation
 * passwords, each paired with a checkbox that shows or hides its text. Text watchers strip CJK
 * ideographs from the new and confirmation fields as they are typed. Pressing the confirm button
 * runs onViewClicked, which checks the inputs in a fixed order and calls changePwd only when every
 * check passes. changePwd posts both passwords to the server; a successful reply stores the new
 * password and opens showDialog, whose OK button closes the screen.
 */
package com.obnolio.activity.user;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.obnolio.net.UserAPI;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.MyClearEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ModifyPswActivity extends BaseActivity {
    @BindView(R.id.et_old_psw)
    MyClearEditText etOldPsw;
    @BindView(R.id.et_new_pwd)
    MyClearEditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    MyClearEditText etConfirmPwd;
    @BindView(R.id.tv_original_password)
    TextView tvOriginalPassword;
    @BindView(R.id.btn_find_next)
    Button btnFindNext;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;
    @BindView(R.id.cb_eye_new)
    CheckBox mCbEyeNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // initView must run after bind because it uses the bound fields.
        setContentView(R.layout.activity_modify_psw_layout);
        ButterKnife.bind(this);
        setTitleName("mine_update_pwd");
        backActivity();
        initView();
    }

    private void initView() {
        btnFindNext.setText("mine_alert_sure");
        tvOriginalPassword.setText("mine_original_password");
        etOldPsw.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etNewPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etConfirmPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // Puts the caret after any existing text in each field.
        etOldPsw.setSelection(etOldPsw.getText().length());
        etNewPwd.setSelection(etNewPwd.getText().length());
        etConfirmPwd.setSelection(etConfirmPwd.getText().length());
        etNewPwd.addTextChangedListener(new TextWatcher() {
            // Text as it was before the latest edit; beforeTextChanged writes it and
            // afterTextChanged compares against it.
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
                String str = s.toString();
                // Ends the loop that setText below starts, since setText re-enters this watcher.
                // Example: with 'ab' present, typing a CJK ideograph gives 'ab' plus the
                // ideograph, which is cleaned and set to 'ab'. The nested pass sees the old text
                // in tmp, so it sets 'ab' once more. The pass after that finds 'ab' equal to tmp
                // and returns.
                if (str.equals(tmp)) {
                    return;
                }
                // An emptied field is left as it is.
                if (!str.equals("")) {
                    // The class matches U+4E00 through U+9FA5, a range within the CJK Unified
                    // Ideographs block; every other character is kept.
                    Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
                    Matcher m = p.matcher(str);
                    tmp = m.replaceAll("");
                    etNewPwd.setText(tmp);
                    // Keeps the caret at the end after the text is replaced.
                    etNewPwd.setSelection(etNewPwd.getText().length());
                }
            }
        });
        etConfirmPwd.addTextChangedListener(new TextWatcher() {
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
                String str = s.toString();
                // Same re-entry guard and CJK stripping as the new-password watcher above.
                if (str.equals(tmp)) {
                    return;
                }
                if (!str.equals("")) {
                    Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
                    Matcher m = p.matcher(str);
                    tmp = m.replaceAll("");
                    etConfirmPwd.setText(tmp);
                    etConfirmPwd.setSelection(etConfirmPwd.getText().length());
                }
            }
        });
        // The checkbox state alone decides masking for the old-password field; the two checkboxes
        // below do the same for their own fields.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etOldPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则，隐藏密码
                    etOldPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 修改光标位置以保持光标位置不变
                etOldPsw.setSelection(etOldPsw.getText().toString().length());
            }
        });
        mCbEyeNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则，隐藏密码
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 修改光标位置以保持光标位置不变
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
            }
        });
        mCbEyeConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 如果选中，显示密码
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 否则，隐藏密码
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // 修改光标位置以保持光标位置不变
                etConfirmPwd.setSelection(etConfirmPwd.getText().toString().length());
            }
        });
    }

    @OnClick(R.id.btn_find_next)
    public void onViewClicked(View view) {
        hideInput(view);
        // Checks run in a fixed order and stop at the first failure, each showing one message. The
        // order is: old password at least 6 characters, new password at least 6, new different
        // from old, new passing StringUtilsDawn.checkPwd after trimming, confirmation present, and
        // confirmation equal to new. Lengths count untrimmed text.
        if (!TextUtils.isEmpty(etOldPsw.getText().toString()) && etOldPsw.getText().toString().length() >= 6) {
            if (!TextUtils.isEmpty(etNewPwd.getText().toString()) && etNewPwd.getText().toString().length() >= 6) {
                // The comparison is exact and untrimmed, so 'abcdef' and 'abcdef ' count as
                // different.
                if (etOldPsw.getText().toString().equals(etNewPwd.getText().toString())) {
                    showToast(LanguageUtils.getStringFromCache("passwordErrorMessage2"));
                    return;
                }
                if (!StringUtilsDawn.checkPwd(etNewPwd.getText().toString().trim())) {
                    showToast(LanguageUtils.getStringFromCache("mine_Please_enter_new_password"));
                    return;
                }
                if (TextUtils.isEmpty(etConfirmPwd.getText().toString())) {
                    showToast(LanguageUtils.getStringFromCache("placeholder_confirm_password"));
                    return;
                }
                // Compared against the untrimmed new password, while checkPwd was given the
                // trimmed one.
                if (!etConfirmPwd.getText().toString().equals(etNewPwd.getText().toString())) {
                    showToast(LanguageUtils.getStringFromCache("login_Confirm_password_new_password"));
                    return;
                }
                // Passes the untrimmed texts; trimming applied only to the checkPwd test.
                changePwd(etOldPsw.getText().toString(), etNewPwd.getText().toString());
            } else {
                showToast(LanguageUtils.getStringFromCache("mine_Please_enter_new_password"));
            }
        } else {
            showToast(LanguageUtils.getStringFromCache("mine_Please_enter_original_password"));
        }
    }

    private void changePwd(String psw, String npsw) {
        // Without a network no request is made; only a toast is shown.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        // Nothing is posted once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both passwords go through StringUtilsDawn.toMd5 before HttpHelper builds the request
        // body for the modifyMyPass endpoint; one of the two callbacks below runs when the call
        // completes.
        HttpUtils.doPost(this, "/iam/api/0/user/modifyMyPass", HttpHelper.getInstance().modifyPassword(StringUtilsDawn.toMd5(psw), StringUtilsDawn.toMd5(npsw)), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the screen has closed, so both callbacks return early
                // instead of touching dialogs or views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                // The reply is parsed as BaseDataResponse, and isSuccess chooses between storing
                // the new password and showing the server's message.
                BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (baseDataResponse.isSuccess()) {
                    // Stores the new password as typed, not the digest that was sent to the
                    // server.
                    UserAPI.putPassWord(mContext, npsw);
                    showDialog();
                } else {
                    // A null or empty server message falls back to the network-error text.
                    if (!TextUtils.isEmpty(baseDataResponse.message)) {
                        showToast(baseDataResponse.message);
                    } else {
                        showToast("hud_network_out");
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
            }
        });
    }

    public void showDialog() {
        // Inflated without a parent, so the view is attached only through the dialog that
        // ToastUtils.showViewDialog builds from it.
        View dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, dialog);
        TextView tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView btnOk = dialog.findViewById(R.id.ok);
        btnOk.setText("mine_alert_sure");
        // setCompoundDrawables draws nothing until bounds are set, so the bounds are sized to the
        // drawable's minimum width and height before it is placed above the title.
        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDialogTitle.setCompoundDrawables(null, drawable, null, null);
        tvDialogTitle.setText(LanguageUtils.getStringFromCache("mine_Change_password_successfully"));
        // This cached-string text replaces the one set earlier, so it is what the button shows.
        btnOk.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the dialog reference held by ToastUtils, closes this dialog, then
                // finishes the activity.
                ToastUtils.clearDialog();
                alertDialog.dismiss();
                finish();
            }
        });
    }
}
