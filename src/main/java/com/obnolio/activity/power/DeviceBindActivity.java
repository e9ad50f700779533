/*
 * Lists a station's DTUs with their repeaters and micro inverters in a pull-to-refresh list. Its
 * add and edit actions start EditDeviceActivity with request code 100 and reload only when it
 * returns RESULT_OK. The isAdd flag switches the screen between a wizard step, where confirm
 * requires at least one DTU and opens the layout designer, and a plain editor, where confirm just
 * closes. Each wizard jump finishes this screen, so the wizard steps do not pile up on the back
 * stack.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.obnolio.R;
import com.obnolio.activity.owner.StationBindOwnerActivity;
import com.obnolio.adapter.DeviceBindAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.DtuidBean;
import com.obnolio.databinding.ActivityStationBindDeciveLayoutBinding;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 电站设备: the DTUs of a station with their repeaters and micro inverters. add_dtu_tv adds a DTU
 * and a row's edit opens it (EditDeviceActivity, "dtu_bean"). In the add wizard (isAdd) confirm
 * goes on to the panel layout and the previous step back to the owner; otherwise confirm closes.
 * Reads station_id, is_es and isAdd.
 */
public class DeviceBindActivity extends BaseActivity {

    private ActivityStationBindDeciveLayoutBinding mBinding;
    private DeviceBindAdapter mAdapter;
    private int mStationId = -1;
    private boolean mIsEs = false;
    /**
     * Read once in onCreate. It decides both the buttons shown in initView and what confirm does.
     */
    private boolean isAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        mBinding = ActivityStationBindDeciveLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitleName("details_add_equipment");
        backActivity();
        mStationId = getIntent().getIntExtra("station_id", -1);
        mIsEs = getIntent().getBooleanExtra("is_es", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        initView();
        getAllDevice();
    }

    private void initView() {
        // The previous-step button exists only in wizard mode. In edit mode confirm is labelled
        // save and only closes the screen.
        if (isAdd) {
            mBinding.confirmTv.setText("build_next_step");
            mBinding.preStepTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.confirmTv.setText("build_save");
            mBinding.preStepTv.setVisibility(View.GONE);
        }
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getAllDevice());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceBindAdapter();
        // The adapter is told whether the station is energy storage, so that its rows can differ
        // for that case.
        mAdapter.setIsEs(mIsEs);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.edit_tv) {
                Intent intent = newEditDeviceIntent();
                // Passing the row's bean puts EditDeviceActivity into update mode. addDtuTv sends
                // no bean, so that activity adds a new DTU.
                intent.putExtra("dtu_bean", mAdapter.getData().get(position));
                startActivityForResult(intent, 100);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // The empty view is attached before any load, so the text and image set later in
        // getAllDevice have somewhere to show.
        setEmptyView(mAdapter);
        mBinding.addDtuTv.setOnClickListener(v -> startActivityForResult(newEditDeviceIntent(), 100));
        mBinding.confirmTv.setOnClickListener(v -> {
            if (isAdd) {
                // getPureItemCount counts rows without headers or empty views, so the wizard
                // cannot move on while the station has no DTU.
                if (mAdapter.getPureItemCount() <= 0) {
                    showToast("Please_add_device_first");
                    return;
                }
                Intent intent = new Intent(mContext, LayoutDesignActivity.class);
                intent.putExtra("isAdd", true);
                intent.putExtra("station_id", mStationId);
                intent.putExtra("is_es", mIsEs);
                startActivity(intent);
            }
            // finish runs in both modes. In wizard mode it follows the start of
            // LayoutDesignActivity; in edit mode it is the whole action, since each DTU was
            // already saved by EditDeviceActivity.
            finish();
        });
        mBinding.preStepTv.setOnClickListener(v -> {
            // Going back a step reopens the owner screen in add mode with the same station, rather
            // than relying on the back stack.
            Intent intent = new Intent(mContext, StationBindOwnerActivity.class);
            intent.putExtra("isAdd", true);
            intent.putExtra("station_id", mStationId);
            intent.putExtra("is_es", mIsEs);
            startActivity(intent);
            finish();
        });
    }

    private Intent newEditDeviceIntent() {
        Intent intent = new Intent(mContext, EditDeviceActivity.class);
        intent.putExtra("station_id", mStationId);
        intent.putExtra("is_es", mIsEs);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit returns no RESULT_OK, so the list is left as it is instead of
        // being reloaded.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            getAllDevice();
        }
    }

    /**
     * The station's DTUs, each with its repeaters and their micro inverters.
     */
    private void getAllDevice() {
        // Offline, the empty view switches to the no-network text and image, and the spinner is
        // stopped, because no callback will come.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mBinding.refreshLayout.finishRefresh();
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        HttpUtils.doPost(this, "/pvm/api/0/dev/dtu/select_all", HttpHelper.getInstance().getStationInfoParams(mStationId), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JLog.json(response);
                mBinding.refreshLayout.finishRefresh();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    List<DtuidBean> list = JSON.parseArray(dataResponse.data, DtuidBean.class);
                    // A successful reply replaces all rows. An empty one also switches the empty
                    // view to the no-data text. A failed reply keeps the previous rows and
                    // empty-view text.
                    mAdapter.clear();
                    if (list != null && list.size() > 0) {
                        mAdapter.addData(list);
                    } else {
                        setEmptyViewText("home_Temporarily_data");
                        setEmptyViewImage(R.mipmap.ic_no_data);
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
                // The spinner is stopped on error too. Only a toast reports the failure.
                mBinding.refreshLayout.finishRefresh();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
