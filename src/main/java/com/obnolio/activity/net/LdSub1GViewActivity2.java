/*
 * A screen that lets the user view and change a DTU's Sub-1G working channel and channel mode,
 * with the frequency band shown read-only. On open it stores a read request code and resets the
 * package counters through UserAPI. A 10-second ConfigTimeCount then checks every second until the
 * stored package total is 1 or 2, fills the labels from GenerateData, and repeats the read from
 * onFinish when nothing matched. The send button writes the chosen mode and channel into
 * GenerateData, switches the stored code to 0xA210 and opens a spinning status dialog, which the
 * timer and a 20-second timeout Runnable later update. A 24-hour TimeCount checks the Wi-Fi link
 * every second, and all of these parts share state through UserAPI values and static GenerateData
 * fields.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.dina.ui.widget.ActionSheetA;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.view.LoadingCommandDialog;
import com.obnolio.widget.LoadingDialog;

/**
 * Sub-1G advanced settings
 */

public class LdSub1GViewActivity2 extends BaseActivity {
    private Button mBtSendToDtu;

    /**
     * Set true by ConfigTimeCount.onTick once a matching reply is seen; while it is false,
     * ConfigTimeCount.onFinish requests the configuration again. It is cleared before each command
     * send or retry.
     */
    private boolean firstGetConfigSucc = false;

    /**
     * Dismissed by TimeCount on any tick where the Wi-Fi matches the current mode.
     */
    private AlertDialog mNetAlertDialog;
    /**
     * 网络结构
     */
    private TimeCount mTimer;
    /**
     * 读取配置超时时间（10秒）
     */
    private ConfigTimeCount mConfigTimer;
    /**
     * Send command dialog
     */
    private ImageView mIvDialogImageView;
    /**
     * Views of the command status dialog, null until showCommandStatusDialog first runs; the
     * timeout Runnable and the failure branch of ConfigTimeCount check the image view for null
     * before using them.
     */
    private TextView mTvDialogTextView, mTvDialogErrTextView, mTvCanleteTextView, mTvOkTextView;

    private final String mColorGreen = "#00ff00";
    private final String mColorGray = "#999999";
    /**
     * 远程指令系列
     */
    private LoadingCommandDialog mLoadingCommandDialog;
    private AlertDialog CommandStatusDialog;
    /**
     * Main-looper handler that runs the 20-second command timeout and the one-second text change
     * in showCommandStatusDialog.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mCommandTimeoutRunnable;
    /**
     * Counts ticks of the status check in ConfigTimeCount; reset to 0 each time a command dialog
     * is shown.
     */
    private int mReqNum = 0;
    /**
     * Number of read requests made by getDataFromNet since the last command send. Example: the
     * first read makes it 1 and three onFinish retries make it 4, so the next status-check tick is
     * above 3 and fails.
     */
    private int mCommdReqBigNum = 0;
    /**
     * Turns on the failure check in ConfigTimeCount.onTick; set in power mode and on send, and
     * cleared once the failure has been shown.
     */
    private boolean mCheckCommandStatus;
    private LinearLayout mLlButton;
    private Animation mDialogAnimation;

    @BindView(R.id.gzpl)
    TextView mTvGzpl;
    @BindView(R.id.gzxd)
    TextView mTvGzxd;
    @BindView(R.id.xdszfs)
    TextView mTvXdszfs;
    private boolean firstLink = true;
    /**
     * Channel count from the stored model; it stays 0 when no model exists, and the channel picker
     * then falls back to 10.
     */
    private int mSub1GChtotal;
    private ActionSheetA mWifiListActionSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_sub_1g2);
        ButterKnife.bind(this);
        setTitleName("Sub_1g_Advanced_Settings");
        // The loading dialog stays up until ConfigTimeCount sees a reply, finishes, or the Wi-Fi
        // check closes it.
        showLoadingDialog(true);
        //置灰之后下面的距离文字颜色不能与根据gzxd变化
        mTvGzpl.setEnabled(false);
        showBack();
        initView();
        initData();
        initListener();
        // Both timers must exist before getDataFromNet, which starts mConfigTimer, and before the
        // first mTimer tick, which may cancel it.
        mConfigTimer = new ConfigTimeCount(10000, 1000);
        mTimer = new TimeCount(86400000, 1000);// 总计24小时
        mTimer.start();
        //进入界面获取DTU默认值之后刷新UI
        getDataFromNet();
        // In power mode the status check is active from the first read, so repeated failed reads
        // end in the failure state.
        if (UserAPI.getLastIsPower(mContext)) {
            mCheckCommandStatus = true;
        }
        //延时操作（命令下发时间长默认20s相应）进度弹框需关闭
        mCommandTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Acts only while the status image is visible, so a dialog that is already gone is
                // left untouched; the config timer keeps running.
                if (mIvDialogImageView != null && mIvDialogImageView.isShown()) {
                    mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                    mIvDialogImageView.clearAnimation();
                    mTvCanleteTextView.setText("mine_alert_sure");
                    mTvDialogTextView.setText("add_cn_app_dtu_cl");
                }
            }
        };
    }

    /**
     * Reads the channel count and band code from GenerateData.info_model_total; without a model it
     * returns early and the band label keeps its layout text.
     */
    private void initData() {
        PBInfoModel info_model_total = GenerateData.info_model_total;
        if (info_model_total == null) {
            return;
        }
        mSub1GChtotal = info_model_total.mAPPDtuInfo.sub1gChtotal;
        int sub1gFqband = info_model_total.mAPPDtuInfo.sub1gFqband;
        // 433 MHz covers band code 0 and any code other than 1, 2 or 3; for example, code 2 ends
        // as 868 MHz.
        mTvGzpl.setText("433 MHz");
        if (sub1gFqband == 1) {
            mTvGzpl.setText("470 MHz");
        } else if (sub1gFqband == 2) {
            mTvGzpl.setText("868 MHz");
        } else if (sub1gFqband == 3) {
            mTvGzpl.setText("915 MHz");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Cancels both timers so their one-second ticks stop touching the views and dialogs of a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mConfigTimer != null) {
            mConfigTimer.cancel();
        }
    }

    private void initView() {
        mBtSendToDtu = (Button) findViewById(R.id.bt_send_to_dtu);

    }

    private void initListener() {
        LoadingDialog loadingDialogView = getLoadingDialogView();
        loadingDialogView.setCanceledOnTouchOutside(true);
        loadingDialogView.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                LogUtils.d("mConfigTimer.cancel();");
                // Calls onFinish directly instead of cancel, so closing the loading dialog by
                // tapping outside runs the timeout handling at once. In power mode that sends the
                // read again while no reply has matched and the code is still 0xA209.
                mConfigTimer.onFinish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.default_right_image, R.id.default_title_back})
    public void onViewClicked(View view) {
        // The right title image opens the system Wi-Fi settings so the user can join the expected
        // network; the back arrow closes the screen.
        switch (view.getId()) {
            case R.id.default_right_image:
                // 打开wifi设置页面
                NetWorkUtil.startSystemWifiSetting(mContext);
                break;
            case R.id.default_title_back:
                finish();
                break;
        }
    }

    @OnClick({R.id.bt_send_to_dtu, R.id.gzxd, R.id.xdszfs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gzxd:

                // In Auto mode the channel cannot be chosen, so the picker is not opened.
                if (mTvXdszfs.getText().toString().equalsIgnoreCase("Auto")) {
                    return;
                }
                if (mSub1GChtotal == 0) {
                    mSub1GChtotal = 10;
                }
                // Options run from 1 to the channel count: with a count of 3 the list is
                // "1","2","3", and picking index 1 stores channel 2.
                String[] ss = new String[mSub1GChtotal];
                for (int i = 1; i <= mSub1GChtotal; i++) {
                    ss[i - 1] = i + "";
                }
                BottomDialog dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), ss);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(index -> {
                    String s = ss[index];
                    mTvGzxd.setText(s);
                    // Only the static GenerateData value changes here; nothing is sent until the
                    // send button is pressed.
                    GenerateData.sub1g_work_channel = Integer.parseInt(s);
                });

                break;
            case R.id.xdszfs:
                BottomDialog dialog1 = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), new String[]{"Auto", "Manual"});
                dialog1.show(getSupportFragmentManager(), "dialog");
                dialog1.setListener(index -> {
                    // Auto greys the channel label and Manual darkens it, the same colors that are
                    // applied when a read reply is loaded.
                    switch (index) {
                        case 0:
                            mTvXdszfs.setText("Auto");
                            GenerateData.sub1g_sweep_switch = 0;
                            int parseColor = Color.parseColor("#999999");
                            mTvGzxd.setTextColor(parseColor);
                            break;
                        case 1:
                            mTvXdszfs.setText("Manual");
                            GenerateData.sub1g_sweep_switch = 1;
                            parseColor = Color.parseColor("#333333");
                            mTvGzxd.setTextColor(parseColor);
                            break;
                    }

                });
                break;

            case R.id.bt_send_to_dtu:
                // Mode and channel are read again from the labels, so values filled in by a reply
                // are sent as well as picker choices.
                if (mTvXdszfs.getText().toString().equalsIgnoreCase("Auto")) {
                    GenerateData.sub1g_sweep_switch = 0;
                } else {
                    GenerateData.sub1g_sweep_switch = 1;
                }
                // The channel label must hold an integer here, otherwise parseInt throws
                // NumberFormatException.
                GenerateData.sub1g_work_channel = Integer.parseInt(mTvGzxd.getText().toString());
                // Sending goes ahead only in power mode with the power Wi-Fi connected; otherwise
                // the network configuration dialog is shown.
                if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
                    // The timer restarts with the success flag cleared and the package counters
                    // reset to index 0 and total -1, so only a new total of 1 or 2 counts as the
                    // result of this command.
                    mConfigTimer.start();//开启配置定时器
                    firstGetConfigSucc = false;
                    UserAPI.putPackageNowIndex(mContext, 0);
                    UserAPI.putPackageTotal(mContext, -1);
                    UserAPI.putProtobufCode(mContext, 0xA210);//下发指令
                    // Resets the read counter so that earlier read retries do not make the status
                    // check fail at once.
                    mCommdReqBigNum = 0;
                    mCheckCommandStatus = true;
                    showCommandStatusDialog(LanguageUtils.getStringFromCache("add_cn_Issue_control_command"));
                    GenerateData.mPBIsConnect_command = true;
                } else {
                    //提醒正确配网
                    showNetworkConfigDialog();
                }

                break;
        }
    }

    /**
     * 获取配置DTU数据(再次获取刷新UI)
     */
    private void getDataFromNet() {
        // Counted before sending so that ConfigTimeCount can stop after more than 3 attempts.
        mCommdReqBigNum += 1;
        // Power mode stores 0xA209 and other modes store 0xDA08; ConfigTimeCount treats both as
        // read replies and loads the labels from them.
        if (UserAPI.getLastIsPower(mContext)) {
            showLoadingDialog(true);
            UserAPI.putProtobufCode(mContext, 0xA209);
        } else {
            //es
            showLoadingDialog(true);
            UserAPI.putProtobufCode(mContext, 0xDA08);
        }

        // A total of -1 never equals the 1 or 2 the tick waits for, so the wait ends only after
        // the stored total changes.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
        // Restarts the 10-second window; if it runs out without a match, onFinish may call this
        // method again.
        mConfigTimer.start();
        GenerateData.mPBIsConnect_command = true;
        firstLink = false;

    }


    /**
     * Builds the status dialog and keeps its views in fields, so the timer and the timeout
     * Runnable can later switch it to success or failure.
     */
    public void showCommandStatusDialog(String title) {
        mReqNum = 0;
        // Removing the Runnable before posting it leaves one pending timeout, restarted at 20
        // seconds on each call.
        mHandler.removeCallbacks(mCommandTimeoutRunnable);
        mHandler.postDelayed(mCommandTimeoutRunnable, 20 * 1000);
        // 创建View，准备进行显示
        final View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        CommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        TextView mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = (ImageView) view.findViewById(R.id.iv_dialog);
        mTvDialogTextView = (TextView) view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = (TextView) view.findViewById(R.id.tv_dialog_err);
        mLlButton = (LinearLayout) view.findViewById(R.id.ll_button);
        mTvOkTextView = (TextView) view.findViewById(R.id.ok);
        mTvCanleteTextView = (TextView) view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        //设置旋转动画
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        // OK stays hidden, so Cancel is the only button while the command runs.
        mTvOkTextView.setVisibility(View.GONE);
        // An empty title shows the connection text and replaces it after one second; any other
        // title shows the command text, whatever the title says.
        if (title.equals("")) {
            mTvDialogTextView.setText("add_cn_Communication_established");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                }
            }, 1000);

        } else {
            mTvDialogTextView.setText("add_cn_Issue_control_command");
        }
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        //取消按钮响应事件
        mTvCanleteTextView.setOnClickListener(new View.OnClickListener() {
            // Cancel stops the animation, closes the dialog and then finishes the whole screen.
            @Override
            public void onClick(View v) {
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
                finish();
            }
        });
        //确定按钮响应事件
        mTvOkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK closes only the dialog and leaves the screen open.
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();//销毁弹框
            }
        });
    }

    /**
     * 每秒检查当前网络，未连接DTU时提醒正确配网
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
        }

        /**
         * Every second: when the Wi-Fi matches the mode (power SSID in power mode, ES SSID
         * otherwise), any network alert is dismissed. When it does not match, the pending config
         * wait is cancelled and the loading dialog is closed.
         */
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
                if (mNetAlertDialog != null && mNetAlertDialog.isShowing() && !isDestroyed()) {
                    mNetAlertDialog.dismiss();//关闭通用done
                    ToastUtils.clearDialog();
                }
            } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
                if (mNetAlertDialog != null && mNetAlertDialog.isShowing() && !isDestroyed()) {
                    mNetAlertDialog.dismiss();//关闭通用done
                    ToastUtils.clearDialog();
                }
            } else {
                mConfigTimer.cancel();
                dismissLoadingDialog();
                // Only with this debug flag does the check stop itself and show the network
                // dialog; without it the mismatch branch repeats on each tick.
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    mTimer.cancel();
                    //提醒正确配网
                    showNetworkConfigDialog();
                }
            }
        }
    }

    /**
     * 加载动画和数据超时时间
     */
    class ConfigTimeCount extends CountDownTimer {
        public ConfigTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs after 10 seconds without a matching reply, or directly from the loading dialog's
         * cancel. Only an unsuccessful power-mode read whose stored code is still 0xA209 is
         * repeated; every other case just closes the loading dialog.
         */
        @Override
        public void onFinish() {// 计时完毕时触发
            dismissLoadingDialog();
            //分情况讨论
            if (!firstGetConfigSucc) {//没有正确获取PB数据
                if (UserAPI.getLastIsPower(mContext)) {
                    if (UserAPI.getProtobufCode(mContext) == 0xA209) {
                        getDataFromNet();
                    } else {
                        if (UserAPI.getProtobufCode(mContext) == 0xA210) {
                        }

                    }
                }

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            int num = 0;
            if (UserAPI.getProtobufCode(mContext) == 0xA209) {
                num = 9;
            } else if (UserAPI.getProtobufCode(mContext) == 0xA210) {
                num = 10;
            }
            //远程控制
            if (UserAPI.getLastIsPower(mContext) && mCheckCommandStatus) {
                mReqNum++;
                if (!GenerateData.mPBIsConnect_command || mCommdReqBigNum > 3) {
                    mConfigTimer.cancel();
                    // 指令弹框可能尚未显示
                    if (mIvDialogImageView != null) {
                        mIvDialogImageView.clearAnimation();
                        mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_app_dtu_cl"));
                    }
                    mCheckCommandStatus = false;
                    return;
                }
            }
            // A reply is recognised when the stored package total is 1 or 2 while the code is one
            // of the two read values or the two command values.
            if ((1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) &&
                    (UserAPI.getProtobufCode(mContext) == 0xA209 || UserAPI.getProtobufCode(mContext) == 0xDA08 || UserAPI.getProtobufCode(mContext) == 0xA210 || UserAPI.getProtobufCode(mContext) == 0xDA07)) {
                LogUtils.d("GenerateData.netmode_select === " + GenerateData.netmode_select);
                mConfigTimer.cancel();//提早关闭 少走总时间
                if (!StringUtilsDawn.isEmptyOrNull(GenerateData.dtu_sn)) {
                    GenerateData.dtu_sn.substring(0, 4);
                    if (!UserAPI.getLastIsPower(mContext)) {
                        UserAPI.getLastIsPower(mContext);
                    }
                }
                if (num - mReqNum >= 0) {
                }
                dismissLoadingDialog();
                firstGetConfigSucc = true;
                // Read replies fill the mode and channel labels from GenerateData; command replies
                // close the status dialog and show the success dialog.
                if (UserAPI.getProtobufCode(mContext) == 0xA209 || UserAPI.getProtobufCode(mContext) == 0xDA08) {
                    if (GenerateData.sub1g_sweep_switch == 0) {
                        mTvXdszfs.setText("Auto");
                        int parseColor = Color.parseColor("#999999");
                        mTvGzxd.setTextColor(parseColor);
                    } else {
                        mTvXdszfs.setText("Manual");
                        int parseColor = Color.parseColor("#333333");
                        mTvGzxd.setTextColor(parseColor);
                    }
                    int gzxd = GenerateData.sub1g_work_channel;
                    // Channels 0–10 are shown as received. Anything else shows "0".
                    if (gzxd >= 0 && gzxd <= 10) {
                        mTvGzxd.setText(gzxd + "");
                    } else {
                        mTvGzxd.setText("0");
                    }
                    // Once a power-mode read is loaded, the stored code becomes 0xA202, so it no
                    // longer equals a read or command value.
                    keepHb();
                } else if (UserAPI.getProtobufCode(mContext) == 0xA210 || UserAPI.getProtobufCode(mContext) == 0xDA07) {
                    // The status dialog is opened only by the power-mode send, so it is closed
                    // only in power mode.
                    if (UserAPI.getLastIsPower(mContext) && !isDestroyed()) {
                        mIvDialogImageView.clearAnimation();
                        CommandStatusDialog.dismiss();
                        ToastUtils.clearDialog();//销毁弹框
                    }
                    showSuccDialog();
                }
            }

        }
    }

    /**
     * Shows the success dialog; its OK button passes GenerateData.netmode_select under
     * "access_model" to toSetResult and then closes the dialog.
     */
    public void showSuccDialog() {
         // 创建View，准备进行显示
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(mContext,view );
        TextView mTvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView mTvOk = view.findViewById(R.id.ok);
        mTvOk.setText("mine_alert_sure");
        Drawable dialog = getResources().getDrawable(R.mipmap.yes_big);
        dialog.setBounds(0, 0, dialog.getMinimumWidth(), dialog.getMinimumHeight());
        mTvTitle.setCompoundDrawables(null, dialog, null, null);
        mTvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundle = new Bundle();
                bundle.putInt("access_model", GenerateData.netmode_select);
                toSetResult(bundle);
                ToastUtils.clearDialog();//销毁弹框
                alertDialog.dismiss();

            }
        });
    }
    /**
     * 显示错误提示
     */
    public void showFailDialog() {
        // 创建View，准备进行显示
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(this, view);
        TextView mTvTips = (TextView) view.findViewById(R.id.tv_dialog);
        TextView mTvOk = (TextView) view.findViewById(R.id.ok);
        mTvOk.setText("mine_alert_sure");
        // The view with id canle is labelled retry, and the view with id ok is labelled cancel.
        TextView mTvCancel = (TextView) view.findViewById(R.id.canle);
        mTvTips.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        mTvCancel.setText(LanguageUtils.getStringFromCache("add_retry"));
        mTvOk.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));

        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends the command again for whichever mode matches the Wi-Fi, 0xA210 for
                // power or 0xDA07 for ES, with the same flag and counter resets as the send
                // button; if neither matches, the network dialog is shown.
                if (UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsPower(mContext)) {
                    //再次尝试下发指令
                    showLoadingDialog(true);
                    mConfigTimer.start();
                    firstGetConfigSucc = false;
                    UserAPI.putPackageNowIndex(mContext, 0);
                    UserAPI.putPackageTotal(mContext, -1);
                    UserAPI.putProtobufCode(mContext, 0xA210);

                    //销毁本窗体
                    alertDialog.dismiss();
                    ToastUtils.clearDialog();//销毁弹框
                } else if (!UserAPI.getLastIsPower(mContext) && NetWorkUtil.getWifiSsidIsEs(mContext)) {
                    //再次尝试 es下发指令
                    showLoadingDialog(true);
                    mConfigTimer.start();
                    firstGetConfigSucc = false;
                    UserAPI.putPackageNowIndex(mContext, 0);
                    UserAPI.putPackageTotal(mContext, -1);
                    UserAPI.putProtobufCode(mContext, 0xDA07);
                    //销毁本窗体
                    alertDialog.dismiss();
                    ToastUtils.clearDialog();//销毁弹框
                } else {
                    showNetworkConfigDialog();
                }
            }
        });

        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销毁本窗体
                alertDialog.dismiss();
                ToastUtils.clearDialog();//销毁弹框
            }
        });
    }

    /**
     * 读取配置完成后发送心跳指令
     */
    private void keepHb() {
        // Does nothing outside power mode, so the stored code stays at its read value there.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 0xA202);//下发心跳
        }
    }
}
