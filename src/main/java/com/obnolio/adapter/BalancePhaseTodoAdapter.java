package com.obnolio.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;

/**
 * Micro SNs not yet assigned to a phase. The row's radio button (delete_iv) is toggled by the
 * caller on item click, which also keeps the selected SNs.
 */
public class BalancePhaseTodoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @BindView(R.id.id_tv)
    TextView idTv;

    public BalancePhaseTodoAdapter() {
        super(R.layout.item_balance_phase_todo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.getConvertView());
        idTv.setText(item);
        helper.<RadioButton>getView(R.id.delete_iv).setChecked(false);
    }
}
