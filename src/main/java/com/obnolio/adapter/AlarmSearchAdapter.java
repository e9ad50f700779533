package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.AlarmWarnSearchBean;

/**
 * Stations found by name on the alarm search screen; a row shows the station name.
 */
public class AlarmSearchAdapter extends BaseQuickAdapter<AlarmWarnSearchBean, BaseViewHolder> {
    @BindView(R.id.text)
    TextView text;

    public AlarmSearchAdapter() {
        super(R.layout.item_alarm_search_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmWarnSearchBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        text.setText(item.name);
    }
}
