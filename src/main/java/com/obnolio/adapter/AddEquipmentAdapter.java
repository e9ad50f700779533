package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;

/**
 * 添加设备菜单列表: one row per micro SN, with a delete icon the caller handles by child click.
 */
public class AddEquipmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @BindView(R.id.id_tv)
    TextView idTv;

    public AddEquipmentAdapter() {
        super(R.layout.item_add_equipment);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.getConvertView());
        idTv.setText(item);
        helper.addOnClickListener(R.id.delete_iv);
    }
}
