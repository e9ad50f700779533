/*
 * Shows one inverter's details and turns taps on its command rows into cloud commands. onCreate
 * reads the ids and the list-row bean from the intent and shows the row's hardware version and
 * replace-records visibility at once. It then posts a device-info request, and the reply
 * overwrites the station, version and time rows and fills a blank sn or dtu_sn in the bean. Every
 * command goes through the base class's sendCommand with the bean's sn and dtu_sn, so those two
 * fields are the state that later taps depend on. The battery-type and replace-records rows open
 * other screens instead of sending commands.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.EsBmsCfgActivity;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.bean.EquipInfoDtuBean;
import com.obnolio.enume.ECommandAction;
import com.obnolio.enume.EDeviceType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;

import okhttp3.Call;

/**
 * Info and cloud commands of one energy-storage inverter: on, off, restart, restore defaults,
 * clear alarms or history, firmware update, device search and one real-time upload; the battery
 * type row opens the battery model settings.
 * Reads station_id, dev_id, bean_bean (the EquipDataBean of the list row) and, with alarms, is_es.
 */
public class EquipInfoAndCmdInvActivity extends EquipInfoAndCmdBaseActivity {

    @BindView(R.id.tv_station_belong)
    TextView mTvStationBelong;
    @BindView(R.id.tv_version_hw)
    TextView mTvVersionHw;
    @BindView(R.id.tv_time_creat)
    TextView mTvTimeCreat;
    @BindView(R.id.tv_time_update)
    TextView mTvTimeUpdate;
    @BindView(R.id.tv_version_sw_power)
    TextView mTvVersionSwPower;
    @BindView(R.id.tv_version_sw_system)
    TextView mTvVersionSwSystem;
    @BindView(R.id.tv_version_sw_safety)
    TextView mTvVersionSwSafety;
    @BindView(R.id.tv_device_turn_on)
    TextView mTvDeviceTurnOn;
    @BindView(R.id.tv_device_turn_off)
    TextView mTvDeviceTurnOff;
    @BindView(R.id.tv_device_restart)
    TextView mTvDeviceRestart;
    @BindView(R.id.tv_device_restore_default_settings)
    TextView mTvDeviceRestoreDefaultSettings;
    @BindView(R.id.tv_device_clear_alarm)
    TextView mTvDeviceClearAlarm;
    @BindView(R.id.tv_device_clear_his_data)
    TextView mTvDeviceClearHisData;
    @BindView(R.id.tv_device_update)
    TextView mTvDeviceUpdate;
    @BindView(R.id.tv_device_search_device)
    TextView mTvDeviceSearchDevice;
    @BindView(R.id.tv_device_bms_type_set)
    TextView mTvDeviceBmsTypeSet;
    @BindView(R.id.tv_device_upload_real_time_data_once)
    TextView mTvDeviceUploadRealTimeDataOnce;
    @BindView(R.id.tv_device_cmd_title)
    TextView mTvDeviceCmdTitle;
    @BindView(R.id.ll_device_cmd)
    LinearLayout mLlDeviceCmd;
    @BindView(R.id.tv_replace_log)
    TextView mTvReplaceLog;
    @BindView(R.id.iv_replace_log)
    ImageView mIvReplaceLog;
    @BindView(R.id.ll_replace_log)
    LinearLayout mLlReplaceLog;

    /**
     * Row data from the device list, or an empty bean; showInfo may fill its sn and dtu_sn, and
     * both the commands and the battery model screen read it later.
     */
    private EquipDataBean equipBean;
    /**
     * -1 when the intent has no dev_id; it is still sent in the info request and to the replace
     * records screen.
     */
    private int mDeviceId;
    /**
     * -1 when absent; passed to the info request and to both screens this one opens.
     */
    private int mStationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_equip_info_and_cmd_inv);
        // Binding must come after setContentView so the views exist, and before initView, which
        // writes to them.
        ButterKnife.bind(this);
        backActivity();
        setTitleName("device_title");
        mStationId = getIntent().getIntExtra("station_id", -1);
        mDeviceId = getIntent().getIntExtra("dev_id", -1);
        equipBean = (EquipDataBean) getIntent().getSerializableExtra("bean_bean");
        // Started by its intent alone, the screen shows what the cloud returns for dev_id.
        if (equipBean == null) {
            equipBean = new EquipDataBean();
        }
        // initView shows the row's values before the request goes out, so the screen is filled
        // even if the reply fails or never arrives.
        initView();
        getDeviceInfo();
    }

    private void initView() {
        // Only the hardware version comes from the row; the three software version rows stay empty
        // until showInfo sets them.
        mTvVersionHw.setText(equipBean.hard_ver);
        // The replace records row shows only for a device that has been replaced.
        mLlReplaceLog.setVisibility(equipBean.replace_num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches taps by view id, and each command row maps to one ECommandAction. An id not
     * listed here falls to default and does nothing.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_device_turn_on:
                sendCommand(ECommandAction.INV_BOOT_UP);
                break;
            case R.id.tv_device_turn_off:
                sendCommand(ECommandAction.INV_SHUTDOWN);
                break;
            case R.id.tv_device_restart:
                sendCommand(ECommandAction.INV_REBOOT);
                break;
            case R.id.tv_device_restore_default_settings:
                sendCommand(ECommandAction.INV_RESET);
                break;
            case R.id.tv_device_clear_alarm:
                sendCommand(ECommandAction.INV_CLEAN_WARN);
                break;
            case R.id.tv_device_clear_his_data:
                sendCommand(ECommandAction.INV_CLEAN_HIS_DATA);
                break;
            case R.id.tv_device_update:
                sendCommand(ECommandAction.INV_UPGRADE);
                break;
            case R.id.tv_device_search_device:
                sendCommand(ECommandAction.INV_FIND_DEV);
                break;
            case R.id.tv_device_bms_type_set:
                intent = new Intent(mContext, EsBmsCfgActivity.class);
                intent.putExtra("station_id", mStationId);
                // is_es is fixed to true here. The bean itself is passed, so a serial that
                // showInfo has filled in goes with it.
                intent.putExtra("is_es", true);
                intent.putExtra("bean_bean", equipBean);
                startActivity(intent);
                break;
            case R.id.tv_device_upload_real_time_data_once:
                sendCommand(ECommandAction.INV_UPLOAD_REAL_DATA);
                break;
            case R.id.ll_replace_log:
                intent = new Intent(mContext, EquipmentReplaceRecordActivity.class);
                intent.putExtra("dev_id", mDeviceId);
                intent.putExtra("sid", mStationId);
                // The cast selects the int overload of putExtra, so type is stored as an int. Note
                // that the station goes under sid here, not station_id.
                intent.putExtra("type", (int) EDeviceType.DEV_INV.getKey());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 设备信息: station, versions and times from the cloud. Values from the list row stay where the
     * reply has none.
     */
    private void getDeviceInfo() {
        // Checking the network before showLoadingDialog means no dialog is opened without a
        // callback to close it.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        HttpUtils.doPost(this, HttpHelper.getInstance().STATION_INFO_INV, HttpHelper.getInstance().getDeviceInfo(mDeviceId, mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the user has left; returning here skips all dialog
                // and view work on a closing activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                // On success the data field is parsed a second time into EquipInfoDtuBean. A null
                // result leaves the row's values on screen and shows no toast.
                if (dataResponse.isSuccess()) {
                    EquipInfoDtuBean info = JSON.parseObject(dataResponse.data, EquipInfoDtuBean.class);
                    if (info != null) {
                        showInfo(info);
                    }
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
                    // A failed reply shows the server's message when it has one, and otherwise the
                    // generic network toast.
                    showToast(dataResponse.message);
                } else {
                    showToast("hud_network_out");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A transport error ends like a failed reply with no message: the dialog is closed
                // and the network toast is shown.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    private void showInfo(EquipInfoDtuBean info) {
        // Serials from the list row win, and the reply fills them only when they are blank. For
        // example, a screen opened without bean_bean gets both serials here, and commands carry
        // them from then on.
        if (TextUtils.isEmpty(equipBean.sn)) {
            equipBean.sn = info.sn;
        }
        if (TextUtils.isEmpty(equipBean.dtu_sn)) {
            equipBean.dtu_sn = info.dtu_sn;
        }
        mTvStationBelong.setText(info.station_name);
        // An empty hardware version in the reply keeps the row's value. The software versions and
        // both times are set unconditionally, so an empty field in the reply blanks its row.
        if (!TextUtils.isEmpty(info.init_hard_ver)) {
            mTvVersionHw.setText(info.init_hard_ver);
        }
        mTvVersionSwPower.setText(info.sw_soft_ver);
        mTvVersionSwSystem.setText(info.sys_soft_ver);
        mTvVersionSwSafety.setText(info.init_soft_ver);
        mTvTimeCreat.setText(info.create_at);
        mTvTimeUpdate.setText(info.update_at);
    }
    /**
     * sn and dtu_sn are read at tap time, so a tap before the info reply sends whatever the bean
     * held then.
     */
    private void sendCommand(ECommandAction action) {
        sendCommand(equipBean.sn, equipBean.dtu_sn, action);
    }
}
