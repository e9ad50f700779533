package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.LayoutBean;

/**
 * Strip of components not yet placed on the layout grid, shown as "mi_sn-port" like the delete
 * prompt; the bean's isSelect flag marks the one picked for placing.
 */
public class LayoutHorAdapter extends BaseQuickAdapter<LayoutBean, BaseViewHolder> {
    @BindView(R.id.item_tv)
    TextView itemTv;

    public LayoutHorAdapter() {
        super(R.layout.item_layout_hor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        itemTv.setSelected(item.isSelect);
        itemTv.setText(item.mi_sn + "-" + item.port);
    }
}
