/*
 * Shows live readings for one microinverter whose serial is saved in UserAPI, talking to a gateway
 * through ClientTestCb. onCreate first fills the model, firmware and hardware fields from the
 * device info that GenerateDataCb already holds. It then sends a mode command, and once the
 * gateway accepts it, it polls for real-time data on a fixed page every few seconds. Each accepted
 * reply is stored in mRealReqDTO, and mRealDataList2_pv is rebuilt from it. MiAdapter2 reads both
 * to draw one row per PV input, then a grid-port row and a temperature row. Every network callback
 * and delayed retry stops once the activity is finishing or destroyed.
 */
package com.obnolio.activity.net;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.adapter.ArrayListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroModelsCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.LdRealDataItemModel;
import com.obnolio.bean.LdRealDataModel;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.APPInfomationData;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.bean.ld.power.RealDataNew;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTestCb;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateDataCb;
import com.obnolio.proto.utils.MyJsonFormat;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.DateUtil;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.NoScrollGridView;
import com.obnolio.view.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Real-time detail screen; it implements View.OnClickListener so that initView can route the alarm
 * and connection labels to onClick.
 */
public class LdRealdataDetailCbActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag for the LogUtils calls in switchSingleDataCommand.
     */
    private final String TAG = "LdRealdataDetailActivity";
    /**
     * Bound by ButterKnife in onCreate; initView hides it, so this screen shows no bottom buttons.
     */
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    private ScrollView mSv;
    private NoScrollListView mLvMi;
    private TextView mTvAlarmStatus;
    private TextView mTvConnectStatus;
    /**
     * Inverter serial read in onCreate before initView. It drives the MicroRulesCache lookups, the
     * serial-prefix icon fallback and the matching in updateInfo.
     */
    private String mMiSn;
    private ImageView mIvMiModel;
    private TextView mTvMiId;
    private TextView mTvModel;
    private TextView mTvSoftVersion;
    private TextView mTvHardwareVersion;
    private TextView mTvUpdateTime;
    List<LdRealDataModel.mpvDataBean> mRealDataList = new ArrayList<>();
    /**
     * Backing list shared with MiAdapter2. It holds the PV entries from the last accepted reply,
     * followed by two placeholder copies of the first entry.
     */
    List<RealDataNew.PvMO> mRealDataList2_pv = new ArrayList<>();
    /**
     * Device info taken from GenerateDataCb.mAppInfoDataReqDTO. It is set only when that value was
     * non-null at creation, and updateInfo reads it.
     */
    private APPInfomationData.APPInfoDataReqDTO mPbInfo;
    private MiAdapter2 mMiAdapter2;
    /**
     * Last reply whose page matched the request. updateRealData and MiAdapter2.getView both read
     * it; while it is null, rows show no readings.
     */
    private RealDataNew.RealReqDTO mRealReqDTO;
    /**
     * Main-looper handler that every retry and next poll is posted to, so the loops continue on
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * ButterKnife must bind before initView, because initView touches mLlBottomButton. mMiSn must
     * be read before initView, because the icon and alarm choices use it. The adapter exists only
     * when device info is already cached. Otherwise mMiAdapter2 stays null, no adapter is ever set
     * on the list, and polled data never appears. switchSingleDataCommand starts the
     * command-then-poll chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_real_data);
        // Registered here and unregistered in onRelease.
        EventBus.getDefault().register(this);
        ButterKnife.bind(LdRealdataDetailCbActivity.this);
        setTitleName("add_cn_Real_time_data");
        showBack();

        mMiSn = UserAPI.getLdMiSnShow(mContext);

        initView();


        /**
         * 获取完设备信息后
         */
        if (GenerateDataCb.mAppInfoDataReqDTO != null) {
            mPbInfo = GenerateDataCb.mAppInfoDataReqDTO;
            // The adapter gets the same list instance that formatMiData_X later clears and
            // refills, so notifyDataSetChanged is enough to redraw it.
            mMiAdapter2 = new MiAdapter2(mContext);
            mMiAdapter2.setList(mRealDataList2_pv);
            mLvMi.setAdapter(mMiAdapter2);

            updateInfo();
        }

        // Dismissed in getDataFromDevice as soon as any reply arrives, before that reply is
        // parsed.
        showLoadingDialog();
        switchSingleDataCommand();
    }

    /**
     * Runs on the main thread. Only SHOW_LD_NET_FAIL_DIALOG is acted on; every other message type
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
        }
    }

    /**
     * Looks up the views, wires the two status labels to onClick, and picks the inverter icon in
     * up to two passes.
     */
    private void initView() {
        mLlBottomButton.setVisibility(View.GONE);
        mTvAlarmStatus = (TextView) findViewById(R.id.tv_alarm_status);
        mTvConnectStatus = (TextView) findViewById(R.id.tv_connect_status);
        mTvMiId = (TextView) findViewById(R.id.tv_mi_id);
        mTvModel = (TextView) findViewById(R.id.tv_model);
        mTvSoftVersion = (TextView) findViewById(R.id.tv_soft_version);
        mTvHardwareVersion = (TextView) findViewById(R.id.tv_hardware_version);
        mTvUpdateTime = (TextView) findViewById(R.id.tv_update_time);
        mSv = (ScrollView) findViewById(R.id.sv);
        mLvMi = (NoScrollListView) findViewById(R.id.lv_mi);
        mIvMiModel = (ImageView) findViewById(R.id.iv_mi_model);

        mTvAlarmStatus.setOnClickListener(LdRealdataDetailCbActivity.this);
        mTvConnectStatus.setOnClickListener(LdRealdataDetailCbActivity.this);
        mTvMiId.setText(mMiSn);
        // The alarm entry stays hidden unless the global flag is on and the rules cache marks this
        // serial as V3.
        if (ClientConstants.isShowLdAlarm && MicroRulesCache.getMicroIsV3(mMiSn)) {
            mTvAlarmStatus.setVisibility(View.VISIBLE);
        }
        /**
         * 获取支持的最大端口数
         */
        int maxPort = MicroRulesCache.getMicroSupportMaxPorts(mMiSn);
        // The first pass picks an icon by the HM flag and the maximum port count. A port count
        // other than 1, 2, 4 or 6 leaves the layout's default image.
        if (MicroRulesCache.getMicroIsHm(mMiSn)) {
            switch (maxPort) {
                case 6:
                    mIvMiModel.setImageResource(R.mipmap.mi_6_hm);
                    break;
                case 4:
                    mIvMiModel.setImageResource(R.mipmap.mi_4_hm);
                    break;
                case 2:
                    mIvMiModel.setImageResource(R.mipmap.mi_2_hm);
                    break;
                case 1:
                    mIvMiModel.setImageResource(R.mipmap.mi_1_hm);
                    break;
            }
        } else {
            switch (maxPort) {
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
            }
        }

        // The second pass overrides the first when the saved model index is an HMS or HMT model.
        // Any exception from that lookup falls back to choosing the icon by serial prefix.
        try {
            if (MicroModelsCache.getMicroIsHmsOrHmt(UserAPI.getLdMiModelDex(mContext))) {
                switch (maxPort) {
                    case 6:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_6_hm);
                        break;
                    case 4:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
                        break;
                    case 2:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_2_hm);
                        break;
                    case 1:
                        mIvMiModel.setImageResource(R.mipmap.sx_y_t_1_hm);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            /**
             * 获取型号失败时，按sn前四位选择图标
             */
            String first_four_char = mMiSn.substring(0, 4);
            if (first_four_char.startsWith("1124")
                    || first_four_char.startsWith("1125")
                    || first_four_char.startsWith("1403")
                    ) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_1_hm);
            } else if (first_four_char.startsWith("1144")
                    || first_four_char.startsWith("1143")
                    || first_four_char.startsWith("1145")
                    || first_four_char.startsWith("1412")
                    ) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_2_hm);
            } else if (first_four_char.startsWith("1164")
                    || first_four_char.startsWith("1165")
                    || first_four_char.startsWith("1167")
                    || first_four_char.startsWith("1166")
                    || first_four_char.startsWith("1222")
                    || first_four_char.startsWith("1422")
                    || first_four_char.startsWith("1423")
                    ) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
            } else if (first_four_char.startsWith("1361")
                    || first_four_char.startsWith("1362")
                    ) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_4_hm);
            } else if (first_four_char.startsWith("1381")
                    || first_four_char.startsWith("1382")
                    ) {
                mIvMiModel.setImageResource(R.mipmap.sx_y_t_6_hm);
            }
        }


    }

    /**
     * 从设备循环取数据
     *
     * @param pageFrom
     */
    private void getDataFromDevice(int pageFrom) {
        // Stops a delayed poll that fires after the screen has closed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int pageTo = pageFrom;

        RealDataNew.RealResDTO.Builder b = RealDataNew.RealResDTO.newBuilder();
        b.setTime(DeviceUtils.getCurrentTime());
        // Offset of 8*60*60 = 28800 seconds, sent alongside the current time and a formatted date
        // string.
        b.setOft(8 * 60 * 60);
        b.setYmdHms(DeviceUtils.toByteString(DateUtil.dateFormat.format(new Date(System.currentTimeMillis()))));
        b.setErrCode(0);
        b.setCp(pageTo);
        RealDataNew.RealResDTO realResDTO = b.build();
        DeviceUtils.printStart("【发送】： RealDataNew.RealResDTO ");
        DeviceUtils.linePbObj(realResDTO);
        JLog.json(MyJsonFormat.printToString(realResDTO));
        // Frames the protobuf bytes with the same tag that is passed to sendMessage below.
        byte[] bytescp = DeviceUtils.dataPacket((short) 0xA311, realResDTO.toByteArray());


        /**
         * 发送前再次检查界面是否已关闭
         */
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The check just above and the ones inside both callbacks stop late replies from touching
        // views or scheduling more polls after close.
        ClientTestCb.sendMessage((short) 0xA311, bytescp, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    // Runs for every reply, even one that then fails to parse, so the loading
                    // dialog closes on the first answer of any kind.
                    dismissLoadingDialog();
                    DeviceUtils.printStart("【回调】： RealDataNew.RealResDTO ");

                    // This local shadows the field, so the field is written explicitly below, and
                    // only for a matching page.
                    RealDataNew.RealReqDTO mRealReqDTO = RealDataNew.RealReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(mRealReqDTO);
                    JLog.json(MyJsonFormat.printToString(mRealReqDTO));
                    if (mRealReqDTO != null) {
                        // For example, if page 0 is requested and the reply carries cp 0, it is
                        // stored and shown, and the next poll follows 5000 ms later. A reply with
                        // cp 1 is dropped and page 0 is asked for again after 2000 ms.
                        if (mRealReqDTO.getCp() == pageTo) {//更新
                            LdRealdataDetailCbActivity.this.mRealReqDTO = mRealReqDTO;
                            updateRealData();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDataFromDevice(pageFrom);
                                }
                            }, 5 * 1000);
                        } else {
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getDataFromDevice(pageFrom);
                                }
                            }, 2 * 1000);
                        }
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDataFromDevice(pageFrom);
                            }
                        }, 2 * 1000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A reply that cannot be parsed is treated like a mismatch and retried after 2
                    // s.
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataFromDevice(pageFrom);
                        }
                    }, 2 * 1000);
                }

            }

            @Override
            public void onFault(String msg) {
                // A transport failure also retries after 2 s, with the same page and no retry
                // limit.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataFromDevice(pageFrom);
                    }
                }, 2 * 1000);
            }
        }, true, 4);
    }

    /**
     * 更新基本信息
     */
    private void updateInfo() {
        // Concatenating with an empty string stores the numeric serial as text.
        UserAPI.putLdDtuSnEs(mContext, mPbInfo.getDtuSn() + "");
        if (CollectionUtils.isNotEmpty(mPbInfo.getMAPPpvInfoList())) {
            Set<Object> set = new HashSet<>();
            List<APPInfomationData.APPPvInfoMO> newList = new ArrayList<>();
            for (APPInfomationData.APPPvInfoMO ldMicroItem : mPbInfo.getMAPPpvInfoList()) {
                if (set.add(ldMicroItem)) {
                    newList.add(ldMicroItem);
                }
            }
            if (newList.size() > 0) {
                for (APPInfomationData.APPPvInfoMO item : newList) {
                    String id = "";
                    // A serial whose decimal form has 12 digits is used as is; for example,
                    // 112233445566 stays "112233445566". Other values are decoded on the OEM9
                    // gateway Wi-Fi, or converted to hex text otherwise.
                    if ((item.getPvSn() + "").length() != 12) {
                        if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                            // Here the stored value is negated before decoding, so -5 becomes 5. A
                            // stored 1 becomes -1, which yields an empty serial that is skipped
                            // instead of decoded.
                            long oem9 = -item.getPvSn();
                            if (oem9 != -1) {
                                id = ProductSNGeneUtils.decode9(oem9);
                            } else {
                                id = "";
                            }
                        } else {
                            id = StringUtilsDawn.DecToHex(item.getPvSn() + "");
                        }
                    } else {
                        id = item.getPvSn() + "";
                    }
                    // Breaks at the first match, so a later duplicate serial never overwrites the
                    // fields.
                    if (id.equals(mMiSn)) {
                        mTvModel.setText(item.getDeviceKind()+"");
                        mTvSoftVersion.setText(DeviceUtils.getPvSw(item));
                        mTvHardwareVersion.setText(DeviceUtils.getPvHw(item));
                        break;
                    }
                }

            }
        }

    }

    /**
     * Back closes the screen, which also unregisters from EventBus through finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.default_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.default_title_back:
                this.finish();
                break;
        }
    }

    /**
     * Row layout for a list of size n: positions 0 to n-3 are PV inputs, n-2 is the grid port, and
     * n-1 is the internal temperature. For example, 4 PV entries give a list of 6, with rows 0–3
     * for PV, 4 for the grid and 5 for the temperature. It relies on formatMiData_X appending the
     * two placeholders.
     */
    class MiAdapter2 extends ArrayListAdapter<RealDataNew.PvMO> {
        /**
         * Read once when the adapter is built, so a Wi-Fi change later does not affect serial
         * decoding in rows.
         */
        private boolean mWifiSsidIsDtuOem9 = false;

        public MiAdapter2(Context context) {
            super(context);
            mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated rows keep their holder in the view tag, so recycled rows skip the
            // findViewById calls.
            Holer h;
            View view = null;
            if (convertView == null) {
                view = getLayoutInflater().inflate(R.layout.item_ld_realtime_mi_lv, parent, false);
                h = new Holer(view);
                view.setTag(h);
            } else {
                view = convertView;
                h = (Holer) view.getTag();
            }
            // Reset on every bind, including recycled rows, so these parts never carry over.
            h.mLl1.setVisibility(View.GONE);
            h.mTvMiddle2.setVisibility(View.GONE);

            // With no reply yet, the row is returned without setting its grid, so a recycled row
            // keeps its previous grid content.
            if (mRealReqDTO != null) {
                List<LdRealDataItemModel> mList = new ArrayList<>();
                // 倒数第二项为并网口数据，最后一项为内部温度，其余为各PV输入
                if (position == getList().size() - 2) {
                    h.mTvKey2.setText("add_cn_Output_Grid_Port");
                    h.mTvValue2.setText("");

                    // Single-phase data wins over three-phase data, and only the first element of
                    // either list is used. Raw values are scaled: voltage 2305 shows 230.5 V,
                    // frequency 5002 shows 50.02 Hz, and power 1234 shows 123.4 W.
                    if (mRealReqDTO.getSgsDatasList() != null && mRealReqDTO.getSgsDatasList().size() > 0) {
                        RealDataNew.SGSMO sgsmo = mRealReqDTO.getSgsDatasList().get(0);

                        mList.add(new LdRealDataItemModel("add_The_grid_voltage", StringUtilsDawn.formatDouble00Hide0(sgsmo.getV() / 10.0), "V"));
                        mList.add(new LdRealDataItemModel("add_The_grid_frequency", StringUtilsDawn.formatDouble00Hide0(sgsmo.getFreq() / 100.0), "Hz"));
                        mList.add(new LdRealDataItemModel("add_cn_The_output_power", StringUtilsDawn.formatDouble00Hide0(sgsmo.getP() / 10.0), "W"));
                    } else if (mRealReqDTO.getTgsDatasList() != null && mRealReqDTO.getTgsDatasList().size() > 0) {
                        // Three-phase data shows three phase voltages, each divided by 10, then
                        // frequency and power scaled as in the single-phase case.
                        RealDataNew.TGSMO tgsmo = mRealReqDTO.getTgsDatasList().get(0);
                        mList.add(new LdRealDataItemModel("add_The_grid_voltageA", StringUtilsDawn.formatDouble00Hide0(tgsmo.getVA() / 10.0), "V"));
                        mList.add(new LdRealDataItemModel("add_The_grid_voltageB", StringUtilsDawn.formatDouble00Hide0(tgsmo.getVB() / 10.0), "V"));
                        mList.add(new LdRealDataItemModel("add_The_grid_voltageC", StringUtilsDawn.formatDouble00Hide0(tgsmo.getVC() / 10.0), "V"));

                        mList.add(new LdRealDataItemModel("add_The_grid_frequency", StringUtilsDawn.formatDouble00Hide0(tgsmo.getFreq() / 100.0), "Hz"));
                        mList.add(new LdRealDataItemModel("add_cn_The_output_power", StringUtilsDawn.formatDouble00Hide0(tgsmo.getP() / 10.0), "W"));
                    }

                } else if (position == getList().size() - 1) {
                    h.mTvKey2.setText("add_cn_Internal");
                    h.mTvValue2.setText("");
                    if (mRealReqDTO.getSgsDatasList() != null && mRealReqDTO.getSgsDatasList().size() > 0) {
                        RealDataNew.SGSMO sgsmo = mRealReqDTO.getSgsDatasList().get(0);
                        double temp=sgsmo.getTemp();
                        // The raw value is read as signed 16-bit. A value outside (-32767, 32767)
                        // has 65535 subtracted, so 65286 becomes -249 and shows -24.9 °C, while
                        // 253 shows 25.3 °C.
                        if (temp>-32767&&temp<32767) { } else{
                            temp=sgsmo.getTemp()-65535;
                        }
                        mList.add(new LdRealDataItemModel("add_The_temperature", StringUtilsDawn.formatDouble00Hide0((temp) / 10d), "°C"));
                    } else if (mRealReqDTO.getTgsDatasList() != null && mRealReqDTO.getTgsDatasList().size() > 0) {
                        RealDataNew.TGSMO tgsmo = mRealReqDTO.getTgsDatasList().get(0);
                        double temp=tgsmo.getTemp();
                        if (temp>-32767&&temp<32767) { } else{
                            temp=tgsmo.getTemp()-65535;
                        }
                        mList.add(new LdRealDataItemModel("add_The_temperature", StringUtilsDawn.formatDouble00Hide0((temp) / 10d), "°C"));
                    }
                } else {
                    // Only real PV entries reach this branch; the two trailing placeholder copies
                    // are never read as PV data.
                    RealDataNew.PvMO pvMO = getList().get(position);

                    h.mTvKey1.setText("add_cn_Input_PV");
                    String sn = "";
                    // Same 12-digit rule as updateInfo, but the raw value is decoded without
                    // negation.
                    if ((pvMO.getSn() + "").length() != 12) {
                        if (mWifiSsidIsDtuOem9) {
                            long oem9 = pvMO.getSn();
                            if (oem9 != -1) {
                                sn = ProductSNGeneUtils.decode9(oem9);
                            } else {
                                sn = "";
                            }
                        } else {
                            sn = StringUtilsDawn.DecToHex(pvMO.getSn() + "");
                        }
                    } else {
                        sn = pvMO.getSn() + "";
                    }
                    h.mTvValue1.setText(sn);
                    h.mTvKey2.setText("add_cn_Input_PV");
                    h.mTvValue2.setText(pvMO.getPi() + "");
                    // Current divisor depends on the decoded serial: for V3 parts, 523 shows 5.23
                    // A; otherwise it shows 52.3 A.
                    int unit_split = 10;
                    if (MicroRulesCache.getMicroIsV3(sn)) {
                        unit_split = 100;
                    }
                    mList.add(new LdRealDataItemModel("add_cn_PV_Current", StringUtilsDawn.formatDouble00Hide0(pvMO.getI() / (double) unit_split), "A"));
                    mList.add(new LdRealDataItemModel("add_cn_PV_Voltage", StringUtilsDawn.formatDouble00Hide0(pvMO.getV() / 10.0), "V"));
                    mList.add(new LdRealDataItemModel("add_cn_PV_Power", StringUtilsDawn.formatDouble00Hide0(pvMO.getP() / 10.0), "W"));
                }

                // A new child adapter is built on each bind from that row's readings.
                MiChildAdapter miChildAdapter = new MiChildAdapter(mContext);
                miChildAdapter.setList(mList);
                h.mGvMi.setAdapter(miChildAdapter);
            }

            return view;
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

            public Holer(View view) {
                rootView = view;
                mLl = (LinearLayout) view.findViewById(R.id.ll);
                mLl1 = (LinearLayout) view.findViewById(R.id.ll_1);
                mTvKey1 = (TextView) view.findViewById(R.id.tv_key_1);
                mTvMiddle2 = (TextView) view.findViewById(R.id.tv_middle_2);
                mTvValue1 = (TextView) view.findViewById(R.id.tv_value_1);
                mTvKey2 = (TextView) view.findViewById(R.id.tv_key_2);
                mTvValue2 = (TextView) view.findViewById(R.id.tv_value_2);
                mGvMi = (NoScrollGridView) view.findViewById(R.id.gv_mi);
            }
        }
    }

    /**
     * Shows one label and value cell per LdRealDataItemModel inside a row's grid.
     */
    class MiChildAdapter extends ArrayListAdapter<LdRealDataItemModel> {

        public MiChildAdapter(Context context) {
            super(context);
        }

        public class Holer {
            public View rootView;
            public LinearLayout mLl;
            public TextView mTvKey;
            public TextView mTvValue;
            public TextView mTvMh;

            public Holer(View view) {
                rootView = view;
                mLl = (LinearLayout) view.findViewById(R.id.ll);
                mTvKey = (TextView) view.findViewById(R.id.tv_key);
                mTvValue = (TextView) view.findViewById(R.id.tv_value);
                mTvMh = (TextView) view.findViewById(R.id.tv_mh);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holer h;
            // Reuses the recycled cell and its tagged holder when one is given.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_ld_realtime_gv, parent, false);
                h = new Holer(convertView);
                convertView.setTag(h);
            } else {
                h = (Holer) convertView.getTag();
            }
            LdRealDataItemModel item = getList().get(position);

            h.mTvKey.setText(item.key);
            // The value and unit are joined with no space, so "230.5" and "V" show as "230.5V".
            h.mTvValue.setText(item.value + item.unit);
            return convertView;
        }
    }

    /**
     * Each status label opens its detail screen and closes this one, which ends the polling loop
     * through the finishing checks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_alarm_status://警告
                JumpActivity(LdAlarmDataDetailActivity.class);
                finish();
                break;
            case R.id.tv_connect_status:
                JumpActivity(LdConnectStatusDetailActivity.class);
                finish();
                break;
        }
    }

    /**
     * 切换微逆协议到每次只发一组pb资料
     */
    private void switchSingleDataCommand() {
        CommandPB.CommandResDTO.Builder b = CommandPB.CommandResDTO.newBuilder();
        b.setTime(DeviceUtils.getCurrentTime());
        b.setAction(33);
        b.setDevKind(0);
        b.setPackageNub(1);
        CommandPB.CommandResDTO commandResDTO = b.build();
        LogUtils.i(TAG, "【发送】： TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(commandResDTO);
        byte[] switchDataCommand = DeviceUtils.dataPacket((short) 0xA305, commandResDTO.toByteArray());

        // Unlike the poll request, this send passes no extra arguments.
        ClientTestCb.sendMessage((short) 0xA305, switchDataCommand, new ClientTestCb.NettyCallback() {
            @Override
            public void onMessage(byte[] msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    CommandPB.CommandReqDTO commandReqDTO = CommandPB.CommandReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(commandReqDTO);
                    // Only an error code of 0 moves on to polling.
                    if (commandReqDTO.getErrCode() == 0) {
                        LogUtils.d(TAG, "ClientTestCb.NettyCallback onMessage switchSingleDataCommand");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDataFromDevice(0);
                            }
                        }, 1 * 1000);
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchSingleDataCommand();
                            }
                        }, 2 * 1000);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchSingleDataCommand();
                        }
                    }, 2 * 1000);
                }
            }

            @Override
            public void onFault(String msg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                LogUtils.d(TAG, "ClientTestCb.NettyCallback onFault switchMultiDataCommand");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchSingleDataCommand();
                    }
                }, 2 * 1000);
            }
        });
    }

    /**
     * 清理分包缓存
     */
    private void clearPB() {
        // Resets the stored package index to 0 and the package total to -1.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }


    /**
     * Fills the update time and rebuilds the PV rows from the stored reply. A reply without PV
     * entries leaves the previous rows shown.
     */
    private void updateRealData() {
        if (mRealReqDTO != null) {
            // The device time is in seconds and is multiplied by 1000 for Date. A zero time leaves
            // the previous text, and the result is formatted in the device's default time zone.
            if (!StringUtilsDawn.isEmptyOrNull(mRealReqDTO.getTime() + "") && mRealReqDTO.getTime() != 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(mRealReqDTO.getTime() * 1000L);
                String format = sdf.format(date);
                mTvUpdateTime.setText(format);
            }
            if (mRealReqDTO.getPvDatasList() != null && mRealReqDTO.getPvDatasList().size() > 0) {
                formatMiData_X(mRealReqDTO.getPvDatasList());
            }
        }
    }

    /**
     * Copies the reply's PV list into the shared list and appends two copies of the first entry as
     * placeholders for the grid and temperature rows. For example, 2 PV entries give 4 rows. The
     * adapter is then notified if it exists.
     */
    private void formatMiData_X(List<RealDataNew.PvMO> mpvDataList) {
        mRealDataList2_pv.clear();
        mRealDataList2_pv.addAll(mpvDataList);
        // The size check keeps get(0) from running on an empty list.
        if (mRealDataList2_pv != null && mRealDataList2_pv.size() > 0) {
            // 追加两项占位，分别用于显示并网口数据和内部温度
            mRealDataList2_pv.add(mRealDataList2_pv.get(0));
            mRealDataList2_pv.add(mRealDataList2_pv.get(0));

        }

        if (mMiAdapter2 != null) {
            mMiAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Unregisters as soon as finish is called, before destruction.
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
     * Called from both finish and onDestroy.
     */
    private void onRelease() {
        EventBus.getDefault().unregister(LdRealdataDetailCbActivity.this);
    }

}
