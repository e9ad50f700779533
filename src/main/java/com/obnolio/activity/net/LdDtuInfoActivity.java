/*
 * Shows the connected DTU's serial number, model, status and version fields, and lets the user
 * send two device commands: serve a stored firmware package from the phone's local IP on port
 * 2323, or set the RS485 mode and address. A command is handed off by writing
 * GenerateData.command_data and a protobuf code into UserAPI preferences. CommandTimeCount then
 * polls once a second until the stored package total shows a reply or seven ticks pass. A separate
 * TimeCount loop checks the Wi-Fi SSID every four seconds for the life of the screen. Results
 * appear first in a progress dialog, then in a success or failure dialog.
 */
package com.obnolio.activity.net;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.dina.ui.model.ViewItem;
import br.com.dina.ui.widget.ActionSheetA;
import br.com.dina.ui.widget.UITableView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.gen.DaoSession;
import com.obnolio.gen.LdFileDownloadBeanDao;
import com.obnolio.net.Constant;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyNanoHTTPD;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.ToastUtils;
import com.obnolio.widget.LoadingDialog;

import java.util.List;

public class LdDtuInfoActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvDtuId;
    private TextView mTvModel;
    private TextView mTvWorkStatus;
    private TextView mTvSoftVersion;
    private TextView mTvHardwareVersion;
    private TextView mTvSoftVersionRf;
    private TextView mTvHardwareVersionRf;
    private TextView mTv4GModuleType;
    private Button mBtRestoreSettings;
    private Button mBtDtuModelUpdate;
    private Button mBtRs485PortSet;
    private Button mBtSub_1G;
    private TextView mTvCanleteTextView;
    private TextView mTvOkTextView;
    private Animation mDialogAnimation;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private LinearLayout mLlButton;
    /**
     * Ten-second countdown with one-second ticks that polls for a command reply; doDtuCommand
     * restarts it for each command.
     */
    private CommandTimeCount mCommandTimer;
    /**
     * Four-second countdown that restarts itself in onFinish, so it forms a repeating Wi-Fi check
     * until it is cancelled.
     */
    private TimeCount mTimer;
    private ActionSheetA mDtuPackageActionSheet;
    /**
     * Trimmed address text from the RS485 dialog, captured only when remote control is chosen;
     * doRs485 validates it and the success handler parses it again.
     */
    private String mDialogEditTextString;
    private AlertDialog CommandStatusDialog;
    private AlertDialog m485AlertDialog;
    private AlertDialog mNetAlertDialog;
    private MyNanoHTTPD mMyNanoHTTPD;
    private LoadingDialog mLoadingDialog;
    private TextView mTvSoftVersionRf_name;
    private TextView mTvHardwareVersionRf_name;
    /**
     * Carriage return appended to every command string sent to the DTU.
     */
    private final String commandR = "\r";
    /**
     * Mode picked in the RS485 dialog: true sends the "0" command and records mode 0 on success,
     * false sends "1,address" and records mode 1.
     */
    private boolean isReflux = true;
    private TextView mTvError;
    /**
     * Number of polling ticks since the progress dialog opened; it is reset per command and drives
     * both the seven-tick timeout and the result delay.
     */
    private int mReqNum = 0;

    /**
     * Main-looper handler for the delayed result dialog; onDestroy clears its pending posts so
     * none runs after the screen is gone.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * DAO session used to look up stored package download records by serial-number prefix.
     */
    DaoSession mLdDtuFileDaoSession = SaleClientApplication.getInstance().getLdDtuFileDaoSession();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_dtu_info);
        setTitleName("add_cn_DTU_Information");
        backActivity();
        initView();
        initData();
        inittest();
        // Only the Wi-Fi loop starts now; the command timer is created idle and first starts when
        // a command is sent.
        mCommandTimer = new CommandTimeCount(10 * 1000, 1000);
        mTimer = new TimeCount(4 * 1000, 1000);
        mTimer.start();
    }

    private void inittest() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping both countdowns and handler posts keeps their callbacks from touching views of
        // a destroyed activity.
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        mTvDtuId = findViewById(R.id.tv_dtu_id);
        mTvModel = findViewById(R.id.tv_model);
        mTvWorkStatus = findViewById(R.id.tv_work_status);
        mTvSoftVersion = findViewById(R.id.tv_soft_version);
        mTvHardwareVersion = findViewById(R.id.tv_hardware_version);
        mTvSoftVersionRf_name = findViewById(R.id.tv_soft_version_rf_name);
        mTvHardwareVersionRf_name = findViewById(R.id.tv_hardware_version_rf_mame);
        mTvSoftVersionRf = findViewById(R.id.tv_soft_version_rf);
        mTvHardwareVersionRf = findViewById(R.id.tv_hardware_version_rf);
        mTv4GModuleType = findViewById(R.id.tv_hardware_version_4G);
        mBtRestoreSettings = findViewById(R.id.bt_restore_settings);
        mBtDtuModelUpdate = findViewById(R.id.bt_dtu_model_update);
        mBtRs485PortSet = findViewById(R.id.bt_rs485_port_set);
        mBtSub_1G = findViewById(R.id.bt_Sub_1G);

        mBtRestoreSettings.setOnClickListener(this);
        mBtDtuModelUpdate.setOnClickListener(this);
        mBtRs485PortSet.setOnClickListener(this);
        mBtSub_1G.setOnClickListener(this);

        // The stored SN decides which optional buttons appear; the RS485 button also shows when
        // the SSID check for that device type passes, even if the SN rule says no.
        String sn = UserAPI.getLdDtuSnEs(mContext);
        if (DtuRulesCache.getDtuIsRs485(sn) || NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {// RS485
            mBtRs485PortSet.setVisibility(View.VISIBLE);
        }

        // For Sub_1G devices the RF version rows are relabelled and the Sub_1G screen button is
        // shown.
        if (DtuRulesCache.getDtuIsSub1G(sn)) {// Sub_1G
            mBtSub_1G.setVisibility(View.VISIBLE);
            mTvSoftVersionRf_name.setText("Sub_1g_module_software_version");
            mTvHardwareVersionRf_name.setText("Sub_1g_module_hardware_version");
        }
    }

    private void initData() {
        // The shared model is read once here, so later changes to GenerateData appear only when
        // the activity is recreated; with no mAPPDtuInfo, only the SN is filled.
        PBInfoModel info_model_total = GenerateData.info_model_total;
        mTvDtuId.setText(info_model_total.dtuSn);

        if (info_model_total.mAPPDtuInfo != null) {
            // Appending "" turns these fields into strings before setText.
            mTvModel.setText(info_model_total.mAPPDtuInfo.deviceKind + "");
            mTvWorkStatus.setText(info_model_total.mAPPDtuInfo.dtuErrorCode + "");
            mTvSoftVersion.setText(DeviceUtils.getDtuSwAndHw("S",info_model_total.mAPPDtuInfo));
            mTvHardwareVersion.setText(DeviceUtils.getDtuSwAndHw("H",info_model_total.mAPPDtuInfo));
            mTvSoftVersionRf.setText(DeviceUtils.getDtuSwAndHw("SRF",info_model_total.mAPPDtuInfo));
            mTvHardwareVersionRf.setText(DeviceUtils.getDtuSwAndHw("HRF",info_model_total.mAPPDtuInfo));
            mTv4GModuleType.setText(info_model_total.mAPPDtuInfo.gprsVsn);
        }

    }

    @Override
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.bt_restore_settings:
            ToastUtils.showMessage(mContext, "add_cn_Restore_Factory_Settings");
            break;
        case R.id.bt_dtu_model_update:
            String snTwoLetter;
            try {
                // The first four characters of the displayed SN become the package filter key; an
                // SN shorter than four characters makes substring throw, and the key falls back to
                // empty.
                snTwoLetter = mTvDtuId.getText().toString().substring(0, 4);
            } catch (Exception e) {
                e.printStackTrace();
                snTwoLetter = "";
            }
            initDtuPackageSheetTable(snTwoLetter);
            break;
        case R.id.bt_rs485_port_set:
            showDtu485PortSetDialog();
            break;
        case R.id.bt_Sub_1G:
            startActivity(new Intent(mContext, LdSub1GViewActivity2.class), null);
            break;
    }
}

private void initDtuPackageSheetTable(String snTwoLetter) {
    // Finds records whose SnFour contains the key, sorted ascending by SnFour; for key "1234" the
    // pattern is "%1234%".
    final List<LdFileDownloadBean> dbLdFileList = mLdDtuFileDaoSession.queryBuilder(LdFileDownloadBean.class).where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + snTwoLetter + "%")).orderAsc(LdFileDownloadBeanDao.Properties.SnFour).list();
    if (dbLdFileList == null || dbLdFileList.size() == 0) {
        ToastUtils.showMessage(mContext, "ld_file_package_tip");
    } else {
        mDtuPackageActionSheet = new ActionSheetA(mContext);
        final UITableView view = new UITableView(mContext);
        view.setLineIsCross(true);
        view.setLastLineDisplay(true);
        // One row per record in list order, then a cancel row last, so row i maps to
        // dbLdFileList.get(i) and row size() is cancel.
        for (LdFileDownloadBean bean : dbLdFileList) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
            TextView tvName = itemView.findViewById(R.id.selectWay);
            tvName.setText(bean.name);
            view.addViewItem(new ViewItem(itemView));
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_select_img_way, null);
        TextView cancel = itemView.findViewById(R.id.selectWay);
        cancel.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        view.addViewItem(new ViewItem(itemView));
        view.commit();
        view.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int sectionIndex, int rowIndex) {
                mDtuPackageActionSheet.dismiss();
                // With three packages, rows 0 to 2 are packages and row 3 is cancel, which only
                // closes the sheet.
                if (rowIndex == dbLdFileList.size()) {
                    return;
                }
                LdFileDownloadBean ldFileDownloadBean = dbLdFileList.get(rowIndex);
                // The file name is the last path segment: "a/b/fw.bin" gives "fw.bin".
                String fileName = ldFileDownloadBean.path.split("/")[ldFileDownloadBean.path.split("/").length - 1];
                String localFilePath = Constant.DIR_PATH_LD_DTU_FILE + fileName;
                // The full local path is kept in GenerateData.mLocalFilePath, and the same URL
                // built from the phone's local IP and port 2323 is copied to the clipboard.
                GenerateData.mLocalFilePath = localFilePath;
                LogUtils.d(localFilePath);
                ClipboardUtils.copyText("http://" + NetWorkUtil.getLocalIpStr(mContext) + ":2323" + localFilePath);
                LogUtils.d("Running! Point your browsers to http://" + NetWorkUtil.getLocalIpStr(mContext) + ":2323" + localFilePath);
                // Action 25 marks a package command; the success handler takes no extra step for
                // it.
                GenerateData.command_action = 25;
                doDtuCommand("http://" + NetWorkUtil.getLocalIpStr(mContext) + ":2323" + Constant.DIR_PATH_LD_DTU_FILE + "," + fileName + commandR);
            }
        });
        mDtuPackageActionSheet.addView(view);
        mDtuPackageActionSheet.setCanclebtnVisibility(View.GONE);
        mDtuPackageActionSheet.show();
    }
}


    /**
     * 清除拆包数据
     */
    private void clearPB() {
        // Index 0 and total -1 put the reply counters in a state the poll does not accept, because
        // it waits for a total of 1 or 2, so a leftover value cannot end the new command at its
        // first tick.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }

    /**
     * Opens the progress dialog first, which resets mReqNum, then clears the counters and stores
     * the command before the timer starts; the cancel before start makes a running countdown begin
     * again from the full ten seconds.
     */
    private void doDtuCommand(String data) {
        showCommandStatusDialog("");
        clearPB();
        GenerateData.command_dev_kind = 0;
        GenerateData.command_data = data;
        // The poll accepts a reply only while the stored code still equals this value.
        UserAPI.putProtobufCode(mContext, 41477);
        mCommandTimer.cancel();
        mCommandTimer.start();
    }
    public void showCommandStatusDialog(String instru) {
        mReqNum = 0;
        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        // The dialog view fields are reassigned on every call, so the timer callbacks always
        // update the newest progress dialog.
        CommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        //刚开始显示加载时的动画
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lir = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lir);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        // While waiting, only the cancel button is shown; ok stays hidden.
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_In_command_issued_please_wait_moment");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");

        // Cancel only closes the dialog; mCommandTimer keeps running.
        mTvCanleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
        mTvOkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    /**
     * Polls for the reply to the command stored by doDtuCommand, failing on a lost connection or
     * at the seventh tick.
     */
    class CommandTimeCount extends CountDownTimer {
        // 参数为总时间，与间隔时间
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 结束计时
            // After ten seconds only the loading dialog is dismissed; the failure display itself
            // comes from onTick.
            dismissLoadingDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) { // 每隔countDownInterval的时间启动一次onTick
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            mReqNum++;

            // On failure the spinner stops, the fail icon shows and cancel becomes the confirm
            // button; the early return skips the reply check, and each later tick repeats this.
            if (!GenerateData.mPBIsConnect_command || mReqNum >= 7) {// 7秒超时
                mIvDialogImageView.clearAnimation();
                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                mTvCanleteTextView.setText("mine_alert_sure");
                mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
                return;
            }

            // A reply counts once the package total becomes 1 or 2 while the code is still the one
            // written by doDtuCommand.
            if ((1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) && UserAPI.getProtobufCode(mContext) == 41477) {

                mCommandTimer.cancel();
                // Writing a different code makes the check above false on any later tick, so the
                // result is handled once.
                UserAPI.putProtobufCode(mContext, 41474);// 使其不再进来

                dismissLoadingDialog();
                // The delay is max(0, 3 - mReqNum) seconds: a reply on tick 1 waits 2 s, and one
                // on tick 3 or later waits 0, so the spinner stays up about three seconds.
                int coutTime = 3 - mReqNum >= 0 ? 3 - mReqNum : 0;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvDialogImageView.clearAnimation();
                        CommandStatusDialog.dismiss();
                        ToastUtils.clearDialog();

                        // An err_code of 0 means success; for the RS485 command (36) the chosen
                        // mode and address are recorded, and the RS485 dialog uses them as its
                        // defaults next time.
                        if (GenerateData.err_code == 0) {
                            showSuccDialog();
                            // The try block covers parseInt on the stored address text.
                            try {
                                switch (GenerateData.command_action) {
                                    case 36:
                                        if (isReflux) {
                                            GenerateData.dtu485Mode = 0;
                                        } else {
                                            GenerateData.dtu485Mode = 1;
                                            GenerateData.dtu485Addr = Integer.parseInt(mDialogEditTextString);
                                        }
                                        break;
                                    case 25:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            showFailDialog();
                        }
                    }
                }, coutTime * 1000);
            }
        }
    }

    public void showDtu485PortSetDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_dtu485, null);
        m485AlertDialog = ToastUtils.showViewDialog(mContext, view);
        m485AlertDialog.setCanceledOnTouchOutside(true);

        // 允许对话框中的输入框获取焦点并弹出软键盘
        m485AlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView title = view.findViewById(R.id.tv_dialog_title);
        mTvError = view.findViewById(R.id.tv_error);
        TextView ok = view.findViewById(R.id.tv_ok);
        ok.setText("mine_alert_sure");
        final RadioButton mRbReflux = view.findViewById(R.id.rb_reflux);
        final RadioButton remoteControlRadio = view.findViewById(R.id.rb_remote_control);
        final LinearLayout mLlEt = view.findViewById(R.id.ll_et);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setText("mine_alert_cancel");
        final EditText edit_dialog = view.findViewById(R.id.edit_dialog);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address text is read only under remote control; reflux ignores the field.
                if (mRbReflux.isChecked()) {
                    isReflux = true;
                } else {
                    isReflux = false;
                    mDialogEditTextString = edit_dialog.getText().toString().trim();
                }
                doRs485();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m485AlertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });

        edit_dialog.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only hides the error once a three-digit value from 101 to 254 is
                // typed; doRs485 is what shows it.
                String address = s.toString().trim();
                if (!TextUtils.isEmpty(address) && address.length() == 3) {
                    int address_int = Integer.parseInt(address);
                    if (address_int >= 101 && address_int <= 254) {
                        mTvError.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        remoteControlRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The address row is visible only under remote control, and unchecking hides both
                // the row and any error.
                if (isChecked) {
                    mLlEt.setVisibility(View.VISIBLE);
                } else {
                    mLlEt.setVisibility(View.INVISIBLE);
                    mTvError.setVisibility(View.INVISIBLE);
                }

            }
        });

        // Prefills from the last recorded state: an address of 0 leaves the field empty, and a
        // mode other than 0 or 1 checks neither radio.
        if (GenerateData.info_model_total.mAPPDtuInfo != null) {
            // 默认
            if (GenerateData.dtu485Addr != 0) {
                edit_dialog.setText(GenerateData.dtu485Addr + "");
                edit_dialog.setSelection((GenerateData.dtu485Addr + "").length());
            }
            switch (GenerateData.dtu485Mode) {
                case 0:
                    mRbReflux.setChecked(true);
                    break;
                case 1:
                    remoteControlRadio.setChecked(true);
                    break;
            }
        }
    }

    private void doRs485() {
        // Reflux sends "0\r" at once; remote control needs exactly three characters from 101 to
        // 254, so "120" sends "1,120\r", while "99" or "255" shows the error and keeps the dialog
        // open.
        if (isReflux) {
            m485AlertDialog.dismiss();
            ToastUtils.clearDialog();
            GenerateData.command_action = 36;
            doDtuCommand("0" + commandR);
        } else {
            if (mDialogEditTextString.length() != 3) {
                mTvError.setVisibility(View.VISIBLE);
                return;
            } else {
                int int_temp = Integer.parseInt(mDialogEditTextString);
                if (int_temp <= 254 && int_temp >= 101) {
                    m485AlertDialog.dismiss();
                    ToastUtils.clearDialog();

                    GenerateData.command_action = 36;
                    doDtuCommand("1," + int_temp + commandR);
                } else {
                    mTvError.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Shows a failure notice whose retry button is hidden; if shown, retry would rerun doRs485
     * with the last RS485 choices.
     */
    public void showFailDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.error_dialog, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(this, view);
        TextView title = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        TextView cancle = view.findViewById(R.id.canle);
        title.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        cancle.setText(LanguageUtils.getStringFromCache("add_retry"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_sure"));
        // Only the ok button stays visible, and it just closes the dialog.
        cancle.setVisibility(View.GONE);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
                doRs485();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ToastUtils.clearDialog();
            }
        });
    }

    public void showSuccDialog(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        final AlertDialog alertDialog = ToastUtils.showViewDialog(mContext, view);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        // setCompoundDrawables does not size the drawable, so its bounds are set to its own
        // minimum size before it is placed above the title.
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.yes_big);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        title.setCompoundDrawables(null,drawableLeft,null,null);
        title.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.clearDialog();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Repeating Wi-Fi check that drives the network dialog.
     */
    class TimeCount extends CountDownTimer {
        // 参数为总时间，与间隔时间
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 结束计时
            // Restarting on finish turns the four-second countdown into a loop with a tick each
            // second.
            mTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) { // 每隔countDownInterval的时间启动一次onTick
            // While the SSID check passes, any open network dialog is closed. Otherwise the
            // loading dialog is dismissed, and when DEBUG_LD_NET_DIALOG is set the loop is
            // cancelled and the network setup dialog opens. Cancelling also stops onFinish, so the
            // loop does not restart by itself.
            if (NetWorkUtil.getWifiSsidIsPower(mContext)) {
                if (mNetAlertDialog != null && mNetAlertDialog.isShowing()) {
                    mNetAlertDialog.dismiss();
                    ToastUtils.clearDialog();
                }
            } else {
                dismissLoadingDialog();
                if (LogUtils.DEBUG_LD_NET_DIALOG) {
                    mTimer.cancel();
                    showNetworkConfigDialog();
                }
            }
        }

    }

private void JumpToSettingsSub_1G(){
    }
private String getActivity(){
        return null;
    }
}
