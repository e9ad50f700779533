/*
 * Lists meter serial numbers, one text row per string, with click hooks on the serial text and on
 * a delete icon for the host to handle.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.utils.StringUtilsDawn;

public class LdMeterListAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    @BindView(R.id.meter_sn_tv)
    TextView mMeterSnTv;
    public LdMeterListAdapter() {
        super(R.layout.item_ld_meter_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.getConvertView());
        // A value that is not exactly 12 characters goes through the decimal-to-hex helper before
        // display; a 12-character value is shown unchanged.
        if(item.length()!=12){
            item= StringUtilsDawn.DecToHex(item);
        }
        // An empty result is shown as blank text.
        mMeterSnTv.setText(TextUtils.isEmpty(item)?"":item);
        helper.addOnClickListener(R.id.meter_sn_tv);
        helper.addOnClickListener(R.id.iv_delete);

    }
}
