/*
 * Fills each row of the owner type list with the name of one OwnerTypeData entry.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.OwnerTypeBean;

public class OwnerTypeAdapter extends BaseQuickAdapter<OwnerTypeBean.OwnerTypeData, BaseViewHolder> {
    @BindView(R.id.text)
    TextView text;

    public OwnerTypeAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerTypeBean.OwnerTypeData item) {
        // Rebinds text to the current row's view, replacing the last row's binding.
        ButterKnife.bind(this, helper.getConvertView());
        text.setText(item.name);
    }
}
