/*
 * Fills one item_station_array row per MatrixBean with its name, two labelled numeric values, a
 * layout mode and a delete icon. The view fields belong to the adapter, not the holder, and
 * convert rebinds them to the current row each time. They are valid only while that call runs.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.MatrixBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;

/**
 * 电站阵列列表适配器
 */
public class StationArrayListAdapter extends BaseQuickAdapter<MatrixBean, BaseViewHolder> {
    @BindView(R.id.tv_array_name)
    TextView mTvArrayName;
    @BindView(R.id.tv_cx)
    TextView mTvCx;
    @BindView(R.id.tv_qj)
    TextView mTvQj;
    @BindView(R.id.tv_layout_mode)
    TextView mTvLayoutMode;
    @BindView(R.id.delete_iv)
    ImageView mDeleteIv;

    public StationArrayListAdapter() {
        super(R.layout.item_station_array);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatrixBean item) {
        // Without this rebind, the fields would still point at the views of the previously
        // converted row.
        ButterKnife.bind(this, helper.getConvertView());

        mTvArrayName.setText(item.name);
        // Double.parseDouble throws on a null or non-numeric layout_tilt or angle_tilt, so both
        // must hold numbers; "15" and "15.0" both parse to 15.0 before formatting.
        mTvCx.setText(LanguageUtils.getStringFromCache("build_toward") + ": " + StringUtilsDawn.formatDouble00Hide0(Double.parseDouble(item.layout_tilt)));
        mTvQj.setText(LanguageUtils.getStringFromCache("build_Angle") + ": " + StringUtilsDawn.formatDouble00Hide0(Double.parseDouble(item.angle_tilt)));

        // Pattern 0 selects the vertical text; any other value, such as 1 or 2, selects the
        // horizontal text.
        String layoutMode = item.pattern == 0 ? LanguageUtils.getStringFromCache("vertical") : LanguageUtils.getStringFromCache("The_horizontal");
        mTvLayoutMode.setText(LanguageUtils.getStringFromCache("layout_way") + ": " + layoutMode);

        // 只剩一个阵列时不允许删除
        mDeleteIv.setVisibility(View.VISIBLE);
        // The icon is set back to VISIBLE just above because row views are reused. Without that
        // reset, a view hidden while the list held one item would stay hidden when reused.
        if (getData().size() == 1) {
            mDeleteIv.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.delete_iv);
        helper.addOnClickListener(R.id.ll_array);
    }
}
