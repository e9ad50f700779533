/*
 * Draws each RelationListBean as one tv_sn text whose label and colour depend on which
 * ECompareResult key inv_result equals. The add, remove and update keys give the phase_c_green,
 * phase_a_red and phase_b_yellow colours with a bracketed label. Equal entries show the bare
 * inv_sn in text_dark_color.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.StationDevSyncBean;
import com.obnolio.enume.ECompareResult;
import com.obnolio.utils.LanguageUtils;

/**
 * 逆变器同步列表子项，按比较结果（新增、删除、更新、相等）显示
 */
public class StationSyncEsListChild2Adapter extends BaseQuickAdapter<StationDevSyncBean.RelationListBean, BaseViewHolder> {
    @BindView(R.id.tv_sn)
    TextView mTvSn;

    public StationSyncEsListChild2Adapter() {
        super(R.layout.item_station_sync_rsd_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationDevSyncBean.RelationListBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        // These defaults remain for any inv_result that matches none of the add, remove or update
        // keys.
        Integer color = R.color.text_dark_color;
        String str = "";
        if (item.inv_result == ECompareResult.COMPARE_ADD.getKey()) {
            str = "a_1";
            color = R.color.phase_c_green;
        } else if (item.inv_result == ECompareResult.COMPARE_REMOVE.getKey()) {
            str = "delete";
            color = R.color.phase_a_red;
        } else if (item.inv_result == ECompareResult.COMPARE_UPDATE.getKey()) {
            str = "a_7";
            color = R.color.phase_b_yellow;
        }

        // Only COMPARE_EQUALS skips the bracketed label. An unmatched result still gets brackets,
        // with str left empty.
        if (item.inv_result == ECompareResult.COMPARE_EQUALS.getKey()) {
            mTvSn.setText(item.inv_sn);
        } else {
            mTvSn.setText(item.inv_sn + "(" + LanguageUtils.getStringFromCache(str) + ")");
        }

        // For example, inv_sn X with the COMPARE_UPDATE key renders as X, then the text cached
        // under a_7 in brackets, coloured phase_b_yellow.
        mTvSn.setTextColor(mContext.getResources().getColor(color));
    }
}
