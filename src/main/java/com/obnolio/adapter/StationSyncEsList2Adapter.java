/*
 * Shows one row per StationDevSyncBean: its dtu_sn and a nested vertical list of its relation_list
 * entries drawn by StationSyncEsListChild2Adapter. Each convert builds a fresh layout manager and
 * child adapter for the row's RecyclerView.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.StationDevSyncBean;

/**
 * 逆变器同步列表适配器
 */
public class StationSyncEsList2Adapter extends BaseQuickAdapter<StationDevSyncBean, BaseViewHolder> {
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Refers only to the child adapter of the most recently converted row. Earlier rows keep their
     * own instances through their RecyclerView.
     */
    private StationSyncEsListChild2Adapter mAdapter;

    public StationSyncEsList2Adapter() {
        super(R.layout.item_station_sync_rsd_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDevSyncBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        mTvSn.setText(item.dtu_sn);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationSyncEsListChild2Adapter();
        mAdapter.addData(item.relation_list);
        mRecyclerView.setAdapter(mAdapter);
    }
}
