/*
 * Shows one battery's versions, capacity, inv_sn and timestamps, and sends its three cloud
 * commands. onCreate reads the intent extras and fills the view from the list row's EquipDataBean.
 * It then asks the battery info endpoint for the rest, and showInfo merges that reply into both
 * the view and equipBean. Commands read their serials from equipBean, so a command tapped before
 * the reply arrives uses whatever the list row supplied. In onClick, each button maps to one
 * ECommandAction, which the base class posts.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.bean.EquipInfoDtuBean;
import com.obnolio.enume.ECommandAction;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;

import okhttp3.Call;

/**
 * Info and cloud commands of one battery: restart, emergency charging and balancing.
 * Reads station_id, dev_id, bean_bean (the EquipDataBean of the list row) and, with alarms, is_es.
 */
public class EquipInfoAndCmdBmsActivity extends EquipInfoAndCmdBaseActivity {

    @BindView(R.id.tv_version_hw)
    TextView mTvVersionHw;
    @BindView(R.id.tv_version_sw)
    TextView mTvVersionSw;
    @BindView(R.id.tv_time_creat)
    TextView mTvTimeCreat;
    @BindView(R.id.tv_time_update)
    TextView mTvTimeUpdate;
    @BindView(R.id.tv_battery_capacity)
    TextView mTvBatteryCapacity;
    @BindView(R.id.tv_inv_belong)
    TextView mTvInvBelong;
    @BindView(R.id.tv_device_restart)
    TextView mTvDeviceRestart;
    @BindView(R.id.tv_device_emergency_rechargeable)
    TextView mTvDeviceEmergencyRechargeable;
    @BindView(R.id.tv_bms_balance)
    TextView mTvBmsBalance;
    @BindView(R.id.tv_device_cmd_title)
    TextView mTvDeviceCmdTitle;
    @BindView(R.id.ll_device_cmd)
    LinearLayout mLlDeviceCmd;

    private EquipDataBean equipBean;
    private int mDeviceId;
    private int mStationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_equip_info_and_cmd_bms);
        ButterKnife.bind(this);
        backActivity();
        setTitleName("device_title");
        // Both ids default to -1 when the extra is absent and go to the info request unchanged.
        mStationId = getIntent().getIntExtra("station_id", -1);
        mDeviceId = getIntent().getIntExtra("dev_id", -1);
        equipBean = (EquipDataBean) getIntent().getSerializableExtra("bean_bean");
        // Started by its intent alone, the screen shows what the cloud returns for dev_id.
        if (equipBean == null) {
            equipBean = new EquipDataBean();
        }
        // initView runs before the request so the row's values show at once. The reply later
        // overwrites them where it has its own.
        initView();
        getDeviceInfo();
    }

    private void initView() {
        // The bean's fields go straight into setText, so a field the row lacks leaves its view
        // blank. Capacity and inv_sn are set only here and never from the reply.
        mTvVersionSw.setText(equipBean.soft_ver);
        mTvVersionHw.setText(equipBean.hard_ver);
        mTvBatteryCapacity.setText(equipBean.cap);
        mTvInvBelong.setText(equipBean.inv_sn);
    }

    /**
     * Only the three command views have cases; any other id falls to the default and does nothing.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_device_restart:
                sendCommand(ECommandAction.BMS_REBOOT);
                break;
            case R.id.tv_device_emergency_rechargeable:
                sendCommand(ECommandAction.BMS_URGENT_CHARGING);
                break;
            case R.id.tv_bms_balance:
                sendCommand(ECommandAction.BMS_BALANCE);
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
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        // The battery info endpoint is given as a literal path. The body holds the device id and
        // the station id from the intent.
        HttpUtils.doPost(this, "/pvm/api/0/dev/bms/find", HttpHelper.getInstance().getDeviceInfo(mDeviceId, mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    // data is parsed again into EquipInfoDtuBean. A null result, as for empty
                    // data, leaves the row's values on screen.
                    EquipInfoDtuBean info = JSON.parseObject(dataResponse.data, EquipInfoDtuBean.class);
                    if (info != null) {
                        showInfo(info);
                    }
                } else if (!TextUtils.isEmpty(dataResponse.message)) {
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
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }

    private void showInfo(EquipInfoDtuBean info) {
        // Serials are taken from the reply only where the row gave none, so a row value is never
        // replaced. Both are needed because every battery command carries the battery's serial and
        // its DTU's.
        if (TextUtils.isEmpty(equipBean.sn)) {
            equipBean.sn = info.sn;
        }
        if (TextUtils.isEmpty(equipBean.dtu_sn)) {
            equipBean.dtu_sn = info.dtu_sn;
        }
        // Versions from the reply win only when non-empty, but the two times have no row value and
        // are set even when null.
        if (!TextUtils.isEmpty(info.sw_soft_ver)) {
            mTvVersionSw.setText(info.sw_soft_ver);
        }
        if (!TextUtils.isEmpty(info.init_hard_ver)) {
            mTvVersionHw.setText(info.init_hard_ver);
        }
        mTvTimeCreat.setText(info.create_at);
        mTvTimeUpdate.setText(info.update_at);
    }
    private void sendCommand(ECommandAction action) {
        // The battery's serial goes first and its DTU's serial second, matching the base method's
        // parameter order.
        sendCommand(equipBean.sn, equipBean.dtu_sn, action);
    }
}
