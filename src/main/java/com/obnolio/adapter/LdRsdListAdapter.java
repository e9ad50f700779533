/*
 * Fills each row of a list with one record's serial number, power and time as text.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.LdRsdListBean;
import com.obnolio.utils.StringUtilsDawn;

public class LdRsdListAdapter extends BaseQuickAdapter<LdRsdListBean, BaseViewHolder>{
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_kw)
    TextView mTvKw;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    public LdRsdListAdapter() {
        super(R.layout.item_ld_rsd_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LdRsdListBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        // Concatenating with an empty string turns the field into text, so a null field shows as
        // the word null.
        mTvSn.setText(""+item.sn);
        // The power value is formatted by the helper and given a W suffix.
        mTvKw.setText(StringUtilsDawn.formatDouble0Hide0(item.kw)+"W");
        mTvTime.setText(""+item.time);
    }
}
