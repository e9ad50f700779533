/*
 * Fills one row per string of shutdown devices with four texts: the string's index, its name, its
 * MPPT and the size of its device list.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.LdRsdStringListBean;

/**
 * One row per string of shutdown devices: string number, name, MPPT and how many devices it holds.
 */
public class LdRsdStringListAdapter extends BaseQuickAdapter<LdRsdStringListBean, BaseViewHolder> {
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_string_name)
    TextView mTvStringName;
    @BindView(R.id.tv_mppt)
    TextView mTvMppt;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    public LdRsdStringListAdapter() {
        super(R.layout.item_ld_rsd_string_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LdRsdStringListBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        // Prefixing with "" turns the number into text; an int passed straight to setText would be
        // read as a string resource id.
        mTvIndex.setText("" + item.index);
        mTvStringName.setText("" + item.stringName);
        mTvMppt.setText("" + item.mpptN);
        // A null list counts as 0 devices; a list of 3 entries shows "3".
        mTvCount.setText("" + (item.list == null ? 0 : item.list.size()));
    }
}
