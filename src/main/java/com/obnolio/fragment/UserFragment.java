/*
 * Shows the account settings tab: a title, entries for profile, password, language, about and the
 * admin menu, a logout button and a data-access switch. onCreateView inflates the layout,
 * registers for EventBus events, binds views and then builds the two confirmation dialogs, so
 * initView and initDialog can rely on bound fields. Turning the switch off opens a dialog whose
 * confirm button posts to the server. On success it clears the stored login state and returns to
 * the login screen, much like the logout dialog does locally. An auth-refresh event hides the
 * data-access row when the current rule list lacks the matching rule.
 */
package com.obnolio.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.widgit.switchbutton.SwitchButton;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.AboutUsActivity;
import com.obnolio.activity.AdminMenuActivity;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.activity.user.ModifyPswActivity;
import com.obnolio.activity.user.SetLanguageActivity;
import com.obnolio.activity.user.TestPbActivity;
import com.obnolio.activity.user.TestSvHcActivity;
import com.obnolio.activity.user.UserInfoActivity;
import com.obnolio.base.AuthContext;
import com.obnolio.base.BaseFragment;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;
import com.obnolio.view.CustomDialog;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment {

    @BindView(R.id.tv_my_info)
    TextView tvMyInfo;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.gdpr_ll)
    LinearLayout gdprLl;
    @BindView(R.id.tv_admin_menu)
    TextView mTvAdminMenu;

    /**
     * Both dialogs are built once in initDialog and reused. The switch listener and onViewClicked
     * call show() on them, so they must exist before any click arrives.
     */
    private CustomDialog mLogoutDialog;
    private CustomDialog mGdprDialog;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_set_Language)
    TextView tvSetLanguage;
    @BindView(R.id.tv_gdpr)
    TextView tvGdpr;

    /**
     * Factory with no arguments that puts nothing in a bundle.
     */
    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        // onCreateView can run again for the same instance when its view is recreated, so
        // registration is checked first, because EventBus rejects registering one subscriber
        // twice. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initView and initDialog, which read the bound views.
        ButterKnife.bind(this, view);
        initView();
        initDialog();
        return view;
    }


    private void initView() {
        // The title comes from the language cache by key, the same source used for every dialog
        // string below.
        String tabName = LanguageUtils.getStringFromCache("tab_title4");

        String debugInfo = "";
        if(StringUtilsDawn.isNotEmptyOrNull(debugInfo)){
            tvTitleName.setMaxLines(2);
            tvTitleName.setText(Html.fromHtml(tabName+"<br/><small><small><small>2023092701 "+ Build.VERSION.RELEASE+
                    Build.BRAND+Build.VERSION.SDK_INT+"</small></small></small>"));
        }else{
            tvTitleName.setText(tabName);
        }

        // The admin entry is only ever made visible here and nothing in this class hides it. A
        // non-admin keeps whatever visibility the layout gives it.
        if (UserAPI2.getIsAdmin(mContext)){
            mTvAdminMenu.setVisibility(View.VISIBLE);
        }

        tvMyInfo.setText("mine_info");
        tvChangePwd.setText("mine_update_pwd");
        tvSetLanguage.setText("mine_language_settings");
        tvAboutUs.setText("mine_about");
        tvGdpr.setText("add_Data_access");
        btLogin.setText("mine_log_out");

        // Only turning the switch off reacts. Turning it on does nothing, which matters because
        // the dialog's cancel button switches it back on programmatically.
        switchBtn.setOnCheckedChangeListener((view, isChecked) -> {
            if (!isChecked) {
                mGdprDialog.show();
            }
        });
    }

    @OnLongClick(R.id.tv_title_name)
    boolean onVersionLongClick(View view) {
        // Returning false reports the long click as not consumed.
        showToast("V1.1.12 2023092701");
        return false;
    }

    /**
     * Opens TestSvHcActivity and reports the long click as not consumed.
     */
    private boolean onTestSvHcLongClick(View view) {
        JumpActivity(TestSvHcActivity.class);
        return false;
    }

    /**
     * Opens TestPbActivity and reports the long click as not consumed.
     */
    private boolean onTestPbLongClick(View view) {
        JumpActivity(TestPbActivity.class);
        return false;
    }

    private void initDialog() {
        // Confirming clears the login flag, the stored user info and the in-memory token, starts
        // LoginActivity and finishes the host activity. Only then does it call clearActivity on
        // the application.
        mLogoutDialog = new CustomDialog(mContext).builder()
                .setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                .setMsg1Text(LanguageUtils.getStringFromCache("mine_alert_title"), true)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> {
                    UserAPI.putIsLogin(mContext, false);
                    UserAPI2.putUserInfo(mContext, "");
                    SaleClientApplication.setToken("");
                    startActivity(new Intent(mContext, LoginActivity.class));
                    getActivity().finish();
                    mLogoutDialog.dismiss();
                    SaleClientApplication.getInstance().clearActivity();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> {
                    mLogoutDialog.dismiss();
                })
                .setCanceledOnTouchOutside(false);

        // Cancel re-checks the switch, because the user turned it off to open this dialog.
        // setChecked(true) fires the listener again with isChecked true, so the dialog is not
        // reopened. Outside touches are disabled, so the dialog ends only through one of its
        // buttons.
        mGdprDialog = new CustomDialog(mContext).builder()
                .setTitleText(LanguageUtils.getStringFromCache("Please_make_sure"))
                .setMsg1Text(LanguageUtils.getStringFromCache("add_Cancel_not_able_continue_system_after"))
                .setMsg1Gravity(Gravity.CENTER)
                .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"), (dialog, view) -> {
                    submitGdpr();
                })
                .setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"), (dialog, view) -> {
                    switchBtn.setChecked(true);
                    mGdprDialog.dismiss();
                })
                .setCanceledOnTouchOutside(false);

    }


    /**
     * Delivered on the main thread, so it may touch gdprLl directly. Only REFRSH_AUTH_DATA is
     * handled; the row is only ever hidden here, never shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case REFRSH_AUTH_DATA:
                if (!Utils.containsRule(AuthContext.Authorization_data_ACC, SaleClientApplication.mAuthArr)){
                    gdprLl.setVisibility(View.GONE);
                }
                break;
        }
    }


    private void submitGdpr() {
        // With no network the request is skipped, and the dialog stays open with the switch still
        // off.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showToast("hud_network_out");
            return;
        }
        showLoadingDialog();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
            return;
        // The callback can arrive after the user has left the screen, hence the activity checks
        // repeated in both branches below.
        HttpUtils.doPost(this, "/iam/api/0/rule/s_gdpr", HttpHelper.getInstance().putGdprStatus(1), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String body, int id) {
                // Returns early if the host activity is gone, since startActivity and finish below
                // need a live activity.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                JLog.json(body);
                dismissLoadingDialog();
                // fastjson maps the body onto BaseDataResponse. Success runs the same sign-out
                // steps as the logout dialog except clearActivity.
                BaseDataResponse resultJson = JSON.parseObject(body, BaseDataResponse.class);
                if (resultJson.isSuccess()) {
                    mGdprDialog.dismiss();
                    UserAPI.putIsLogin(mContext, false);
                    UserAPI2.putUserInfo(mContext, "");
                    SaleClientApplication.setToken("");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // The server's message is shown when present, and an empty one falls back to
                    // the network-failure key.
                    if (!TextUtils.isEmpty(resultJson.message)) {
                        showToast(resultJson.message);
                    } else {
                        showToast("hud_network_out");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed())
                    return;
                // Transport failures end here. The loading dialog is closed but the data-access
                // dialog stays open, so the user can try again.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }


    @OnClick({R.id.tv_my_info, R.id.tv_change_pwd, R.id.bt_login, R.id.tv_about_us, R.id.tv_set_Language,R.id.tv_admin_menu})
    public void onViewClicked(View view) {
        // The ids match the @OnClick list above one to one, so an id missing from that list never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.tv_my_info:
                //我的信息
                JumpActivity(UserInfoActivity.class);
                break;
            case R.id.tv_change_pwd:
                // For demo accounts the change-password entry does nothing at all.
                if (UserAPI2.getIsDemoAccount(mContext)){
                    return;
                }
                //修改密码
                JumpActivity(ModifyPswActivity.class);
                break;
            case R.id.tv_set_Language:
                //设置语言
                JumpActivity(SetLanguageActivity.class);
                break;
            case R.id.tv_about_us:
                JumpActivity(AboutUsActivity.class);
                break;
            case R.id.bt_login:
                // Logout goes through the confirmation dialog, and the actual sign-out runs in its
                // positive button.
                mLogoutDialog.show();
                break;
            case R.id.tv_admin_menu:
                JumpActivity(AdminMenuActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
