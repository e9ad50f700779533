/*
 * Fills one list row per EquipmentReplaceRecordBean with newSn, oldSn, user name and creation
 * time, showing "--" for any of them that is empty.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.EquipmentReplaceRecordBean;

public class EquipmentReplaceRecordAdapter extends BaseQuickAdapter<EquipmentReplaceRecordBean,BaseViewHolder> {

    @BindView(R.id.tv_new_sn)
    TextView mTvNewSn;
    @BindView(R.id.tv_old_sn)
    TextView mTvOldSn;
    @BindView(R.id.tv_replace_user)
    TextView mTvReplaceUser;
    @BindView(R.id.tv_replace_time)
    TextView mTvReplaceTime;

    public EquipmentReplaceRecordAdapter() {
        super(R.layout.item_equipment_replace_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EquipmentReplaceRecordBean item) {
        // Rebinds the four fields to this row's views on every call. This must happen before the
        // setText calls, and afterwards the fields refer only to the row being filled.
        ButterKnife.bind(this,baseViewHolder.getConvertView());
        mTvNewSn.setText(TextUtils.isEmpty(item.newSn) ? "--" : item.newSn);
        mTvOldSn.setText(TextUtils.isEmpty(item.oldSn) ? "--" : item.oldSn);
        mTvReplaceUser.setText(TextUtils.isEmpty(item.userName) ? "--" : item.userName);
        // For createAt "A" and tzName "B" the text is "A(B)". tzName is not checked, so a null one
        // prints as null.
        mTvReplaceTime.setText((TextUtils.isEmpty(item.createAt) ? "--" : item.createAt + "(" + item.tzName + ")"));
    }
}
