/*
 * Shows key/value string pairs in rows whose background alternates between two colours by
 * position. onBindViewHolder marks each holder non-recyclable before the base class binds it.
 * convert then rebinds the ButterKnife fields to that row's view before it sets the colour and
 * texts.
 */
package com.obnolio.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.KeyValueStrBean;

/**
 * 回放统计数据
 */
public class MiPlayBackDetailBottomAdapter extends BaseQuickAdapter<KeyValueStrBean, BaseViewHolder> {
    public MiPlayBackDetailBottomAdapter() {
        super(R.layout.item_play_back_detail_bottom_key_value);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Marked before super binds, so RecyclerView does not put this holder back in its recycle
        // pool.
        holder.setIsRecyclable(false);
        super.onBindViewHolder(holder, position);
    }

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_key)
    TextView tv_key;
    @BindView(R.id.tv_value)
    TextView tv_value;
    private View convertView;

    @Override
    protected void convert(BaseViewHolder helper, KeyValueStrBean item) {
        // Rebinds ll_parent, tv_key and tv_value to this row; they would otherwise still point at
        // the previous row.
        ButterKnife.bind(this, helper.getConvertView());
        convertView = helper.getConvertView();
        // Even positions get F5F7FA and odd ones FFFFFF; for example the third row, position 2, is
        // F5F7FA.
        if (helper.getPosition() % 2 == 0) {
            ll_parent.setBackgroundColor(mContext.getResources().getColor(R.color.new_bg_color_F5F7FA));
        } else {
            ll_parent.setBackgroundColor(mContext.getResources().getColor(R.color.new_bg_color_FFFFFF));
        }
        tv_key.setText(item.key);
        tv_value.setText(item.value);
    }
}
