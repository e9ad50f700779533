/*
 * Shows one name and value pair per EsRealdataListBean.ListBean, preferring fmt_val over val and
 * appending unit after a space when it is present.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.EsRealdataListBean;
import com.obnolio.utils.StringUtilsDawn;

public class EsRealDataListAdapter extends BaseQuickAdapter<EsRealdataListBean.ListBean, BaseViewHolder> {


    @BindView(R.id.tv_key)
    TextView mTvKey;
    @BindView(R.id.tv_value)
    TextView mTvValue;

    public EsRealDataListAdapter() {
        super(R.layout.item_es_realdata_indicators);
    }

    @Override
    protected void convert(BaseViewHolder helper, EsRealdataListBean.ListBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        // Both views reset to "--" first, so a recycled row whose new item lacks a name or value
        // shows "--" rather than stale text.
        mTvKey.setText("--");
        mTvValue.setText("--");
        if (StringUtilsDawn.isNotEmptyOrNull(item.name)) {
            mTvKey.setText(item.name);
        }
        // Counting a field as present when it passes isNotEmptyOrNull: fmt_val "1.2" with unit
        // "kW" gives "1.2 kW". An absent fmt_val with val "5" and no unit gives "5". If both are
        // absent, the value stays "--".
        if (StringUtilsDawn.isNotEmptyOrNull(item.fmt_val)) {
            if (StringUtilsDawn.isNotEmptyOrNull(item.unit)) {
                mTvValue.setText(item.fmt_val + " " + item.unit);
            } else {
                mTvValue.setText(item.fmt_val);
            }
        } else { 
            if (StringUtilsDawn.isNotEmptyOrNull(item.val)) {
                if (StringUtilsDawn.isNotEmptyOrNull(item.unit)) {
                    mTvValue.setText(item.val + " " + item.unit);
                } else {
                    mTvValue.setText(item.val);
                }
            }
        }
    }


}
