/*
 * Runs an inverter self-test and turns its results into a report, driving the exchange through
 * shared protocol state: static command fields in GenerateData and a protobuf code stored through
 * UserAPI. Pressing Start clears earlier results and sends a switch command under code 41477.
 * CommandTimeCount then waits up to 30 s for a reply with err_code 0, and after that
 * RealDataTimeCount polls every 3 s, first for status under code 41478 and then for self-test data
 * under 41490. When GenerateData.appGPSTReqDTO arrives the save button appears, and saveCommand
 * builds the text report from appGPSTValList and offers PNG or TXT export. keepHb puts a heartbeat
 * code back when the screen opens and when a run ends.
 */
package com.obnolio.activity.net;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.message.MessageEvent;
import com.obnolio.message.MessageType;
import com.obnolio.net.UserAPI;
import com.obnolio.proto.bean.ld.power.GPSTData;
import com.obnolio.proto.utils.GenerateData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.AppCacheUtils;
import com.obnolio.utils.BitmapUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.LogUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;
import com.obnolio.view.CustomDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class LDDGSelfInspectionActivity extends BaseActivity {

    @BindView(R.id.startBut)
    TextView startBut;
    @BindView(R.id.TV_MI_ID)
    TextView TV_MI_ID;
    @BindView(R.id.TV_IPS_S)
    TextView TV_IPS_S;
    @BindView(R.id.tv_saveData)
    TextView tv_saveData;

    /**
     * Created in onCreate but only started by getRealDataFromNet; it is cancelled on success, on a
     * phase timeout or in onRelease.
     */
    private RealDataTimeCount mRealDataTimer;
    /**
     * Gives the switch command 30 s, checked once per second; it is cancelled as soon as the
     * switch is acknowledged, so its onFinish only runs when no acknowledgement came.
     */
    private CommandTimeCount mCommandTimer; //命令切换计时

    /**
     * 3600000 ms is one hour, an outer limit for the 3 s polling timer; a run normally ends sooner
     * through cancel().
     */
    private final long mInfoTotalTime = 3600000;
    /**
     * 检测按钮判断
     */
    private boolean detectionBool = false;
    /**
     * Selects the phase in RealDataTimeCount.onTick: false while waiting on status data, true once
     * the status phase has passed and self-test data is awaited; the data branch resets it when a
     * run ends.
     */
    private boolean completeBool = false;
    /**
     * 计时器读取次数
     */
    private int checkCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for the length of a test run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_dg_self_inspection_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("IPS Test");

        backActivity();

        initView();
        initTest();

        // Selects a heartbeat code on entry, so the shared protobuf code does not point at a
        // self-test command until Start is pressed.
        keepHb();

        tv_saveData.setVisibility(View.INVISIBLE);
        // Shows the same serial that switchSingleDataCommand converts into command_mi_sn.
        TV_MI_ID.setText("MI-ID：" + GenerateData.zjdgSN);

        //创建计时器
        mRealDataTimer = new RealDataTimeCount(mInfoTotalTime, 3000);//每3秒
        mCommandTimer = new CommandTimeCount(30000, 1000);
    }


    private void initView() {
    }

    private void initTest() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageType) {
            case SHOW_LD_NET_FAIL_DIALOG:
                showNetworkConfigDialog();
                break;
            default:
                break;
        }
    }


    /**
     * The four checks run in order and each later non-empty list overwrites the label, so the
     * priority is Comm.Failed over Failed over N/A over Success; for example, a non-empty success
     * list together with a non-empty failed list shows "Failed". With all lists empty, or no
     * status yet, the label is left unchanged.
     */
    private void initTestdata() throws JSONException {
        if (GenerateData.appStatusDataReq == null) {
            return;
        }
        if (GenerateData.appStatusDataReq.getMiSnsSucsList().size() > 0) {
            TV_IPS_S.setText("IPS State：Success");
        }

        //未执行 或者 资源被占等等错误
        if (GenerateData.appStatusDataReq.getMiMOperatingStatusList().size() > 0) {
            TV_IPS_S.setText("IPS State：N/A");
        }

        // 执行失败
        if (GenerateData.appStatusDataReq.getMiSnsFaildsList().size() > 0) {
            TV_IPS_S.setText("IPS State：Failed");
        }
        //通讯失败
        if (GenerateData.appStatusDataReq.getMiMErrorStatusList().size() > 0) {
            TV_IPS_S.setText("IPS State：Comm.Failed");
        }
    }

    @OnClick({R.id.startBut, R.id.tv_saveData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startBut:
                //发送命令
                if (!detectionBool) {
                    // Tells other subscribers to drop the displayed self-test data; this screen's
                    // own handler ignores this type.
                    EventBus.getDefault().post(new MessageEvent(MessageType.REFRSH_LD_POWER_ITALY_SELF_TEST_CLEAR_DATA));
                    Log.d("yyy", "开始检测按钮");
                    tv_saveData.setVisibility(View.INVISIBLE);
                    //首先清空两个数据
                    GenerateData.appGPSTReqDTO = null;
                    GenerateData.appStatusDataReq = null;
                    GenerateData.appGPSTValList = new ArrayList<>();

                    detectionBool = true;
                    checkCount = 0;
                    switchSingleDataCommand();
                    startBut.setText("Testing");
                }
                break;
            case R.id.tv_saveData:
                //保存到本地
                //首先判断是否有数据
                saveCommand();
                break;
        }
    }


    //清空分包标记
    private void clearPB() {
        // Package index 0 and total -1 mark that no reply has arrived yet; the timers treat a
        // total of 1 or 2 as a reply being present.
        UserAPI.putPackageNowIndex(mContext, 0);//包序
        UserAPI.putPackageTotal(mContext, -1);//包数
    }


    //发送单机的切换数据
    private void switchSingleDataCommand() {
        //清除记录
        GenerateData.mpgNow = 0;
        GenerateData.realData_model = null;
        GenerateData.realData_model_total = null;
        GenerateData.command_mi_sn_item_a = null;
        GenerateData.command_system_total_a = 0;
        clearPB();

        GenerateData.command_action = 0x26;// 切换
        GenerateData.command_data = "0";
        GenerateData.command_dev_kind = 1;//逆变
        // Overrides the "0" assigned above, so the payload sent is "123,123" followed by a
        // carriage return.
        GenerateData.command_data = "123,123"+ "\r";

        try {
            // On an SSID recognised by getWifiSsidIsDtuOem9 the serial is converted by sn92long;
            // otherwise it is read as hex, e.g. "1A" becomes 26. If conversion throws, the trace
            // is printed and command_mi_sn keeps its earlier value.
            if (NetWorkUtil.getWifiSsidIsDtuOem9(mContext)) {
                 GenerateData.command_mi_sn = ProductSNGeneUtils.sn92long(GenerateData.zjdgSN);//根据逻辑把9个字节转为8个字节
            } else {
                GenerateData.command_mi_sn = Long.parseLong(GenerateData.zjdgSN, 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GenerateData.cf_repeat = 0;//清除重发次数
        UserAPI.putProtobufCode(mContext, 41477);
        // Cancelling first makes a new Start restart the 30 s window from zero.
        if (mCommandTimer != null) {
            mCommandTimer.cancel();
        }
        mCommandTimer.start();
    }

    //获取实时数据
    private void getRealDataFromNet() {
        // Called once the switch is acknowledged: resetting the package markers makes the next
        // reply count afresh, code 41478 selects the status request, and the polling timer takes
        // over.
        UserAPI.putPackageNowIndex(mContext, 0);//包序
        UserAPI.putPackageTotal(mContext, -1);//包数
        GenerateData.command_action = 0x26;// 切换
        UserAPI.putProtobufCode(mContext, 41478);//改变指令
        mRealDataTimer.start();
    }

    //开始获取自检数据
    private void checkingData() {
        //如果自检数据收到，切换到自检数据获取
        if (UserAPI.getProtobufCode(mContext) == 41490) return;
        Log.d("yyy", "开始获取自检数据");
        tv_saveData.setVisibility(View.INVISIBLE);
        UserAPI.putPackageNowIndex(mContext, 0);//包序
        UserAPI.putPackageTotal(mContext, -1);//包数
        UserAPI.putProtobufCode(mContext, 41490);
    }

    /**
     * 显示自检报告并保存到本地
     */
    private void saveCommand() {
        // The check is on appGPSTReqDTO, but the report text itself comes from appGPSTValList
        // through generateData_data.
        if (GenerateData.appGPSTReqDTO ==null ){
            showToast("home_Temporarily_data");
            return;
        }
        String onlySaveSuccessData = "";
        //处理数据
        try {
            onlySaveSuccessData = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (onlySaveSuccessData == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        } else {
            CustomDialog builder = new CustomDialog(mContext).builder();
            TextView mMsg1 = builder.getmMsg1();
            // A huge maximum height means the message view is not clipped, and that same view is
            // rendered to the PNG below.
            mMsg1.setMaxHeight(1000000000);
            // The raw report text is kept for the clipboard copy in both button handlers.
            String s = onlySaveSuccessData;
            builder.setTitleText("IPS Test Report")
                    .setMsg1Text(LanguageUtils.getStringFromCache(onlySaveSuccessData),false)
                    .setPositiveButton("Download(png)", (dialog, which) -> {
                        builder.dismiss();
                        try {
                            // The report is copied to the clipboard only when this cached flag is
                            // set; a failure there does not stop the export.
                            if(AppCacheUtils.is_italy_self_test_report_clip){
                                ClipboardUtils.copyText(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Asks for READ_MEDIA_IMAGES on API 33 and later and
                        // WRITE_EXTERNAL_STORAGE below that, under request code 1; both callbacks
                        // ignore any other code.
                        doPermissions(1, new String[]{
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                        Manifest.permission.READ_MEDIA_IMAGES :
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LPermissionListener() {
                            @Override
                            public void onSucceed(int requestCode) {
                                if (requestCode != 1) return;
                                try {
                                    // The dialog's message view becomes the image, and the
                                    // millisecond timestamp gives each export a new file name.
                                    Bitmap bitmap = BitmapUtils.viewConversionBitmapTextviewTooLongOutOfHeight(mMsg1);
                                    String fileName = "report_" + System.currentTimeMillis();
                                    // API 29 and later use saveQUp, older versions saveQNext, both
                                    // at quality 100.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        BitmapUtils.saveQUp(bitmap, mContext, fileName, 100);
                                    } else {
                                        BitmapUtils.saveQNext(bitmap, mContext, fileName, 100);
                                    }
                                } catch (Exception e) {
                                    showToast("Fail",false);
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(int requestCode) {
                                if (requestCode != 1) return;
                                showToast("permission_refused");
                            }
                        });
                    }).setNegativeButton("Download(txt)", (dialog, which) -> {
                        builder.dismiss();
                        try {
                            if(AppCacheUtils.is_italy_self_test_report_clip){
                                ClipboardUtils.copyText(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The TXT path writes at once through saveToFile into the app-specific
                            // external directory, with no runtime permission request.
                            checkPermission();
                        } catch (Exception e) {
                            showToast("Fail",false);
                            e.printStackTrace();
                        }
                    })
                    .setCanceledOnTouchOutside(true)
                    .show();

        }
    }

    private void checkPermission() {
        saveToFile();
    }
    /**
     * Holds the activity and writes the TXT file on a granted permission, or shows a refusal
     * toast; it does not check the request code.
     */
    private static class ReportSavePermissionListener implements LPermissionListener {
        final LDDGSelfInspectionActivity activity;

        ReportSavePermissionListener(LDDGSelfInspectionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSucceed(int requestCode) {
            activity.saveToFile();
        }

        @Override
        public void onFailed(int requestCode) {
            activity.showToast("permission_refused");
        }
    }

    /**
     * Rebuilds the report text and writes it to report_<millis>.txt in getExternalFilesDir(null)
     * when external storage is mounted, replacing any file of that name; an IOException gives a
     * failure toast and the writer is closed in finally.
     */
    public void saveToFile() {
        String data = "";
        //处理数据
        try {
            data = generateData_data();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            Log.d("yyy", "数据为空");
            showToast("home_Temporarily_data");
            return;
        } else {
            String filename = "report_" + System.currentTimeMillis() + ".txt";
            File file;
            BufferedWriter bw = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                file = new File(mContext.getExternalFilesDir(null), filename);
                try {
                    Log.d("yyy", "SD卡根目录：" + file.getCanonicalPath());
                    if (!file.exists()) {
                        file.getParentFile().exists();//文件是否存在
                        file.createNewFile();
                    }
                    bw = new BufferedWriter(new OutputStreamWriter(
                            new FileOutputStream(file, false))); //false代表不追加直接覆盖，true代表追加文件 ，第二个参数不写 默认是false
                    // The file begins with a line break, and the report text itself also starts
                    // with one.
                    bw.newLine();
                    bw.write(data);
                    Log.d("yyy", "保存成功");
                    showTipDialog("Success",file.getAbsolutePath(),false);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("yyy", "保存错误:" + e.toString());
                    showToast("add_cn_Failed");

                } finally {
                    try {
                        if (bw != null) {
                            bw.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("yyy", "保存错误2:" + e.toString());
                        showToast("add_cn_Failed");
                    }
                }

            } else {
                Log.d("yyy", "保存错误:请检查SD卡");
                showToast("add_cn_Failed");
            }
        }
    }


    /**
     * 生成自检报告文本
     */
    private String generateData_data() {
        List<GPSTData.GPSTValMO> needData = new ArrayList<>();

        if (CollectionUtils.isEmpty(GenerateData.appGPSTValList) ) return null;
        Map<String, GPSTData.GPSTValMO> mateList = new HashMap<>();
        boolean wifiOEMDTU = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);//判断当前是不是集成商dtu
        //把GPSData数据转成map。这样可以去重
        for (int i = 0; i < GenerateData.appGPSTValList.size(); i++) {
            GPSTData.GPSTValMO gpstValMO = GenerateData.appGPSTValList.get(i);
            // The key is the serial as shown in the report: decode9 on an OEM SSID, otherwise
            // DecToHex of the decimal value. Entries with the same serial collapse and the later
            // one wins, because put overwrites.
            String sn = (wifiOEMDTU) ? ProductSNGeneUtils.decode9 (gpstValMO.getPvSn()) : StringUtilsDawn.DecToHex (gpstValMO.getPvSn()+"");
            mateList.put(sn, gpstValMO);
        }
        //把需要存的数据放到需要的列表中
        for (String key : mateList.keySet()) {
            needData.add(mateList.get(key));
        }
        if (needData.size() > 0) {
            String data = "\nIPS Test Report\n";
            for (int i = 0; i < needData.size(); i++) {
                data = data + "\n\n";
                GPSTData.GPSTValMO gpStValMO = needData.get(i);
                data += "MI-ID：" + ((wifiOEMDTU) ? ProductSNGeneUtils.decode9(gpStValMO.getPvSn()) : StringUtilsDawn.DecToHex(gpStValMO.getPvSn()+""));

                // st 2 maps to Success, 3 to 6 map to Fail1 to Fail4, and any other value stays
                // N/A.
                String iPSString = "N/A";
                switch (gpStValMO.getSt()) {
                    case 2:
                        iPSString = "Success";
                        break;
                    case 3:
                        iPSString = "Fail1";
                        break;
                    case 4:
                        iPSString = "Fail2";
                        break;
                    case 5:
                        iPSString = "Fail3";
                        break;
                    case 6:
                        iPSString = "Fail4";
                        break;
                    default: break;
                }

                data += "\nIPS State：" + iPSString;

                // Eight stages in a fixed order: overvoltage, undervoltage, overfrequency and
                // underfrequency, each in stage 1 then stage 2.
                for (int j = 0; j < 8; j++) {

                    String unit = "V";
                    // v scales trip and measured values, t scales times: voltage is divided by 10
                    // and frequency by 100, stage 1 times by 10 and stage 2 times by 100. For
                    // example, a raw voltage of 2530 shows as 253 V, a frequency of 5150 as 51.5
                    // Hz, and a stage 2 time of 20 as 0.2 s, before formatDouble00Hide0 formats
                    // them.
                    float v = 10f;
                    float t = 10f;
                    GPSTData.STValMO stVal = null;
                    // Set from the has*Stval presence check, so the status line reflects whether
                    // the stage field was present, not the measured numbers.
                    Boolean transitfrequencySuccess = false;

                    switch (j) {
                        case 0:
                            stVal = gpStValMO.getHv1Stval();
                            v = 10;
                            t = 10;
                            transitfrequencySuccess  = gpStValMO.hasHv1Stval();
                            unit = "V";
                            data += "\n\nOvervoltage (stage 1) self-test result :";
                            break;
                        case 1:
                            stVal = gpStValMO.getHv2Stval();
                            v = 10;
                            t = 100;
                            transitfrequencySuccess  = gpStValMO.hasHv2Stval();
                            unit = "V";
                            data += "\n\nOvervoltage (stage 2) self-test result :";
                            break;
                        case 2:
                            stVal = gpStValMO.getLv1Stval();
                            v = 10;
                            t = 10;
                            transitfrequencySuccess  = gpStValMO.hasLv1Stval();
                            unit = "V";
                            data += "\n\nUndervoltage (stage 1) self-test result :";
                            break;
                        case 3:
                            stVal = gpStValMO.getLv2Stval();
                            v = 10;
                            t = 100;
                            transitfrequencySuccess  = gpStValMO.hasLv2Stval();
                            unit = "V";
                            data += "\n\nUndervoltage (stage 2) self-test result :";
                            break;
                        case 4:
                            stVal = gpStValMO.getHf1Stval();
                            v = 100;
                            t = 10;
                            transitfrequencySuccess  = gpStValMO.hasHf1Stval();
                            unit = "Hz";
                            data += "\n\nOverfrequency (stage 1) self-test result :";
                            break;
                        case 5:
                            stVal = gpStValMO.getHf2Stval();
                            v = 100;
                            t = 100;
                            transitfrequencySuccess  = gpStValMO.hasHf2Stval();
                            unit = "Hz";
                            data += "\n\nOverfrequency (stage 2) self-test result :";
                            break;
                        case 6:
                            stVal = gpStValMO.getLf1Stval();
                            v = 100;
                            t = 10;
                            transitfrequencySuccess  = gpStValMO.hasLf1Stval();
                            unit = "Hz";
                            data += "\n\nUnderfrequency (stage 1) self-test result :";
                            break;
                        case 7:
                            stVal = gpStValMO.getLf2Stval();
                            v = 100;
                            t = 100;
                            transitfrequencySuccess  = gpStValMO.hasLf2Stval();
                            unit = "Hz";
                            data += "\n\nUnderfrequency (stage 2) self-test result :";
                            break;
                        default:
                            break;
                    }

                    // A null stage keeps its heading but gets no value lines.
                    if (stVal == null) continue;

                    data += "\nTrip value setting：" + StringUtilsDawn.formatDouble00Hide0(stVal.getDfltVal() / v) + unit;
                    data += "\nTrip time setting：" + StringUtilsDawn.formatDouble00Hide0(stVal.getDfltTim() / t) + "s";
                    data += "\nMeasurement value：" + StringUtilsDawn.formatDouble00Hide0(stVal.getRsltVal() / v) + unit;
                    data += "\nMeasurement trip time：" + StringUtilsDawn.formatDouble00Hide0(stVal.getRsltTim() / t) + "s";

                    if (transitfrequencySuccess) {
                        data += "\nSelf-test status：" + "Success";
                    } else {
                        data += "\nSelf-test status：" + "Failed";
                    }
                }
            }
            Log.d("yyy", "wwwwwwww2222 == " + data);
            return data;
        } else {
            return null;
        }
    }

    /**
     * 判断接下来的逻辑走向
     */
    private void keepHb() {
        if (UserAPI.getLastIsPower(mContext)) {
            //切回30s
            UserAPI.putProtobufCode(mContext, 41474);
        } else {
            //切回电表
            UserAPI.putProtobufCode(mContext, 33281);
        }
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


    private void onRelease() {
        if (mRealDataTimer != null) mRealDataTimer.cancel();
        if (mCommandTimer != null) mCommandTimer.cancel();
        EventBus.getDefault().unregister(this);
    }


    //命令下发成功计时
    class CommandTimeCount extends CountDownTimer {

        public CommandTimeCount(long millisInFuture, long countDownInterval) {
            //参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            startBut.setText("Start");
            detectionBool = false;
            keepHb();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) {
                if (UserAPI.getProtobufCode(mContext) == 41477) {
                    if (GenerateData.err_code == 0) {
                        Log.d("yyy", "切换成功");
                        //如果切换成功，开始获取实时数据
                        mCommandTimer.cancel();
                        getRealDataFromNet();

                    } else {
                        Log.d("yyy", "切换失败");
                    }
                }
            }


            if (1 == UserAPI.getPackageTotal(mContext) || 2 == UserAPI.getPackageTotal(mContext)) {
                UserAPI.getProtobufCode(mContext);
            }

        }
    }

    /**
     * An inner class running both polling phases on 3 s ticks; its onFinish does nothing.
     */
    class RealDataTimeCount extends CountDownTimer {
        public RealDataTimeCount(long millisInFuture, long countDownInterval) {
            //参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {


            if (!completeBool) {
                //如果自检文件没有收到，便接着获取自检状态文件
                if (GenerateData.appStatusDataReq != null) {
                    Log.d("yyy", "自检状态--监测中");
                    checkCount++;
                    // Gives up on the status phase after more than 60 ticks of 3 s (about three
                    // minutes once status data exists). The run is then reset and the heartbeat
                    // code is restored so the next run can start.
                    if (checkCount > 60) {
                        mRealDataTimer.cancel();
                        showTipDialog("", "checking_failure");
                        startBut.setText("Start");
                        detectionBool = false;
                        keepHb();
                        return;
                    }
                    Log.d("yyy", "计时器" + checkCount);
                    //自检状态解析到内存表中 0 代表没出现失败的
                    if (GenerateData.appStatusDataReq.getMiMOperatingStatusList() != null && GenerateData.appStatusDataReq.getMiMOperatingStatusList().size() <= 0) {
                        completeBool = true;
                        checkCount = 0;
                        Log.d("yyy", "自检状态--成功");
                        //切换到自检数据获取
                        checkingData();
                    }
                    try {
                        initTestdata();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("yyy", "UI页面数据为空NULL");
                }
            } else {
                Log.d("yyy", "自检数据--监测中");
                // Success ends the run: all run state is reset, the save button is shown and the
                // heartbeat code is restored.
                if (GenerateData.appGPSTReqDTO != null) {
                    Log.d("yyy", "自检数据--成功");
                    mRealDataTimer.cancel();
                    checkCount = 0;
                    startBut.setText("Start");
                    detectionBool = false;
                    completeBool = false;
                    tv_saveData.setVisibility(View.VISIBLE);
                    keepHb();
                } else {
                    // checkCount starts at 0 in this phase and grows after the check, so the 27th
                    // tick without data (about 81 s) gives up; until then, each tick calls
                    // checkingData, which only sets 41490 again if the code has changed.
                    if(checkCount > 25){
                        mRealDataTimer.cancel();
                        showTipDialog("checking_failure", "");
                        startBut.setText("Start");
                        detectionBool = false;
                        completeBool = false;
                        keepHb();
                    }else {
                        checkingData();
                    }
                    checkCount++;
                    LogUtils.e(TAG,"zjsj_cs === " + checkCount);
                }
            }

        }
    }

}
