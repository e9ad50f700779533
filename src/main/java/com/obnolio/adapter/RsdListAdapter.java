/*
 * Lists DTU relations, each row showing the DTU serial in a read-only field above a nested list of
 * that relation's devices. convert rebinds the shared view fields and fills the serial row. It
 * then gives the row's inner RecyclerView a new linear layout manager and a new
 * RsdChildListAdapter holding item.dev_list.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.DtuCacheRelationBean;
import com.obnolio.view.MyClearEditText;

public class RsdListAdapter extends BaseQuickAdapter<DtuCacheRelationBean.RelationListBean, BaseViewHolder> {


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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds only the child adapter created by the latest convert call; each row's RecyclerView
     * keeps a reference to its own adapter.
     */
    private RsdChildListAdapter mAdapter;

    public RsdListAdapter() {
        super(R.layout.view_item_rsd);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtuCacheRelationBean.RelationListBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        mTvName.setText("DTU_SN");
        mMicroEt.setText(item.dtl_sn);
        mMicroEt.setEnabled(false);
        mMicroEt.setFocusable(false);
        mMicroScanIv.setVisibility(View.GONE);
        mMicroDeleteIv.setVisibility(View.GONE);

        // A fresh manager and adapter on every bind mean a reused row never shows the previous
        // relation's devices; addData fills the new, empty adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RsdChildListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addData(item.dev_list);

    }
}
