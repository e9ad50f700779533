/*
 * Shows each StationDevSyncBean as a header built from its first relation entry, plus a nested
 * list of that entry's dev_list drawn by StationSyncRsdListChildAdapter. Only relation_list index
 * 0 is read, and later entries are not shown. Each convert creates a new layout manager and child
 * adapter.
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
import com.obnolio.utils.LanguageUtils;

/**
 * 逆变器同步列表适配器
 */
public class StationSyncRsdListAdapter extends BaseQuickAdapter<StationDevSyncBean, BaseViewHolder> {
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private StationSyncRsdListChildAdapter mAdapter;

    public StationSyncRsdListAdapter() {
        super(R.layout.item_station_sync_rsd_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDevSyncBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        try {
            // The header is inv_sn, " - ", the text cached under key string, then the first
            // device's series. If reading dev_list's first element fails, the catch shows inv_sn
            // alone.
            mTvSn.setText(item.relation_list.get(0).inv_sn + " - " + LanguageUtils.getStringFromCache("string") + item.relation_list.get(0).dev_list.get(0).series);
        } catch (Exception e) {
            e.printStackTrace();
            mTvSn.setText(item.relation_list.get(0).inv_sn);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StationSyncRsdListChildAdapter();
        // The child list receives the whole dev_list of the first relation, not only the device
        // whose series labelled the header.
        mAdapter.addData(item.relation_list.get(0).dev_list);
        mRecyclerView.setAdapter(mAdapter);
    }
}
