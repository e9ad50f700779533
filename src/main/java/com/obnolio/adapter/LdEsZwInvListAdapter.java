/*
 * Shows each inverter registration record as a list row whose serial number is printed as
 * uppercase hexadecimal in a dark text colour. Each convert rebinds the annotated view fields onto
 * the row being drawn, so they always point at the latest row. Supplying a sub-index map redraws
 * every row.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.proto.bean.ld.es.ESRegPB;

import java.util.HashMap;

public class LdEsZwInvListAdapter extends BaseQuickAdapter<ESRegPB.RegInvMO, BaseViewHolder>{
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_bms_cfg)
    TextView mTvBmsCfg;

    private HashMap<String, ConfigBasicBean.SubListBean> mSubIndexMap;

    public LdEsZwInvListAdapter() {
        super(R.layout.item_ld_es_zw_inv_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ESRegPB.RegInvMO item) {
        ButterKnife.bind(this, helper.getConvertView());
        // Long.toHexString treats the value as unsigned, so 255 shows as FF and a negative serial
        // shows as sixteen hex digits.
        mTvSn.setText(Long.toHexString(item.getSn()).toUpperCase());
        mTvSn.setTextColor(mContext.getResources().getColor(R.color.black33));

    }

    public void setSubIndexMap(HashMap<String, ConfigBasicBean.SubListBean> mSubIndexMap) {
        this.mSubIndexMap = mSubIndexMap;
        // The map takes effect through a full redraw of all rows, not of one row.
        this.notifyDataSetChanged();

    }
}
