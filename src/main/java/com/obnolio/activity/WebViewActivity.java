/*
 * Shows either a web address or a piece of HTML from the "data" extra, titled by the "title"
 * extra, and supports two side flows. A file input on the page reaches openFileChooserCallBack
 * through ReWebChomeClient. The stored mUploadMsg is then answered with a file URI or with null,
 * from onActivityResult, from a cancelled options dialog or from a refused camera permission. When
 * the "is_logout" extra is true, tapping the right title text starts account deletion: a confirm
 * dialog, then the password dialog from showSetDialog, then doLogout. doLogout posts the
 * password's MD5 and, on success, clears the login state and opens LoginActivity.
 */
package com.obnolio.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.activity.user.LoginActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.ToolsUtil;
import com.obnolio.view.CustomDialog;
import com.obnolio.webviewuploadimage.ImageUtil;
import com.obnolio.webviewuploadimage.ReWebChomeClient;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;

/**
 * 单独的WebView页面
 */
public class WebViewActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack {

    /**
     * The intent that was launched for the image, kept so onActivityResult can hand it to
     * ImageUtil.retrievePath together with the returned intent.
     */
    private Intent mSourceIntent;
    private WebView mWebView;
    private static final int REQUEST_CODE_PICK_IMAGE = 0; // 图库获取的request码
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1; // 拍照获取的request码
    /**
     * Pending answer to the page's file input. It is set in openFileChooserCallBack, and the
     * cancel, refusal and error paths null it after answering.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Fields rather than locals so the click and text listeners in showSetDialog can reach the
     * current dialog and error label.
     */
    private Dialog mAlertDialog;
    private TextView tv_error;
    private String mDialogEditTextString;
    /**
     * Read from the "state" extra; getInt gives 0 when the key is absent.
     */
    private int state = 0;
    private String data = "", title = "";
    @BindView(R.id.default_right_text)
    TextView mDefaultRightText;

    /**
     * Reads the extras first, because title, data and is_logout decide what the page shows and
     * loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this.mContext, R.color.transparent));
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        backActivity();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            title = bundle.getString("title");
            data = bundle.getString("data");
            state = bundle.getInt("state");
            // The right text is labelled only for non-demo accounts, but its click listener is
            // attached whenever is_logout is true.
            boolean isLogout = bundle.getBoolean("is_logout");
            if (isLogout) {
                if (!UserAPI2.getIsDemoAccount(mContext))
                    setRightName("cancellation");
                mDefaultRightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The confirm dialog must be answered with a button. Sure moves on
                                // to the password dialog, and Cancel just closes it.
                                new CustomDialog(mContext).builder()
                                        .setTitleText(LanguageUtils.getStringFromCache("operation_prompt"))
                                        .setMsg1Text(LanguageUtils.getStringFromCache("a_46"))
                                        .setMsg1Gravity(Gravity.LEFT)
                                        .setPositiveButton(LanguageUtils.getStringFromCache("mine_alert_sure"),
                                                (dialog, layout) -> {
                                                    dialog.dismiss();
                                                    // An empty old value leaves the field blank, and the
                                                    // hint key doubles as the error text when the field
                                                    // is left empty.
                                                    showSetDialog("cancellation", "",
                                                            "login_Please_enter_password");
                                                }).setNegativeButton(LanguageUtils.getStringFromCache("mine_alert_cancel"),
                                        (dialog, layout) -> {
                                            dialog.dismiss();
                                        }).setCanceledOnTouchOutside(false)
                                        .show();
                            }
                        });
                    }
                });
            }
        }
        StringUtilsDawn.isEmptyOrNull(title);
        setTitleName(title);
        mWebView = (WebView) findViewById(R.id.web_view);
        //清除缓存
        mWebView.clearHistory();
        mWebView.clearCache(true);
        WebSettings webSetting = mWebView.getSettings();
        // JavaScript, DOM storage and the database are enabled so that scripted pages run. Zoom
        // works by gesture, with the on-screen controls hidden.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDatabaseEnabled(true);
        // This activity is the ReWebChomeClient's file-chooser callback, which is how page file
        // inputs reach openFileChooserCallBack.
        mWebView.setWebChromeClient(new ReWebChomeClient(this));
        // 设置web视图客户端
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto:, geo: and tel: links are handed to the system with ACTION_VIEW, and
                // returning true keeps the WebView from loading them. If no app can take the link,
                // the error is only printed.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                Log.i("NetworkLog", url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog that is opened just before the first load.
                dismissLoadingDialog();
            }
        });
        showLoadingDialog();
        if (data.toLowerCase(Locale.getDefault()).startsWith("http://") || data.toLowerCase(Locale.getDefault()).startsWith("https://")) {
            mWebView.loadUrl(data);
        }else {
            mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8",  null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick answers mUploadMsg with null and returns here.
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            return;
        }
        // Only the gallery and camera request codes are handled; another successful result does
        // nothing here.
        if (requestCode == REQUEST_CODE_PICK_IMAGE || requestCode == REQUEST_CODE_IMAGE_CAPTURE)
            try {
                if (mUploadMsg == null) {
                    return;
                }
                String sourcePath = ImageUtil.retrievePath(this, mSourceIntent, data);
                // If the path is empty or the file no longer exists, the page is answered with null,
                // which ends its file request.
                if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                    LogUtils.d("sss", "sourcePath empty or not exists.");
                    mUploadMsg.onReceiveValue(null);
                } else {
                    File file = new File(sourcePath);
                    Uri imageContentUri = Uri.fromFile(file);
                    mUploadMsg.onReceiveValue(imageContentUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
            }
    }

    /**
     * web 页面 通过input标签上传文件会调用的方法
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // acceptType is only logged; both gallery and camera are offered whatever the page
        // accepts.
        Log.i("NetworkLog", "acceptType=" + acceptType);
        mUploadMsg = uploadMsg;
        showOptions();
    }

    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Dismissing the options dialog without a choice answers the page with null, so its file
        // request does not stay open.
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle(LanguageUtils.getStringFromCache("options"));
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 opens the gallery. Any other item opens the camera once CAMERA is granted:
                // the manifest declares it, so the camera app may not be started without it. A
                // refusal answers the page with null.
                if (which == 0) {
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } else {
                    doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
                        @Override
                        public void onSucceed(int requestCode) {
                            // Creates the ImageUtil.getDirPath directory, with any missing
                            // parents, before the capture intent is built.
                            fixDirPath();
                            mSourceIntent = ImageUtil.takeBigPicture();
                            startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                        }

                        @Override
                        public void onFailed(int requestCode) {
                            // The listener never reads its dialog argument, so it can be called
                            // with null to give the same null answer as a cancel.
                            new ReOnCancelListener().onCancel(null);
                        }
                    });
                }
            }
        });
        builder.show();

    }

    private void fixDirPath() {
        String path = ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Answers any pending page file request with null and clears it; it is shared by the dialog
     * cancel and the permission refusal.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
        }
    }

    //显示修改窗口
    public void showSetDialog(String title, final String oldData, final String error) {
        // A second call within 1000 ms of the previous one returns without opening another dialog.
        if (ToolsUtil.isFastDoubleClick(1000)) {
            return;
        }
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.dialog_change_my_info, null);
        mAlertDialog = new Dialog(mContext, R.style.custom_dialog);
        mAlertDialog.setContentView(view);
        mAlertDialog.setCanceledOnTouchOutside(true);
        // Clearing these flags lets the EditText take focus and receive the soft keyboard, which
        // the next line keeps visible.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mAlertDialog.show();
        ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
        tv_error = (TextView) view.findViewById(R.id.tv_error);
        final TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        final TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        final EditText editText = view.findViewById(R.id.edit_dialog);
        editText.setHint(LanguageUtils.getStringFromCache(error));
        editText.setText(oldData);
        // oldData must not be null: its length places the cursor at the end of the prefilled text.
        editText.setSelection(oldData.length());
        // The entry is trimmed, so whitespace alone counts as empty and shows the error instead of
        // sending.
        tv_ok.setOnClickListener(v -> {
            mDialogEditTextString = editText.getText().toString().trim();
            if (mDialogEditTextString.length() == 0) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(LanguageUtils.getStringFromCache(error));
            } else {
                mAlertDialog.dismiss();
                ToastUtils.clearDialog();
                doLogout(mDialogEditTextString);
            }
        });
        tv_cancel.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            ToastUtils.clearDialog();
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error label is hidden again once the text holds any non-blank character.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tv_error.setVisibility(View.INVISIBLE);
                    tv_error.setText("");
                }
            }
        });
    }

    /**
     * Sends the MD5 of the entered password, never the plain text, to delete_me through
     * HttpHelper.doLogout.
     */
    private void doLogout(String password) {
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        // On success the loading dialog is not dismissed here, since the activity finishes; only
        // the failure paths dismiss it.
        showLoadingDialog();
        if (!isFinishing() && !isDestroyed()) {
            HttpUtils.doPost(this, "/iam/api/0/user/delete_me", HttpHelper.getInstance().doLogout(StringUtilsDawn.toMd5(password)), new HttpUtils.IStringCallback() {
                @Override
                public void onResponse(String result, int id) {
                    if (!isFinishing() && !isDestroyed()) {
                        JLog.json(result);
                        BaseDataResponse baseBean = JSON.parseObject(result, BaseDataResponse.class);
                        if (baseBean.isSuccess()) {
                            showToast("operationSuccess");
                            // The login flag, stored user info and token are all cleared before
                            // LoginActivity starts, and this activity finishes before the
                            // application is asked to clear its activities.
                            UserAPI.putIsLogin(mContext, false);
                            UserAPI2.putUserInfo(mContext, "");
                            SaleClientApplication.setToken("");
                            Intent mIntent = new Intent(mContext, LoginActivity.class);
                            startActivity(mIntent);
                            finish();
                            SaleClientApplication.getInstance().clearActivity();
                        } else {
                            if (!TextUtils.isEmpty(baseBean.message)) {
                                dismissLoadingDialog();
                                showToast(baseBean.message);
                            } else {
                                dismissLoadingDialog();
                                showToast("hud_network_out");
                            }
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport errors dismiss the loading dialog and show the network error text.
                    if (!isFinishing() && !isDestroyed()) {
                        dismissLoadingDialog();
                        showToast("hud_network_out");
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
