/*
 * Shows each device of a DTU relation as a read-only row in the view_item_micro layout, and
 * RsdListAdapter creates one of these per parent row. convert rebinds the shared view fields to
 * the current row. It chooses the label and text by whether UserAPI2 reports an RSD station, then
 * disables the field and hides the scan and delete icons.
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
import com.obnolio.bean.DtuCacheRelationBean;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.view.MyClearEditText;

public class RsdChildListAdapter extends BaseQuickAdapter<DtuCacheRelationBean.RelationListBean.DevListBean, BaseViewHolder> {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.micro_et)
    MyClearEditText mMicroEt;
    @BindView(R.id.micro_scan_iv)
    ImageView mMicroScanIv;
    @BindView(R.id.micro_delete_iv)
    ImageView mMicroDeleteIv;
    @BindView(R.id.input_micro_tip_tv)
    TextView mInputMicroTipTv;

    public RsdChildListAdapter() {
        super(R.layout.view_item_micro);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtuCacheRelationBean.RelationListBean.DevListBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        // In RSD mode the field shows the cached "string" text, a space, then series and sn joined
        // by "-", e.g. series "A" and sn "123" give "<text> A-123". Otherwise only sn is shown,
        // and the labels are set as the literal strings written here.
        if (UserAPI2.getIsRsdStation(mContext)) {
            mTvName.setText("Shut_off_the_device");
            mMicroEt.setText(LanguageUtils.getStringFromCache("string") + " " + item.series + "-" + item.sn);

        } else {
            mTvName.setText("es_inv_sn");
            mMicroEt.setText(item.sn);
        }
        // Disabling and removing focus keep the reused edit-row layout display-only; hiding scan
        // and delete removes its input controls.
        mMicroEt.setEnabled(false);
        mMicroEt.setFocusable(false);
        mMicroScanIv.setVisibility(View.GONE);
        mMicroDeleteIv.setVisibility(View.GONE);

    }
}
