/*
 * Lets the user add an energy meter to a connected device. The user types a serial, which is
 * checked against a regex read from the cache, and for some serials picks a CT value. Saving runs
 * three protobuf commands in order over ClientTest. COMMAND_STEP holds the current step: each
 * reply with error code 0 moves it from 17 to 9 to 11 and calls sendCommand again, and the last
 * reply adds the meter to the shared GenerateData.info_model_total, posts REFRSH_LD_APP_INFO and
 * closes the screen. The static flags GenerateData.mLdHomeRequestSuspend and
 * ClientConstants.mNettyCallBack stay raised during the sequence, and every ending clears them and
 * puts the step back to 17.
 */
package com.obnolio.activity.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.bean.Regularbean;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.Constant;
import com.obnolio.proto.bean.ld.power.CommandPB;
import com.obnolio.proto.utils.ClientConstants;
import com.obnolio.proto.utils.ClientTest;
import com.obnolio.proto.utils.DeviceUtils;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LdMeterAddActivity extends BaseActivity {
    @BindView(R.id.et_meter_sn)
    EditText mEtMeterSn;
    @BindView(R.id.ll_meter_ct)
    LinearLayout mLlMeterCt;
    @BindView(R.id.tv_meter_ct)
    TextView mTvMeterCt ;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    private BottomDialog mDialog;
    /**
     * Stays empty when the cache has no "Regular" list or no entry keyed "meter_sn_regex".
     */
    private String mRegexMeter = "";
    /**
     * The same list object as GenerateData.info_model_total.mAPPMeterInfo, assigned during step 17
     * and read in step 11 to rebuild the CT list of meters already on the device, so adding to it
     * in step 11 also changes the shared model.
     */
    private List<PBInfoModel.MMeterInfoBean> mAPPMeterInfo;
    /**
     * Action codes sent in order 17, 9, 11; COMMAND_STEP starts at 17 and every success, error,
     * fault or cancel sets it back to 17, so the next save always begins at the first command.
     */
    private final int  ACTION_ZW_FNL = 17;
    private final int  ACTION_CONTROL_FNL = 9;
    private final int  ACTION_CT = 11;
    private int COMMAND_STEP = ACTION_ZW_FNL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(LdMeterAddActivity.this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_ld_meter_add);
        ButterKnife.bind(this);
        // Unregistered in onRelease, which both finish and onDestroy call.
        EventBus.getDefault().register(this);
        setTitleName("details_add_equipment");
        backActivity();
        initView();
        initListener();
        initDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
                default:
                    break;
        }
    }
    private void initView(){
        mEtMeterSn.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        // The cached "Regular" string is parsed as a JSON array; a null or empty result leaves
        // mRegexMeter empty.
        List<Regularbean> list = JSON.parseArray(mCache.getAsString("Regular"),Regularbean.class);
        if (list==null||list.size()==0){
            return;
        }
        for (Regularbean bean :list){
            // The first matching entry wins and the loop stops there.
            if (bean.key.equals("meter_sn_regex")){
                mRegexMeter = bean.regex;
                return;
            }
        }
    }
    private void initListener(){
        mEtMeterSn.setTransformationMethod(Constant.mReplacementTransformationMethod);
        mEtMeterSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Upper-casing lets lower-case input match the prefixes. Only serials starting
                // "10C1" or "10C012" show the CT row, preset to the first entry of
                // Constant.mMeterCtsArr; any other serial hides it and sets the CT text to "0",
                // which step 11 later parses as the stored CT.
                String editString = editable.toString().toUpperCase();
                if (editString.startsWith("10C1") || editString.startsWith("10C012")){
                    mLlMeterCt.setVisibility(View.VISIBLE);
                    mTvMeterCt.setText(Constant.mMeterCtsArr[0]);
                }else {
                    mLlMeterCt.setVisibility(View.GONE);
                    mTvMeterCt.setText("0");
                }
            }
        });
    }
    private void initDialog() {
        mDialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), Constant.mMeterCtsArr);
        // The dialog shows Constant.mMeterCtsArr, so the clicked position indexes that same array
        // directly.
        mDialog.setListener(itemPosition -> mTvMeterCt.setText(Constant.mMeterCtsArr[itemPosition]));
    }

    @OnClick({R.id.tv_meter_ct, R.id.tv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_save:
                // The upper-cased serial is the one validated and the one used by all three
                // commands.
                String meterSn = mEtMeterSn.getText().toString().toUpperCase();
                if (Utils.isRegular(meterSn,mRegexMeter))
                {
                    // Stays set while the three commands run; the final success or a failure clears it.
                    GenerateData.mLdHomeRequestSuspend = true;
                    sendCommand(meterSn);
                }else {
                    showToast("Please_enter_correct_meter_SN");
                }
                break;
            case R.id.tv_meter_ct:
                mDialog.show(getSupportFragmentManager(),"dialog");
                break;
                default:
                    break;
        }
    }

    private  void  sendCommand(String meterSn) {
        // Runs on every step, so the cancel listener below is set again before each command.
        showLoadingDialog();
        // Cancelling the loading dialog clears both flags and resets the step, so a later save
        // starts the sequence from 17.
        loadingDialog.setOnCancelListener(dialog -> {
            ClientConstants.mNettyCallBack = false;
            GenerateData.mLdHomeRequestSuspend = false;
            COMMAND_STEP = ACTION_ZW_FNL;
        });
        CommandPB.CommandResDTO.Builder builder = CommandPB.CommandResDTO.newBuilder();
        builder.setTime(DeviceUtils.getCurrentTime());
        // The action is the current step; the data and serial list set below depend on it.
        builder.setAction(COMMAND_STEP);
        builder.setDevKind(1);
        builder.setPackageNub(1);
        builder.setTid(DeviceUtils.getCurrentTime());
        switch (COMMAND_STEP){
            case ACTION_CONTROL_FNL:
                builder.setData(DeviceUtils.toByteString("0\r"));
                break;
            case ACTION_CT:
                //组装电表CT信息  电表的SN:CT , 格式如下 123456:400
                StringBuffer sb = new StringBuffer();
                if (mAPPMeterInfo != null && mAPPMeterInfo.size() > 0) {
                    PBInfoModel.MMeterInfoBean bean = null;
                    for (Iterator it = mAPPMeterInfo.iterator(); it.hasNext(); ) {
                        bean = (PBInfoModel.MMeterInfoBean) it.next();
                        String meterSnHex = StringUtilsDawn.DecToHex(bean.meterSn);
                        // Existing meters whose hex serial matches none of these prefixes are left
                        // out of the list.
                        if (meterSnHex.startsWith("10C1") || meterSnHex.startsWith("10C012")) {
                            sb.append(meterSnHex + ":" + bean.meterCt + ",");
                        } else if (meterSnHex.startsWith("10C015") ||
                                meterSnHex.startsWith("10C016")) {
                            sb.append(meterSnHex + ":100" + ",");
                        } else if (meterSnHex.startsWith("10C017")) {
                            sb.append(meterSnHex + ":250" + ",");
                        }
                    }
                }
                String meterCt = mTvMeterCt.getText().toString();
                // If the new serial matches no prefix, nothing is added for it, and the data keeps
                // the trailing comma of the last existing meter with no "\r".
                if (meterSn.startsWith("10C1") || meterSn.startsWith("10C012")) {
                    sb.append(meterSn + ":" + meterCt + "\r");
                } else if (meterSn.startsWith("10C015")|| meterSn.startsWith("10C016")) {
                    sb.append(meterSn + ":100" + "\r");
                } else if (meterSn.startsWith("10C017")) {
                    sb.append(meterSn + ":250" + "\r");
                }
                builder.setData(DeviceUtils.toByteString(sb.toString()));
                break;
            case ACTION_ZW_FNL:
                // Step 17 carries the serials of every existing PV unit and meter, plus the new
                // meter, and the total port count of the PV units.
                builder.setData(DeviceUtils.toByteString("2\r"));
                int portNum = 0;
                if (GenerateData.info_model_total != null && null != GenerateData.info_model_total.mAPPpvInfo && GenerateData.info_model_total.mAPPpvInfo.size() > 0) {
                    // Duplicates, as judged by the bean's equals and hashCode, are counted and
                    // listed once.
                    Set<PBInfoModel.MpvInfoBean> mpvInfoBeanSet = new HashSet<>();
                    for (PBInfoModel.MpvInfoBean item : GenerateData.info_model_total.mAPPpvInfo) {
                        if (mpvInfoBeanSet.add(item)) {//防止重复
                            String pvSn = item.pvSn;
                            // A 12-character serial is used as it is. Any other length is read as
                            // decimal and converted, with decode9 when the Wi-Fi check holds and
                            // DecToHex otherwise. A serial that fails to parse becomes "", and ""
                            // is still passed to the port lookup.
                            if (item.pvSn.length() != 12) {//序列号为十进制
                                if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                    long pinNumber = -1;
                                    try {
                                        pinNumber = Long.parseLong(item.pvSn);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    pvSn = pinNumber == -1 ? "" : ProductSNGeneUtils.decode9(pinNumber);
                                } else {
                                    pvSn = StringUtilsDawn.DecToHex(item.pvSn);
                                }
                            }
                            // Adds up each unique unit's maximum port count, sent below as
                            // systemTotalA.
                            portNum = portNum + MicroRulesCache.getMicroSupportMaxPorts(pvSn);
                            try {
                                // The raw serial is parsed as decimal, so a serial containing hex
                                // letters throws; it is then left out of the list, though its
                                // ports were already counted.
                                builder.addMiSnItemA(Long.parseLong(item.pvSn));// 添加原有箱子集合信息
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (GenerateData.info_model_total != null) {
                    // Saved for step 11, which lists these same meters with their CT values.
                    this.mAPPMeterInfo = GenerateData.info_model_total.mAPPMeterInfo;
                    if(this.mAPPMeterInfo!=null&&mAPPMeterInfo.size()>0) {
                        for (Iterator it = this.mAPPMeterInfo.iterator(); it.hasNext(); ) {
                            PBInfoModel.MMeterInfoBean meterInfoBean = (PBInfoModel.MMeterInfoBean) it.next();
                            try {
                                // Each existing decimal serial is turned into hex, given the
                                // suffix "01" and read back as base 16. For example, a hex serial
                                // "ABC" gives "ABC01", which is 703489. A value that isn't hex or
                                // doesn't fit a signed long throws and is skipped.
                                builder.addMiSnItemA(Long.parseLong(StringUtilsDawn.DecToHex(meterInfoBean.meterSn) + "01", 16));// 添加原有电表信息
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                try {
                    // The new meter is encoded the same way from its typed hex serial.
                    builder.addMiSnItemA(Long.parseLong(meterSn + "01", 16));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                builder.setSystemTotalA(portNum);// 更新该字段
                break;
        }
        CommandPB.CommandResDTO resDto = builder.build();
        LogUtils.i(TAG, "【发送】： " + "TAG_AppConfigCommandRes ");
        DeviceUtils.linePbObj(resDto);
        // The same command code frames the packet here and tags the send below.
        byte[] sendBytes = DeviceUtils.dataPacket((short) -23803, resDto.toByteArray());
        // Set before sending. The final success, an error code, an unreadable reply, a fault or a
        // cancel clears it.
        ClientConstants.mNettyCallBack = true;
        ClientTest.sendMessage((short) -23803, sendBytes, new ClientTest.NettyCallback() {
            @Override
            public void onMessage(byte[] msg) {
                // Replies that arrive after the activity is finishing or destroyed are dropped
                // without touching the flags or the step.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                try {
                    // If the reply can't be parsed, the sequence stops as on an error code.
                    CommandPB.CommandReqDTO resDto = CommandPB.CommandReqDTO.parseFrom(msg);
                    DeviceUtils.linePbObj(resDto);
                    int errCode = resDto.getErrCode();
                    // Error code 0 moves to the next step and sends it from inside this callback;
                    // any other code ends the sequence.
                    if (errCode == 0) {
                        switch (COMMAND_STEP){
                            case ACTION_ZW_FNL:
                                //添加子设备 指令一  下发指令 FNL
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 1");
                                COMMAND_STEP = ACTION_CONTROL_FNL;
                                sendCommand(meterSn);
                            break;
                            case ACTION_CONTROL_FNL:
                                //添加子设备 指令二  CONTROL_FNL
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 2");
                                COMMAND_STEP = ACTION_CT;
                                sendCommand(meterSn);
                                break;
                            case ACTION_CT:
                                // 添加子设备 指令三  电表CT
                                if (null != GenerateData.info_model_total) {
                                    PBInfoModel info_model = GenerateData.info_model_total;
                                    mAPPMeterInfo = info_model.mAPPMeterInfo;
                                    if (mAPPMeterInfo == null) {
                                        mAPPMeterInfo = new ArrayList<>();
                                    }
                                    PBInfoModel.MMeterInfoBean bean = new PBInfoModel.MMeterInfoBean();
                                    // The CT text is "0" for serials that hide the CT row.
                                    bean.meterCt = Integer.parseInt(mTvMeterCt.getText().toString());
                                    try {
                                        // Kept in decimal, as the meters read from the device are.
                                        bean.meterSn = Long.parseLong(meterSn, 16) + "";
                                        mAPPMeterInfo.add(bean);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    // Writes the list back in case a new list was created above.
                                    info_model.mAPPMeterInfo = mAPPMeterInfo;
                                }
                                ClientConstants.mNettyCallBack = false;
                                GenerateData.mLdHomeRequestSuspend = false;
                                MessageEvent objectMessageEvent = new MessageEvent(MessageType.REFRSH_LD_APP_INFO);
                                try {
                                    // The event carries the meter serial as a decimal string; if
                                    // parsing fails, the event is posted with no data.
                                    objectMessageEvent.setData(Long.parseLong(meterSn, 16)+"");
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                EventBus.getDefault().post(objectMessageEvent);
                                LogUtils.d(TAG, "ClientTest.NettyCallback onMessage 3");
                                COMMAND_STEP = ACTION_ZW_FNL;
                                dismissLoadingDialog();
                                showToast("add_Orders_issued_by_success");
                                // The activity closes 1000 ms later on the main looper, after the
                                // success toast is shown.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000L);

                            break;
                        }
                    } else {
                        // A non-zero error code ends the sequence the same way a fault does: clear
                        // both flags, reset the step, show the failure toast.
                        dismissLoadingDialog();
                        ClientConstants.mNettyCallBack = false;
                        GenerateData.mLdHomeRequestSuspend = false;
                        COMMAND_STEP = ACTION_ZW_FNL;
                        showToast("add_Orders_issued_by_failure");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    dismissLoadingDialog();
                    ClientConstants.mNettyCallBack = false;
                    GenerateData.mLdHomeRequestSuspend = false;
                    COMMAND_STEP = ACTION_ZW_FNL;
                    showToast("add_Orders_issued_by_failure");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dismissLoadingDialog();
                ClientConstants.mNettyCallBack = false;
                GenerateData.mLdHomeRequestSuspend = false;
                COMMAND_STEP = ACTION_ZW_FNL;
                LogUtils.d(TAG, "ClientTest.NettyCallback onFault");
                showToast("add_Orders_issued_by_failure");
            }
            });
    }    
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
    private void onRelease(){
        EventBus.getDefault().unregister(this);
    }    
}
