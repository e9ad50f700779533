/*
 * Shows the signed-in user's name and email from locally stored user info and lets the user change
 * the email in a dialog. onCreate parses the stored JSON into mBean and fills the text views.
 * Tapping the email row opens showSetDialog unless the account is a demo account. The dialog's OK
 * button saves the trimmed input in mDialogEditTextString, and doChangeUserInfoFromNet checks it,
 * posts it with mBean.id, and on success writes the new email to the view, to mBean and back to
 * local storage. alertDialog and tv_error are fields so that the check and the network callback
 * can reach the dialog built most recently.
 */
package com.obnolio.activity.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obnolio.utils.ToastUtils;

import okhttp3.Call;

public class UserInfoActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through UserInfoActivity_ViewBinding, and set back to
     * null by its unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_email_pre)
    TextView tvEmailPre;

    /**
     * Replaced each time showSetDialog runs; the success callback dismisses whichever dialog is
     * current when the response arrives.
     */
    private AlertDialog alertDialog;
    private TextView tv_error;
    /**
     * Set when OK is tapped and read again inside the async response, so a second OK tap before
     * the reply changes the value the callback writes.
     */
    private String mDialogEditTextString;
    /**
     * Stays null if parsing throws or yields nothing; the id toast and the email update then do
     * nothing.
     */
    private UserInfoBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_user_info_layout);
        // Must follow setContentView, because it looks the bound views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        setTitleName("mine_info");
        backActivity();

        tvAccount.setText("login_username_placeholder");
        tvEmailPre.setText("build_email");
        try {
            mBean = JSON.parseObject(UserAPI2.getUserInfo(mContext), UserInfoBean.class);
            if (mBean != null) {
                // Null and empty values both become "".
                tvName.setText(TextUtils.isEmpty(mBean.user_name) ? "" : mBean.user_name);
                tvEmail.setText(TextUtils.isEmpty(mBean.email) ? "" : mBean.email);
            }
        } catch (Exception e) {
            // A parse failure is only logged: mBean stays null and the views keep their preset
            // text.
            e.printStackTrace();
        }

        initTest();
    }

    private void initTest() {
        // A long press on the name shows the user id as a toast. Returning false leaves the event
        // unconsumed.
        tvName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mBean != null) {
                    showToast("" + mBean.id, false);
                }
                return false;
            }
        });
    }

    @OnClick(R.id.ll_email)
    public void onViewClicked() {
        // Demo accounts get no edit dialog.
        if (UserAPI2.getIsDemoAccount(mContext)) return;
        showSetDialog(LanguageUtils.getStringFromCache("mine_Modify_email")
                , tvEmail.getText().toString());
    }

    /**
     * Builds a new dialog on every call, filled with mNewData and the cursor at its end. mNewData
     * must not be null, because its length is read.
     */
    public void showSetDialog(String title, String mNewData) {
        // Taps within 1000 ms of the last accepted one are ignored, so a double tap does not stack
        // two dialogs.
        if (isFastDoubleClick(1000))
            return;
        View mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_change_my_info, null);
        alertDialog = ToastUtils.showViewDialog(mContext, mDialogView);
        alertDialog.setCanceledOnTouchOutside(true);
        // Clearing these flags lets the dialog's EditText take focus and receive keyboard input.
        // The soft-input mode then opens the keyboard as the dialog appears.
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        final TextView
                tv_title  = mDialogView.findViewById(R.id.tv_dialog_title);

        // Kept in a field so doChangeUserInfoFromNet can show its format error in this dialog.
        tv_error = mDialogView.findViewById(R.id.tv_error);
        final TextView  tv_ok     = mDialogView.findViewById(R.id.tv_ok);
        tv_ok.setText("mine_alert_sure");
        final TextView  tv_cancel = mDialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setText("mine_alert_cancel");
        final EditText edit_dialog = mDialogView.findViewById(R.id.edit_dialog);

        tv_title.setText(title);
        edit_dialog.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        edit_dialog.setText(mNewData);
        edit_dialog.setSelection(mNewData.length());
        tv_ok.setOnClickListener(view -> {

            mDialogEditTextString = edit_dialog.getText().toString().trim();

            // Only blank input is rejected here; the email format is checked later, in
            // doChangeUserInfoFromNet.
            if (mDialogEditTextString.length() == 0) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText("mine_Please_enter_correct_email_address");
                return;
            }
            doChangeUserInfoFromNet();
        });
        tv_cancel.setOnClickListener((view) -> {
            alertDialog.dismiss();
            ToastUtils.clearDialog();
        });
        edit_dialog.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the error once the text is non-blank. INVISIBLE keeps the error's space,
                // so the layout does not shift.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tv_error.setVisibility(View.INVISIBLE);
                    tv_error.setText("");
                }
            }
        });

    }

    /**
     * Checks run in order: email format, network, mBean, then the finishing check. Each failed
     * check returns before any request is sent, and only the format error appears inside the
     * dialog.
     */
    private void doChangeUserInfoFromNet() {
        if (!StringUtilsDawn.checkEmail(mDialogEditTextString)) {
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText(LanguageUtils.getStringFromCache("mine_Please_enter_correct_email_address"));
            return;
        }
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (mBean == null) {
            return;
        }
        // The loading dialog is shown before the lifecycle check, and the callbacks dismiss it
        // only while the activity is still alive.
        showLoadingDialog();
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/iam/api/0/user/update", HttpHelper.getInstance().modifyEmail(mDialogEditTextString, mBean.id),
                new HttpUtils.IStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that arrives after the activity has finished or been destroyed
                        // is dropped without touching any views.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        JLog.json(response);
                        dismissLoadingDialog();
                        BaseDataResponse resp = JSON.parseObject(response, BaseDataResponse.class);
                        // On success the server's data text is shown as the toast. On failure the
                        // dialog stays open so the user can edit and retry.
                        if (resp.isSuccess()) {
                            //数据返回成功后，回到我的详情页面，数据显示更新后的信息
                            showToast(resp.data);
                            tvEmail.setText(mDialogEditTextString);
                            mBean.email = mDialogEditTextString;
                            // The updated bean is written back to local storage, so the next
                            // onCreate reads the new email.
                            UserAPI2.putUserInfo(mContext,JSON.toJSONString(mBean));
                            alertDialog.dismiss();
                            ToastUtils.clearDialog();
                        } else {
                            if (!TextUtils.isEmpty(resp.message))
                                showToast(resp.message);
                            else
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
     * Time of the last accepted click. It starts at 0, so the first click is always accepted.
     */
    private long lastClickTime;
    /**
     * Taps are measured from the last accepted click, not the last tap. With a 1000 ms window:
     * accepted at t, a tap at t+400 is rejected and lastClickTime is left alone, and a tap at
     * t+1200 is accepted. A difference of 0 or less also counts as accepted.
     */
    public boolean isFastDoubleClick( int intervalTime) {
        long time = System.currentTimeMillis();
        long timeInterval = time - lastClickTime;
        if ( 0 < timeInterval && timeInterval < intervalTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
