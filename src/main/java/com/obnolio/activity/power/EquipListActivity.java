/*
 * Lists a station's devices from the server in pages, one device type at a time, and opens the
 * matching detail screen for a tapped row. mTypeIndex picks the entry in the four parallel arrays.
 * It sets the list path, the adapter type, the row's detail screen and the replace-record type,
 * and only the type picker changes it. A subclass can swap the arrays and mIsEs in its
 * constructor, which runs after these field initializers and before onCreate. getEquipList keeps
 * mPageIndex and the load-more switch in step with the refresh layout, and it drops replies for a
 * type the user has since left.
 */
package com.obnolio.activity.power;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fuqianguoji.library.jlog.JLog;
import com.fuqianguoji.library.smartrefresh.SmartRefreshLayout;
import com.fuqianguoji.library.smartrefresh.api.RefreshLayout;
import com.fuqianguoji.library.smartrefresh.listener.OnRefreshLoadMoreListener;
import com.fuqianguoji.library.util.StatusBarUtil;
import com.fuqianguoji.library.view.BottomDialog;
import com.obnolio.R;
import com.obnolio.adapter.EquipListAdapter;
import com.obnolio.base.BaseActivity;
import com.obnolio.bean.BaseDataResponse;
import com.obnolio.bean.EquipDataBean;
import com.obnolio.enume.EDeviceType;
import com.obnolio.http.HttpHelper;
import com.obnolio.http.HttpUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetworkUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Devices of one PV station, one device type at a time (micro_ll picks the type), filtered by
 * state (equip_status_ll). A row opens the matching info and command screen; the replace-log icon
 * opens the replace records of that device.
 */
public class EquipListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.micro_tv)
    TextView microTv;
    @BindView(R.id.equip_status_tv)
    TextView equipStatusTv;
    @BindView(R.id.equip_status_ll)
    LinearLayout mEquipStatusLl;

    /**
     * Parallel arrays: device type, list path (HttpHelper STATION_DEVICE_LIST_*), text
     * key and the screen a row opens.
     */
    short[] mTypes = {EDeviceType.DEV_MICRO.getKey(), EDeviceType.DEV_DTU.getKey(),
            EDeviceType.DEV_REPEATER.getKey(), EDeviceType.DEV_METER.getKey()};
    String[] mListPaths = {HttpHelper.getInstance().STATION_DEVICE_LIST_MICRO, HttpHelper.getInstance().STATION_DEVICE_LIST_DTU,
            HttpHelper.getInstance().STATION_DEVICE_LIST_REPEATER, HttpHelper.getInstance().STATION_DEVICE_LIST_METER};
    String[] mTypeKeys = {"operation_Micro_inverse", "DTU", "operation_repeater", "Electric_meter_information"};
    Class<?>[] mInfoActivities = {EquipInfoAndCmdMicroActivity.class, EquipInfoAndCmdDtuActivity.class,
            EquipInfoAndCmdRepeaterActivity.class, EquipInfoAndCmdMeterActivity.class};
    /** The energy-storage list (EquipListEsActivity) sets its own types and this flag. */
    boolean mIsEs = false;
    /**
     * 0 all, 1 normal, 2 offline, 3 warning, as EquipListAdapter.setStatus reads it.
     */
    private final String[] mStatusKeys = {"alarm_all", "home_normal", "add_offline", "alarm_equipment"};

    /**
     * Created in initView; getEquipList uses it, so it must exist before the first request.
     */
    private EquipListAdapter mAdapter;
    /**
     * Holds -1 when the intent has no station_id, and that value is sent as is to the list and
     * record requests.
     */
    private int mStationId = -1;
    /**
     * All four arrays are read at this index, so the arrays must stay the same length and order.
     */
    private int mTypeIndex = 0;
    /**
     * Holds the next page to request, starting at 1. A refresh resets it to 1, and it advances
     * only after a full page arrives.
     */
    private int mPageIndex = 1;
    /**
     * A reply with fewer rows than this marks the last page and turns load-more off.
     */
    private final int mPageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.transparent));
        setContentView(R.layout.activity_equip_list_layout);
        ButterKnife.bind(this);
        setTitleName("alarm_equipment");
        backActivity();
        mStationId = getIntent().getIntExtra("station_id", -1);
        // initView must run before getEquipList, because a refresh calls mAdapter.clear and uses
        // the refresh layout.
        initView();
        getEquipList(true);
    }

    private void initView() {
        // mTypeIndex is still 0 here, so the label shows the first type in the array.
        microTv.setText(LanguageUtils.getStringFromCache(mTypeKeys[mTypeIndex]));
        equipStatusTv.setText(LanguageUtils.getStringFromCache(mStatusKeys[0]));
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getEquipList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getEquipList(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EquipListAdapter();
        mAdapter.setType(mTypes[mTypeIndex]);
        // mIsEs is already settled here, since any subclass constructor finished before onCreate.
        mAdapter.setIsEs(mIsEs);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EquipDataBean bean = mAdapter.getData().get(position);
            // The detail screen is chosen by the current mTypeIndex. A type change clears the rows
            // and late replies for the old type are dropped, so the rows match this index.
            Intent intent = new Intent(mContext, mInfoActivities[mTypeIndex]);
            intent.putExtra("station_id", mStationId);
            intent.putExtra("dev_id", bean.id);
            intent.putExtra("bean_bean", bean);
            intent.putExtra("is_es", mIsEs);
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_replace_log) {
                Intent intent = new Intent(mContext, EquipmentReplaceRecordActivity.class);
                intent.putExtra("dev_id", mAdapter.getData().get(position).id);
                intent.putExtra("sid", mStationId);
                // The short key is widened so the record screen gets an int extra, as the repeater
                // screen also sends it.
                intent.putExtra("type", (int) mTypes[mTypeIndex]);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is set once here; getEquipList later changes only its text and image.
        setEmptyView(mAdapter);
    }

    public void onViewClicked(View view) {
        String[] items;
        BottomDialog dialog;
        switch (view.getId()) {
            case R.id.micro_ll:
                // Labels are rebuilt from the language cache on each open, so the picker follows
                // the current language.
                items = new String[mTypeKeys.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = LanguageUtils.getStringFromCache(mTypeKeys[i]);
                }
                dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), items);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    // The index is updated before the refresh, so the new request uses the new
                    // path and the reply guard matches it.
                    mTypeIndex = position;
                    microTv.setText(items[position]);
                    mAdapter.setType(mTypes[position]);
                    getEquipList(true);
                });
                break;
            case R.id.equip_status_ll:
                items = new String[mStatusKeys.length];
                for (int i = 0; i < items.length; i++) {
                    items[i] = LanguageUtils.getStringFromCache(mStatusKeys[i]);
                }
                dialog = BottomDialog.newInstance(null, LanguageUtils.getStringFromCache("mine_alert_cancel"), items);
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setListener(position -> {
                    equipStatusTv.setText(items[position]);
                    // The status choice goes only to the adapter and triggers a redraw, without a
                    // new request. A later type change keeps both the label and the adapter's
                    // status.
                    mAdapter.setStatus(position);
                    mAdapter.notifyDataSetChanged();
                });
                break;
            default:
                break;
        }
    }

    /**
     * 设备列表 page by page; a refresh starts again at page 1 and a short page ends load-more.
     */
    private void getEquipList(boolean isRefresh) {
        // When offline the method returns before any reset, so rows already loaded stay visible.
        // Both finish calls stop whichever spinner started this call.
        if (!NetworkUtils.isNetAvailable(this)) {
            showToast("hud_network_out");
            setEmptyViewText("hud_network_out");
            setEmptyViewImage(R.mipmap.ic_no_network);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
        if (isRefresh) {
            mPageIndex = 1;
            mAdapter.clear();
            // Load-more may have been turned off by an earlier short page, so each refresh turns
            // it back on.
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The type is captured so a stale reply can be spotted. For example, picking DTU while the
        // micro list loads makes the micro reply return early instead of adding micro rows.
        final int typeIndex = mTypeIndex;
        // mPageIndex is read now, so the page sent is the one current when the request is built.
        HttpUtils.doPost(this, mListPaths[mTypeIndex], HttpHelper.getInstance().getDeviceList(mStationId, mPageIndex, mPageSize), new HttpUtils.IStringCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (isFinishing() || isDestroyed() || typeIndex != mTypeIndex) {
                    return;
                }
                JLog.json(response);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                BaseDataResponse dataResponse = JSON.parseObject(response, BaseDataResponse.class);
                if (dataResponse.isSuccess()) {
                    JSONObject data = JSON.parseObject(dataResponse.data);
                    // list is null when data is missing, and then it counts as a short page.
                    List<EquipDataBean> list = data == null ? null : JSON.parseArray(data.getString("list"), EquipDataBean.class);
                    if (list != null && list.size() > 0) {
                        mAdapter.addData(list);
                    }
                    // With a page size of 15, a full page of 15 rows moves mPageIndex from 1 to 2.
                    // A page of 7 rows, or none, turns load-more off and leaves the index as it
                    // was.
                    if (list == null || list.size() < mPageSize) {
                        mRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mPageIndex++;
                    }
                    // If the adapter still holds no rows after this page, the empty view switches
                    // from any no-network text to no-data.
                    if (mAdapter.getPureItemCount() <= 0) {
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
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                showToast("hud_network_out");
                e.printStackTrace();
            }
        });
    }
}
