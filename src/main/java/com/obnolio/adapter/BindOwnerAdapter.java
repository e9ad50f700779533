/*
 * Fills each bound-owner row with the owner's name and login account, and marks the delete icon as
 * a tap target.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.OwnerInfoBean;

/**
 * Owners bound to a station; the delete icon asks to unbind the owner.
 */
public class BindOwnerAdapter extends BaseQuickAdapter<OwnerInfoBean, BaseViewHolder> {
    @BindView(R.id.owner_name_tv)
    TextView ownerNameTv;
    @BindView(R.id.login_account_tv)
    TextView loginAccountTv;

    public BindOwnerAdapter() {
        super(R.layout.item_bind_owner);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerInfoBean item) {
        // Rebinds the fields to this row's views on every call, so they only refer to the current
        // row while convert runs.
        ButterKnife.bind(this, helper.getConvertView());
        ownerNameTv.setText(item.name);
        loginAccountTv.setText(item.user_name);
        // Taps on the icon reach the adapter's child-click listener with this row's position, not
        // the row click.
        helper.addOnClickListener(R.id.delete_iv);
    }
}
