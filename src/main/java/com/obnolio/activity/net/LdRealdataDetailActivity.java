/*
 * Shows live readings for the device whose serial UserAPI.getLdMiSnShow returns, and keeps polling
 * for new readings while the screen is open. onCreate fills the header from
 * GenerateData.info_model_total, shows a loading dialog and sends a single-data command.
 * CommandTimeCount checks once a second for that command's answer and, on success,
 * getRealDataFromNet starts RealDataTimeCount. RealDataTimeCount polls the static GenerateData
 * reply slots, draws any reply through updateRealData and asks again at once, or after 15 seconds
 * with no reply. ClientConstants.isNewProtocol picks the request code, the reply slot and the list
 * adapter, and leaving the screen clears the slots and cancels every timer.
 */
package com.obnolio.activity.net;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.gson.Gson;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroModelsCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.LdRealDataItemModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.bean.LdRealDataModel.mpvDataBean;
import com.obnolio.bean.LdRealDataModel2;
import com.obnolio.bean.LdRealDataModel2.PvMO2;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.bean.PBInfoModel.MpvInfoBean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NoScrollGridView;
import com.obnolio.view.NoScrollListView;
import com.obnolio.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdRealdataDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = LdRealdataDetailActivity.class.getSimpleName();
    private LoadingDialog mLoadingDialog;
    private TextView mTvAlarmStatus;
    private TextView mTvConnectStatus;
    private TextView mTvMiId;
    private TextView mTvModel;
    private TextView mTvSoftVersion;
    private TextView mTvHardwareVersion;
    private TextView mTvUpdateTime;
    private ScrollView mSv;
    private NoScrollListView mLvMi;
    /**
     * Display form of the device serial, read once in onCreate. It is shown in the header, matched
     * against converted PV serials in updateInfo and used for the V3 and port-count lookups.
     */
    private String mMiSn;
    private boolean mGetRealDataSucc = false;
    private AlertDialog mNetAlertDialog;
    /**
     * Copied from the info model's dtuSw in onCreate; stays 0 when GenerateData.info_model_total
     * is null.
     */
    public int dtuSw_bb = 0;
    private PBInfoModel mPbInfo;
    /**
     * Backing list for MiAdapter: the reply's PV entries plus two copies of the first entry,
     * appended by formatMiData, which the adapter draws as the grid and temperature rows.
     */
    List<LdRealDataModel.mpvDataBean> mRealDataList = new ArrayList<>();
    /**
     * Same row layout for MiAdapter2, but here the two extra rows are drawn from mRealData2 rather
     * than from the copied entries.
     */
    List<PvMO2> mRealDataList2_pv = new ArrayList<>();
    /**
     * Last new-protocol reply that was drawn. Unlike the GenerateData slot it is not cleared, so
     * MiAdapter2 can rebind rows on scroll.
     */
    private LdRealDataModel2 mRealData2;
    private MiAdapter mMiAdapter;
    private MiAdapter2 mMiAdapter2;
    /**
     * All three countdowns are built in onCreate before the first command, so the null checks on
     * them elsewhere pass: TimeCount (4 s, restarts itself), CommandTimeCount (10 s wait for the
     * command answer) and RealDataTimeCount (15 s wait for a reply).
     */
    private TimeCount mTimer;
    private CommandTimeCount mCommandTimer;
    private RealDataTimeCount mRealDataTimer;
    private ImageView mIvMiModel;
    /**
     * Turned off after the first reply is drawn or when the user cancels the dialog; from then on
     * showLoadingDialog does nothing.
     */
    private boolean mShowLoadDialog = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while polling runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_real_data);
        // Registered before any timer starts; onRelease unregisters it from finish and again from
        // onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setTitleName("add_cn_Real_time_data");
        showBack();
        // Must be set before initView, which writes it to the header and derives the image and
        // alarm visibility from it.
        mMiSn = UserAPI.getLdMiSnShow(mContext);
        initView();
        // Each countdown ticks once a second. Only TimeCount starts here; the others start from
        // switchSingleDataCommand and getRealDataFromNet.
        mCommandTimer = new CommandTimeCount(10000, 1000);
        mRealDataTimer = new RealDataTimeCount(15000, 1000);
        mTimer = new TimeCount(4000, 1000);
        mTimer.start();
        // Without a cached info model no adapter is attached, so the list stays empty even though
        // polling still runs below.
        if (GenerateData.info_model_total != null) {
            Gson gson = new Gson();
            mPbInfo = GenerateData.info_model_total;
            if (mPbInfo == null) {
                return;
            }
            dtuSw_bb = mPbInfo.mAPPDtuInfo.dtuSw;
            // The adapter must match the protocol that updateRealData reads, because each adapter
            // is fed only by its own list.
            if (ClientConstants.isNewProtocol) {
                mMiAdapter2 = new MiAdapter2(mContext);
                mMiAdapter2.setList(mRealDataList2_pv);
                mLvMi.setAdapter(mMiAdapter2);
            } else {
                mMiAdapter = new MiAdapter(mContext);
                mMiAdapter.setList(mRealDataList);
                mLvMi.setAdapter(mMiAdapter);
            }

            // Only fills the header labels, so it does not depend on a reply having arrived.
            updateInfo();
        }
        // Cancelable, so the user may dismiss it; cancelling stops it from being shown again (see
        // showLoadingDialog).
        showLoadingDialog(true);
        // Starts the command, answer and real-data chain described at the top.
        switchSingleDataCommand();
    }

    /**
     * Runs on the main thread per the subscription, so it may touch views. Only
     * SHOW_LD_NET_FAIL_DIALOG is acted on; other message types are ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {

        switch (msg.messageType)
        {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:break;
        }
    }

    /**
     * Binds the header views and picks the device picture in up to two passes. The first pass goes
     * by the HM flag and port count; the second overrides it when the stored model index is HMS or
     * HMT. Port counts other than 1, 2, 4 or 6 set nothing in either pass.
     */
    private void initView() {
        mTvAlarmStatus = findViewById(R.id.tv_alarm_status);
        mTvConnectStatus = findViewById(R.id.tv_connect_status);
        mTvMiId = findViewById(R.id.tv_mi_id);
        mTvModel = findViewById(R.id.tv_model);
        mTvSoftVersion = findViewById(R.id.tv_soft_version);
        mTvHardwareVersion = findViewById(R.id.tv_hardware_version);
        mTvUpdateTime = findViewById(R.id.tv_update_time);
        mSv = findViewById(R.id.sv);
        mLvMi = findViewById(R.id.lv_mi);
        mIvMiModel = findViewById(R.id.iv_mi_model);
        // Both labels route to onClick, which opens a detail screen and finishes this one.
        mTvAlarmStatus.setOnClickListener(this);
        mTvConnectStatus.setOnClickListener(this);
        mTvMiId.setText(mMiSn);
        // The alarm label is only ever made visible here; otherwise it keeps the visibility the
        // layout gives it.
        if (ClientConstants.isShowLdAlarm && MicroRulesCache.getMicroIsV3(mMiSn)) {
            mTvAlarmStatus.setVisibility(View.VISIBLE);
        }
        // The port count for this serial drives both image passes.
        int ldPortMax = MicroRulesCache.getMicroSupportMaxPorts(mMiSn);
       if (MicroRulesCache.getMicroIsHm(mMiSn)) { //HM
                switch (ldPortMax) {
                    case 1:
                        mIvMiModel.setImageResource(R.mipmap.mi_1_hm);
                        break;
                    case 2:
                        mIvMiModel.setImageResource(R.mipmap.mi_2_hm);
                        break;
                    case 4:
                        mIvMiModel.setImageResource(R.mipmap.mi_4_hm);
                        break;
                    case 6:
                        mIvMiModel.setImageResource(R.mipmap.mi_6_hm);
                        break;
                    default:
                        break;
            }

        } else {
            switch (ldPortMax) {
                case 1:
                    mIvMiModel.setImageResource(R.mipmap.mi_1);
                    break;
                case 2:
                    mIvMiModel.setImageResource(R.mipmap.mi_2);
                    break;
                case 4:
                    mIvMiModel.setImageResource(R.mipmap.mi_4);
                    break;
                case 6:
                    mIvMiModel.setImageResource(R.mipmap.mi_6);
                    break;
                default:
                    break;
            }
        }

        // If the model lookup throws, the image is chosen instead from the serial's first four
        // characters.
        try {

            // Overrides the first pass; when the model is not HMS or HMT, the first-pass image
            // stays.
            if (MicroModelsCache.getMicroIsHmsOrHmt(UserAPI.getLdMiModelDex(mContext))) {
                switch (ldPortMax) {
                    case 1:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_1_hm);
                        break;
                    case 2:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_2_hm);
                        break;
                    case 4:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
                        break;
                    case 6:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_6_hm);
                        break;
                    default:
                        break;
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            // mMiSn needs at least four characters here, or substring throws out of this catch
            // block. Because startStr is exactly four characters, each startsWith acts as an
            // equality test; for example, a serial beginning 1144 gets sx_y_t_2_hm.
            String startStr = mMiSn.substring(0,4);
            if (startStr.startsWith("1124")||startStr.startsWith("1125")||startStr.startsWith("1403")) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_1_hm);
            }else if (startStr.startsWith("1144")||startStr.startsWith("1143")||startStr.startsWith("1145")||startStr.startsWith("1412")) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_2_hm);
            }else if (startStr.startsWith("1164")||startStr.startsWith("1165")
                    ||startStr.startsWith("1167")||startStr.startsWith("1166")
                    ||startStr.startsWith("1222")
                    ||startStr.startsWith("1422")||startStr.startsWith("1423")) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
            }else if (startStr.startsWith("1361")||startStr.startsWith("1362")) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
            }else if (startStr.startsWith("1381")||startStr.startsWith("1382")) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_6_hm);
            }
        }

    }




    /**
     * Starts one real-data request. It clears the success flag, stores the request code for the
     * active protocol, resets the package counters and starts the 15-second wait in
     * RealDataTimeCount.
     */
    private void getRealDataFromNet() {
        mGetRealDataSucc = false;
        if (ClientConstants.isNewProtocol) {
            UserAPI.putProtobufCode(mContext, 41489);
        } else {
            UserAPI.putProtobufCode(mContext, 41475);
        }
        // Resets the counters before the timer starts, so package state from the previous exchange
        // does not carry over.
        clearPB();
        mRealDataTimer.start();
    }

    /**
     * Stores the DTU serial, then fills the model, software and hardware labels from the first PV
     * entry whose serial, in display form, equals mMiSn. If no entry matches, the labels keep
     * their layout text.
     */
    private void updateInfo() {
        UserAPI.putLdDtuSnEs(mContext, "" + mPbInfo.dtuSn);
        if (mPbInfo.mAPPpvInfo != null && mPbInfo.mAPPpvInfo.size() > 0) {
            // The HashSet drops entries equal to one already seen and keeps the first of each in
            // its original order; equality is whatever MpvInfoBean defines.
            Set<MpvInfoBean> set = new HashSet<>();
            List<MpvInfoBean> newList = new ArrayList<>();
            for (MpvInfoBean cd : mPbInfo.mAPPpvInfo) {
                if (set.add(cd)) {
                    newList.add(cd);
                }
            }
            if (newList.size() > 0) {
                for (MpvInfoBean bean : newList) {
                    String sn;
                    // A 12-character serial is used as is. Any other length is passed through
                    // decode9 when the Wi-Fi SSID check passes, and through DecToHex otherwise.
                    if (bean.pvSn.length() != 12) {
                        if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                            // -1 marks a failed parse, so a non-numeric serial becomes an empty
                            // string instead of reaching decode9.
                            long dtmSn = -1;
                            try {
                                dtmSn = Long.parseLong(bean.pvSn);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (dtmSn != -1) {
                                sn = ProductSNGeneUtils.decode9(dtmSn);
                            } else {
                                sn = "";
                            }
                        } else {
                            sn = StringUtilsDawn.DecToHex(bean.pvSn);
                        }
                    } else {
                        sn = bean.pvSn;
                    }

                    // Compared with String.equals, so the match is exact and case-sensitive.
                    if (sn.equals(mMiSn)) {
                        mTvModel.setText(bean.deviceKind + "");
                        mTvSoftVersion.setText(DeviceUtils.getPvSw(bean));
                        mTvHardwareVersion.setText(DeviceUtils.getPvHw(bean));
                        // Stops at the first match, so later entries with the same serial are
                        // ignored.
                        break;
                    }
                }
            }
        }
    }


    /**
     * Back clears both static reply slots before finishing and consumes the key; other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GenerateData.realData_model_total = null;
            GenerateData.realData_model_total2 = null;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.default_title_back})
    public void onViewClicked(View view) {
        //noinspection SwitchStatementWithTooFewBranches
        switch (view.getId()) {
            // Same clean-up as the back key: both reply slots are cleared before finishing.
            case R.id.default_title_back:
                GenerateData.realData_model_total = null;
                GenerateData.realData_model_total2 = null;
                finish();
                break;
        }
    }


    /**
     * Each label opens its detail screen and finishes this one, which through finish also cancels
     * the timers and unregisters from EventBus.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_alarm_status) {
            JumpActivity(LdAlarmDataDetailActivity.class);
            finish();
        } else if (id == R.id.tv_connect_status) {
            JumpActivity(LdConnectStatusDetailActivity.class);
            finish();
        }
    }

    /**
     * Sends the single-data command and starts the 10-second wait for its answer. All static reply
     * state is reset first, so neither timer can act on a reply left from an earlier request.
     * CommandTimeCount.onFinish also calls this, which makes it the retry path when no answer
     * arrives in time.
     */
    private void switchSingleDataCommand() {
        ClientConstants.mNettyCallBack = false;
        GenerateData.mpgNow = 0;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.realData_model_total2 = null;
        clearPB();
        GenerateData.command_action = 34;
        GenerateData.command_data = "0";
        GenerateData.command_dev_kind = 0;
        try {
            // If the hidden serial is not numeric, no command is sent.
            GenerateData.command_mi_sn = Long.parseLong(UserAPI.getLdMiSnHide(mContext));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // On a bad serial the loading dialog closes and no timer starts, so polling stops
            // here.
            dismissLoadingDialog();
            showToast("add_cn_Failed");
            return;
        }
        GenerateData.cf_repeat = 0;//重发次数
        // CommandTimeCount checks for this same code, 41477, to tell that the command's answer is
        // in.
        UserAPI.putProtobufCode(mContext, 41477);
        // Cancel then start restarts the full 10 seconds, even if a previous wait was still
        // running.
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
            mCommandTimer.start();
        }
    }

    /**
     * Sets the package index to 0 and the total to -1. CommandTimeCount's check for a total of 1
     * or 2 passes only once the stored total changes from -1.
     */
    private void clearPB() {
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }


    /**
     * Draws the reply slot that matches the protocol, then clears it; a null slot leaves the
     * screen unchanged. RealDataTimeCount calls this once either slot is non-null, so if only the
     * other protocol's slot was filled, nothing is drawn.
     */
    private void updateRealData() {
        if (ClientConstants.isNewProtocol) {
            LdRealDataModel2 realData_model_total2 = GenerateData.realData_model_total2;
            if(realData_model_total2 != null) {
                mRealData2 = realData_model_total2;
                // time is in seconds and is multiplied by 1000 for Date. The cast to long happens
                // before the multiply, so large second counts do not overflow int. A zero time
                // leaves the previous update time on screen.
                if (!StringUtilsDawn.isEmptyOrNull(realData_model_total2.time + "") && realData_model_total2.time != 0) {
                    String formatData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                            format(new Date((long) realData_model_total2.time * 1000));
                    mTvUpdateTime.setText(formatData);
                }
                if (realData_model_total2.pvDatas != null) {
                    // An empty PV list leaves the previous rows in place, because the list is only
                    // rebuilt when entries exist.
                    if (realData_model_total2.pvDatas.size() > 0) {
                        formatMiData_X(realData_model_total2.pvDatas);
                    }

                }
                GenerateData.realData_model_total2 = null;
            }

        } else {
            LdRealDataModel realData_model_total = GenerateData.realData_model_total;
            if(realData_model_total != null) {
                if (!StringUtilsDawn.isEmptyOrNull(realData_model_total.time + "") && realData_model_total.time != 0) {
                    String formatData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").
                            format(new Date((long) realData_model_total.time * 1000));
                    mTvUpdateTime.setText(formatData);
                }
                if (realData_model_total.mpvDatas != null) {
                    if (realData_model_total.mpvDatas.size() > 0) {
                        formatMiData(realData_model_total.mpvDatas);
                    }

                }
                // Data is cleared once shown in either branch, so the real-data timer's next tick
                // waits for a fresh reply instead of redrawing this one. MiAdapter2 keeps binding
                // from the reply last shown.
                GenerateData.realData_model_total = null;
                GenerateData.realData_model_total2 = null;
            }
        }
    }


    /**
     * Rebuilds the row list, then appends the first entry twice so the last two positions exist
     * for the grid and temperature rows. For example, a reply with 4 PV entries gives 6 rows:
     * positions 0 to 3 are PV inputs, 4 is the grid output and 5 is the internal temperature.
     */
    private void formatMiData(List<LdRealDataModel.mpvDataBean> mpvDatas) {
        mRealDataList.clear();
        mRealDataList.addAll(mpvDatas);
        if (mRealDataList != null) {
            if (mRealDataList.size() > 0) {
                mRealDataList.add(mRealDataList.get(0));
                mRealDataList.add(mRealDataList.get(0));
            }
        }
        if (mMiAdapter != null) {
            mMiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same row layout for the new protocol. MiAdapter2 draws the two appended rows from
     * mRealData2, so the copied contents of those rows are not read.
     */
    private void formatMiData_X(List<PvMO2> pvDatas) {
        mRealDataList2_pv.clear();
        mRealDataList2_pv.addAll(pvDatas);
        if (mRealDataList2_pv != null) {
            if (mRealDataList2_pv.size() > 0) {
                mRealDataList2_pv.add(mRealDataList2_pv.get(0));
                mRealDataList2_pv.add(mRealDataList2_pv.get(0));
            }
        }
        if (mMiAdapter2 != null) {
            mMiAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Binds one list row per position. PV rows show the serial, port and scaled current, voltage
     * and power. The last two positions show grid output and internal temperature taken from the
     * row's own entry, which formatMiData made a copy of the first PV entry.
     */
    class MiAdapter extends ArrayListAdapter<mpvDataBean> {
        /**
         * Read once at construction, so an SSID change while the screen is open does not change
         * how serials are decoded.
         */
        private boolean mWifiSsidIsDtuOem9 = false;

        public MiAdapter(Context context) {
            super(context);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            // View recycling: the holder is kept in the tag, so a reused row skips the view
            // lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            mpvDataBean item = getList().get(position);
            // Both are hidden on every bind, so no row shows them, whatever a recycled view held
            // before.
            holer.mLl1.setVisibility(View.GONE);
            holer.mTvMiddle2.setVisibility(View.GONE);
            List<LdRealDataItemModel> list = new ArrayList<>();
            String sn;
            // Same serial conversion as updateInfo: 12 characters are kept, otherwise decode9 or
            // DecToHex is applied, and a failed numeric parse gives an empty string.
            if (item.pvSn.length() != 12) {
                if (mWifiSsidIsDtuOem9) {
                    long dtmSn = -1;
                    try {
                        dtmSn = Long.parseLong(item.pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (dtmSn != -1) {
                        sn = ProductSNGeneUtils.decode9(dtmSn);
                    } else {
                        sn = "";
                    }
                } else {
                    sn = StringUtilsDawn.DecToHex(item.pvSn);
                }
            } else {
                sn = item.pvSn;
            }

            // Raw values are fixed-point: voltage and power are divided by 10 and frequency by
            // 100. For example, gridVol 2301 gives 230.1 V and gridFreq 5002 gives 50.02 Hz before
            // formatDouble00Hide0 formats them.
            if (position == getList().size() - 2) {
                holer.mTvKey2.setText("add_cn_Output_Grid_Port");
                holer.mTvValue2.setText("");
                list.add(new LdRealDataItemModel("add_The_grid_voltage",
                        StringUtilsDawn.formatDouble00Hide0((double) item.gridVol / 10), "V"));
                list.add(new LdRealDataItemModel("add_The_grid_frequency",
                        StringUtilsDawn.formatDouble00Hide0((double) item.gridFreq / 100), "Hz"));

                list.add(new LdRealDataItemModel("add_cn_The_output_power",
                        StringUtilsDawn.formatDouble00Hide0((double) item.gridP / 10), "W"));
            } else if (position == getList().size() - 1) {
                holer.mTvKey2.setText("add_cn_Internal");
                holer.mTvValue2.setText("");
                double temp = item.pvTemp;
                // Readings at or beyond ±32767 are shifted down by 65535 before the divide by 10.
                // For example, pvTemp 65300 becomes -235 and shows -23.5 °C, while 250 stays as is
                // and shows 25 °C.
                if (temp <= -32767 || temp >= 32767) {
                    temp = item.pvTemp - 65535;
                }
                list.add(new LdRealDataItemModel("add_The_temperature",
                        StringUtilsDawn.formatDouble00Hide0(temp / 10), "°C"));

            } else {
                holer.mTvKey1.setText("add_cn_Input_PV");
                holer.mTvValue1.setText(sn);
                holer.mTvKey2.setText("add_cn_Input_PV");
                holer.mTvValue2.setText(item.pvPort + "");

                // The current divisor is 10, or 100 when MicroRulesCache reports the decoded
                // serial as V3; for example, pvCur 523 gives 52.3 A or 5.23 A.
                int i = 10;
                if (MicroRulesCache.getMicroIsV3(sn)) {
                    i = 100;
                }
                list.add(new LdRealDataItemModel("add_cn_PV_Current",
                        StringUtilsDawn.formatDouble00Hide0((double) item.pvCur / i), "A"));

                list.add(new LdRealDataItemModel("add_cn_PV_Voltage",
                        StringUtilsDawn.formatDouble00Hide0((double) item.pvVol / 10), "V"));

                list.add(new LdRealDataItemModel("add_cn_PV_Power",
                        StringUtilsDawn.formatDouble00Hide0((double) item.pvPower / 10), "W"));
            }

            // A fresh child adapter is built on every bind, so the cell grid always holds exactly
            // this row's items.
            MiChildAdapter adapter = new MiChildAdapter(mContext);
            adapter.setList(list);
            holer.mGvMi.setAdapter(adapter);

            return convertView;
        }

        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public LinearLayout mLl1;
            public TextView mTvKey1;
            public TextView mTvMiddle2;
            public TextView mTvValue1;
            public TextView mTvKey2;
            public TextView mTvValue2;
            public NoScrollGridView mGvMi;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = rootView.findViewById(R.id.ll);
                mLl1 = rootView.findViewById(R.id.ll_1);
                mTvKey1 = rootView.findViewById(R.id.tv_key_1);
                mTvMiddle2 = rootView.findViewById(R.id.tv_middle_2);
                mTvValue1 = rootView.findViewById(R.id.tv_value_1);
                mTvKey2 = rootView.findViewById(R.id.tv_key_2);
                mTvValue2 = rootView.findViewById(R.id.tv_value_2);
                mGvMi = rootView.findViewById(R.id.gv_mi);
            }
        }
    }

    /**
     * New-protocol counterpart of MiAdapter. PV rows come from the list entry, while the grid and
     * temperature rows come from mRealData2. Those rows use sgsDatas, or tgsDatas with A, B and C
     * voltages when sgsDatas is null or empty.
     */
    class MiAdapter2 extends ArrayListAdapter<PvMO2> {
        private boolean mWifiSsidIsDtuOem9 = false;

        public MiAdapter2(Context context) {
            super(context);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            holer.mLl1.setVisibility(View.GONE);
            holer.mTvMiddle2.setVisibility(View.GONE);
            // Every row of this adapter is bound from the reply last shown. Until one is shown, the
            // recycled view is returned with its previous content.
            LdRealDataModel2 realData_model_total2 = mRealData2;
            if (realData_model_total2 != null) {
                String sn;
                List<LdRealDataItemModel> list = new ArrayList<>();
                // When neither grid list has entries, the child grid gets an empty list and the
                // row shows only its heading.
                if (position == getList().size() - 2) {
                    holer.mTvKey2.setText("add_cn_Output_Grid_Port");
                    holer.mTvValue2.setText("");

                    if (realData_model_total2.sgsDatas != null && realData_model_total2.sgsDatas.size() > 0) {
                        LdRealDataModel2.SGSMO sgsDatas = realData_model_total2.sgsDatas.get(0);
                        list.add(new LdRealDataItemModel("add_The_grid_voltage",
                                StringUtilsDawn.formatDouble00Hide0((double) sgsDatas.v / 10), "V"));
                        list.add(new LdRealDataItemModel("add_The_grid_frequency",
                                StringUtilsDawn.formatDouble00Hide0((double) sgsDatas.freq / 100), "Hz"));
                        list.add(new LdRealDataItemModel("add_cn_The_output_power",
                                StringUtilsDawn.formatDouble00Hide0((double) sgsDatas.p / 10), "W"));
                    } else if (realData_model_total2.tgsDatas != null && realData_model_total2.tgsDatas.size() > 0) {
                        LdRealDataModel2.TGSMO tgsDatas = realData_model_total2.tgsDatas.get(0);
                        list.add(new LdRealDataItemModel("add_The_grid_voltageA",
                                StringUtilsDawn.formatDouble00Hide0((double) tgsDatas.vA / 10), "V"));
                        list.add(new LdRealDataItemModel("add_The_grid_voltageB",
                                StringUtilsDawn.formatDouble00Hide0((double) tgsDatas.vB / 10), "V"));
                        list.add(new LdRealDataItemModel("add_The_grid_voltageC",
                                StringUtilsDawn.formatDouble00Hide0((double) tgsDatas.vC / 10), "V"));
                        list.add(new LdRealDataItemModel("add_The_grid_frequency",
                                StringUtilsDawn.formatDouble00Hide0((double) tgsDatas.freq / 100), "Hz"));
                        list.add(new LdRealDataItemModel("add_cn_The_output_power",
                                StringUtilsDawn.formatDouble00Hide0((double) tgsDatas.p / 10), "W"));
                    }
                } else if (position == getList().size() - 1) {
                    holer.mTvKey2.setText("add_cn_Internal");
                    holer.mTvValue2.setText("");

                    if (realData_model_total2.sgsDatas != null && realData_model_total2.sgsDatas.size() > 0) {

                        LdRealDataModel2.SGSMO sgsDatas = realData_model_total2.sgsDatas.get(0);
                        double temp = sgsDatas.temp;
                        // Same ±32767 shift as MiAdapter: 65300 becomes -235 and shows -23.5 °C.
                        if(temp <= -32767 || temp >= 32767){
                            temp = sgsDatas.temp - 65535;
                        }
                        list.add(new LdRealDataItemModel("add_The_temperature",
                                StringUtilsDawn.formatDouble00Hide0(temp / 10), "°C"));

                    } else if (realData_model_total2.tgsDatas != null && realData_model_total2.tgsDatas.size() > 0) {

                        LdRealDataModel2.TGSMO tgsDatas = realData_model_total2.tgsDatas.get(0);
                        double temp = tgsDatas.temp;
                        if(temp <= -32767 || temp >= 32767){
                            temp = tgsDatas.temp - 65535;
                        }

                        list.add(new LdRealDataItemModel("add_The_temperature",
                                StringUtilsDawn.formatDouble00Hide0(temp / 10), "°C"));

                    }
                } else {
                    // Only PV rows read the list entry itself.
                    PvMO2 item = getList().get(position);
                    holer.mTvKey1.setText("add_cn_Input_PV");
                    // Serial conversion matches MiAdapter but reads item.sn; pi fills the slot
                    // where MiAdapter shows pvPort.
                    if (item.sn.length() != 12) {
                        if (mWifiSsidIsDtuOem9) {
                            long dtmSn = -1;
                            try {
                                dtmSn = Long.parseLong(item.sn);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (dtmSn != -1) {
                                sn = ProductSNGeneUtils.decode9(dtmSn);
                            } else {
                                sn = "";
                            }
                        } else {
                            sn = StringUtilsDawn.DecToHex(item.sn);
                        }
                    } else {
                        sn = item.sn;
                    }
                    holer.mTvValue1.setText(sn);
                    holer.mTvKey2.setText("add_cn_Input_PV");
                    holer.mTvValue2.setText(item.pi + "");

                    // Same current divisor rule: 100 for V3 serials, otherwise 10.
                    int i = 10;
                    if (MicroRulesCache.getMicroIsV3(sn)) {
                        i = 100;
                    }
                    list.add(new LdRealDataItemModel("add_cn_PV_Current",
                            StringUtilsDawn.formatDouble00Hide0((double) item.i / i), "A"));

                    list.add(new LdRealDataItemModel("add_cn_PV_Voltage",
                            StringUtilsDawn.formatDouble00Hide0((double) item.v / 10), "V"));

                    list.add(new LdRealDataItemModel("add_cn_PV_Power",
                            StringUtilsDawn.formatDouble00Hide0((double) item.p / 10), "W"));
                }

                MiChildAdapter adapter = new MiChildAdapter(mContext);
                adapter.setList(list);
                holer.mGvMi.setAdapter(adapter);
            }


            return convertView;
        }

        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public LinearLayout mLl1;
            public TextView mTvKey1;
            public TextView mTvMiddle2;
            public TextView mTvValue1;
            public TextView mTvKey2;
            public TextView mTvValue2;
            public NoScrollGridView mGvMi;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = rootView.findViewById(R.id.ll);
                mLl1 = rootView.findViewById(R.id.ll_1);
                mTvKey1 = rootView.findViewById(R.id.tv_key_1);
                mTvMiddle2 = rootView.findViewById(R.id.tv_middle_2);
                mTvValue1 = rootView.findViewById(R.id.tv_value_1);
                mTvKey2 = rootView.findViewById(R.id.tv_key_2);
                mTvValue2 = rootView.findViewById(R.id.tv_value_2);
                mGvMi = rootView.findViewById(R.id.gv_mi);
            }
        }
    }

    /**
     * Cells for one row's grid. Each cell shows the item's key and its value with the unit
     * appended directly, so a value of 230.1 with unit V shows as 230.1V.
     */
    class MiChildAdapter extends ArrayListAdapter<LdRealDataItemModel> {

        public MiChildAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holer holer;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_realtime_gv, parent, false);
                holer = new Holer(convertView);
                convertView.setTag(holer);
            } else {
                holer = (Holer) convertView.getTag();
            }
            LdRealDataItemModel item = getList().get(position);

            holer.mTvKey.setText(item.key);
            holer.mTvValue.setText(item.value + item.unit);

            return convertView;
        }

        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;
            public TextView mTvMh;

            public Holer(View rootView) {
                this.rootView = rootView;
                mLl = rootView.findViewById(R.id.ll);
                mTvKey = rootView.findViewById(R.id.tv_key);
                mTvValue = rootView.findViewById(R.id.tv_value);
                mTvMh = rootView.findViewById(R.id.tv_mh);
            }
        }
    }


    /**
     * Does nothing once mShowLoadDialog is false. The dialog is created once and kept until
     * dismissLoadingDialog nulls it, and the cancel listener is set again on every call.
     * Cancelling turns mShowLoadDialog off, so the dialog is not shown again while polling
     * continues.
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
        if (!mShowLoadDialog) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        }
        mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                LogUtils.d("mRealDataTimer.cancel();");
                mShowLoadDialog = false;
                UserAPI.getProtobufCode(mContext);
                UserAPI.getProtobufCode(mContext);
            }
        });
        // The flags are reapplied before each show, so a reused dialog takes the cancelable value
        // of this call.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(cancelable);
            mLoadingDialog.show();
        }
    }

    /**
     * Nulls the dialog after dismissing, so the next showLoadingDialog builds a fresh one; a
     * dialog that is not showing is left as it is.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Cancels the timers as soon as the screen finishes instead of waiting for onDestroy, which
     * calls onRelease again.
     */
    @Override
    public void finish() {
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();

    }


    /**
     * Reached twice on a normal close, from finish and then from onDestroy; the timer cancels are
     * null-checked and may safely repeat.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(this);
        if (mRealDataTimer != null) {
            mRealDataTimer.cancel();
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }



    //倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restarting on finish keeps this 4-second countdown cycling until onRelease cancels
            // it; its ticks do nothing.
            mTimer.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    /**
     * 10-second wait for the single-data command's answer, checked once a second.
     */
    class CommandTimeCount extends CountDownTimer {
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // On timeout the loading dialog closes and the command is sent again, so retries
            // repeat every 10 seconds with no dialog until an answer arrives.
            dismissLoadingDialog();
            switchSingleDataCommand();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            // The answer counts as in when the stored package total is 1 or 2 and the stored
            // protobuf code is still 41477. The timer is cancelled in either case, but only an
            // err_code of 0 goes on to the real-data request; with any other code, this timer
            // makes no further request.
            if (1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) {
                if (UserAPI.getProtobufCode(mContext) == 41477) {
                    mCommandTimer.cancel();
                    if (GenerateData.err_code == 0) {
                        getRealDataFromNet();
                    }
                }
            }
        }
    }

    /**
     * 15-second wait for a real-data reply; the check in onTick is what turns replies into screen
     * updates.
     */
    class RealDataTimeCount extends CountDownTimer {
        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            LogUtils.d(TAG, "RealDataTimeCount onFinish =========================================");
            // If no reply arrives within 15 seconds, the same request is sent again.
            getRealDataFromNet();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            LogUtils.d("onTick === " + millisUntilFinished / 1000);
            // A filled slot from either protocol counts as a reply. The dialog then closes for
            // good, the reply is drawn and cleared, and a new request goes out at once, so polling
            // runs as fast as replies arrive.
            if (GenerateData.realData_model_total != null || GenerateData.realData_model_total2 != null) {
                dismissLoadingDialog();
                mShowLoadDialog = false;
                // Cancelled before getRealDataFromNet restarts it, so the new request gets a full
                // 15 seconds.
                mRealDataTimer.cancel();
                mGetRealDataSucc = true;
                updateRealData();
                getRealDataFromNet();
            }
        }
    }

}
