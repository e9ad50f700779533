/*
 * Shows one repeater's details and lets the user send it the networking command, replace it with a
 * new serial number or delete it from the station. onCreate reads the station id, device id and
 * list-row bean from the intent and fills the version fields from that bean. getDeviceInfo then
 * posts to the repeater info path, and showInfo overwrites the fields with the reply. The bean is
 * shared state: showInfo fills its blank sn and dtu_sn, and the networking command and replace
 * dialog read them later. A command sent before the reply arrives therefore uses whatever serials
 * the bean held at start. Replace and delete go through postDevice and sendCommand, which come
 * from the base activity.
 */
package com.obnolio.activity.power;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.bean.EquipInfoDtuBean;
import com.obnolio.enume.ECommandAction;
import com.obnolio.enume.EDeviceType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.utils.ToastUtils;

import okhttp3.Call;

/**
 * Info of one repeater with its networking command, replace, delete and its replace records.
 * Reads station_id, dev_id, bean_bean (the EquipDataBean of the list row) and, with alarms, is_es.
 */
public class EquipInfoAndCmdRepeaterActivity extends EquipInfoAndCmdBaseActivity {

    @BindView(R.id.tv_station_belong)
    TextView mTvStationBelong;
    @BindView(R.id.tv_version_hw)
    TextView mTvVersionHw;
    @BindView(R.id.tv_version_sw)
    TextView mTvVersionSw;
    @BindView(R.id.tv_time_creat)
    TextView mTvTimeCreat;
    @BindView(R.id.tv_time_update)
    TextView mTvTimeUpdate;
    @BindView(R.id.tv_mi_num)
    TextView mTvMiNum;
    @BindView(R.id.tv_device_zw)
    TextView mTvDeviceZw;
    @BindView(R.id.tv_device_cmd_title)
    TextView mTvDeviceCmdTitle;
    @BindView(R.id.ll_device_cmd)
    LinearLayout mLlDeviceCmd;
    @BindView(R.id.tv_device_replace)
    TextView mTvDeviceReplace;
    @BindView(R.id.tv_device_delete)
    TextView mTvDeviceDelete;
    @BindView(R.id.tv_replace_log)
    TextView mTvReplaceLog;
    @BindView(R.id.iv_replace_log)
    ImageView mIvReplaceLog;
    @BindView(R.id.ll_replace_log)
    LinearLayout mLlReplaceLog;

    /**
     * Holds the list row's bean, or an empty one when the intent has none. It is never null after
     * onCreate, so initView and showInfo can read it without checks.
     */
    private EquipDataBean equipBean;
    /**
     * Holds -1 when the intent lacks dev_id, and that value is still sent as is in the info,
     * delete and replace requests.
     */
    private int mDeviceId;
    private int mStationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_equip_info_and_cmd_repeater);
        // Binding must follow setContentView so the ids exist; initView reads the bound fields
        // right after.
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
        // initView runs only after the views are bound and equipBean is non-null, because it reads
        // both.
        initView();
        getDeviceInfo();
    }

    private void initView() {
        // The list row's versions show at once; showInfo replaces them only with non-empty values
        // from the reply.
        mTvVersionSw.setText(equipBean.soft_ver);
        mTvVersionHw.setText(equipBean.hard_ver);
        // The replace records row shows only for a device that has been replaced.
        mLlReplaceLog.setVisibility(equipBean.replace_num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Networking sends its command at once. Delete posts only after confirmation. Replace opens
     * the serial dialog, and the records row opens the replace history.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_device_zw:
                sendCommand(ECommandAction.REPEATER_NETWORKING);
                break;
            case R.id.tv_device_replace:
                showReplaceDialog();
                break;
            case R.id.tv_device_delete:
                showTipDialog("operation_prompt", "build_confirm_to_delete", false, true, (dialog, view) -> {
                    dialog.dismiss();
                    // The delete request is built only inside the confirm callback; the cancel
                    // callback just dismisses the dialog.
                    postDevice(HttpHelper.getInstance().STATION_DELETE_REPEATER, HttpHelper.getInstance().delRepeater(mStationId, mDeviceId));
                }, (dialog, view) -> dialog.dismiss());
                break;
            case R.id.ll_replace_log:
                intent = new Intent(mContext, EquipmentReplaceRecordActivity.class);
                intent.putExtra("dev_id", mDeviceId);
                intent.putExtra("sid", mStationId);
                // The short type key is widened so the extra is stored as an int, the same way the
                // list screen builds its replace-log intent.
                intent.putExtra("type", (int) EDeviceType.DEV_REPEATER.getKey());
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
        // The network check runs before the loading dialog, so no dialog is left open when the
        // request is never sent.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both callbacks dismiss this dialog, but they return first if the activity is already
        // finishing.
        showLoadingDialog();
        HttpUtils.doPost(this, HttpHelper.getInstance().STATION_INFO_REPEATER, HttpHelper.getInstance().getDeviceInfo(mDeviceId, mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the user has left; the views are then left untouched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    EquipInfoDtuBean info = JSON.parseObject(dataResponse.data, EquipInfoDtuBean.class);
                    // A null parse result leaves the fields as initView set them.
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

    /**
     * A serial already on the bean wins over the reply. Station name, MI count and times are
     * always replaced, even with empty values, while versions change only when the reply has one.
     */
    private void showInfo(EquipInfoDtuBean info) {
        if (TextUtils.isEmpty(equipBean.sn)) {
            equipBean.sn = info.sn;
        }
        if (TextUtils.isEmpty(equipBean.dtu_sn)) {
            equipBean.dtu_sn = info.dtu_sn;
        }
        mTvStationBelong.setText(info.station_name);
        if (!TextUtils.isEmpty(info.sw_soft_ver)) {
            mTvVersionSw.setText(info.sw_soft_ver);
        }
        if (!TextUtils.isEmpty(info.init_hard_ver)) {
            mTvVersionHw.setText(info.init_hard_ver);
        }
        mTvMiNum.setText(info.mi_num);
        mTvTimeCreat.setText(info.create_at);
        mTvTimeUpdate.setText(info.update_at);
    }
    /**
     * Passes whatever serials the bean holds; these may be null if neither the row nor the reply
     * supplied them.
     */
    private void sendCommand(ECommandAction action) {
        sendCommand(equipBean.sn, equipBean.dtu_sn, action);
    }

    /**
     * Asks for the new serial number; the old one is shown above the input.
     */
    private void showReplaceDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_device_replace, null);
        AlertDialog dialog = ToastUtils.showViewDialog(mContext, inflate);
        TextView snTv = inflate.findViewById(R.id.sn_id_tv);
        EditText deviceEt = inflate.findViewById(R.id.device_et);
        snTv.setText(equipBean.sn);
        // This dialog takes typed input only, so its scan icon is hidden.
        inflate.findViewById(R.id.dtu_scan_iv).setVisibility(View.GONE);
        inflate.findViewById(R.id.cancel_tv).setOnClickListener(view -> {
            // Both buttons clear ToastUtils' dialog state before dismissing the local dialog.
            ToastUtils.clearDialog();
            dialog.dismiss();
        });
        inflate.findViewById(R.id.confirm_tv).setOnClickListener(view -> {
            // The input is trimmed, so whitespace alone counts as empty; the toast is shown and
            // the dialog stays open.
            String newSn = deviceEt.getText().toString().trim();
            if (TextUtils.isEmpty(newSn)) {
                showToast("build_Please_enter");
                return;
            }
            ToastUtils.clearDialog();
            dialog.dismiss();
            // Sends the station, the trimmed new serial and the current device id, with
            // "repeater_id" as the label argument that replaceDevice receives.
            postDevice(HttpHelper.getInstance().STATION_DEVICE_REPLACE_REP, HttpHelper.getInstance().replaceDevice(mStationId, newSn, "repeater_id", mDeviceId));
        });
    }
}
