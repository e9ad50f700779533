/*
 * Binds each MatrixBean to a one-text row of the horizontal array strip: the text shows the bean's
 * name and the view's selected state mirrors isSelect.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.MatrixBean;

/**
 * 阵列调试: horizontal strip of arrays; the array's own isSelect flag marks the chosen one.
 */
public class ArrayHorAdapter extends BaseQuickAdapter<MatrixBean, BaseViewHolder> {
    @BindView(R.id.item_tv)
    TextView itemTv;

    public ArrayHorAdapter() {
        super(R.layout.item_array_hor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatrixBean item) {
        // Points the shared itemTv field at this row's view, so the field is valid only for the
        // row being bound; the adapter reads isSelect but never changes it.
        ButterKnife.bind(this, helper.getConvertView());
        itemTv.setSelected(item.isSelect);
        itemTv.setText(item.name);
    }
}
