/*
 * Lets the user build a list of microinverter serial numbers (SNs) for the connected DTU and send
 * that list to the DTU. The on-screen list merges three sources: SNs already in the DTU info,
 * which are loaded once at start; SNs from an auto-search result found in
 * GenerateData.autoSearchReq; and SNs typed into a dialog or scanned with the camera. Commands are
 * issued by setting static fields of GenerateData and writing a protobuf code through UserAPI.
 * CommandTimeCount then checks each second for a reply, and RealDataTimeCount merges new search
 * results every 3 seconds. After a successful save the activity returns to MainActivity.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.MainActivity;
import com.obnolio.R;
import com.obnolio.adapter.AddEquipmentAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.bean.Regularbean;
import com.obnolio.message.MessageEvent;
import com.obnolio.net.UserAPI;
import com.obnolio.net.UserAPI2;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.utils.ToastUtils;
import com.obnolio.utils.Utils;
import com.obnolio.widget.LoadingDialog;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加设备
 */

public class LDEquipAddEquipmentActivity extends BaseActivity {
    /**
     * Shows the merged, de-duplicated SN list built from listData, listData_sy and listData_Y.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AddEquipmentAdapter mAdapter;
    /**
     * Parsed from the cached "Regular" JSON. Only the entries keyed micro_sn_regex and
     * sub_brand_micro_sn_regex are read from it.
     */
    private List<Regularbean> RegularList;

    @BindView(R.id.ll_zdss)  //自动搜索布局
    LinearLayout llZdss;
    private TextView autoSearchTextView;        //自动搜索
    private String mKeyWord;

    /**
     * regexMicro validates SNs when the Wi-Fi SSID check does not report an Oem9 DTU, and
     * regexMicroSubBrand9 validates them when it does. Each stays null if the cache has no
     * matching key.
     */
    private String regexMicro;
    private String regexMicroSubBrand9;
    private AlertDialog CommandStatusDialog;
    /**
     * True while a save (mode 2) command is pending. CommandTimeCount uses it to decide whether a
     * reply shows the success or failure dialog, or instead starts real-data polling after a
     * search.
     */
    private boolean saveBool;
    private ImageView mIvDialogImageView;
    private TextView mTvDialogTextView;
    private TextView mTvDialogErrTextView;
    private TextView mTvOkTextView;
    private TextView mTvCanleteTextView;
    private LinearLayout mLlButton;

    private final boolean mGetAlarmDataSucc = false;
    private Animation mDialogAnimation;
    private RealDataTimeCount mRealDataTimer;
    private CommandTimeCount mCommandTimer;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, or one hour. With the 3000 ms interval used in onCreate, that
     * gives about 1200 refresh ticks.
     */
    private final long mInfoTotalTime = 60 * 60 * 1000;
    private LoadingDialog mLoadingDialog;

    /**
     * The same SN may sit in more than one of these three lists. Display and save de-duplicate
     * them in the order auto-search, then manual, then existing. Deleting a row removes the first
     * case-insensitive match from every list.
     */
    private final List<String> listData = new ArrayList<>();//自动搜索到的数据
    private final List<String> listData_sy = new ArrayList<>();//手动输入或扫码添加的
    private final List<String> listData_Y = new ArrayList<>();//DTU信息中已有的
    private Dialog mDialog;//添加设备

    /**
     * Tracks whether the auto-search toggle is on. It flips on each tv_zdss click and is reset
     * when the list is confirmed.
     */
    private boolean detectionBool=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注意顺序
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_add_equipment_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("details_add_equipment");
        backActivity();
        keepHb();
        autoSearchTextView = (TextView) findViewById(R.id.tv_zdss);
        // Both timers are only created here. The command timer is started by
        // switchSingleDataCommand, and the real-data timer by getRealDataFromNet after a search
        // reply.
        mRealDataTimer = new RealDataTimeCount(mInfoTotalTime, 3000);
        mCommandTimer = new CommandTimeCount(30000, 1000);
        // initView must run before ysss, because ysss writes into mAdapter. The dialog built by
        // initDialog reads the regex fields only when clicked, so those fields can be filled
        // afterwards.
        initView();
        initDialog();
        ysss();
        String regex = mCache.getAsString("Regular");
        //转成list存入
        RegularList = JSON.parseArray(regex, Regularbean.class);
        //然后在list里按名字取到对应的正则
        if (RegularList != null && RegularList.size() > 0) {
            for (Regularbean b : RegularList) {
                if (b.key.equals("micro_sn_regex")) {
                    regexMicro = b.regex;
                }
                if (b.key.equals("sub_brand_micro_sn_regex")) {
                    regexMicroSubBrand9 = b.regex;
                }
            }
        }
    }

    /**
     * 首次打开时,
     * 把DTU信息中已有的微逆SN赋值给listData_Y,
     */
    private void ysss() {
        // The DTU info snapshot is used only when GenerateData reports that info was fetched
        // successfully. Otherwise a fresh, empty model is used.
        PBInfoModel info_a = new PBInfoModel();
        if (GenerateData.mGetInfoSucc && GenerateData.info_model_total != null) {
            info_a = GenerateData.info_model_total;
        }
        Set<PBInfoModel.MpvInfoBean> dataSet = new HashSet<>();
        List<PBInfoModel.MpvInfoBean> infolist = new ArrayList<>();
        infolist.clear();
        boolean wifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
        if (info_a == null) {
            return;
        }
        // The auto-search layout is hidden unless the DTU software version is 516 or higher, or
        // the SSID is an Oem9 one. If mAPPDtuInfo is null, the layout keeps its default
        // visibility.
        if (info_a.mAPPDtuInfo != null) {
            llZdss.setVisibility(View.GONE);
            if (info_a.mAPPDtuInfo.dtuSw >= 516 || wifiSsidIsDtuOem9) {
                llZdss.setVisibility(View.VISIBLE);
            }
        }
        if (info_a.mAPPpvInfo == null) {
            return;
        }
        // The HashSet drops repeated MpvInfoBean entries by equality, while infolist keeps the
        // order in which entries were first seen.
        for (PBInfoModel.MpvInfoBean elem : info_a.mAPPpvInfo) {
            if (dataSet.add(elem)) {
                infolist.add(elem);
            }
        }
        for (int i = 0; i < infolist.size(); i++) {
            String mSn="";
            // A 12-character pvSn is used as is. Otherwise the numeric string is converted: on
            // Oem9 it is parsed as a decimal long and passed to decode9, and elsewhere it goes
            // through DecToHex. A failed parse leaves aLong at -1, so decode9 is skipped.
            if (infolist.get(i).pvSn.length() != 12) {
                if (wifiSsidIsDtuOem9) {
                    //只有9代才会走这个分支
                    long aLong = -1;
                    try {
                        aLong = Long.parseLong(infolist.get(i).pvSn);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (aLong != -1) {
                        mSn = ProductSNGeneUtils.decode9(aLong);
                    }
                } else {
                    //极端情况dectohex
                    mSn = StringUtilsDawn.DecToHex(infolist.get(i).pvSn);
                }
            } else {
                mSn = infolist.get(i).pvSn;
            }
            if(mSn!=null){
                listData_Y.add(mSn);
            }
        }
        // Shows only the existing SNs for now. initTestdata later merges in search and manual
        // entries.
        mAdapter.clear();
        mAdapter.addData(listData_Y);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddEquipmentAdapter();

        // Row delete: removes the first case-insensitive match of the clicked SN from each source
        // list, then removes the row at that position from the adapter's own data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String snString = mAdapter.getItem(position);
            for (int i = 0; i < listData.size(); i++) {
                String s = listData.get(i);
                if (snString.equalsIgnoreCase(s)) {
                    listData.remove(i);
                    break;
                }
            }
            for (int i = 0; i < listData_sy.size(); i++) {
                String s = listData_sy.get(i);
                if (snString.equalsIgnoreCase(s)) {
                    listData_sy.remove(i);
                    break;
                }
            }
            for (int i = 0; i < listData_Y.size(); i++) {
                String s = listData_Y.get(i);
                if (snString.equalsIgnoreCase(s)) {
                    listData_Y.remove(i);
                    break;
                }
            }
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only SHOW_LD_NET_FAIL_DIALOG is handled; every other message type is ignored here.
        switch (event.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                //平台无回复
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the pending auto-search result, converts each non-zero SN and keeps only those
     * matching the regex for the current DTU type, then rebuilds the adapter from all three lists.
     * listData is replaced only when a non-empty result arrives, so earlier search hits stay when
     * there is no new result.
     */
    private void initTestdata() {
        if (GenerateData.autoSearchReq != null) {
            if (GenerateData.autoSearchReq.getMiSnList().size() > 0) {
                listData.clear();
                boolean wifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
                for (int i = 0; i < GenerateData.autoSearchReq.getMiSnList().size(); i++) {
                    // A zero SN is logged and skipped.
                    if (GenerateData.autoSearchReq.getMiSnList().get(i) == 0) {
                        Log.d("yyy", "SN为0 == " + String.valueOf(GenerateData.autoSearchReq.getMiSnList().get(i)));
                    } else {
                        String snString = GenerateData.autoSearchReq.getMiSnList().get(i).toString();
                        // Long.toString of a 12-digit value is kept as is and checked against
                        // regexMicro. Any other length is converted by DTU type, as in ysss.
                        if (snString.length() != 12) {
                            //根据版本
                            if (wifiSsidIsDtuOem9) {
                                //只有9代才会走这个分支
                                long aLong = -1;
                                try {
                                    aLong = Long.parseLong(snString);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (aLong != -1) {
                                    String s = ProductSNGeneUtils.decode9(aLong);
                                    if (Utils.isRegular(s, regexMicroSubBrand9)) {
                                        listData.add(s);
                                    }
                                }
                            } else {
                                //极端情况dectohex
                                String s = StringUtilsDawn.DecToHex(snString);
                                if (Utils.isRegular(s, regexMicro)) {
                                    listData.add(s);
                                }
                            }
                        } else {
                            if (Utils.isRegular(snString, regexMicro)) {
                                listData.add(snString);
                            }
                        }
                    }
                }
                //清除此数据
                GenerateData.autoSearchReq = null;
            }
        }

        // LinkedHashSet de-duplication keeps the first occurrence. Example: listData [A, B],
        // listData_sy [B, C] and listData_Y [A] display as A, B, C. The match here is
        // case-sensitive, unlike row deletion.
        mAdapter.clear();
        List<String> listDataAll = new ArrayList<>();
        listDataAll.addAll(listData);
        listDataAll.addAll(listData_sy);
        listDataAll.addAll(listData_Y);
        Set<String> set = new LinkedHashSet<>();
        set.addAll(listDataAll);
        listDataAll.clear();
        listDataAll.addAll(set);
        mAdapter.addData(listDataAll);
    }

    /**
     * Builds the manual-entry dialog once and reuses it. The confirm button checks, in order: that
     * the input is not empty, that it matches the regex for the DTU type, that DtuRulesCache
     * accepts this SN for the current DTU SN, and that the SN is not already in any list. Only
     * then is it stored.
     */
    private void initDialog(){
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = manager.getDefaultDisplay();
        mDialog = new Dialog(this, R.style.dialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_ldequip, null);
        EditText deviceLl = view.findViewById(R.id.device_et);
        deviceLl.setHint(LanguageUtils.getStringFromCache("build_Please_enter"));
        TextView confirmTv = view.findViewById(R.id.confirm_tv2);
        confirmTv.setText("mine_alert_sure");
        TextView cancelDialogTv = view.findViewById(R.id.cancel_tv);
        cancelDialogTv.setText("mine_alert_cancel");
        //取消
        cancelDialogTv.setOnClickListener(v -> mDialog.dismiss());
        //输入，都是提示
        confirmTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(deviceLl.getText().toString())){
                showToast("build_Please_enter");
            } else {
                String ldDtuSnEs = UserAPI.getLdDtuSnEs(mContext);
                String snString = deviceLl.getText().toString();
                if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                    if (!Utils.isRegular(snString, regexMicroSubBrand9)) {
                        showToast("operation_Please_correct_microinverse_ID");
                        return;
                    }
                } else {
                    if (!Utils.isRegular(snString, regexMicro)) {
                        showToast("operation_Please_correct_microinverse_ID");
                        return;
                    }
                }
                //添加微逆需要判断是否符合当前dtu。
                if (DtuRulesCache.getDtuIsSupportMi(ldDtuSnEs, snString)) {
                    //"已添加的SN"
                    if (Utils.contains(snString, listData) || Utils.contains(snString, listData_sy)|| Utils.contains(snString, listData_Y)) {
                        showToast("The_SN_has_been_entered");
                    } else {
                        //数据保存，保存到列表
                        deviceLl.setText("");
                        // Only the part before the first "-" is stored; for example, "ABC-1"
                        // becomes "ABC". The duplicate check above ran on the full input.
                        if(snString.contains("-")){
                            String[] split = snString.split("-");
                            snString= split[0];
                        }
                        listData_sy.add(snString);
                        //添加成功，刷新列表
                        mDialog.dismiss();
                        // Refreshes the list. This also merges any auto-search result that is
                        // still pending.
                        initTestdata();
                    }
                } else {
                    //你输入的SN不符合当前dtu的规定，请重新输入
                    showToast("operation_Please_correct_microinverse_ID");
                }
            }
        });

        //设置对话框不能在空白处点击取消
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is centred, moved 100 px up, and made 5/6 of the display width; for example,
        // a 1080 px display gives 900 px.
        lp.x = 0; // 新位置X坐标
        lp.y = -100; // 新位置Y坐标
        lp.width = d.getWidth() * 5 / 6; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
    }



    @OnClick({R.id.confirm_tv,R.id.code_scan_ll,R.id.add_repeater_ll,R.id.tv_zdss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //手动添加
            case R.id.add_repeater_ll:
                // Shows the dialog only if it is not already showing, so repeated taps do not
                // re-show it.
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
                break;
            //扫码录入
            case R.id.code_scan_ll:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                // The camera permission request uses code 1. The scan result comes back in
                // onActivityResult with request code 0.
                doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
                    @Override
                    public void onSucceed(int what) {
                        if (what == 1) {
                            startActivityForResult(intent, 0);
                        }
                    }

                    @Override
                    public void onFailed(int what) {
                        if (what == 1) {
                            showToast("permission_refused");
                        }
                    }
                });
                break;
            //确定按钮
            case R.id.confirm_tv:
                //先停止自动搜索，再下发保存
                saveBool = true;
                UserAPI.putProtobufCode(mContext,0);
                autoSearchTextView.setText("Automatic_search");
                detectionBool= false;
                switchSingleDataCommand(2);
                break;
            case R.id.tv_zdss:
                //自动搜索开关
                if (detectionBool){
                    mCommandTimer.cancel();
                    UserAPI.putProtobufCode(mContext,0);
                    autoSearchTextView.setText("Automatic_search");
                    keepHb();
                }else {
                    switchSingleDataCommand(1);
                    autoSearchTextView.setText("In_the_search");
                }
                detectionBool = !detectionBool;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Only RESULT_OK with a non-empty "code_data" extra is handled, and only for
                // request code 0. The validation chain is the same as in the manual dialog.
                String code_data = data.getStringExtra("code_data");
                if (TextUtils.isEmpty(code_data)) {
                    return;
                } else {
                    switch (requestCode) {
                        case 0:
                            String ldDtuSnEs = UserAPI.getLdDtuSnEs(mContext);
                            if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                                if (!Utils.isRegular(code_data, regexMicroSubBrand9)) {
                                    showToast("operation_Please_correct_microinverse_ID");
                                    return;
                                }
                            } else {
                                if (!Utils.isRegular(code_data, regexMicro)) {
                                    showToast("operation_Please_correct_microinverse_ID");
                                    return;
                                }
                            }
                            //添加微逆需要判断是否符合当前dtu。
                            if (DtuRulesCache.getDtuIsSupportMi(ldDtuSnEs, code_data)) {
                                //"已添加的SN"
                                if (Utils.contains(code_data, listData) || Utils.contains(code_data, listData_sy) || Utils.contains(code_data, listData_Y)) {
                                    showToast("The_SN_has_been_entered");
                                } else {
                                    //数据保存，保存到列表
                                    if (code_data.contains("-")) {
                                        String[] split = code_data.split("-");
                                        code_data = split[0];
                                    }
                                    listData_sy.add(code_data);
                                    mDialog.dismiss();
                                    initTestdata();
                                }
                            } else {
                                //你输入的SN不符合当前dtu的规定，请重新输入
                                showToast("operation_Please_correct_microinverse_ID");
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 清除之前的一些记录
     */
    private void clearPB(){
        // Resets the package counters. A total of -1 keeps CommandTimeCount, which waits for a
        // total of 1 or 2, from matching a total left over from an earlier exchange.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
    }


    /**
     * 开关数据采集(1 自动搜索, 2 下发保存)
     */
    private void switchSingleDataCommand(int i) {
        // Clears the shared command state in GenerateData first, then sets the search command
        // (action 45, dev kind 1, no repeat). Any argument other than 2 issues a search.
        GenerateData.mpgNow = 0;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.command_mi_sn_item_a = null;
        GenerateData.command_system_total_a = 0;
        clearPB();
        GenerateData.command_action = 45;
        GenerateData.command_dev_kind = 1;
        GenerateData.cf_repeat = 0;
        if (i==2){
            // Save path: merges and de-duplicates the three lists, converts each SN to a long, and
            // sums the maximum ports each SN supports. If the total exceeds the DTU's limit,
            // saving is aborted.
            List<Long> micro = new ArrayList<>();
            List<String> minew = new ArrayList<>();
            minew.addAll(listData);
            minew.addAll(listData_sy);
            minew.addAll(listData_Y);
            Set<String> set = new LinkedHashSet<>();
            set.addAll(minew);
            minew.clear();
            minew.addAll(set);
            int microPorts = 0;
            boolean wifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
            for (int j = 0; j < minew.size(); j++) {
                try {
                    if (wifiSsidIsDtuOem9) {
                        // On Oem9, sn92long gets the part before "-". Otherwise the SN is parsed
                        // as hex; for example, "1A2B" gives 6699.
                        micro.add(ProductSNGeneUtils.sn92long(minew.get(j).split("-")[0]));
                    } else {
                        micro.add(Long.parseLong(minew.get(j), 16));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                //累加端口数
                int microSupportMaxPorts = MicroRulesCache.getMicroSupportMaxPorts(minew.get(j));
                microPorts = microPorts + microSupportMaxPorts;
            }
            // Example: three SNs with 2, 4 and 4 ports make 10. If the DTU allows 8, a toast is
            // shown, saveBool is cleared, and nothing is issued.
            if (!maximumNumberComponents(microPorts)) {
                showToast("Maximum_number_of_components");
                saveBool = false;
                return;
            }
            LogUtils.d("yyy", "下发的数据--" + micro.toString());
            GenerateData.command_mi_sn_item_a = micro;
            GenerateData.command_system_total_a = microPorts;
            // Save command: action 16 with repeat 1 and the SN list and port total. The status
            // dialog opens before the code is written.
            GenerateData.command_action = 16;
            GenerateData.cf_repeat = 1;
            showCommandStatusDialog("");
        }
        // The code is written only after every GenerateData field for this command has been set.
        UserAPI.putProtobufCode(mContext,41477);

        // Retries are counted per issued command.
        errorRetryCount = 0;

        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        // cancel before start restarts the 30 s countdown from the beginning.
        mCommandTimer.start();
    }

    /**
     * 组件总端口数是否不超过DTU支持的最大端口数
     *
     * @param len
     * @return
     */
    private boolean maximumNumberComponents(int len) {
        // With no DTU SN, or one shorter than 4 characters, no port limit is applied.
        if (GenerateData.dtu_sn != null) {
            if (GenerateData.dtu_sn.length() >= 4) {
                int dtuSupportMaxPorts = DtuRulesCache.getDtuSupportMaxPorts(GenerateData.dtu_sn);
                return len <= dtuSupportMaxPorts;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

     /**
     * 获取固件的实时数据包 执行(获取数据成功)
     */
    private void getRealDataFromNet() {
        // Resets the package counters, then writes the real-data code and starts the hour-long
        // refresh timer.
        UserAPI.putPackageNowIndex(mContext, 0);
        UserAPI.putPackageTotal(mContext, -1);
        UserAPI.putProtobufCode(mContext,41491);
        mRealDataTimer.start();
    }


    /**
     * 成功的弹框
     */
    public void showSuccDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        Drawable drawable = this.getResources().getDrawable(R.mipmap.yes_big);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, drawable, null, null);
        tvTitle.setText(LanguageUtils.getStringFromCache("add_Orders_issued_by_success"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除该dialog
                ToastUtils.clearDialog();
                // The heartbeat flag for an LD add is written after finish(); it still runs,
                // because finish only requests that the activity close.
                dialog.dismiss();
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
                UserAPI2.putIsLdAddDevice(mContext, true);
            }
        });
    }

    /**
     *  失败的弹框
     */
    public void showFailDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.error_dialog, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog);
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("mine_alert_sure");
        TextView canel = view.findViewById(R.id.canle);
        tvTitle.setText(LanguageUtils.getStringFromCache("add_cn_Failed"));
        canel.setText(LanguageUtils.getStringFromCache("add_retry"));
        ok.setText(LanguageUtils.getStringFromCache("mine_alert_cancel"));
        // The retry button is hidden, so only the ok button, labelled as cancel, can be reached.
        // It closes the dialog and resumes the heartbeat.
        canel.setVisibility(View.GONE);
        canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重试上一步
                saveBool = true;
                switchSingleDataCommand(2);
                dialog.dismiss();
                //清除该dialog
                ToastUtils.clearDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不重试了，关闭弹框
                dialog.dismiss();
                //清除该dialog
                ToastUtils.clearDialog();
                //轮训一轮
                keepHb();
            }
        });
    }

    /**
     * 命令下发中的状态弹框
     * @param title
     */
    public void showCommandStatusDialog(String title) {
        // The command timer is cancelled here, and switchSingleDataCommand restarts it right after
        // this dialog opens.
        mCommandTimer.cancel();

        mReqNum = 0;
        mShowLoadDialog = true;

        View view = LayoutInflater.from(mContext).inflate(R.layout.command_dialog, null);
        CommandStatusDialog = ToastUtils.showViewCommandStatusDialog(mContext, view);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        mIvDialogImageView = view.findViewById(R.id.iv_dialog);
        mTvDialogTextView = view.findViewById(R.id.tv_dialog);
        mTvDialogErrTextView = view.findViewById(R.id.tv_dialog_err);
        mLlButton = view.findViewById(R.id.ll_button);
        mTvOkTextView = view.findViewById(R.id.ok);
        mTvCanleteTextView = view.findViewById(R.id.canle);
        mTvCanleteTextView.setText("mine_alert_cancel");
        mDialogAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_rotate_command);
        LinearInterpolator lin = new LinearInterpolator();
        mDialogAnimation.setInterpolator(lin);
        mIvDialogImageView.startAnimation(mDialogAnimation);

        mLlButton.setVisibility(View.VISIBLE);
        mTvOkTextView.setVisibility(View.GONE);
        // The ok button stays hidden, so while the command runs the dialog can only be dismissed
        // with cancel.
        mTvDialogTextView.setText("add_In_command_issued_please_wait_moment");

        mTvCanleteTextView.setText("mine_alert_cancel");

        mTvDialogErrTextView.setText("");

        //取消
        mTvCanleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops the timer and clears saveBool, so a late reply cannot open the
                // success or failure dialog. keepHb then puts back the heartbeat code.
                mCommandTimer.cancel();
                saveBool = false;
                keepHb();
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                //清除该dialog
                ToastUtils.clearDialog();
            }
        });
        //确定
        mTvOkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvDialogImageView.clearAnimation();
                CommandStatusDialog.dismiss();
                //清除该dialog
                ToastUtils.clearDialog();
            }
        });
    }

    @Override
    public void showLoadingDialog(boolean isCancelable) {
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }



    /**
     * Runs 30 s with 1 s ticks. A reply counts as present when the package total is 1 or 2 and the
     * protobuf code is still 41477. When err_code is 0, a save shows success and a search starts
     * real-data polling. When it is not 0, a failure dialog is shown only for a save, and a failed
     * search shows nothing.
     */
    class CommandTimeCount extends CountDownTimer {
        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if ((1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext))
                    && UserAPI.getProtobufCode(mContext)==41477) {
                mCommandTimer.cancel();
                if (GenerateData.err_code == 0) {
                    if (saveBool){
                        //保存成功
                        saveBool = false;
                        showSuccDialog();
                    }else {
                        //切换正常采集并自动切换一次
                        getRealDataFromNet();
                    }
                }else {
                    //失败
                    if (saveBool){
                        saveBool = false;
                        //失败了弹dialog
                        showFailDialog();
                    }
                }
            } else {
                Log.d("yyy", "错误信息");
                // A tick with no reply counts as an error. On the sixth such tick, about 6 s in,
                // the same command is issued again, which resets the count and restarts the timer.
                errorRetryCount++;
                //超过5次 就是失败
                if (errorRetryCount > 5) {
                    //如果保存就重新下发保存,如果只是搜索的话继续搜索
                    if (saveBool){
                        //保存
                        switchSingleDataCommand(2);
                    }else {
                        switchSingleDataCommand(1);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }
    }
    private int mReqNum = 0;
    private boolean mShowLoadDialog = true;
    // 错误重试轮训计数
    private int errorRetryCount = 0;

    /**
     * 实时数据轮询计时器
     */
    class RealDataTimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次 onTick()
         */
        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Each 3 s tick merges a pending auto-search result into the list. Without one it only
            // logs.
            if (GenerateData.autoSearchReq != null){
                //有搜索结果时刷新列表
                initTestdata();
            }else {
                Log.d("yyy", "UI页面数据为空NULL");
            }

        }
    }
     private void keepHb() {
        // Picks one of two heartbeat codes depending on UserAPI.getLastIsPower. It runs at start,
        // when a search stops, and after a cancel or failure.
        if (UserAPI.getLastIsPower(mContext)) {
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            UserAPI.putProtobufCode(mContext, 33281);
        }
    }

    private void saveCommand(){
    }

    @Override
    public void finish() {
        // finish and onDestroy both call onRelease, so the timers stop as soon as the activity is
        // asked to close.
        super.finish();
        onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onRelease();
    }

    private void onRelease() {
        if (mRealDataTimer != null) {
            mRealDataTimer.cancel();
        }
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
}
