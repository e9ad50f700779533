/*
 * Fills each row of the time zone list with the zone's display name from its TimeZoneBean.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.TimeZoneBean;

/**
 * Time zones by display name, the same name the screen hands back as "zone_name".
 */
public class ChooseTimeZoneAdapter extends BaseQuickAdapter<TimeZoneBean, BaseViewHolder> {
    @BindView(R.id.time_zone_tv)
    TextView timeZoneTv;

    public ChooseTimeZoneAdapter() {
        super(R.layout.item_choose_time_zone);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeZoneBean item) {
        // Points timeZoneTv at this row's view; it stays right only until the next row binds.
        ButterKnife.bind(this, helper.getConvertView());
        // dis_name is both what the user sees and what the screen hands back.
        timeZoneTv.setText(item.dis_name);
    }
}
