package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;

/**
 * Micro SNs assigned to one phase; the delete icon sends the SN back to the unassigned list.
 */
public class BalancePhaseDoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @BindView(R.id.id_tv)
    TextView idTv;

    public BalancePhaseDoneAdapter() {
        super(R.layout.item_balance_phase_done);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.getConvertView());
        idTv.setText(item);
        helper.addOnClickListener(R.id.delete_iv);
    }
}
