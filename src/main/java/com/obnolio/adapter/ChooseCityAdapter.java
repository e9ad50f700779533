/*
 * Shows one CityBean per row, with only the city's name as text; the id is not displayed.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.CityBean;

public class ChooseCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    @BindView(R.id.city_tv)
    TextView cityTv;

    public ChooseCityAdapter() {
        super(R.layout.item_choose_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        // Binds cityTv to the row being filled, overwriting the view the previous row bound.
        ButterKnife.bind(this, helper.getConvertView());
        cityTv.setText(item.city_name);
    }
}
