/*
 * Shows self-inspection strings as two-column rows in the item_self_inspection layout, rebinding
 * the shared view fields for each row before splitting the text at ">".
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;

public class SelfInspectionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.id_tv2)
    TextView idTv2;

    public SelfInspectionAdapter() {
        super(R.layout.item_self_inspection);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ButterKnife.bind(this, helper.getConvertView());

        // "a>b" fills "a" and "b". Text with no ">" or with two of them, e.g. "a>b>c", shows a
        // blank and "N/A"; "a>" also falls back, since split drops the trailing empty part.
        String[] ss = item.split(">");
        if (ss.length == 2) {
            idTv.setText(ss[0]);
            idTv2.setText(ss[1]);
        } else {
            idTv.setText(" ");
            idTv2.setText("N/A");
        }

    }

}
