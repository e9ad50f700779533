/*
 * Binds each CfgHorBean to one tab of the parameter-set strip: the text shows the name and the
 * selected state follows isSelect.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.CfgHorBean;

/**
 * Horizontal tabs of the parameter set lists; the bean's isSelect flag marks the shown tab.
 */
public class CfgHorAdapter extends BaseQuickAdapter<CfgHorBean, BaseViewHolder> {
    @BindView(R.id.item_tv)
    TextView itemTv;

    public CfgHorAdapter() {
        // Reuses the array strip's row layout, so both horizontal strips share one look.
        super(R.layout.item_array_hor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CfgHorBean item) {
        // Re-points itemTv at this row's view; the field is valid only inside this call.
        ButterKnife.bind(this, helper.getConvertView());
        itemTv.setSelected(item.isSelect);
        itemTv.setText(item.name);
    }
}
