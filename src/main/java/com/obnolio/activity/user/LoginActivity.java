/*
 * Runs the login screen: restores the saved username and password, validates input and posts a
 * login request, then chains asynchronous calls for the user profile and the device serial-number
 * rules before opening MainActivity. Each network step runs only if the previous one succeeded,
 * and every callback first returns early if the activity is finishing or destroyed. A popup under
 * the name field lists accounts stored after earlier real logins, and picking one fills both
 * fields. A demo button logs in with fixed credentials and sets a demo flag that stops those
 * credentials from being saved and lets the tenant check pass. Links open the privacy and user
 * agreements in WebViewActivity, and a long press on the register text starts the LdMainCbActivity
 * path.
 */
package com.obnolio.activity.user;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.NoAccoutActivity;
import com.obnolio.activity.WebViewActivity;
import com.obnolio.activity.net.LdMainCbActivity;
import com.obnolio.adapter.LoginAccountAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.LoginBean;
import com.obnolio.bean.Regularbean;
import com.obnolio.bean.UserAuthBean;
import com.obnolio.bean.UserInfoBean;
import com.obnolio.db.DataManager;
import com.obnolio.db.SearchKeyBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.Constant;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.view.ClearEditText;
import com.obnolio.view.CustomDialog;
import com.obnolio.view.popmenu.DropPopMenu;
import com.obnolio.view.popmenu.MenuItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * The annotated views are filled by ButterKnife.bind in onCreate, so they are null until after
     * setContentView and bind have run.
     */
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_demo_account)
    TextView mTvDemoAccount;
    @BindView(R.id.cb_eye)
    CheckBox mCbEye;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login_error_notice)
    TextView tvLoginErrorNotice;
    @BindView(R.id.tv_no_account)
    TextView mTvNoAccount;
    @BindView(R.id.drop_btn)
    ImageView dropBtn;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * The popup, its list and adapter are built once in initPopupWindow; the adapter's rows are
     * replaced from stored history on every press of the drop button.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private LoginAccountAdapter mAdapter;
    private DropPopMenu mDropPopMenu;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private static final int REQUEST_IMAGE = 4;
    private static final int REQUEST_PERMISSION = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        animationForNew();
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarFontDark1(this, true);
        setContentView(R.layout.activity_login_layout);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout; initView, initTest and initPopupWindow all use those fields, so they come after
        // it.
        ButterKnife.bind(this);
        initView();
        initTest();
        initPopupWindow();
        // The flag is cleared here and again in onResume, so it is false whenever the login screen
        // is created or comes back to the foreground.
        AppCacheUtils.is_login_dtu_inner_toolkit = false;


    }

    /**
     * A long press on the register text opens the LdMainCbActivity path instead of the language
     * screen a normal click opens; returning true consumes the press so the click does not also
     * fire.
     */
    @OnLongClick(R.id.tv_register)
    boolean onTestLongClick(View view) {
        toStartActivityLdCb();
        return true;
    }

    /**
     * Fills the register text from the cached language-settings label. In the first branch, a
     * label over 13 characters that contains Chinese is cut to 13 characters plus an ellipsis, so
     * a 15-character label shows 13 characters and then "...", and a small second line with a
     * build string, OS release, brand and SDK level is added under it.
     */
    private void initTest() {
        String str = LanguageUtils.getStringFromCache("mine_language_settings");
        if (StringUtilsDawn.isNotEmptyOrNull("")) {
            if ((str.length() > 13) && StringUtilsDawn.isContainChinese(str)) {
                str = str.substring(0, 13) + "...";
            }
            mTvRegister.setGravity(Gravity.RIGHT);
            mTvRegister.setText(Html.fromHtml(str + "<br/>" +
                    "<small><small><small>" + "2023092701" + " " + Build.VERSION.RELEASE + Build.BRAND + Build.VERSION.SDK_INT
                    + "</small></small></small>"));

        } else {
            mTvRegister.setText(str);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Switches Wi-Fi off again after toStartActivityLdCb switched it on, and releases
        // ClientTestCb, so coming back from that path undoes the setup made before it started.
        NetWorkUtil.netSwitch2Wifi(false);
        ClientTestCb.onRelease();
        AppCacheUtils.is_login_dtu_inner_toolkit = false;


    }


    private void initView() {
        etName.setHint(LanguageUtils.getStringFromCache("login_username_placeholder"));
        etPassword.setHint(LanguageUtils.getStringFromCache("login_password_placeholder"));
        btLogin.setText("login_loginbtn");
        tvForgetPwd.setText("login_find_pwd");
        // The drop menu is given a single item, id 1, labelled with the cached no-account prompt.
        mDropPopMenu = new DropPopMenu(this);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(1, LanguageUtils.getStringFromCache("no_account_prompt")));
        mDropPopMenu.setMenuList(menuItems);

        etName.addTextChangedListener(new TextWatcher() {
            @Override

            public void onTextChanged(CharSequence s, int start, int befrose, int count) {
                String regex = "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_-\u4e00-\u9fa5\\d\\s]*$";
                if (!TextUtils.isEmpty(s.toString())) {
                    Utils.isRegular(s.toString(), regex);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-blank name hides the error notice; emptying the name, or leaving only
                // spaces, also clears the password so it does not stay behind once the account is
                // removed.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tvLoginErrorNotice.setVisibility(View.INVISIBLE);
                } else {
                    etPassword.setText("");
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int befrose, int count) {
                String regex = "^[\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792a-zA-Z_-\u4e00-\u9fa5\\d\\s]*$";
                if (!TextUtils.isEmpty(s.toString())) {
                    Utils.isRegular(s.toString(), regex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a non-blank password hides the error notice, just as the name watcher
                // does.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tvLoginErrorNotice.setVisibility(View.INVISIBLE);
                }
            }
        });


        //账号
        etName.setText(UserAPI.getUserName(mContext));
        etName.setSelection(etName.getText().length());
        // The watchers are already attached, so restoring the name fires them; restoring the
        // password after the name means a cleared or empty saved name cannot wipe the restored
        // password.
        etPassword.setText(UserAPI.getPassWord(mContext));
        etPassword.setSelection(etPassword.getText().length());

        // The eye checkbox toggles between plain and masked password display without changing the
        // field's contents.
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // The cursor is moved back to the end after the transformation change, so further
                // typing appends to the password.
                etPassword.setSelection(etPassword.getText().toString().length());
            }
        });

        // Failures while wiring the agreement links are caught and printed, so they cannot abort
        // the rest of initView's setup.
        try {
            initPrivacyAndLicense();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 隐私&许可弹框页面
     */
    private void initPrivacyAndLicense() throws Exception {
        // Both agreement labels are made visible and wrapped in angle brackets, so a cached label
        // X shows as <X>.
        TextView tv_privacy = findViewById(R.id.tv_privacy);
        TextView tv_license = findViewById(R.id.tv_license);

        tv_privacy.setVisibility(View.VISIBLE);
        tv_license.setVisibility(View.VISIBLE);
        tv_privacy.setText("<" + LanguageUtils.getStringFromCache("add_Privacy_agreement") + ">");
        tv_license.setText("<" + LanguageUtils.getStringFromCache("add_User_agreement") + ">");

        // One Intent and one Bundle are shared by both listeners, so extras put by one click stay
        // for the next: after a license click, a later privacy click still carries is_logout
        // false.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("title", LanguageUtils.getStringFromCache("add_Privacy_agreement"));
                // Utils.isZh picks the page language: the Chinese page when it returns true, the
                // English page otherwise.
                if (Utils.isZh(mContext)) {
                    bundle.putString("data", "https://m.vendor.example/platform/html/privacy_zh.html");
                } else {
                    bundle.putString("data", "https://m.vendor.example/platform/html/privacy_en.html");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tv_license.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("title", LanguageUtils.getStringFromCache("add_User_agreement"));
                bundle.putBoolean("is_logout", false);
                if (Utils.isZh(mContext)) {
                    bundle.putString("data", "https://m.vendor.example/platform/html/license_zh.html");
                } else {
                    bundle.putString("data", "https://m.vendor.example/platform/html/license_en.html");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Built in initDialog; its agree button records through UserAPI that the consent dialog is not
     * to be shown again.
     */
    private CustomDialog mAuthDialog;


    /**
     * 初始化权限弹框
     */
    private void initDialog() {
        String str = "本服务需联网，申请存储权限用于读取或存储照片和文件，申请位置权限用于电站建设时的位置选择等。您可以查看完整版《用户协议》《隐私政策》以便了解我们收集、使用、共享、存储信息情况，以及对信息的保护措施。\n" + "如果您同意请点击下面的同意按钮以接受我们的服务。";
        // The text shown and the text searched for link positions are identical, so the indexes
        // setSpan finds in one line up with the characters in the other.
        String span = "本服务需联网，申请存储权限用于读取或存储照片和文件，申请位置权限用于电站建设时的位置选择等。您可以查看完整版《用户协议》《隐私政策》以便了解我们收集、使用、共享、存储信息情况，以及对信息的保护措施。\n" + "如果您同意请点击下面的同意按钮以接受我们的服务。";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        setSpan(span, spannableStringBuilder);
        mAuthDialog = new CustomDialog(mContext).builder()
                .setTitleText("温馨提示")
                .setMsg1Text(spannableStringBuilder, false)
                .setPositiveButton(LanguageUtils.getStringFromCache("add_Agreed_to"), (v, click) -> {
                    UserAPI.putIsShowAuthDialog(mContext, false);
                    mAuthDialog.dismiss();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("退出"), (v, click) -> {
                    // Declining starts a new LoginActivity and finishes this one without storing
                    // the consent flag.
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                    mAuthDialog.dismiss();
                }).setCanceledOnTouchOutside(false);
    }


    /**
     * Makes the two agreement names in the consent text clickable: the user-agreement span opens
     * the license page and the privacy span opens the privacy page, each in the language
     * Utils.isZh selects.
     */
    private void setSpan(String str, SpannableStringBuilder spannableStringBuilder) {
        // 设置文字的单击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", LanguageUtils.getStringFromCache("add_User_agreement"));
                if (Utils.isZh(mContext)) {
                    bundle.putString("data", "https://m.vendor.example/platform/html/license_zh.html");
                } else {
                    bundle.putString("data", "https://m.vendor.example/platform/html/license_en.html");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", LanguageUtils.getStringFromCache("add_Privacy_agreement"));
                if (Utils.isZh(mContext)) {
                    bundle.putString("data", "https://m.vendor.example/platform/html/privacy_zh.html");
                } else {
                    bundle.putString("data", "https://m.vendor.example/platform/html/privacy_en.html");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        // Each span runs from one character before the phrase to one after it, covering the
        // book-title brackets. If 用户协议 starts at index i, the span covers i-1 up to i+5, that is
        // 《, the four characters and 》. Both phrases must occur in str, since indexOf returning -1
        // would give a negative start and setSpan would throw.
        spannableStringBuilder.setSpan(clickableSpan,
                str.indexOf("用户协议") - 1, str.indexOf("用户协议") + 4 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1,
                str.indexOf("隐私政策") - 1, str.indexOf("隐私政策") + 4 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }


    /**
     * 初始化登录记录
     */
    private void initSearchHistory() {
        // Rebuilds the popup rows from the stored account history. Records with an empty word are
        // skipped, and the adapter is cleared before adding, so repeated presses do not pile up
        // duplicate rows.
        List<SearchKeyBean> searchKeys = DataManager.findSearchRecord(mContext, "account_history");
        List<LoginBean> loginBeans = new ArrayList<>();
        for (SearchKeyBean searchKeyBean : searchKeys) {
            LoginBean loginBean = new LoginBean();
            if (!TextUtils.isEmpty(searchKeyBean.word)) {
                loginBean.username = searchKeyBean.word;
                loginBean.password = searchKeyBean.password;
                loginBeans.add(loginBean);
            }
        }
        mAdapter.clear();
        mAdapter.addData(loginBeans);


    }


    private void initPopupWindow() {
        // Inflated with no parent, since the PopupWindow owns the view; the last constructor
        // argument makes the popup focusable.
        View view = getLayoutInflater().inflate(R.layout.view_pop_login_account, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so a touch outside the
        // list closes the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.AnimPopupWindow);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LoginAccountAdapter(R.layout.item_pop_login_account);
        // Picking a row fills both fields with that account's stored name and password, then
        // dismisses the popup, which also fires PopupDismissListener and resets the arrow.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            etName.setText(mAdapter.getData().get(position).username);
            etPassword.setText(mAdapter.getData().get(position).password);
            mPopupWindow.dismiss();
        });

        mRecyclerView.setAdapter(mAdapter);
        mPopupWindow.setOnDismissListener(new PopupDismissListener());
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast.
     */
    long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms leave the app. If the first press is at 10000, the toast
        // shows and exitTime becomes 10000; a second press at 11500 gives a difference of 1500, so
        // the task is moved to the back.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("app_exit");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
            super.onBackPressed();
        }

    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.tv_no_account, R.id.tv_demo_account, R.id.tv_forget_pwd, R.id.drop_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // The notice is hidden before validation so each new attempt starts without the
                // previous error showing.
                tvLoginErrorNotice.setVisibility(View.INVISIBLE);
                String name = etName.getText().toString().trim();
                String psw = etPassword.getText().toString().trim();
                //验证登录输入
                if (checkCheck(name, psw)) {
                    //登录
                    UserAPI2.putIsDemoAccount(mContext, false);
                    // The demo flag is set to false just before, so doLogin's callback saves these
                    // credentials and the tenant check in isRightTid is applied.
                    doLogin(name, psw);
                }
                break;
            case R.id.tv_register:
                JumpActivity(SetLanguageActivity.class);
                break;
            case R.id.tv_no_account:
                JumpActivity(NoAccoutActivity.class);
                break;
            case R.id.tv_forget_pwd:
                JumpActivity(ForgetPswActivity.class);
                break;
            case R.id.tv_demo_account:
                // Setting the demo flag first makes the login callback skip saving the credentials
                // and makes isRightTid accept any tid.
                UserAPI2.putIsDemoAccount(mContext, true);
                doLogin("pro-demo", "DEMO_PASSWORD_PLACEHOLDER");
                break;
            case R.id.drop_btn:
                // History is reloaded on every press; when it is empty nothing opens and the arrow
                // keeps its rotation.
                initSearchHistory();
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                    if (!mPopupWindow.isShowing()) {
                        // The arrow points up while the list is open; PopupDismissListener turns
                        // it back however the popup closes.
                        dropBtn.setRotation(180);
                        mPopupWindow.showAsDropDown(etName);
                    } else {
                        dropBtn.setRotation(0);
                        mPopupWindow.dismiss();
                    }
                }
                break;
            default:
                break;
        }

    }

    //验证登录注册输入
    private boolean checkCheck(String name, String psw) {
        // Both values arrive trimmed, so input made only of spaces counts as empty: a name of "  "
        // becomes "" and shows the username prompt.
        if (TextUtils.isEmpty(name)) {
            showToast("placeholder_user_name");
            return false;
        }
        if (TextUtils.isEmpty(psw)) {
            showToast("login_Please_enter_password");
            return false;
        }

        return true;
    }


    /**
     * First step of the login chain: checks the network, clears three stored home and organisation
     * values left from a previous session, shows the loading dialog and posts the credentials. On
     * success it stores the token and goes on to getUserInfo; on failure it dismisses the loading
     * dialog and shows the server message or the network toast.
     */
    private void doLogin(final String name, final String psw) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        UserAPI.putOrganCountryCode(mContext, "");
        UserAPI.putHomeAlarmPowerStationId(mContext, "");
        UserAPI.putHomeAlarmPowerStationName(mContext, "");
        showLoadingDialog();
        if (!isFinishing() && !isDestroyed()) {
            // The password is hashed with StringUtilsDawn.toMd5 before HttpHelper builds the
            // request body; the plain value is what gets saved locally on success.
            HttpUtils.doPost(this, "/iam/pub/0/auth/login", HttpHelper.getInstance().doLogin(name, StringUtilsDawn.toMd5(psw)), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    // The response can arrive after the user has left the screen, so nothing is
                    // touched once the activity is finishing or destroyed.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    JLog.json(response);
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        LoginBean loginBean = JSON.parseObject(baseDataResponse.data, LoginBean.class);
                        // The token is set before getUserInfo is called, so it is in place before
                        // the user-info request that follows.
                        SaleClientApplication.setToken(loginBean.token);
                        // Only non-demo logins are stored as the default account and added to the
                        // history shown in the drop-down list.
                        if (!UserAPI2.getIsDemoAccount(mContext)) {
                            UserAPI.putUserName(mContext, name);
                            UserAPI.putPassWord(mContext, psw);
                            DataManager.insertSearchRecord(mContext, "account_history", name, psw);
                        }
                        //登录成功，获取用户信息
                        getUserInfo();
                    } else {
                        // Either way the loading dialog is closed; the server's message is
                        // preferred and the network key is shown when it is empty.
                        if (!TextUtils.isEmpty(baseDataResponse.message)) {
                            dismissLoadingDialog();
                            showToast(baseDataResponse.message);
                        } else {
                            dismissLoadingDialog();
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

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/iam/api/0/user/me", "", new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    JLog.json(response);
                    // The loading dialog is closed here before any branch, so it is no longer
                    // shown while getRegular runs.
                    dismissLoadingDialog();
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        // The raw profile JSON is stored before it is parsed, so it is saved even
                        // when the later checks reject the user.
                        UserAPI2.putUserInfo(mContext, baseDataResponse.data);
                        SaleClientApplication.addAuth();
                        //保存用户信息

                        UserInfoBean userInfoBean = JSON.parseObject(baseDataResponse.data, UserInfoBean.class);
                        // Admin needs both a gid of 0 and an id listed in Constant.ADMIN_IDS;
                        // either alone gives false.
                        UserAPI2.putIsAdmin(mContext, userInfoBean.gid == 0 && Constant.ADMIN_IDS.contains(userInfoBean.id));
                        // Reset to false on every login so a flag left by a previous account does
                        // not carry over; it is only set back to true when src is 1.
                        UserAPI2.putIsDiy(mContext, false);
                        if (userInfoBean.src == 1) {
                            UserAPI2.putIsDiy(mContext, true);
                        }

                        // Any role with id 102 goes straight to getRegular and returns, skipping
                        // the type checks below.
                        if (userInfoBean.roles != null && userInfoBean.roles.size() > 0) {
                            for (UserInfoBean.roles roles : userInfoBean.roles) {
                                if (roles.id == 102) {
                                    getRegular();
                                    return;
                                }
                            }
                        }

                        // Type 1 continues; type 2 continues only for the demoHW name or an
                        // accepted tid; type 3 is told to use the owner side; any other type
                        // fails. For example, type 2 with tid 197 on a non-demo login gets false
                        // from isRightTid and stays on this screen with the failure toast.
                        if (userInfoBean.type == 1) {
                            getRegular();
                        } else if (userInfoBean.type == 2) {

                            // The name is read from the input field at response time, not from the
                            // value sent with the login request.
                            if (etName.getText().toString().trim().equals("demoHW") || isRightTid(userInfoBean.tid)) {
                                getRegular();
                            } else {
                                showToast("add_cn_Failed");
                            }
                        } else if (userInfoBean.type == 3) {
                            showToast("login_Please_login_owner_side");
                        } else {
                            showToast("add_cn_Failed");
                        }
                    } else {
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
    }

    /**
     * Decides whether a type-2 user's tid may log in here. Demo logins always pass, and the eight
     * tids listed below are refused; every other value passes.
     */
    private boolean isRightTid(int tid) {

        //开要漏掉demo账号，演示功能
        if (UserAPI2.getIsDemoAccount(mContext)) {
            return true;
        }

        if (tid == 197 || tid == 199 || tid == 203
                || tid == 204 || tid == 237 || tid == 238
                || tid == 239 || tid == 240) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 权限
     */
    private void getUserAuth() {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/iam/api/0/res/queryMyResTree", HttpHelper.getInstance().getUserAuth(), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        List<UserAuthBean> userAuthBeans = JSON.parseArray(baseDataResponse.data, UserAuthBean.class);
                        if (userAuthBeans != null && userAuthBeans.size() > 0) {
                            // Existing entries are cleared only when the response holds at least
                            // one element; an empty list leaves mAuthArr as it was and shows the
                            // network toast.
                            SaleClientApplication.mAuthArr.clear();
                            if (userAuthBeans.get(0).btns != null && userAuthBeans.get(0).btns.size() > 0) {
                                for (UserAuthBean.UserAuthBtn userAuthBtn : userAuthBeans.get(0).btns) {
                                    SaleClientApplication.mAuthArr.add(userAuthBtn.path);
                                }
                            }
                            if (userAuthBeans.get(0).datas != null && userAuthBeans.get(0).datas.size() > 0) {
                                for (UserAuthBean.UserAuthData userAuthData : userAuthBeans.get(0).datas) {
                                    SaleClientApplication.mAuthArr.add(userAuthData.path);
                                }
                            }
                            getRegular();
                        } else {
                            showToast("hud_network_out");
                        }
                    } else {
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
    }


    /**
     * 获取规则
     */
    private void getRegular() {
        // Last step of the login chain: fetches the device serial-number rules, caches them and
        // marks the user as logged in before leaving this screen.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }

        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/dict/pub/0/dictionary/select_device_sn_regex", "", new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    JLog.json(response);
                    dismissLoadingDialog();
                    BaseDataResponse baseDataResponse = JSON.parseObject(response, BaseDataResponse.class);
                    if (baseDataResponse.isSuccess()) {
                        List<Regularbean> regularbean = JSON.parseArray(baseDataResponse.data, Regularbean.class);
                        // The parsed list is serialized again and cached under the key Regular for
                        // later use.
                        mCache.put("Regular", JSON.toJSONString(regularbean));
                        UserAPI.putIsLogin(mContext, true);
                        // When started with is_token_timeout true, the screen only finishes,
                        // returning to the activity beneath it instead of opening a new
                        // MainActivity.
                        if (!getIntent().getBooleanExtra("is_token_timeout", false)) {
                            JumpActivity(MainActivity.class);
                        }
                        // Finishing after a successful rule fetch removes the login screen from
                        // the back stack in both cases.
                        finish();
                    } else {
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
    }

    @Override
    protected boolean isHideKeyboard() {
        return true;
    }


    @Deprecated
    private void toStartActivityLdCb() {
        ClientConstants.mNettyCallBack = false;
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        NetWorkUtil.netSwitch2Wifi(true);
        String ssid = NetWorkUtil.getSSID(mContext);
        UserAPI.putLdWifiSSID(mContext, ssid);
        LogUtils.d("SSID === " + ssid);
        ToastUtils.clearDialog();
        UserAPI.putLdIsExit(mContext, false);
        LogUtils.w(TAG, "UserAPI.putLdIsExit === " + UserAPI.getLdIsExit(mContext));
        UserAPI.putProtobufIp(mContext, "10.88.181.3");
        UserAPI.putProtobufPort(mContext, "10081");
        ClientConstants.mIsGwMode = false;
        LogUtils.DEBUG_LD_NET_DIALOG_ES = false;
        LogUtils.DEBUG_LD_NET_DIALOG_RSD = false;
        startActivity(new Intent(mContext, LdMainCbActivity.class));
    }

    /**
     * Resets the drop arrow on every dismissal, whether it comes from picking a row, touching
     * outside or pressing the drop button again.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            dropBtn.setRotation(0);
        }
    }


}
