/*
 * Screen that collects a new owner's account name, real name, password typed twice, and optional
 * email and phone, checks them on the device, then creates the user on the server and attaches it
 * to a station. onCreate reads the station id from the launching intent and the logged-in user's
 * gid from stored user info. initView sets localized labels and installs input filters and
 * password toggles. A confirm click runs submitCheck, then createOwner posts the user-create
 * request. Its success callback passes the returned uid to onChoose, which posts the station link
 * and finishes with RESULT_OK, so the station call only starts after a successful create.
 */
package com.obnolio.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.MyClearEditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddOwnerActivity extends BaseActivity {


    @BindView(R.id.et_confirm_pwd)
    MyClearEditText etConfirmPwd;
    @BindView(R.id.et_email)
    MyClearEditText etEmail;
    @BindView(R.id.et_logined_account)
    MyClearEditText etLoginedAccount;
    @BindView(R.id.et_name)
    MyClearEditText etName;
    @BindView(R.id.et_phone_num)
    MyClearEditText etPhoneNum;
    @BindView(R.id.et_user_password)
    MyClearEditText etUserPassword;
    private boolean mIsEs = false;
    /**
     * Station the new owner is attached to in onChoose; it holds -1 when the launching intent
     * carries no "station_id" extra, and that value is sent as is.
     */
    private int mStationId;

    @BindView(R.id.tv_login_account)
    TextView tvLoginAccount;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Group id of the logged-in user, sent with the create request; it stays 0 when no stored user
     * info is found.
     */
    private int gId;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.cb_eye_confirm)
    CheckBox mCbEyeConfirm;


    @Override
    protected boolean isHideKeyboard() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_add_owner_layout);
        ButterKnife.bind(this);
        setTitleName("The_new_owner");
        backActivity();
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mStationId = getIntent().getIntExtra("station_id",-1);
        initView();
        // Stored user info is a JSON string; when it is empty the parse is skipped and gId keeps
        // its default of 0.
        String userJson = UserAPI2.getUserInfo(mContext);
        UserInfoBean userInfoBean;
        if (!TextUtils.isEmpty(userJson)) {
            userInfoBean = JSON.parseObject(userJson, UserInfoBean.class);
            gId = userInfoBean.gid;
        }
    }


    /**
     * Every label and hint comes from the cached language strings. Watchers then filter the
     * account and name fields as the user types, the eye checkboxes toggle password masking, and
     * the copy/paste selection menu is turned off on both password fields.
     */
    private void initView() {
        tvLoginAccount.setText(LanguageUtils.getStringFromCache("mine_Login_account"));
        tvRealname.setText(LanguageUtils.getStringFromCache("mine_info_realname"));
        tvPwd.setText(LanguageUtils.getStringFromCache("build_The_user_password"));
        tvPhone.setText(LanguageUtils.getStringFromCache("build_phone"));
        tvEmail.setText(LanguageUtils.getStringFromCache("build_email"));
        etLoginedAccount.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etConfirmPwd.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etEmail.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etName.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etPhoneNum.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etUserPassword.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        etLoginedAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An edit is rejected by cutting out only the characters just inserted, the span
                // from start to start+count. This happens when the whole text fails the
                // allowed-character pattern or grows past 30 characters. Example: typing "!" after
                // "abc" gives "abc!" with start 3 and count 1, so the text is reset to "abc".
                // setText fires this watcher again; it goes on only if the restored text fails as
                // well.
                if (!TextUtils.isEmpty(s.toString()) && (!Utils.isRegular(s.toString(),
                        "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_\\-\u4e00-\u9fa5\\d\\s]*$")
                        || s.toString().length() > 30)) {
                    etLoginedAccount.setText(s.toString().substring(0, start) + s.toString().substring(start + count));
                    // Puts the caret back where the rejected insertion began, instead of letting
                    // setText move it.
                    etLoginedAccount.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same removal rule as the account field, but with no length cap, and the pattern
                // here does not allow underscore or hyphen.
                if (!TextUtils.isEmpty(s.toString()) &&
                        !Utils.isRegular(s.toString(),
                                "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z\u4e00-\u9fa5\\d\\s]*$")) {
                    etName.setText(s.toString().substring(0, start) + s.toString().substring(start + count));
                    etName.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUserPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    Utils.isRegular(s.toString(),
                            "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_-\u4e00-\u9fa5\\d\\s]*$");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    Utils.isRegular(s.toString(),
                            "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_-\u4e00-\u9fa5\\d\\s]*$");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checked shows the password as plain text; unchecked masks it again.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etUserPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    etUserPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Moves the caret to the end of the text after the display mode switches.
                etUserPassword.setSelection(etUserPassword.getText().toString()
                        .length());
            }
        });
        mCbEyeConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                etConfirmPwd.setSelection(etConfirmPwd.getText().toString()
                        .length());
            }
        });
        // Turning off long click and returning false from onCreateActionMode keep the
        // text-selection menu from opening, so the password cannot be copied or pasted through it.
        etUserPassword.setLongClickable(false);
        etUserPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // Same selection-menu block for the confirmation field.
        etConfirmPwd.setLongClickable(false);
        etConfirmPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only confirm_tv is bound to this handler, so the default branch is never reached through the
     * binding.
     */
    @OnClick(R.id.confirm_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                if (submitCheck()){
                    String name = etName.getText().toString().trim();
                    String account = etLoginedAccount.getText().toString().trim();
                    String userPassword = etUserPassword.getText().toString().trim();
                    // The new user is given a single fixed group id of 60, separate from gId,
                    // which is the creating user's group.
                    List<Integer> gids = new ArrayList<>();
                    gids.add(60);
                    createOwner(name,account,userPassword,gids,
                            etEmail.getText().toString().trim(), etPhoneNum.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rules are checked in order and the first failure returns false with its own toast, so only
     * one message shows at a time. The trimmed name must have at least 2 characters and the
     * trimmed account at least 3; for example, the name " A " trims to "A", length 1, and fails.
     */
    private boolean submitCheck() {
        if (StringUtilsDawn.isEmptyOrNull(etName.getText().toString())
                || StringUtilsDawn.isEmptyOrNull(etLoginedAccount.getText().toString()) ||
                etName.getText().toString().trim().length() < 2
                || etLoginedAccount.getText().toString().trim().length() < 3) {
            showToast(LanguageUtils.getStringFromCache("owner_choose_tip"));
            return false;
        }
        if (StringUtilsDawn.isEmptyOrNull(etUserPassword.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("login_Please_enter_password"));
            return false;
        }
        // Length is measured on the untrimmed text and must fall in 6..20 inclusive, so 5
        // characters fail and 20 pass.
        if (etUserPassword.getText().toString().length() < 6 ||
                etUserPassword.getText().toString().length() > 20) {
            showToast(LanguageUtils.getStringFromCache("build_Password_rules"));
            return false;
        }
        // Beyond length, the trimmed password must also satisfy StringUtilsDawn.checkPwd; both
        // failures show the same rules message.
        if (!StringUtilsDawn.checkPwd(etUserPassword.getText().toString().trim())) {
            showToast(LanguageUtils.getStringFromCache("build_Password_rules"));
            return false;
        }

        if (StringUtilsDawn.isEmptyOrNull(etConfirmPwd.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("placeholder_confirm_password"));
            return false;
        }
        // Exact comparison of the raw texts, so a trailing space typed in only one field counts as
        // a mismatch.
        if (!etUserPassword.getText().toString().equals(etConfirmPwd.getText().toString())) {
            showToast(LanguageUtils.getStringFromCache("confirm_pwd_err"));
            return false;
        }

        String email = etEmail.getText().toString();
        // Email is optional and is only checked for format when something was entered; the phone
        // number is not checked here.
        if (!StringUtilsDawn.isEmptyOrNull(email) && !Utils.isEmail(email)) {
            showToast(LanguageUtils.getStringFromCache("mine_Please_enter_correct_email_address"));
            return false;
        }
        return true;
    }

    /**
     * First of the two chained requests. It sends nothing when the network is unavailable or the
     * screen is closing. The password is sent as its MD5 hash, and the email and phone as trimmed
     * strings. On success the "data" field is parsed as JSON and its "uid" is handed to onChoose.
     */
    private void createOwner(String name, String userName, String password, List<Integer> gids,
                             String email, String phone) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The request body is built by HttpHelper.createOwner from the caller's gId, the entered
        // fields and the new user's group list.
        HttpUtils.doPost(this, "/iam/api/0/user/create",
                HttpHelper.getInstance().createOwner(gId,name.trim(),
                        userName.trim(),
                        StringUtilsDawn.toMd5(password), gids,email.trim(),phone.trim()), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The callback can arrive after the screen has closed, so views, dialogs and
                // toasts are touched only while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse object = JSON.parseObject(response, BaseDataResponse.class);
                    if (object.isSuccess()) {
                        JSONObject object1 = JSON.parseObject(object.data);
                        // getIntValue yields 0 when "uid" is absent, and that 0 would then be
                        // passed on to onChoose.
                        int uid = object1.getIntValue("uid");
                        onChoose(uid);
                    } else {
                        // A failed response shows the server's message when it has one, otherwise
                        // the generic network message key.
                        if (!TextUtils.isEmpty(object.message)) {
                            showToast(object.message);
                        }else{
                            showToast("hud_network_out");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Second step: links the newly created uid to mStationId. On success, RESULT_OK is set before
     * finish() so the calling screen receives it in its result callback.
     */
    private void onChoose(int uid) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // The body comes from HttpHelper.chooseOwner, with the new uid and the station id read in
        // onCreate.
        HttpUtils.doPost(this, "/pvm/api/0/station/add_owner",
                HttpHelper.getInstance().chooseOwner(uid,mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Same liveness guard as in createOwner, for a response that arrives after the
                // screen closed.
                if (!isFinishing() && !isDestroyed()) {
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse object = JSON.parseObject(response, BaseDataResponse.class);
                    if (object.isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // Error handling matches createOwner: the server message if present, else
                        // the generic network key; the activity stays open.
                        if (!TextUtils.isEmpty(object.message)) {
                            showToast(object.message);
                        }else{
                            showToast("hud_network_out");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing() && !isDestroyed()) {
                    dismissLoadingDialog();
                    showToast("hud_network_out");
                    e.printStackTrace();
                }
            }
        });
    }

}
