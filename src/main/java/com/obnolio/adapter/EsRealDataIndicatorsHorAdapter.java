/*
 * Renders each EEsIndicatorsType as one text item of the item_es_realdata_indicators_hor_item
 * layout, marking items whose isSelect is true as selected.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.enume.EEsIndicatorsType;

public class EsRealDataIndicatorsHorAdapter extends BaseQuickAdapter<EEsIndicatorsType, BaseViewHolder> {

    @BindView(R.id.item_tv)
    TextView itemTv;


    public EsRealDataIndicatorsHorAdapter() {
        super(R.layout.item_es_realdata_indicators_hor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, EEsIndicatorsType item) {
        ButterKnife.bind(this, helper.getConvertView());
        // Selection state is set on every bind, so a recycled view never keeps the previous item's
        // selected look; the text comes from getI18key.
        itemTv.setSelected((item.isSelect()));
        itemTv.setText(item.getI18key());
    }


}
