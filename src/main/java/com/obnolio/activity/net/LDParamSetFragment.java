/*
 * Edits three server settings (domain name, port and upload interval) and exchanges them with the
 * rest of the app through shared state rather than direct calls. The first display and each
 * pull-down refresh clear the static GenerateData fields, store a read code with UserAPI and start
 * a 30-second ConfigTimeCount. Pressing send, or retry after a failure, copies the edit texts into
 * GenerateData and stores a write code instead; UserAPI.getLastIsPower picks one code from each
 * pair. Each second the timer polls UserAPI for a package total of 1 and then either fills the
 * edit texts from GenerateData or shows a success dialog. If that never happens before the period
 * ends, it shows a failure toast or a retry dialog.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obnolio.R;
import com.obnolio.base.BaseFragment;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.LoadingCommandDialog;
import com.obnolio.view.MyClearEditText;
import com.obnolio.widget.LoadingDialog;

/**
 * 网络通信参数设置
 */

public class LDParamSetFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private PullToRefreshScrollView mPullToRefreshScrollView;

    // 服务器名
    private MyClearEditText mEtServerDomainName;
    // 服务器端口号
    private MyClearEditText mEtServerPort;
    // 服务器数据上传间隔
    private MyClearEditText mEtServerUploadInterval;

    private Button mBtSendToDtu;
    private LoadingDialog mLoadingDialog;
    private LoadingCommandDialog mLoadingCommandDialog;

    // 超时
    private ConfigTimeCount mConfigTimer;
    /**
     * Set true by onTick once a reply is seen; onFinish reports failure only while it stays false.
     * Send and retry reset it before polling starts.
     */
    private boolean firstGetConfigSucc = false;
    private TextView mViewNoData;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_param_set, null);
        initView();
        initPullToRefresh();
        addEditTextListener();
        // 30 s in total with a tick every 1 s, so the reply is polled about 30 times. It must
        // exist before getDataFromNet runs, because that method starts it.
        mConfigTimer = new ConfigTimeCount(30000, 1000);
        getDataFromNet();
        return view;
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown keeps later ticks and onFinish from touching the views and
        // dialogs of a destroyed fragment.
        super.onDestroy();
        if (mConfigTimer != null) {
            mConfigTimer.cancel();
        }
    }

    private void initView() {

        mViewNoData = (TextView) view.findViewById(R.id.view_no_data);
        mViewNoData.setText("home_Temporarily_data");

        mPullToRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullToRefreshScrollView);

        // 服务器名
        mEtServerDomainName = (MyClearEditText) view.findViewById(R.id.et_server_domain_name);
        // The edit texts also send clicks to onClick, but only the send button's id is handled
        // there, so these clicks fall through to default.
        mEtServerDomainName.setOnClickListener(this);
        // 服务器端口号
        mEtServerPort = (MyClearEditText) view.findViewById(R.id.et_server_port);
        mEtServerPort.setOnClickListener(this);
        // 服务器数据上传间隔
        mEtServerUploadInterval = (MyClearEditText) view.findViewById(R.id.et_server_upload_interval);
        mEtServerUploadInterval.setOnClickListener(this);

        mBtSendToDtu = (Button) view.findViewById(R.id.bt_send_to_dtu);
        mBtSendToDtu.setOnClickListener(this);

        mEtServerDomainName.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtServerPort.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        mEtServerUploadInterval.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));

    }

    public void initPullToRefresh() {
        // Only pulling down from the top is enabled. Each refresh reruns getDataFromNet, which
        // resets GenerateData while the edit texts keep their text until a reply fills them.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getDataFromNet();
                // 下拉刷新完后一定要调用这个表示刷新结束，否则不能进行第二次刷新
                mPullToRefreshScrollView.onRefreshComplete();
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Only the send button acts: it shows the loading dialog, starts the timer and clears the
        // success flag before storing the write code that onTick polls for.
        switch (view.getId()) {
            case R.id.bt_send_to_dtu:

                // 显示下发动画
                showLoadingDialog(true);

                mConfigTimer.start();
                firstGetConfigSucc = false;

                // 用来处理分包命令
                UserAPI.putPackageNowIndex(getActivity(), 0);
                syncGenerateDataFromFields();
                // A total of -1 means no package has been counted yet; onTick waits for the total
                // to read 1.
                UserAPI.putPackageTotal(getActivity(), -1);

                // The write code must match the pair that onTick and onFinish compare against for
                // the same getLastIsPower value, or neither the success nor the failure path
                // fires.
                if (UserAPI.getLastIsPower(getActivity())) {
                    UserAPI.putProtobufCode(getActivity(), 41488);
                } else {
                    UserAPI.putProtobufCode(getActivity(), 55815);
                }

                break;
            default:
                break;
        }
    }

    private void clearGenerateData() {

        // Empties the shared fields before a read so onTick copies only values that arrived after
        // the request. An empty name and NULL_VALUE are exactly the states onTick skips when
        // filling the edit texts.
        GenerateData.ServerDomainName = "";
        GenerateData.ServerPort = GenerateData.NULL_VALUE;
        GenerateData.Server_SendTimePeriod = GenerateData.NULL_VALUE;
    }

    private void syncGenerateDataFromFields() {
        // Port and interval are parsed only when StringUtilsDawn.isUpdataInt32Value accepts the
        // text. Any text it rejects stores NULL_VALUE, so Integer.parseInt never sees that text.
        GenerateData.ServerDomainName = mEtServerDomainName.getText().toString();
        String port = mEtServerPort.getText().toString();
        if (StringUtilsDawn.isUpdataInt32Value(port, getActivity())) {
            GenerateData.ServerPort = Integer.parseInt(port);
        } else {
            GenerateData.ServerPort = GenerateData.NULL_VALUE;
        }
        String period = mEtServerUploadInterval.getText().toString();
        if (StringUtilsDawn.isUpdataInt32Value(period, getActivity())) {
            GenerateData.Server_SendTimePeriod = Integer.parseInt(period);
        } else {
            GenerateData.Server_SendTimePeriod = GenerateData.NULL_VALUE;
        }
    }

    private void addEditTextListener() {

        // 服务器名
        mEtServerDomainName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is written to GenerateData at once. A refresh clears that object, so a
                // send copies the fields again.
                GenerateData.ServerDomainName = editable.toString();
            }
        });

        // 服务器端口号
        mEtServerPort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 输入的正确数值
                if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), getActivity())) {
                    GenerateData.ServerPort = Integer.parseInt(editable.toString());
                } else {
                    GenerateData.ServerPort = GenerateData.NULL_VALUE;
                }
            }
        });

        // 服务器数据上传间隔
        mEtServerUploadInterval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 输入的正确数值
                if (StringUtilsDawn.isUpdataInt32Value(editable.toString(), getActivity())) {
                    GenerateData.Server_SendTimePeriod = Integer.parseInt(editable.toString());
                } else {
                    GenerateData.Server_SendTimePeriod = GenerateData.NULL_VALUE;
                }
            }
        });
    }

    /**
     * 从服务器获取数据
     */
    private void getDataFromNet() {

        // 显示下发动画
        showLoadingDialog(true);

        // 重置可生成的数据
        clearGenerateData();

        // The read code is chosen from its pair by getLastIsPower. On timeout, onFinish uses it to
        // show a toast rather than the retry dialog.
        if (UserAPI.getLastIsPower(getActivity())) {
            UserAPI.putProtobufCode(getActivity(), 41481);
        } else {
            UserAPI.putProtobufCode(getActivity(), 55816);
        }
        // 用来处理分包命令
        UserAPI.putPackageNowIndex(getActivity(), 0);
        // Index 0 and total -1 reset the package counters. onTick treats a total of 1 together
        // with one of the four codes as the reply.
        UserAPI.putPackageTotal(getActivity(), -1);
        //  开启超时处理
        mConfigTimer.start();

    }

    /**
     * 下发成功 成功框
     */
    public void showSuccDialog() {
        // Builds the dialog from dialog_home through ToastUtils.showViewDialog. Its OK button both
        // clears the ToastUtils dialog and dismisses this AlertDialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_home, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(getActivity(), view);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_ok = (TextView) view.findViewById(R.id.ok);
        tv_ok.setText("mine_alert_sure");

        Drawable drawable = getResources().getDrawable(R.mipmap.yes_big);
        // setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
        // drawable's minimum size before it is placed above the title.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_dialog_title.setCompoundDrawables(null, drawable, null, null);

        tv_dialog_title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.clearDialog();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 下发失败对话框
     */
    public void showFailDialog() {

        // OK only closes this dialog, while the cancel-id button is relabelled and shown as a
        // retry that repeats the send.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.error_dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(getActivity(), view);
        final TextView tv_dialog = (TextView) view.findViewById(R.id.tv_dialog);
        TextView tv_ok = (TextView) view.findViewById(R.id.ok);
        tv_ok.setText("mine_alert_sure");
        TextView tv_cancle = (TextView) view.findViewById(R.id.canle);

        tv_dialog.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        tv_cancle.setText("add_retry");
        tv_cancle.setVisibility(View.VISIBLE);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only when NetWorkUtil.getWifiSsidIsPower returns true; otherwise the
                // click does nothing and the dialog stays open.
                if (NetWorkUtil.getWifiSsidIsPower(getActivity())) {

                    // 显示下发动画
                    showLoadingDialog(true);

                    mConfigTimer.start();
                    firstGetConfigSucc = false;
                    // The fields are copied again here so the retry sends whatever the edit texts
                    // hold now.
                    syncGenerateDataFromFields();

                    // 用来处理分包命令
                    UserAPI.putPackageNowIndex(getActivity(), 0);
                    UserAPI.putPackageTotal(getActivity(), -1);

                    if (UserAPI.getLastIsPower(getActivity())) {
                        UserAPI.putProtobufCode(getActivity(), 41488);
                    } else {
                        UserAPI.putProtobufCode(getActivity(), 55815);
                    }
                    alertDialog.dismiss();
                    ToastUtils.clearDialog();
                }
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog(boolean isPower) {

        // The dialog is created lazily and reused until dismissLoadingDialog sets it to null.
        // isPower controls whether back or an outside touch can cancel it; every caller here
        // passes true.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCancelable(isPower);
            mLoadingDialog.setCanceledOnTouchOutside(isPower);
        }
        //当点back 按钮取消时调
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mConfigTimer.cancel();");
                // cancel() alone would skip onFinish, so it is called directly and the failure
                // toast or retry dialog appears at once.
                mConfigTimer.cancel();
                mConfigTimer.onFinish();
            }
        });
        if (!mLoadingDialog.isShowing()) {
            // The cancel flags are applied again before each show because a reused dialog keeps
            // the values it was created with.
            mLoadingDialog.setCancelable(isPower);
            mLoadingDialog.setCanceledOnTouchOutside(isPower);
            mLoadingDialog.show();
        }
    }

    /**
     * 消除提示框
     */
    @Override
    public void dismissLoadingDialog() {
        // Nulling the reference makes the next showLoadingDialog build a fresh dialog. Both onTick
        // and onFinish call this, and a second call finds null and does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    //计时器
    class ConfigTimeCount extends CountDownTimer {

        /**
         * Polls for the reply on each tick and reports failure when the whole period ends without
         * one.
         */
        public ConfigTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs after 30 s without a reply, or at once when the loading dialog is cancelled.
            // The stored code picks the message: a read code gives a toast, a write code gives the
            // retry dialog.
            dismissLoadingDialog();

            // 完成 所有包都没接收到
            if (!firstGetConfigSucc) {
                // Each branch checks only the pair that matches the current getLastIsPower value,
                // so a code stored under the other setting produces no message.
                if (UserAPI.getLastIsPower(getActivity())) {
                    if (UserAPI.getProtobufCode(getActivity()) == 41481) {
                        ToastUtils.showMessage(mContext, "add_Data_acquisition_failure");
                    } else if (UserAPI.getProtobufCode(getActivity()) == 41488) {
                        showFailDialog();
                    }
                } else if (!UserAPI.getLastIsPower(getActivity())) {
                    if (UserAPI.getProtobufCode(getActivity()) == 55816) {
                        ToastUtils.showMessage(mContext, "add_Data_acquisition_failure");
                    } else if (UserAPI.getProtobufCode(getActivity()) == 55815) {
                        showFailDialog();
                    }
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            // The reply counts only when the package total is exactly 1 and the stored code is one
            // of the two read or two write codes.
            if (UserAPI.getPackageTotal(getActivity()) == 1 && (UserAPI.getProtobufCode(getActivity()) == 41481
                    || UserAPI.getProtobufCode(getActivity()) == 55816
                    || UserAPI.getProtobufCode(getActivity()) == 41488
                    || UserAPI.getProtobufCode(getActivity()) == 55815)) {

                // Cancelling here stops later ticks and keeps onFinish from running, so the
                // failure path is skipped after a success.
                mConfigTimer.cancel();
                dismissLoadingDialog();
                firstGetConfigSucc = true;

                // A read reply fills the edit texts. Only values present in GenerateData are
                // written, so a field left at NULL_VALUE or an empty name keeps what the user had.
                if (UserAPI.getProtobufCode(getActivity()) == 41481
                        || UserAPI.getProtobufCode(getActivity()) == 55816) {

                    // 服务器名
                    if (!StringUtilsDawn.isEmptyOrNull(GenerateData.ServerDomainName)) {
                        mEtServerDomainName.setText(GenerateData.ServerDomainName + "");
                        // Moves the cursor to the end of the restored name.
                        mEtServerDomainName.setSelection(mEtServerDomainName.getText().toString().length());
                    }

                    // 服务器端口号
                    if (GenerateData.ServerPort != GenerateData.NULL_VALUE) {
                        mEtServerPort.setText(GenerateData.ServerPort + "");
                    }

                    // 数据上传间隔
                    if (GenerateData.Server_SendTimePeriod != GenerateData.NULL_VALUE) {
                        mEtServerUploadInterval.setText(GenerateData.Server_SendTimePeriod + "");
                    }

                } else if (UserAPI.getProtobufCode(getActivity()) == 41488
                        || UserAPI.getProtobufCode(getActivity()) == 55815) {
                    // A write reply only confirms success; the fields stay as they were typed.
                    showSuccDialog();
                }
            }

        }
    }
}
