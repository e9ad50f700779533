/*
 * Shows each relation entry's inv_sn in a read-only row of the view_item_micro layout. The label
 * depends on what UserAPI2.getIsRsdStation returns for the adapter's mContext.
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
import com.obnolio.view.MyClearEditText;

public class EsInvListAdapter extends BaseQuickAdapter<DtuCacheRelationBean.RelationListBean, BaseViewHolder> {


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


    public EsInvListAdapter() {
        super(R.layout.view_item_micro);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtuCacheRelationBean.RelationListBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        // The default label is set on every bind before the conditional override, so a recycled
        // row that showed the override text is reset when the check is false.
        mTvName.setText("es_inv_sn");
        if (UserAPI2.getIsRsdStation(mContext)) {
            mTvName.setText("Shut_off_the_device");
        }
        mMicroEt.setText(item.inv_sn);
        // Disabled and unfocusable, with the scan and delete icons hidden, the field only displays
        // inv_sn and cannot be edited.
        mMicroEt.setEnabled(false);
        mMicroEt.setFocusable(false);
        mMicroScanIv.setVisibility(View.GONE);
        mMicroDeleteIv.setVisibility(View.GONE);
    }
}
