/*
 * Edits one DTU as an in-memory DtuidBean shown as views: each repeater is an inflated group in
 * container, and each micro inverter is an item in its group. Every view carries its bean as its
 * tag. Nothing is written to the bean while editing. onSubmit walks the views in order, copies the
 * typed serial numbers into the tagged beans, rebuilds repeater_list from them, and posts either
 * an add or an update. Scanning stores the input to fill in mScanTarget, asks for the camera
 * permission, and fills that input from the CaptureActivity result.
 */
package com.obnolio.activity.power;

import android.Manifest;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.permission.LPermissionListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuidBean;
import com.obnolio.bean.MicrosBean;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;
import com.obnolio.view.MyClearEditText;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 添加/编辑设备: one DTU with its repeaters and their micro inverters, typed or scanned. Micro
 * inverters added with add_micro_type hang on the DTU directly (a repeater with no serial
 * number). Without "dtu_bean" the DTU is added to the station, with it the DTU is updated; the
 * result is RESULT_OK on success. Reads station_id, is_es and dtu_bean (DtuidBean).
 */
public class EditDeviceActivity extends BaseActivity {

    @BindView(R.id.dtu_et)
    MyClearEditText dtuEt;
    @BindView(R.id.dtu_scan_iv)
    ImageView dtuScanIv;
    @BindView(R.id.input_dtu_tip_tv)
    TextView inputDtuTipTv;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.add_repeater)
    LinearLayout addRepeater;
    @BindView(R.id.add_micro_type)
    LinearLayout addMicroType;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_power)
    LinearLayout mLlPower;
    @BindView(R.id.dtu_delete_iv)
    ImageView mDtuDeleteIv;

    /**
     * This and the next field default to -1/false when the extras are absent. The station id is
     * sent with both the add and the update request.
     */
    private int mStationId = -1;
    private boolean mIsEs = false;
    /**
     * In add mode this starts as a new bean with an empty DtuBean and an empty repeater list, so
     * initView and onSubmit can use it without null checks on dtu.
     */
    private DtuidBean mDtuBean;
    /**
     * Chooses between the update and add endpoints in onSubmit. It is true only when the caller
     * passed a bean.
     */
    private boolean mIsEdit;
    /**
     * The repeater group that add_micro_type fills: the DTU's own micro inverters.
     */
    private View mDirectGroup;
    /**
     * The input that the next scan result goes to.
     */
    private EditText mScanTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_add_device_layout);
        ButterKnife.bind(this);
        setTitleName("details_add_equipment");
        backActivity();
        mStationId = getIntent().getIntExtra("station_id", -1);
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        mDtuBean = (DtuidBean) getIntent().getSerializableExtra("dtu_bean");
        mIsEdit = mDtuBean != null;
        if (!mIsEdit) {
            mDtuBean = new DtuidBean();
            // DtuBean is an inner class, so it has to be created through an instance of the outer
            // bean.
            mDtuBean.dtu = mDtuBean.new DtuBean();
            mDtuBean.repeater_list = new ArrayList<>();
        }
        initView();
    }

    private void initView() {
        // The RecyclerView is not used for this editor. Repeaters and micro inverters are built as
        // plain views in container instead.
        mRecyclerView.setVisibility(View.GONE);
        // An energy-storage station binds its gateway only.
        mLlPower.setVisibility(mIsEs ? View.GONE : View.VISIBLE);
        dtuEt.setText(mDtuBean.dtu.sn);
        if (mDtuBean.repeater_list != null) {
            for (DtuidBean.Repeater repeater : mDtuBean.repeater_list) {
                View group = addRepeaterView(repeater);
                // Only the first repeater with an empty serial number is taken as the direct
                // group. Later ones with empty serial numbers load as ordinary repeater groups.
                if (TextUtils.isEmpty(repeater.sn) && mDirectGroup == null) {
                    mDirectGroup = group;
                }
                if (repeater.micros != null) {
                    for (MicrosBean micro : repeater.micros) {
                        addMicroView(group, micro);
                    }
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dtu_scan_iv:
                scan(dtuEt);
                break;
            case R.id.dtu_delete_iv:
                dtuEt.setText("");
                break;
            case R.id.add_repeater:
                // The new repeater reaches mDtuBean only through its view's tag, when onSubmit
                // collects the groups.
                DtuidBean.Repeater repeater = mDtuBean.new Repeater();
                repeater.micros = new ArrayList<>();
                addRepeaterView(repeater);
                break;
            case R.id.add_micro_type:
                // The direct group is created lazily and then reused, so repeated add_micro_type
                // taps put every direct micro inverter in the same group.
                if (mDirectGroup == null) {
                    DtuidBean.Repeater direct = mDtuBean.new Repeater();
                    direct.micros = new ArrayList<>();
                    mDirectGroup = addRepeaterView(direct);
                    // Its repeater input is never filled in here, so it submits with an empty
                    // serial number. That empty serial number is what initView uses to recognise
                    // the group when the DTU is edited again.
                    mDirectGroup.findViewById(R.id.item_content).setVisibility(View.GONE);
                }
                addMicroView(mDirectGroup, new MicrosBean());
                break;
            case R.id.confirm_tv:
                onSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * One view_item_repeater in container; its tag is the repeater it edits.
     */
    private View addRepeaterView(DtuidBean.Repeater repeater) {
        View group = LayoutInflater.from(mContext).inflate(R.layout.view_item_repeater, container, false);
        // onSubmit reads this tag back and overwrites only sn and micros, so any other fields the
        // loaded repeater had are sent back unchanged.
        group.setTag(repeater);
        EditText repeaterEt = group.findViewById(R.id.repeater_et);
        repeaterEt.setText(repeater.sn);
        group.findViewById(R.id.repeater_scan_iv).setOnClickListener(v -> scan(repeaterEt));
        group.findViewById(R.id.repeater_delete_iv).setOnClickListener(v -> {
            // Removing the view is enough to delete the repeater, because onSubmit rebuilds
            // repeater_list from the views only. Clearing mDirectGroup makes the next
            // add_micro_type create a new direct group.
            container.removeView(group);
            if (group == mDirectGroup) {
                mDirectGroup = null;
            }
        });
        group.findViewById(R.id.add_micro).setOnClickListener(v -> addMicroView(group, new MicrosBean()));
        container.addView(group);
        return group;
    }

    /**
     * One view_item_micro in the group's micro_container; its tag is the micro inverter it edits.
     */
    private void addMicroView(View group, MicrosBean micro) {
        LinearLayout microContainer = group.findViewById(R.id.micro_container);
        View item = LayoutInflater.from(mContext).inflate(R.layout.view_item_micro, microContainer, false);
        // The micro inverter's bean travels on its view in the same way. Deleting the item drops
        // it from the next submit.
        item.setTag(micro);
        EditText microEt = item.findViewById(R.id.micro_et);
        microEt.setText(micro.sn);
        item.findViewById(R.id.micro_scan_iv).setOnClickListener(v -> scan(microEt));
        item.findViewById(R.id.micro_delete_iv).setOnClickListener(v -> microContainer.removeView(item));
        microContainer.addView(item);
    }

    private void scan(EditText target) {
        // The target is stored before the permission request, because the scan result arrives
        // later in onActivityResult with no other link to the input.
        mScanTarget = target;
        doPermissions(1, new String[]{Manifest.permission.CAMERA}, new LPermissionListener() {
            @Override
            public void onSucceed(int what) {
                if (what == 1) {
                    // Request code 0 is what onActivityResult checks to recognise a scan result.
                    startActivityForResult(new Intent(mContext, CaptureActivity.class), 0);
                }
            }

            @Override
            public void onFailed(int what) {
                if (what == 1) {
                    showToast("permission_refused");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, a missing result or an unset target leaves the inputs untouched. An
        // empty code_data does too.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null && mScanTarget != null) {
            String codeData = data.getStringExtra("code_data");
            if (!TextUtils.isEmpty(codeData)) {
                mScanTarget.setText(codeData);
            }
        }
    }

    /**
     * Reads the inputs back into the bean, in the order shown, and posts it.
     */
    private void onSubmit() {
        // Only the DTU serial number is required. Blank repeater and micro inverter inputs are
        // still sent, as empty strings after trim.
        String dtuSn = dtuEt.getText().toString().trim();
        if (TextUtils.isEmpty(dtuSn)) {
            showToast("operation_Please_correct_microinverse_ID");
            return;
        }
        mDtuBean.dtu.sn = dtuSn;
        // Rebuilding from scratch keeps the list in on-screen order. For example, two groups where
        // the second holds three micro items give a repeater_list of 2 whose second entry has 3
        // micros.
        mDtuBean.repeater_list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View group = container.getChildAt(i);
            DtuidBean.Repeater repeater = (DtuidBean.Repeater) group.getTag();
            repeater.sn = ((EditText) group.findViewById(R.id.repeater_et)).getText().toString().trim();
            repeater.micros = new ArrayList<>();
            LinearLayout microContainer = group.findViewById(R.id.micro_container);
            for (int j = 0; j < microContainer.getChildCount(); j++) {
                View item = microContainer.getChildAt(j);
                MicrosBean micro = (MicrosBean) item.getTag();
                micro.sn = ((EditText) item.findViewById(R.id.micro_et)).getText().toString().trim();
                repeater.micros.add(micro);
            }
            mDtuBean.repeater_list.add(repeater);
        }
        // The network is checked after the bean has been updated, so the typed values are already
        // in mDtuBean if the user retries.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showLoadingDialog();
        String url = mIsEdit ? HttpHelper.getInstance().STATION_UPDATE_DEVICE : HttpHelper.getInstance().STATION_ADD_DEVICE;
        // The update call takes the station id as a string, while the add call takes it as an int.
        String json = mIsEdit ? HttpHelper.getInstance().updateDevice(String.valueOf(mStationId), mDtuBean)
                : HttpHelper.getInstance().addDevice(mStationId, mDtuBean);
        HttpUtils.doPost(this, url, json, new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                dismissLoadingDialog();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    showToast("operationSuccess");
                    // RESULT_OK is set only on success. DeviceBindActivity reloads its list on
                    // exactly this result; on failure this screen stays open with the inputs
                    // intact.
                    setResult(RESULT_OK);
                    finish();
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
                // The loading dialog is dismissed and the page stays open, so the same edits can
                // be submitted again.
                dismissLoadingDialog();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
