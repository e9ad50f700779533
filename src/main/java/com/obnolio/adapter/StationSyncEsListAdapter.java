/*
 * Shows each StationDevSyncBean as a row with its dtu_sn and two values split from the first
 * relation entry's inv_sn.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.StationDevSyncBean;

/**
 * 逆变器同步列表适配器
 */
public class StationSyncEsListAdapter extends BaseQuickAdapter<StationDevSyncBean, BaseViewHolder> {
    @BindView(R.id.tv_dtu_id)
    TextView mTvDtuId;
    @BindView(R.id.tv_inv_sn_old)
    TextView mTvInvSnOld;
    @BindView(R.id.tv_inv_sn_new)
    TextView mTvInvSnNew;

    public StationSyncEsListAdapter() {
        super(R.layout.item_station_sync_es_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDevSyncBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        mTvDtuId.setText(item.dtu_sn);
        // Clearing both fields first keeps a reused row from showing another item's values when
        // parsing fails.
        mTvInvSnOld.setText("");
        mTvInvSnNew.setText("");
        try {
            // inv_sn is read as two comma-separated parts, so "A,B" shows A as old and B as new. A
            // missing relation or a null inv_sn leaves both blank. A value without a comma fills
            // only the old field before the catch.
            String str = item.relation_list.get(0).inv_sn;
            String[] snArray = str.split(",");
            mTvInvSnOld.setText(snArray[0]);
            mTvInvSnNew.setText(snArray[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
