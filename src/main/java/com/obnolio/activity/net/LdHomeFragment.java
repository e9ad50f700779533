/*
 * Runs the DTU home page. It sends requests for a command, the info frame, real-time data and
 * alarms by storing a protobuf code through UserAPI. Four CountDownTimers tick once a second and
 * watch for each request to finish: 10 s for a command, 30 s for each of the others. Every request
 * first calls clearPB, which cancels all timers and resets the shared package index to 0 and the
 * total to -1. Each onTick then reads those UserAPI values and treats its request as complete when
 * the index reaches the total under the code it expects. A completed command leads to the info
 * frame, and the info frame leads to real data; real data then polls again through mHandler one
 * second after each round. Results are read from GenerateData statics into counters, total power
 * and DTU fields, and too many ticks without progress switch the status dialog to a failure state.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.dina.ui.model.ViewItem;
import br.com.dina.ui.widget.ActionSheetA;
import br.com.dina.ui.widget.UITableView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.jlog.JLog;
import com.obnolio.R;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.BaseFragment;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.LdEventAlarmModel;
import com.obnolio.bean.LdFileDownloadBean;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.enume.EDTUConnWay;
import com.obnolio.gen.DaoSession;
import com.obnolio.gen.LdFileDownloadBeanDao;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.Constant;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.FileUtil;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.MyNanoHTTPD;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.widget.LoadingDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be hosted by LDEquipmentMain2Activity, because onClick casts getActivity() to it. Request
 * state is split between this instance's fields and values shared through GenerateData and
 * UserAPI. Any change to a code or a counter here has to keep both sides in step.
 */
public class LdHomeFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "LdHomeFragment";
    @BindView(R.id.tv_log)
    TextView mTvLog;

    /**
     * Running sum of raw power values from the last real-data frame. The display divides it by 10
     * and appends W, so a sum of 3800 shows as 380.
     */
    private double mTotalPower;
    /**
     * Micro inverters from the last complete info frame, each equal bean kept once. Its size is
     * the base of every counter on the page: failed is the size minus the connected ones, and so
     * on.
     */
    List<PBInfoModel.MpvInfoBean> mMiList= new ArrayList<>();

    /**
     * DAO session over the downloaded DTU firmware packages. initDtuPackageSheetTable queries it
     * by the first four characters of the DTU serial.
     */
    DaoSession mLdDtuFileDaoSession =SaleClientApplication.getInstance().getLdDtuFileDaoSession();
    private ActionSheetA mDtuPackageActionSheet;//固件包下载提示框
    private View view;
    private LoadingDialog mLoadingDialog;
    /**
     * Carriage return that ends the firmware command string built in initDtuPackageSheetTable.
     */
    private final String commandR = "\r";
    private TextView mTvTitleCloudCommunication;
    private TextView mTvLastNetMode;
    private TextView mTvLastConnectStauts;
    private TextView mTvLastConnectTime;
    private TextView mTvTitlePowerTotal;
    private TextView mTvMiPowerTotal;
    private TextView mTvUpdateTime;
    private TextView mTvTitleMiStatus;
    private TextView mTvConnectMiNum;
    private LinearLayout mLlConnectStatus;
    private TextView mTvConnectSucc;
    private TextView mTvConnectFail;
    private LinearLayout mLlWorkStatus;
    private TextView mTvWorkNormal;
    private TextView mTvWorkException;
    private TextView mTvTitleDtuInfo;
    private TextView mTvDtuId;
    private TextView mTvDtuModel;
    private TextView mTvDtuModelUpdate;
    private String fileName = "";
    /**
     * Set once an info frame is complete. It decides whether the poll after a command or info
     * timeout asks for real data (true) or for the info frame again (false). The refresh event
     * clears it to force a new info frame.
     */
    private boolean mListLoadSucc =false;
    /**
     * Last package index seen by the info and real-data ticks. A change resets mReqNum, so the
     * idle limits count ticks without progress rather than all ticks.
     */
    private int mPackageNow = 0;
    /**
     * True from switchMultiDataCommand until the command gets its reply or its timer finishes.
     * While it is set, the info, real-data and alarm ticks skip their work.
     */
    private boolean mSwitchMultiDataCommanding = false;
    /**
     * Timeouts switch the status dialog to its failure state only while this is true. It starts
     * true and is cleared by hiding the page, by the refresh event and by the first complete
     * real-data or alarm frame. After that, timeouts only retry.
     */
    private boolean mShowLoadDialog = true;
    private boolean mGetAlarmDataSucc = false;
    private boolean mGetCommandSucc = false;
    /**
     * One timer per request kind. Each checks a different protobuf code, and clearPB cancels all
     * of them together.
     */
    private AlarmDataTimeCount mAlarmDataTimeCount;
    private CommandTimeCount mCommandTimer;
    private InfoTimeCount mInfoTimer;
    private RealDataTimeCount mRealDataTimer;
    /**
     * Status dialog built by showCommandStatusDialog. The failure paths write into the image and
     * text views below, which belong to it.
     */
    private AlertDialog mCommandStatusDialog;
    private ImageView mIvDialogImageView;

    private TextView mTvDialogErrTextView;
    private TextView mTvCanleteTextView;
    private TextView mTvOkTextView;
    private LinearLayout mLlButton;

    private TextView mTvDialogTextView;
    private Animation mDialogAnimation;
    private ImageView mIvCommandDialogClose;
    /**
     * Message code that reveals the dialog's close icon. showCommandStatusDialog sends it 3 s
     * after opening the dialog.
     */
    private final int TAG_HANDLE_COMMAND_DIALOG_CANCEL = 10;
    @BindView(R.id.ll_kwh_today)
    LinearLayout mLlKwhToday;
    @BindView(R.id.tv_kwh_today)
    TextView mTvKwhToday;
    @BindView(R.id.tv_title_alarm_list)
    TextView mTvTitleAlarmList;
    @BindView(R.id.tv_title_meter_info)
    TextView mTvTitleMeterInfo;
    /**Main-thread handler for delayed UI updates and data requests*/
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Until this message arrives the close icon is hidden, so the dialog cannot be
                // left during its first 3 seconds.
                case TAG_HANDLE_COMMAND_DIALOG_CANCEL:
                    mIvCommandDialogClose.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Local file server started in onCreateView and stopped in onDestroy. It stays null when its
     * constructor throws.
     */
    private MyNanoHTTPD mMyNanoHTTPD;

    public LdHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ld_home, null);
        // ButterKnife must bind before initView runs, because initView writes to the bound
        // mTvTitleAlarmList.
        ButterKnife.bind(this, view);
        // Unregistered only in onDestroy, so events still reach this fragment between
        // onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
        initView(view);
        initTest();
        // Serves the firmware packages stored on the phone that the upgrade commands point the DTU
        // at (port 2323). If it cannot start, only a message is shown; onDestroy stops it.
        try {
            mMyNanoHTTPD = new MyNanoHTTPD(getContext());
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showMessage(mContext, "ld_file_server_fail");
        }
        // All four timers tick once a second; the command timer waits 10 s and the others 30 s.
        // They must exist before any request is made, because every request path cancels them
        // through clearPB and then starts one of them.
        mCommandTimer=new CommandTimeCount(10000L,1000L);
        mInfoTimer=new InfoTimeCount(30000L,1000L);
        mRealDataTimer=new RealDataTimeCount(30000L,1000L);
        mAlarmDataTimeCount=new AlarmDataTimeCount(30000L,1000L);
        // Runs before the dialog is shown. It only stores a code and arms the fallback; no timer
        // starts here.
        initData();
        // The dialog opens at once with its spinner. It stays up until the first complete
        // real-data frame dismisses it, or until the user closes it, which finishes the activity.
        showCommandStatusDialog("");

        return view;
    }

    private void initTest() {
    }

    private void addLog(String content, boolean needCleanOld) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initData() {
        // Stores code 41477, the one CommandTimeCount expects, and re-arms the long failure
        // fallback. Nothing is sent here; the first request starts when initDataHide2Show reaches
        // switchMultiDataCommand or a data request.
        UserAPI.putProtobufCode(getActivity(), 41477);
        reStartCommandDialogHandler();
    }

    /**重置自动提示失败的计时*/
    private void reStartCommandDialogHandler() {
        if(mHandler!=null) {
            // removeMessages(0) also drops Runnables posted with postDelayed, because those
            // messages carry what 0. It therefore clears both an earlier fallback and any pending
            // 1 s follow-up request.
            mHandler.removeMessages(0);
            // After 1,150,000 ms (19 min 10 s) without another restart, a dialog that is still
            // showing while mShowLoadDialog is set switches to the failure icon and text, and the
            // exit flag is stored. Each new real-data package restarts this, so only a stall that
            // long triggers it.
            mHandler.postDelayed(() -> {
                if (mShowLoadDialog) {
                    if (mCommandStatusDialog.isShowing()) {
                        UserAPI.putLdIsExit(getActivity(), true);
                        LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit initData === " + UserAPI.getLdIsExit(mContext));
                        // Loading the icon needs resources, so it changes only while the fragment
                        // is attached. The texts are set either way.
                        if(isAdded()){
                            mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        }
                        mIvDialogImageView.clearAnimation();
                        mTvCanleteTextView.setText("mine_alert_sure");
                        mTvDialogTextView.setText("add_cn_app_dtu_cl");
                    }
                }
            }, 1150000L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("LdHomeFragment", "onResume");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case REFRSH_LD_APP_INFO: {
                // A refresh forces a fresh info frame. Requests resume, the failure display is off
                // and mListLoadSucc is cleared, so initDataHide2Show takes the info path once the
                // multi-data command has been sent.
                GenerateData.mLdHomeRequestSuspend = false;
                mShowLoadDialog = false;
                mListLoadSucc = false;
                initData();
                initDataHide2Show();
            }
            break;

            case REFRSH_LD_HOME_LOG_CLEAR: {
                addLog(event.getData(), true);
            }
            break;

            case REFRSH_LD_HOME_LOG: {
                addLog(event.getData(), false);
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged === " + (hidden ? "hidden" : "show"));
        // Showing the page resumes polling. Hiding it only turns off the failure display; timers
        // that are already running keep polling.
        if (!hidden) {
            initDataHide2Show();
        } else {
            dismissLoadingDialog();
            mShowLoadDialog = false;
        }
    }

    private void initDataHide2Show() {
        // Clears the suspend flag that the DTU detail page click sets, so the request methods
        // below actually send again.
        GenerateData.mLdHomeRequestSuspend = false;
        GenerateData.mLdConnectStatusHomeRequestSuspend = true;
        // command_action is 33 once switchMultiDataCommand has run; the firmware-package path sets
        // 25. With the info frame loaded, tabs 0, 1, 3 and 4 ask for real data, unless the stored
        // code is already 41475, the code getRealDataFromNet stores when isNewProtocol is false.
        // Other tabs do nothing. Without the info frame, the info frame is requested.
        if (GenerateData.command_action == 33) {
            if (mListLoadSucc) {
                switch (GenerateData.mMainTabSelect) {
                    case 0:
                        if (UserAPI.getProtobufCode(getActivity()) == 41475) {

                        } else {
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                        }
                        break;
                    case 1:
                        if (UserAPI.getProtobufCode(getActivity()) == 41475) {
                        } else {
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                        }
                        break;
                    case 3:
                        if (UserAPI.getProtobufCode(getActivity()) == 41475) {

                        } else {
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                        }
                        break;
                    case 4:
                        if (UserAPI.getProtobufCode(getActivity()) == 41475) {

                        } else {
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                        }
                        break;

                    default:
                        break;
                }
            } else {
                // getAppInfoFromNet calls clearPB, which cancels this start and then starts the
                // timer again, so the info timer runs only once.
                mInfoTimer.start();
                getAppInfoFromNet();
            }
        } else{
            // Resets the attempt counter. switchMultiDataCommand raises it to 1, and
            // CommandTimeCount gives up once it passes 6.
            mCommdReqBigNum = 0;
            switchMultiDataCommand();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // clearPB cancels all four timers before mHandler is set to null. Their callbacks post to
        // mHandler, so this order matters.
        clearPB();
        if(null!=mMyNanoHTTPD){
            mMyNanoHTTPD.stop();
        }
        if (mHandler != null) {
            LogUtils.e(TAG, "onDestroy mHandler.removeMessages");
            // removeMessages(0) also removes the pending 1 s follow-up Runnables and the long
            // fallback.
            mHandler.removeMessages(0);
            mHandler.removeMessages(TAG_HANDLE_COMMAND_DIALOG_CANCEL);
            mHandler = null;
        }
    }

    private void initView(View view) {
        // Looks up the plain views by id; the ButterKnife fields are already bound. Clicks on
        // these title rows go to onClick, while the meter and alarm titles use the ButterKnife
        // handlers instead.
        mTvTitleCloudCommunication=view.findViewById(R.id.tv_title_cloud_communication);
        mTvLastNetMode=view.findViewById(R.id.tv_last_net_mode);
        mTvLastConnectStauts=view.findViewById(R.id.tv_last_connect_stauts);
        mTvLastConnectTime=view.findViewById(R.id.tv_last_connect_time);

        mTvTitlePowerTotal=view.findViewById(R.id.tv_title_power_total);
        mTvMiPowerTotal=view.findViewById(R.id.tv_mi_power_total);
        mTvUpdateTime=view.findViewById(R.id.tv_update_time);

        mTvTitleMiStatus=view.findViewById(R.id.tv_title_mi_status);
        mTvConnectMiNum=view.findViewById(R.id.tv_connect_mi_num);
        mLlConnectStatus=view.findViewById(R.id.ll_connect_status);
        mTvConnectSucc=view.findViewById(R.id.tv_connect_succ);
        mTvConnectFail=view.findViewById(R.id.tv_connect_fail);
        mLlWorkStatus=view.findViewById(R.id.ll_work_status);
        mTvWorkNormal=view.findViewById(R.id.tv_work_normal);
        mTvWorkException=view.findViewById(R.id.tv_work_exception);

        mTvTitleDtuInfo=view.findViewById(R.id.tv_title_dtu_info);
        mTvDtuId=view.findViewById(R.id.tv_dtu_id);
        mTvDtuModel=view.findViewById(R.id.tv_dtu_model);
        mTvDtuModelUpdate=view.findViewById(R.id.tv_dtu_model_update);

        mTvTitleCloudCommunication.setOnClickListener(this);
        mTvTitlePowerTotal.setOnClickListener(this);
        mLlConnectStatus.setOnClickListener(this);
        mLlWorkStatus.setOnClickListener(this);
        mTvTitleDtuInfo.setOnClickListener(this);
        mTvDtuModelUpdate.setOnClickListener(this);

        // The alarm title shows as label(note), built from two cached strings.
        mTvTitleAlarmList.setText(LanguageUtils.getStringFromCache("add_The_current_alarm")+"("+LanguageUtils.getStringFromCache("Support_three_generations_only")+")");
    }

    @OnLongClick(R.id.tv_title_meter_info)
    boolean onMeterAddLongClick(View view) {
        Intent intent = new Intent(mContext, LdMeterAddActivity.class);
        startActivity(intent);
        // Returning true consumes the long press, so the tap handler does not also open the meter
        // list.
        return true;
    }

    @Override
    public void onClick(View view) {

        // jumpStation receives 4, 1 or 2, depending on which section was tapped.
        LDEquipmentMain2Activity activity = (LDEquipmentMain2Activity) getActivity();

        switch (view.getId()) {
            case R.id.tv_title_cloud_communication:
                activity.jumpStation(4);
                break;
            case R.id.tv_title_power_total:
                activity.jumpStation(1);
                break;
            case R.id.ll_connect_status:
                activity.jumpStation(2);
                break;
            case R.id.ll_work_status:
                break;
            case R.id.tv_title_dtu_info:
                // The DTU detail page opens only after a complete info frame. Otherwise the click
                // starts a new info request. Polling here pauses while the detail page works;
                // showing this page again (onHiddenChanged) resumes it.
                if(GenerateData.mGetInfoSucc) {
                    GenerateData.mLdHomeRequestSuspend = true;
                    startActivity(new Intent(getActivity(), LdDtuInfoActivity.class));
                }else{
                    getAppInfoFromNet();
                }
                break;

            case R.id.tv_dtu_model_update:
                String strDtuSn4 = "";
                try {
                    // Takes the first four characters of the shown DTU id. If the id is shorter,
                    // substring throws, the catch leaves an empty prefix, and the LIKE pattern %%
                    // then matches every stored package with a non-null SnFour.
                    strDtuSn4 = mTvDtuId.getText().toString().substring(0, 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initDtuPackageSheetTable(strDtuSn4);
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.tv_title_meter_info, R.id.tv_title_alarm_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_meter_info:
                Intent intent = new Intent(mContext, LdMeterListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_title_alarm_list:
                // Opens only after a complete info frame, and only when at least one micro
                // inverter counts as third generation. Without the info frame the tap does
                // nothing.
                if(GenerateData.mGetInfoSucc&&GenerateData.info_model_total!=null) {
                    PBInfoModel pBInfoModel = GenerateData.info_model_total;

                    List<PBInfoModel.MpvInfoBean> mMiList1 = new ArrayList<>();
                    if (pBInfoModel.mAPPpvInfo != null && pBInfoModel.mAPPpvInfo.size() > 0) {
                        Set<PBInfoModel.MpvInfoBean> item = new HashSet<>();
                        boolean isOEM9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
                        for (PBInfoModel.MpvInfoBean model : pBInfoModel.mAPPpvInfo) {
                            String snStatr = "";
                            // Serials that are not 12 characters long are converted first. On an
                            // OEM9 Wi-Fi the decimal value goes through
                            // ProductSNGeneUtils.decode9, and an unparsable value becomes empty;
                            // otherwise StringUtilsDawn.DecToHex converts it. 12-character serials
                            // are used as they are.
                            if (model.pvSn.length() != 12) {
                                if(isOEM9) {
                                    long snLong = -1;
                                    try {
                                        snLong = Long.parseLong(model.pvSn);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                    snStatr = snLong!=-1?ProductSNGeneUtils.decode9(snLong):"";
                                }else {
                                    snStatr = StringUtilsDawn.DecToHex(model.pvSn);
                                }
                            }else{
                                snStatr = model.pvSn;
                            }

                            if (MicroRulesCache.getMicroIsV3(snStatr)) {
                                // The HashSet keeps each bean once, by its equals and hashCode.
                                // Only the size of the resulting list decides which branch
                                // follows.
                                if (item.add(model)) {
                                    mMiList1.add(model);
                                }
                            }
                        }
                    }
                    if (mMiList1.size() > 0) {
                        Intent intent1 = new Intent(mContext, LdAlarmListActivity.class);
                        startActivity(intent1);
                    }else{
                        showToast("home_Temporarily_data");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**云适配特殊下载包*/
    private void initDtuPackageSheetTable(String strDtuSn4) {
        // Matches packages whose SnFour contains the prefix, ordered by SnFour. The sheet rows
        // follow the same order, so a row position indexes straight into this list.
        List<LdFileDownloadBean> dbLdFileList= mLdDtuFileDaoSession.queryBuilder(LdFileDownloadBean.class).where(LdFileDownloadBeanDao.Properties.SnFour.like("%" + strDtuSn4 + "%")).orderAsc(LdFileDownloadBeanDao.Properties.SnFour).list();
        if(dbLdFileList==null||dbLdFileList.size()==0) {
            ToastUtils.showMessage(getActivity(),"ld_file_package_tip");
            return;
        }
        mDtuPackageActionSheet = new ActionSheetA(getActivity());
        UITableView sheetTable = new UITableView(getActivity());
        sheetTable.setLineIsCross(true);
        sheetTable.setLastLineDisplay(true);
        for (LdFileDownloadBean bean : dbLdFileList) {
            View cell_item = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
            TextView selectWay = (TextView) cell_item.findViewById(R.id.selectWay);
            selectWay.setText(bean.name);
            sheetTable.addViewItem(new ViewItem(cell_item));
        }
        // The cancel row goes last, at position dbLdFileList.size(). With three packages, rows 0
        // to 2 are packages and row 3 is cancel.
        View cancleItem_item = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_img_way, null);
        TextView cancleWay = (TextView) cancleItem_item.findViewById(R.id.selectWay);
        cancleWay.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        sheetTable.addViewItem(new ViewItem(cancleItem_item));
        sheetTable.commit();

        sheetTable.setOnTableItemClickListener(new UITableView.OnTableViewItemClickListener() {
            @Override
            public void onItemClick(int sectionIndex, int positon) {
                mDtuPackageActionSheet.dismiss();

                // Every tap closes the sheet first; only a package row sends anything.
                if(positon!=dbLdFileList.size()){//the last one is cancel
                    LdFileDownloadBean bean= dbLdFileList.get(positon);
                    // Only the last path segment is kept: a path a/b/fw.bin gives fw.bin, which is
                    // served from Constant.DIR_PATH_LD_DTU_FILE.
                    String[] folders = bean.path.split("/");
                    String fileName = folders[folders.length - 1];
                    String filePath = Constant.DIR_PATH_LD_DTU_FILE + fileName;
                    LogUtils.d(TAG, filePath);
                    String strPackageForOnline = "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + filePath;
                    // The full download URL goes to the clipboard. The DTU gets the directory URL
                    // and the file name separately.
                    ClipboardUtils.copyText(strPackageForOnline);

                    LogUtils.d(TAG, "Running! Point your browsers to " + strPackageForOnline);

                    // Because 25 is not 33, a later initDataHide2Show sends the multi-data command
                    // again instead of polling.
                    GenerateData.command_action = 25;
                    String command_data = "http://" + NetWorkUtil.getLocalIpStr(getContext()) + ":2323" + Constant.DIR_PATH_LD_DTU_FILE + "," +
                            fileName + commandR;

                    doDtuCommand(command_data);
                }
            }
        });
        mDtuPackageActionSheet.addView(sheetTable);
        mDtuPackageActionSheet.setCanclebtnVisibility(View.GONE);
        mDtuPackageActionSheet.show();
    }

    /**
     * 判断是否显示告警按钮
     * @param pBInfoModel
     */
    private void isShowLdAlarm(PBInfoModel pBInfoModel){
        // The alarm entry is shown for module DTU Plus, OEM9 or inner Wi-Fi, DTU Pro with dtuSw
        // 522 or more, or DTU Lite by hardware group. mAPPDtuInfo is read only on the Pro and Lite
        // paths; the Lite path needs it non-null.
        boolean isShowLdAlarm=false;
        boolean isModuleDtuPlus = DtuRulesCache.getDtuIsModuleDtuPlus(pBInfoModel.dtuSn+"");
        boolean isOEM9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        boolean isInnerOEM = NetWorkUtil.getWifiSsidIsDtuInner(mContext);
        boolean isDTUPro = NetWorkUtil.getWifiSsidIsDtuPro(mContext);
        boolean isDTULite = NetWorkUtil.getWifiSsidIsDtuLite(mContext);
        if (isModuleDtuPlus || isOEM9 || isInnerOEM
                || (isDTUPro && pBInfoModel.mAPPDtuInfo != null && pBInfoModel.mAPPDtuInfo.dtuSw >= 522)) {
            isShowLdAlarm = true;
        } else if (isDTULite) {
            // Integer division by 4096 keeps the bits above the low 12. A dtuHw of 28672 gives 7,
            // which needs dtuSw 520 or more; group 6 needs 775, and any other group never shows
            // the entry.
            int dtuLite = pBInfoModel.mAPPDtuInfo.dtuHw / 4096;
            switch (dtuLite) {
                case 6:
                    if (pBInfoModel.mAPPDtuInfo.dtuSw >= 775) {
                        isShowLdAlarm = true;
                    }
                    break;
                case 7:
                case 8:
                    if (pBInfoModel.mAPPDtuInfo.dtuSw >= 520) {
                        isShowLdAlarm = true;
                    }
                    break;
                default:
                    break;
            }
        }
        // The title is only made visible here, never hidden again. ClientConstants.isShowLdAlarm
        // gets the result either way.
        if(isShowLdAlarm){
            mTvTitleAlarmList.setVisibility(View.VISIBLE);
        }
        ClientConstants.isShowLdAlarm = isShowLdAlarm;
    }

    private void getAppInfoFromNet() {
        // Resets the idle count and the success flag first, so both the dialog timeout and the DTU
        // detail click wait for this frame. While requests are suspended, only these flags change
        // and no timer starts.
        mReqNum = 0;
        GenerateData.mGetInfoSucc = false;
        showLoadingDialog(true);
        if(!GenerateData.mLdHomeRequestSuspend) {
            GenerateData.mPgNowInfo = 0;
            // InfoTimeCount checks for 41473. clearPB puts the counters back to index 0 and total
            // -1, so only packages of this request can complete it.
            UserAPI.putProtobufCode(getActivity(), 41473);
            clearPB();
            mInfoTimer.start();
        }
    }

    private void getAlarmDataFromNet() {
        // Same pattern as the info request, with code 41476. AlarmDataTimeCount treats a package
        // total of exactly 1 as complete.
        mGetAlarmDataSucc = false;
        showLoadingDialog(true);
        FragmentActivity activity = getActivity();
        if(!GenerateData.mLdHomeRequestSuspend) {
            UserAPI.putProtobufCode(activity, 41476);
            clearPB();
            mAlarmDataTimeCount.start();
        }
    }

    /**
     * Ticks without progress, counted while mShowLoadDialog is set. It resets when a new package
     * arrives and at each new info or real-data request.
     */
    private int mReqNum=0;
    /**
     * Multi-data command attempts since initDataHide2Show last reset the counter. A command tick
     * with more than 6 marks failure.
     */
    private int mCommdReqBigNum=0;
    private void getRealDataFromNet() {
        LogUtils.d(TAG, "getRealDataFromNet");
        mReqNum = 0;
        // Setting mPackageNow to 0 matches the index that clearPB stores, so the first tick does
        // not count as progress.
        mPackageNow = 0;
        GenerateData.mGetRealDataSucc = false;
        showLoadingDialog(true);
        if((!GenerateData.mLdHomeRequestSuspend)) {
            LogUtils.d(TAG, "getRealDataFromNet !GenerateData.mLdHomeRequestSuspend");
            clearPB();
            // isNewProtocol, set by InfoTimeCount from the DTU info, picks 41489 instead of 41475.
            // RealDataTimeCount accepts either code and reads realData_model_total2 or
            // realData_model_total to match.
            if(ClientConstants.isNewProtocol) {
                UserAPI.putProtobufCode(getActivity(), 41489);
            }else{
                UserAPI.putProtobufCode(getActivity(), 41475);
            }
            mRealDataTimer.start();
        }
    }

    /**Sends a command to the DTU and restarts the command countdown*/
    private void doDtuCommand(String command_data) {
        showLoadingDialog( true);
        // Resets the package counters, so CommandTimeCount sees total -1 until the DTU answers and
        // treats a total of 1 or 2 as the reply.
        clearPB();
        GenerateData.command_dev_kind = 0;
        GenerateData.command_data = command_data;
        // Cleared so that CommandTimeCount.onFinish resends unless a reply arrives first.
        mGetCommandSucc = false;
        UserAPI.putProtobufCode(getActivity(), 41477);
        if(null!=mRealDataTimer){
            mRealDataTimer.cancel();
        }
        if(null!=mCommandTimer){
            mCommandTimer.cancel();
            mCommandTimer.start();
        }
    }

    private void switchMultiDataCommand() {
        GenerateData.mpgNow = 0;

        // Drops the previous real-data models, so a later real-data frame cannot show values from
        // before the switch.
        GenerateData.realData_model = null;
        GenerateData.realData_model2 = null;
        GenerateData.realData_model_total = null;
        GenerateData.realData_model_total2 = null;

        // Each call counts one attempt, including the retries from CommandTimeCount.onFinish. On
        // the seventh attempt, 7 > 6, so its first tick with mShowLoadDialog set marks failure.
        mCommdReqBigNum = mCommdReqBigNum + 1;
        mSwitchMultiDataCommanding = true;
        mGetCommandSucc = false;
        FragmentActivity activity = getActivity();
        clearPB();
        // Command 33 with empty data, device kind 0 and micro serial 0 is the multi-data switch
        // that initDataHide2Show checks for.
        GenerateData.command_action = 33;
        GenerateData.command_data = "";
        GenerateData.command_dev_kind = 0;
        GenerateData.command_mi_sn = 0L;
        GenerateData.cf_repeat = 0;
        UserAPI.putProtobufCode(activity, 41477);
        if(null!=mCommandTimer){
            mCommandTimer.cancel();
        }
        mCommandTimer.start();
        // Marks the command link as up. Every timer treats a false value as an immediate failure.
        GenerateData.mPBIsConnect_command = true;
        // ClientTest.main runs only on the first call of this fragment instance; later calls skip
        // it.
        if (firstLink) {
            ClientTest.main(activity, firstLink);
        }
        firstLink = false;
    }

    private boolean firstLink = true;

    /**
     * Chosen once when the class loads: READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE
     * below. WRITE_EXTERNAL_STORAGE is always the second entry.
     */
    private static final String[] PERMISSIONS_STORAGE = new String[]{
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The request code for requesting permissions
     */
    private static final int REQUEST_PERMISSION_CODE = 1;

    /**
     * Request sdcard permission
     *
     */
    public boolean requestWritePermissions() {
        // Only WRITE_EXTERNAL_STORAGE is checked, but both entries are requested. Returns false
        // while the request is pending, and the answer then arrives in onRequestPermissionsResult.
        // On API 21 and lower it returns true without setting FileUtil.writePermissionFlag.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
                return false;
            }
            System.out.println("---------------permission granted");
            FileUtil.writePermissionFlag = true;
        }
        return true;
    }

    /**
     * The permission request result callback
     *
     * @param requestCode  The request code
     * @param permissions  The permissions
     * @param grantResults The permissions result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                int deniedCount = 0;
                // An empty grantResults, as after an interrupted request, gives deniedCount 0 and
                // is taken as granted.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedCount++;
                    }
                }
                System.out.println("----------------deniedCount:" + deniedCount);
                // A single denial is enough to show the toast; the flag and the hook are then left
                // untouched.
                if (deniedCount > 0) {//some denied
                    Toast.makeText(mContext,"请先打开权限",Toast.LENGTH_LONG).show();
                } else
                    {
                        //rights granted
                       FileUtil.writePermissionFlag = true;
                       OnPermissionGranted();
                }
                break;
        }
    }

    // Hook called once the storage permission is granted
    public void OnPermissionGranted(){

    }
//customized timer=================================================================================================================

    private void clearPB() {
        // Puts the shared package counters back to the idle state that every request starts from:
        // index 0 and total -1, where -1 means no package count is known yet. All four timers are
        // cancelled first, so only the timer the caller starts next reads these values.
        if(null!=mInfoTimer){
            mInfoTimer.cancel();
        }
        if(null!=mRealDataTimer){
            mRealDataTimer.cancel();
        }
        if(null!=mCommandTimer){
            mCommandTimer.cancel();
        }
        if(null!=mAlarmDataTimeCount){
            mAlarmDataTimeCount.cancel();
        }
        FragmentActivity activity = getActivity();
        UserAPI.putPackageNowIndex(activity, 0);
        UserAPI.putPackageTotal(activity, -1);
    }
    class AlarmDataTimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public AlarmDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skipped while requests are suspended or a command is pending. Unlike the other
            // timers, this one has no idle limit, so only onFinish ends a stalled alarm request.
            if((!GenerateData.mLdHomeRequestSuspend)&&!mSwitchMultiDataCommanding) {
                LogUtils.d(TAG, "onTick === " + (millisUntilFinished / 1000));
                FragmentActivity activity = getActivity();
                if (1 == UserAPI.getPackageTotal(activity)
                        && UserAPI.getProtobufCode(activity) == 41476) {
                    // After updateAlarmData3 refreshes the counters, real data follows 1 s later
                    // on tabs 0, 1, 3 and 4. On tab 3 this closes the cycle with
                    // RealDataTimeCount, which asks for alarms next.
                    mAlarmDataTimeCount.cancel();
                    dismissLoadingDialog();
                    mShowLoadDialog=false;
                    mGetAlarmDataSucc=true;
                    updateAlarmData3();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switch (GenerateData.mMainTabSelect) {
                                case 0:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 1:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 3:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 4:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;

                                default:
                                    break;
                            }
                        }
                    }, 1000);
                }
            }
        }

        @Override
        public void onFinish() {
            LogUtils.d(TAG, "AlarmDataTimeCount onFinish ======================================== ");
            // After 30 s without a complete alarm frame, the counters are reset and real data is
            // requested 1 s later, so polling goes on whatever the alarm result.
            clearPB();
            dismissLoadingDialog();
            getActivity();
            boolean isSucc = mGetAlarmDataSucc;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (GenerateData.mMainTabSelect) {
                        case 0:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 1:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 3:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 4:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;

                        default:
                            break;
                    }
                }
            }, 1000);
        }
    }
    /**
     * Commands count down
     * */
    class CommandTimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once another request has stored a different code, further ticks are cancelled; the
            // rest of this tick still runs.
            if (UserAPI.getProtobufCode(getActivity()) == 41477) {
            } else {
                if(null!=mCommandTimer){
                    mCommandTimer.cancel();
                }
            }
            if((!GenerateData.mLdHomeRequestSuspend)) {
                LogUtils.d(TAG, "CommandTimeCount onTick === " + (millisUntilFinished / 1000));
                // The limit here counts commands, not ticks: mReqNum rises but only
                // mCommdReqBigNum decides. Failure cancels the timer, which also suppresses
                // onFinish and its retry, so nothing is sent again until initDataHide2Show or a
                // refresh event.
                if (mShowLoadDialog) {
                    mReqNum++;
                    if (!GenerateData.mPBIsConnect_command||mCommdReqBigNum>6) {
                        mCommandTimer.cancel();
                        UserAPI.putLdIsExit(getActivity(), true);
                        LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit CommandTimeCount onTick === " + UserAPI.getLdIsExit(mContext));
                        if(isAdded()){
                            mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                        }
                        mIvDialogImageView.clearAnimation();
                        mTvCanleteTextView.setText("mine_alert_sure");
                            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_app_dtu_cl"));
                        return;
                    }
                }
                FragmentActivity activity = getActivity();
                // A package total of 1 or 2 under code 41477 is taken as the command's reply.
                if (1 == UserAPI.getPackageTotal(activity)
                        || 2 == UserAPI.getPackageTotal(activity)) {
                    if (UserAPI.getProtobufCode(activity) == 41477) {
                        //complete
                        mCommandTimer.cancel();
                        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                            mTvDialogTextView.setText("add_cn_Issue_control_command");
                        }
                        mGetCommandSucc = true;
                        mSwitchMultiDataCommanding=false;
                        dismissLoadingDialog();
                        mCommandTimer.cancel();
                        // Only a zero GenerateData.err_code continues, 1 s later: with real data
                        // on tabs 0, 1, 3 or 4 if the info frame is loaded, otherwise with the
                        // info frame. A nonzero code ends the chain here, because the timer is
                        // already cancelled and onFinish will not retry.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (GenerateData.err_code == 0) {
                                    if(mListLoadSucc){
                                        switch (GenerateData.mMainTabSelect) {
                                            case 0:
                                                JLog.i(TAG, "调试确定位置");
                                                getRealDataFromNet();
                                                break;
                                            case 1:
                                                JLog.i(TAG, "调试确定位置");
                                                getRealDataFromNet();
                                                break;
                                            case 3:
                                                JLog.i(TAG, "调试确定位置");
                                                getRealDataFromNet();
                                                break;
                                            case 4:
                                                JLog.i(TAG, "调试确定位置");
                                                getRealDataFromNet();
                                                break;

                                            default:
                                                break;
                                        }
                                    }else{
                                        getAppInfoFromNet();
                                    }
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            LogUtils.d(TAG, "CommandTimeCount onFinish ======================================== ");
            // Reached only when 10 s pass with no reply and no cancel. The unanswered command is
            // sent again, which counts one more attempt.
            clearPB();
            mSwitchMultiDataCommanding=false;
            dismissLoadingDialog();
            if (!mGetCommandSucc) {
                LogUtils.d(TAG, LanguageUtils.getStringFromCache("add_Orders_issued_by_failure"));
                switchMultiDataCommand();
            }
        }
    }

    /**
     * Application Information Countdown
     * {@link #mInfoTimer}
     * */
    class InfoTimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public InfoTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Same self-cancel as the command timer: a different stored code stops further ticks,
            // while this tick finishes.
            if (UserAPI.getProtobufCode(getActivity()) == 41473) {
            } else {
                if(null!=mInfoTimer){
                    mInfoTimer.cancel();
                }
            }
            if((!GenerateData.mLdHomeRequestSuspend)&&!mSwitchMultiDataCommanding) {
                LogUtils.d(TAG, "InfoTimeCount onTick === " + (millisUntilFinished / 1000));

                // The idle limit depends on whether a total is known: 25 ticks while it is still
                // -1, 22 once the DTU has announced a total. mReqNum restarts at each new package
                // index, so with 1 s ticks a frame fails after about 25 or 22 s without progress.
                // Failure cancels the timer, which skips onFinish and its retry.
                if (mShowLoadDialog) {
                    if (mPackageNow != UserAPI.getPackageNowIndex(getActivity())) {
                        mReqNum = 0;
                        mPackageNow = UserAPI.getPackageNowIndex(getActivity());
                    }
                    mReqNum++;
                    if (UserAPI.getPackageTotal(getActivity()) == -1) {
                        if (!GenerateData.mPBIsConnect_command || mReqNum >= 25) {
                            mInfoTimer.cancel();
                            UserAPI.putLdIsExit(getActivity(), true);
                            LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit InfoTimeCount onTick if === " + UserAPI.getLdIsExit(mContext));
                            if(isAdded()){
                                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                            }
                            mIvDialogImageView.clearAnimation();
                            mTvCanleteTextView.setText("mine_alert_sure");
                                mTvDialogTextView.setText("add_cn_app_dtu_cl");
                            return;
                        }
                    } else {
                        if (!GenerateData.mPBIsConnect_command || mReqNum >= 22) {
                            mInfoTimer.cancel();
                            UserAPI.putLdIsExit(getActivity(), true);
                            LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit InfoTimeCount onTick else === " + UserAPI.getLdIsExit(mContext));
                            if(isAdded()){
                                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                            }
                            mIvDialogImageView.clearAnimation();
                            mTvCanleteTextView.setText("mine_alert_sure");
                            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_app_dtu_cl"));
                            return;
                        }
                    }
                }
                // Complete only when the index equals the total exactly, under code 41473. The
                // counters are reset to idle before the frame is read.
                if ((UserAPI.getPackageTotal(getActivity()) != -1)
                        && (UserAPI.getPackageNowIndex(getActivity()) == UserAPI.getPackageTotal(getActivity()))
                        && UserAPI.getProtobufCode(getActivity()) == 41473) {
                    LogUtils.d(TAG, "InfoTimeCount 信息帧接受完毕");
                    if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                        mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                    }
                    mInfoTimer.cancel();
                    UserAPI.putPackageNowIndex(getActivity(), 0);
                    UserAPI.putPackageTotal(getActivity(), -1);
                    dismissLoadingDialog();
                    // Both flags are set before the null check, so a complete frame without
                    // info_model_total still counts as loaded. In that case the method returns
                    // without scheduling a follow-up poll.
                    GenerateData.mGetInfoSucc = true;
                    mListLoadSucc = true;
                    if(GenerateData.info_model_total ==null){
                        return;
                    }
                    PBInfoModel pBInfoModel = GenerateData.info_model_total;
                    if (pBInfoModel.dtuSn != null) {
                        mTvDtuId.setText(pBInfoModel.dtuSn + "");
                        // The serial is stored through UserAPI as well as shown.
                        UserAPI.putLdDtuSnEs(getActivity(),pBInfoModel.dtuSn + "");
                    }

                    if (pBInfoModel.mAPPDtuInfo != null) {
                        // The RS-485 address and mode are copied into GenerateData.
                        GenerateData.dtu485Addr = pBInfoModel.mAPPDtuInfo.dtu485Addr;
                        GenerateData.dtu485Mode = pBInfoModel.mAPPDtuInfo.dtu485Mode;

                        // isNewProtocol is only ever set to true here: for a module DTU Plus, an
                        // OEM9 or inner Wi-Fi, or dtuSw 512 or more. It keeps that value for later
                        // frames.
                        boolean isModuleDtuPlus = DtuRulesCache.getDtuIsModuleDtuPlus(pBInfoModel.dtuSn+"");
                        if (isModuleDtuPlus) {
                            ClientConstants.isNewProtocol = true;
                        }
                        if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext) ||
                                NetWorkUtil.getWifiSsidIsDtuInner(mContext)) {
                            ClientConstants.isNewProtocol = true;
                        } else if (pBInfoModel.mAPPDtuInfo.dtuSw >= 512) {
                            ClientConstants.isNewProtocol = true;
                        }
                        // accessModel picks the link shown: 0 a 2G/4G link, 1 Wi-Fi, 2 Ethernet.
                        // Each has its own signal scale mapped to levels 0 to 4, and any other
                        // value shows the raw signal number as text.
                        switch (pBInfoModel.mAPPDtuInfo.accessModel) {
                            case 0:
                                // A key of -1 means DtuRulesCache has no rule for this serial.
                                // Every prefix branch then sets the same network label.
                                int key = DtuRulesCache.getDtuConnWay(pBInfoModel.dtuSn);
                                if (key == -1) {
                                    String modelSnStr4 = pBInfoModel.dtuSn.substring(0, 4);
                                    if (modelSnStr4.equalsIgnoreCase("10FB")
                                            || modelSnStr4.equalsIgnoreCase("4101")) {
                                                mTvLastNetMode.setText("add_2_3_4_network");
                                    } else if (modelSnStr4.equalsIgnoreCase("10FC")
                                            || modelSnStr4.equalsIgnoreCase("4120")) {
                                                mTvLastNetMode.setText("add_2_3_4_network");
                                    } else if (modelSnStr4.equalsIgnoreCase("10D6")
                                            || modelSnStr4.equalsIgnoreCase("10D7")
                                            ||  modelSnStr4.equalsIgnoreCase("4131")) {
                                        mTvLastNetMode.setText("add_2_3_4_network");
                                    } else {
                                        mTvLastNetMode.setText("add_2_3_4_network");
                                    }
                                } else {
                                    mTvLastNetMode.setText("");
                                    if (key == EDTUConnWay.CW_4G.getKey()
                                            || key == EDTUConnWay.CW_WIRED_4G.getKey()) {
                                        mTvLastNetMode.setText("add_2_3_4_network");//4G network
                                    } else if (key == EDTUConnWay.CW_2G.getKey()
                                            || key == EDTUConnWay.CW_WIRED_2G.getKey()) {
                                        mTvLastNetMode.setText("add_2_3_4_network");//2G network
                                    }
                                }
                                mTvLastConnectStauts.setText("");//2G/4G signal

                                if (isAdded()) {
                                    // The level-0 icon is kept for any level outside 0 to 4.
                                    // setBounds is needed because setCompoundDrawables, unlike the
                                    // WithIntrinsicBounds variant, draws nothing without bounds.
                                    Drawable signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                    switch (DeviceUtils.signalNum2Level_gprs(pBInfoModel.mAPPDtuInfo.signalStrength)) {
                                        case 4:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                                            break;
                                        case 3:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                                            break;
                                        case 2:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                                            break;
                                        case 1:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                                            break;
                                        case 0:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                            break;
                                        default:
                                            break;
                                    }
                                    signalDrawable.setBounds(0, 0, signalDrawable.getMinimumWidth(), signalDrawable.getMinimumHeight());
                                    mTvLastConnectStauts.setCompoundDrawables(null, null, signalDrawable, null);
                                }
                                break;
                            case 1:
                                mTvLastNetMode.setText("Wi-Fi");
                                mTvLastConnectStauts.setText("");//wifi signal

                                if (isAdded()) {
                                    Drawable signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                    switch (DeviceUtils.signalNum2Level_wifi(pBInfoModel.mAPPDtuInfo.signalStrength)) {
                                        case 4:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                                            break;
                                        case 3:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                                            break;
                                        case 2:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                                            break;
                                        case 1:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                                            break;
                                        case 0:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                            break;
                                        default:
                                            break;
                                    }
                                    signalDrawable.setBounds(0, 0, signalDrawable.getMinimumWidth(), signalDrawable.getMinimumHeight());
                                    mTvLastConnectStauts.setCompoundDrawables(null, null, signalDrawable, null);
                                }
                                break;
                            case 2:
                                mTvLastNetMode.setText("Ethernet_Cable");
                                mTvLastConnectStauts.setText("");//ethernet cable signal

                                if (isAdded()) {
                                    Drawable signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                    switch (DeviceUtils.signalNum2Level_ethernet(pBInfoModel.mAPPDtuInfo.signalStrength)) {
                                        case 4:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_4);
                                            break;
                                        case 3:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_3);
                                            break;
                                        case 2:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_2);
                                            break;
                                        case 1:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_1);
                                            break;
                                        case 0:
                                            signalDrawable = getResources().getDrawable(R.mipmap.ld_signal_s_0);
                                            break;
                                        default:
                                            break;
                                    }
                                    signalDrawable.setBounds(0, 0, signalDrawable.getMinimumWidth(), signalDrawable.getMinimumHeight());
                                    mTvLastConnectStauts.setCompoundDrawables(null, null, signalDrawable, null);
                                }
                                break;
                            default:
                                mTvLastConnectStauts.setText("" + pBInfoModel.mAPPDtuInfo.signalStrength);
                                break;
                        }
                    // communicationTime is in seconds; multiplying by 1000L gives milliseconds for
                    // Date, in long arithmetic. A value of 0 leaves the previous time on screen.
                    if (!StringUtilsDawn.isEmptyOrNull("" + pBInfoModel.mAPPDtuInfo.communicationTime)
                            && pBInfoModel.mAPPDtuInfo.communicationTime != 0) {//Non-empty
                        String timeString = ClientConstants.SIMPLE_DATE_FORMAT.format(new Date(pBInfoModel.mAPPDtuInfo.communicationTime * 1000L));
                        mTvLastConnectTime.setText(timeString);
                    }
                    // The device kind is shown as its number.
                    mTvDtuModel.setText(pBInfoModel.mAPPDtuInfo.deviceKind + "");
                }
                // mMiList is rebuilt only from a non-empty micro list. A missing or empty list
                // keeps the one from the previous frame.
                if (pBInfoModel.mAPPpvInfo != null) {
                    if (pBInfoModel.mAPPpvInfo.size() > 0) {
                        Set<PBInfoModel.MpvInfoBean> item = new HashSet<>();
                        mMiList.clear();
                        for (PBInfoModel.MpvInfoBean model : pBInfoModel.mAPPpvInfo) {
                            if (item.add(model)) {
                                mMiList.add(model);
                            }
                        }
                    }
                }
                mListLoadSucc = true;
                // Until real data arrives, every micro counts as disconnected and abnormal. With 5
                // micros the page shows 5 in total, 0 connected and 5 failed, 0 normal and 5
                // abnormal.
                mTvConnectMiNum.setText(mMiList.size() + "");
                mTvConnectSucc.setText("0");
                mTvConnectFail.setText(""+ (mMiList.size()));
                mTvWorkNormal.setText("0");
                mTvWorkException.setText(""+ (mMiList.size()));
                // 判断是否显示告警按钮
                isShowLdAlarm(pBInfoModel);
                // The meter-info entry appears only when the Wi-Fi is not OEM9-only, at least one
                // micro exists and the Wi-Fi is a DTU Pro. Like the alarm title, it is never
                // hidden again.
                if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)&&!NetWorkUtil.getWifiSsidIsDtuInner(mContext)){

                }else{
                    if(mMiList.size()>0) {
                        boolean isDtuProRange = NetWorkUtil.getWifiSsidIsDtuPro(mContext);
                        if (isDtuProRange) {
                            mTvTitleMeterInfo.setVisibility(View.VISIBLE);
                        }
                    }
                }
                 // Real data follows 1 s later on tabs 0, 1, 3 and 4; on other tabs polling stops
                 // here.
                 mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d(TAG, "InfoTimeCount switch");
                            switch (GenerateData.mMainTabSelect) {
                                case 0:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 1:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 3:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;
                                case 4:
                                    JLog.i(TAG, "调试确定位置");
                                    getRealDataFromNet();
                                    break;

                                default:
                                    break;
                            }
                        }
                    }, 1000);
                }
            }
        }
        @Override
        public void onFinish() {
            LogUtils.d(TAG, "InfoTimeCount onFinish ======================================== ");
            // After 30 s without a complete frame or a failure cancel, the counters are reset and
            // the request repeats 1 s later. It asks for real data if an earlier info frame is
            // loaded, otherwise for the info frame.
            clearPB();
            dismissLoadingDialog();
            boolean isSucc = GenerateData.mGetInfoSucc;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListLoadSucc) {
                        switch (GenerateData.mMainTabSelect) {
                            case 0:
                                JLog.i(TAG, "调试确定位置");
                                getRealDataFromNet();
                                break;
                            case 1:
                                JLog.i(TAG, "调试确定位置");
                                getRealDataFromNet();
                                break;
                            case 3:
                                JLog.i(TAG, "调试确定位置");
                                getRealDataFromNet();
                                break;
                            case 4:
                                JLog.i(TAG, "调试确定位置");
                                getRealDataFromNet();
                                break;

                            default:
                                break;
                        }
                    }else{
                        getAppInfoFromNet();
                    }
                }
            }, 1000);
        }
    }
    class RealDataTimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The wrong-code cancel sits inside this check. A suspended real-data poll ticks idly
            // until onFinish, whose follow-up request then only resets flags and starts no timer.
            if ((!GenerateData.mLdHomeRequestSuspend)&&!mSwitchMultiDataCommanding) {
                if (UserAPI.getProtobufCode(getActivity()) != 41475
                        && null != mRealDataTimer
                        && UserAPI.getProtobufCode(getActivity()) != 41489) {
                    mRealDataTimer.cancel();
                }
                LogUtils.i(TAG, "RealDataTimeCount onTick === " + (millisUntilFinished / 1000));
                if (mShowLoadDialog) {
                    // A new package index resets the idle count and pushes the 1,150,000 ms
                    // fallback back. Through removeMessages(0) it also drops any pending mHandler
                    // Runnables.
                    if (mPackageNow != UserAPI.getPackageNowIndex(getActivity())) {
                        mReqNum = 0;
                        mPackageNow = UserAPI.getPackageNowIndex(getActivity());
                        reStartCommandDialogHandler();
                    }
                    mReqNum++;
                    // Same limits as the info frame: 25 ticks without progress while the total is
                    // unknown, 22 once it is known. Failure cancels the timer, and onFinish with
                    // its retry is skipped.
                    if (UserAPI.getPackageTotal(getActivity()) == -1) {
                        if (!GenerateData.mPBIsConnect_command || mReqNum >= 25) {
                            mRealDataTimer.cancel();
                            UserAPI.putLdIsExit(getActivity(), true);
                            LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit RealDataTimeCount onTick if === " + UserAPI.getLdIsExit(mContext));
                            if(isAdded()){
                                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                            }
                            mIvDialogImageView.clearAnimation();
                            mTvCanleteTextView.setText("mine_alert_sure");
                            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_app_dtu_cl"));
                            return;
                        }
                    } else {
                        if (!GenerateData.mPBIsConnect_command || mReqNum >= 22) {
                            mRealDataTimer.cancel();
                            UserAPI.putLdIsExit(getActivity(), true);
                            LogUtils.w("LdHomeFragment", "UserAPI.putLdIsExit RealDataTimeCount onTick else === " + UserAPI.getLdIsExit(mContext));
                            if(isAdded()){
                                mIvDialogImageView.setImageDrawable(getResources().getDrawable(R.mipmap.command_fail));
                            }
                            mIvDialogImageView.clearAnimation();
                            mTvCanleteTextView.setText("mine_alert_sure");
                            mTvDialogTextView.setText(LanguageUtils.getStringFromCache("add_cn_app_dtu_cl"));
                            return;
                        }
                    }
                }
                    // Complete once the index reaches or passes the total under either real-data
                    // code. The status dialog is dismissed for good and mShowLoadDialog is
                    // cleared, so later timeouts only retry.
                    if ((UserAPI.getPackageTotal(getActivity()) != -1)
                            && (UserAPI.getPackageNowIndex(getActivity()) >= UserAPI.getPackageTotal(getActivity()))
                            && ((UserAPI.getProtobufCode(getActivity()) == 41475)
                            || (UserAPI.getProtobufCode(getActivity()) == 41489))) {
                        LogUtils.d(TAG, "RealDataTimeCount 数据帧采集完毕");
                        if (mCommandStatusDialog != null && mCommandStatusDialog.isShowing()) {
                            mTvDialogTextView.setText("add_cn_DTU_uploading_data");
                        }
                        mRealDataTimer.cancel();//complete
                        dismissLoadingDialog();
                        mShowLoadDialog = false;
                        mIvDialogImageView.clearAnimation();
                        mCommandStatusDialog.dismiss();
                        ToastUtils.clearDialog();

                        GenerateData.mGetRealDataSucc = true;
                        // The branch must match the code getRealDataFromNet stored, because each
                        // protocol fills a different GenerateData model.
                        if (ClientConstants.isNewProtocol) {
                            LdRealDataModel2 realData_model_total2 = GenerateData.realData_model_total2;
                            if (realData_model_total2 != null) {
                                updateAlarmData2_X();
                                // The new-protocol total is reset here and then filled by
                                // updataRealData2 and updataRealData3, which only add. For
                                // example, two entries with p 1234 and 566 give 1800, shown as 180
                                // with W.
                                double tmpTotalPower = 0;
                                mTotalPower = tmpTotalPower;
                                if (CollectionUtils.isNotEmpty(realData_model_total2.sgsDatas)) {
                                    updataRealData2(realData_model_total2.sgsDatas);
                                }
                                if (CollectionUtils.isNotEmpty(realData_model_total2.tgsDatas)) {
                                    updataRealData3(realData_model_total2.tgsDatas);
                                }
                                mTvMiPowerTotal.setText(StringUtilsDawn.formatDouble00Hide0(mTotalPower / 10) + "W");
                                if (!StringUtilsDawn.isEmptyOrNull("" + realData_model_total2.time)
                                        && realData_model_total2.time != 0) {//Non-empty
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    // The time is in seconds, and the new SimpleDateFormat uses
                                    // the device's default time zone.
                                    String timeStr = sdf.format(new Date(realData_model_total2.time * 1000L));//单位秒
                                mTvUpdateTime.setText(timeStr);
                                }
                            }
                        } else {
                            // On this path updataRealData resets and shows the total itself. With
                            // no mpvDatas, the previous total stays on screen.
                            LdRealDataModel realData_model_total = GenerateData.realData_model_total;
                            if (null != realData_model_total) {
                                updateAlarmData2();
                                if (realData_model_total.mpvDatas != null && realData_model_total.mpvDatas.size() > 0) {
                                    updataRealData(realData_model_total.mpvDatas);
                                }
                                if (!StringUtilsDawn.isEmptyOrNull("" + realData_model_total.time)
                                        && realData_model_total.time != 0) {//Non-empty
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String timeStr = sdf.format(new Date(realData_model_total.time * 1000L));//单位秒
                                    mTvUpdateTime.setText(timeStr);
                                }

                            }
                        }
                        // Schedules the next poll, so data keeps refreshing while one of these
                        // tabs is selected; the Work tab asks for the alarms in between.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switch (GenerateData.mMainTabSelect) {
                                    case 0:
                                        JLog.i(TAG, "调试确定位置");
                                        getRealDataFromNet();
                                        break;
                                    case 1:
                                        JLog.i(TAG, "调试确定位置");
                                        getRealDataFromNet();
                                        break;
                                    case 3:
                                        JLog.i(TAG, "调试确定位置");
                                        getAlarmDataFromNet();
                                        break;
                                    case 4:
                                        JLog.i(TAG, "调试确定位置");
                                        getRealDataFromNet();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }, 1000);
                    }
                }
        }

        @Override
        public void onFinish() {
            LogUtils.d(TAG, "RealDataTimeCount onFinish ======================================== ");
            // After 30 s without completion or a failure cancel, the counters are reset and real
            // data is asked for again 1 s later. Unlike the completion path, tab 3 gets real data
            // here rather than alarms.
            clearPB();
            dismissLoadingDialog();
            boolean isSucc = GenerateData.mGetRealDataSucc;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (GenerateData.mMainTabSelect) {
                        case 0:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 1:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 3:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;
                        case 4:
                            JLog.i(TAG, "调试确定位置");
                            getRealDataFromNet();
                            break;

                        default:
                            break;
                    }
                }
            }, 1000);
        }
    }

    /**
     * Sets the connection counters from the old-protocol frame. A serial is disconnected when its
     * last record has pvLinkStatus 0: records A=0 then A=1 clear A, and B=0 keeps B, so with 5
     * micros the page shows 4 connected and 1 failed. Empty or 0 serials are skipped. When records
     * are present, the work counters keep their values; otherwise every micro counts as failed and
     * abnormal.
     */
    private void updateAlarmData2() {
        LdRealDataModel realData_model_total = GenerateData.realData_model_total;
        if (null != realData_model_total) {
            if (realData_model_total.mpvDatas != null) {
                if (realData_model_total.mpvDatas.size() > 0) {
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    Map<String, Float> hashMapP = new HashMap<>();
                    Map<String, Integer> hashMapPvCode = new HashMap<>();
                    for (LdRealDataModel.mpvDataBean data : realData_model_total.mpvDatas) {

                        try {
                            if (!StringUtilsDawn.isEmptyOrNull("" + data.pvSn)
                                    && !"0".equals("" + data.pvSn)) {
                                LogUtils.d(TAG, "updateAlarmData2 "+data.pvSn+" pvLinkStatus === "+data.pvLinkStatus);
                                if (!hashMap.containsKey("" + data.pvSn)) {
                                    hashMap.put("" + data.pvSn, data.pvLinkStatus);
                                }else if(data.pvLinkStatus>0){
                                    hashMap.put("" + data.pvSn, data.pvLinkStatus);
                                }
                                if(data.pvLinkStatus==0) {
                                    hashMapPvCode.put("" + data.pvSn, data.pvLinkStatus);
                                }else{
                                    hashMapPvCode.remove("" + data.pvSn);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mTvConnectSucc.setText(""+ (mMiList.size()-hashMapPvCode.size()));
                    mTvConnectFail.setText(""+ (hashMapPvCode.size()));
                }else{
                    mTvConnectSucc.setText("0");
			mTvConnectFail.setText(""+ (mMiList.size()));
                    mTvWorkNormal.setText("0");
			mTvWorkException.setText(""+ (mMiList.size()));
                }
            }else{
                mTvConnectSucc.setText("0");
		mTvConnectFail.setText(""+ (mMiList.size()));
                mTvWorkNormal.setText("0");
		mTvWorkException.setText(""+ (mMiList.size()));
            }
        } else {
            mTvConnectSucc.setText("0");
            mTvConnectFail.setText(""+ (mMiList.size()));
            mTvWorkNormal.setText("0");
            mTvWorkException.setText(""+ (mMiList.size()));
        }
    }
    /**
     * New-protocol counters: entries of either list with link above 0 count as connected, and the
     * rest of mMiList as failed. With 4 micros and 3 linked entries, the page shows 3 and 1. The
     * work counters stay at 0 and the micro count.
     */
    private void updateAlarmData2_X() {
        LdRealDataModel2 realData_model_total2 = GenerateData.realData_model_total2;
			mTvConnectSucc.setText("0");
			mTvConnectFail.setText(""+ (mMiList.size()));
			mTvWorkNormal.setText("0");
			mTvWorkException.setText(""+ (mMiList.size()));
                    int offOnline = 0;
                    if (realData_model_total2 != null && realData_model_total2.sgsDatas != null) {
                        if (realData_model_total2.sgsDatas.size() > 0) {
                            for (LdRealDataModel2.SGSMO data : realData_model_total2.sgsDatas) {
                                try {
                                    if (data.link>0) {
                                        offOnline++;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    if (realData_model_total2 != null && realData_model_total2.tgsDatas != null) {
                        if (realData_model_total2.tgsDatas.size() > 0) {
                            for (LdRealDataModel2.TGSMO data : realData_model_total2.tgsDatas) {
                                try {
                                    if (data.link>0) {
                                        offOnline++;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    mTvConnectSucc.setText(""+ offOnline);
                    mTvConnectFail.setText(""+ (mMiList.size()-offOnline));
            }

    /**
     * Alarm-based counters. For each serial (empty or 0 skipped), a WCode 0 record makes it
     * disconnected and a WCode 5 record abnormal, each counted once per serial. With 6 micros, two
     * serials with code 0 and one with code 5, the page shows connected 4, failed 2, normal 3 and
     * abnormal 3. A missing or empty list resets the counts to 0 and the micro count.
     */
    private void updateAlarmData3() {
        LdEventAlarmModel alarmData_model = GenerateData.alarmData_model;
        if (null != alarmData_model) {
            if (alarmData_model.mWInfo != null) {
                if (alarmData_model.mWInfo.size() > 0) {
                    HashMap<String, Integer> hashMap = new HashMap<>();
                    Map<String, Integer> hashMapPvCode = new HashMap<>();
                    Map<String, Integer> hashMapPmCode = new HashMap<>();
                    for (LdEventAlarmModel.mWInfoBean data : alarmData_model.mWInfo) {
                        if (!StringUtilsDawn.isEmptyOrNull(data.pvSn)
                                && !"0".equals(data.pvSn)) {
                            if (!hashMap.containsKey(data.pvSn)) {
                                hashMap.put(data.pvSn, data.WCode);
                            }
                            if (data.WCode == 0) {
                                if (!hashMapPvCode.containsKey(data.pvSn)) {
                                    hashMapPvCode.put(data.pvSn, data.WCode);
                                }
                            } else if (data.WCode == 5) {
                                if (!hashMapPmCode.containsKey(data.pvSn)) {
                                    hashMapPmCode.put(data.pvSn, data.WCode);
                                }
                            }
                        }
                    }
			mTvConnectSucc.setText("" + (mMiList.size()-hashMapPvCode.size()));
			mTvConnectFail.setText("" + (hashMapPvCode.size()));
			mTvWorkNormal.setText("" + (mMiList.size()-hashMapPvCode.size()-hashMapPmCode.size()));
			mTvWorkException.setText("" + (hashMapPvCode.size()+hashMapPmCode.size()));
                } else {
			mTvConnectSucc.setText("0");
                    mTvConnectFail.setText(""+ (mMiList.size()));
			mTvWorkNormal.setText("0");
                    mTvWorkException.setText(""+ (mMiList.size()));
                }
            } else {
                mTvConnectSucc.setText("0");
                mTvConnectFail.setText(""+ (mMiList.size()));
                mTvWorkNormal.setText("0");
                mTvWorkException.setText(""+ (mMiList.size()));
            }
        } else {
            mTvConnectSucc.setText("0");
            mTvConnectFail.setText(""+ (mMiList.size()));
            mTvWorkNormal.setText("0");
            mTvWorkException.setText(""+ (mMiList.size()));
        }
    }


    /**
     * Resets mTotalPower, adds the gridP of every entry and shows the sum divided by 10 with W:
     * 2500 and 1300 give 3800, shown as 380.
     */
    private void updataRealData(List<LdRealDataModel.mpvDataBean> list) {
        mTotalPower = 0;//reset total power
        for (LdRealDataModel.mpvDataBean data : list) {
            try {
                mTotalPower = mTotalPower + data.gridP;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTvMiPowerTotal.setText(StringUtilsDawn.formatDouble00Hide0(mTotalPower / 10) + "W");
    }

    /**
     * Adds each entry's p to mTotalPower without resetting it. The caller resets the total before
     * both lists and writes the text after them.
     */
    private void updataRealData2(List<LdRealDataModel2.SGSMO> list) {
        for (LdRealDataModel2.SGSMO data : list) {
            try {
                mTotalPower = mTotalPower + data.p;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as updataRealData2, for the second list of the new-protocol frame.
     */
    private void updataRealData3(List<LdRealDataModel2.TGSMO> list) {
        for (LdRealDataModel2.TGSMO data : list) {
            try {
                mTotalPower = mTotalPower + data.p;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds and shows the status dialog, keeping its views in fields that the timeout paths later
     * switch to the failure state.
     */
    public void showCommandStatusDialog(String alertContent) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.command_dialog, null);
        mCommandStatusDialog = ToastUtils.showViewCommandStatusDialog(getActivity(), inflate);
        TextView mTvDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = inflate.findViewById(R.id.iv_dialog);
        mIvCommandDialogClose = inflate.findViewById(R.id.iv_close);
        mTvDialogTextView = inflate.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = inflate.findViewById(R.id.tv_dialog_err);
        mLlButton = inflate.findViewById(R.id.ll_button);
        mTvOkTextView = inflate.findViewById(R.id.ok);
        mTvCanleteTextView = inflate.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");

        // rotating loading animation
        mDialogAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        // The spinner keeps rotating until a failure path or one of the dialog's buttons clears
        // it.
        mIvDialogImageView.startAnimation(mDialogAnimation);
        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        mTvDialogTextView.setText("add_cn_Communication_established");
        mTvCanleteTextView.setText("mine_alert_cancel");
        mTvDialogErrTextView.setText("");
        mLlButton.setVisibility(View.GONE);
        mIvCommandDialogClose.setVisibility(View.GONE);

        // The close icon stays hidden until this message arrives 3 s later.
        mHandler.sendEmptyMessageDelayed(TAG_HANDLE_COMMAND_DIALOG_CANCEL, 1000 * 3);

        if(null!=mIvCommandDialogClose) {
            // Closing gives up on the page: the dialog is dismissed and the host activity
            // finished.
            mIvCommandDialogClose.setOnClickListener(view -> {
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
                getActivity().finish();
            });
        }

        if(null!=mTvOkTextView) {
            // OK only dismisses the dialog and leaves the activity open.
            mTvOkTextView.setOnClickListener(view -> {
                mIvDialogImageView.clearAnimation();
                mCommandStatusDialog.dismiss();
                ToastUtils.clearDialog();
            });
        }
    }


    // No loading dialog is shown on this page.
    public void showLoadingDialog(boolean async) {
    }



    @Override
    public void dismissLoadingDialog() {
        // Dismisses mLoadingDialog only if it exists and is showing, then drops the reference, so
        // a second call does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }




}
