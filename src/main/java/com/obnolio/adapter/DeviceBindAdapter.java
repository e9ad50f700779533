/*
 * Renders each DtuidBean as a DTU row holding its serial and a nested list of that DTU's
 * repeaters. The nested list uses DeviceBindSecAdapter, which nests DeviceBindThrAdapter in turn,
 * giving a three-level DTU, repeater and micro tree. The edit button is hidden in ES mode, on RSD
 * stations or for inner DTUs. On RSD stations the whole DTU header is hidden as well.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.base.DtuRulesCache;
import com.obnolio.bean.DtuidBean;
import com.obnolio.net.UserAPI2;

public class DeviceBindAdapter extends BaseQuickAdapter<DtuidBean, BaseViewHolder> {

    @BindView(R.id.dtu_id_tv)
    TextView dtuIdTv;
    @BindView(R.id.edit_tv)
    TextView mEditTv;
    @BindView(R.id.ll_dtu)
    LinearLayout mLlDtu;

    private boolean mIsEs = false;

    public DeviceBindAdapter() {
        super(R.layout.item_device_bind_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtuidBean item) {

        ButterKnife.bind(this, helper.getConvertView());
        // TextUtils.isEmpty covers both null and "", so a missing serial shows blank; item.dtu
        // itself must not be null.
        dtuIdTv.setText(TextUtils.isEmpty(item.dtu.sn) ? "" : item.dtu.sn);

        // A fresh layout manager and child adapter are created on every bind, so the nested list
        // shows only this item's repeater_list and nothing left from a recycled row.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DeviceBindSecAdapter adapter = new DeviceBindSecAdapter();
        recyclerView.setAdapter(adapter);
        adapter.addData(item.repeater_list);

        // Any one of the three conditions hides the edit button; it is shown only when all three
        // are false.
        if (mIsEs || UserAPI2.getIsRsdStation(mContext)
                || DtuRulesCache.getDtuIsInner(item.dtu.sn))
            mEditTv.setVisibility(View.GONE);
        else
            mEditTv.setVisibility(View.VISIBLE);
        // This method only ever hides the DTU header and never makes it visible again.
        if (UserAPI2.getIsRsdStation(mContext))
            mLlDtu.setVisibility(View.GONE);
        // Registers edit_tv for the base adapter's child-click callback, so the host tells which
        // row was tapped by position.
        helper.addOnClickListener(R.id.edit_tv);
    }


    /**
     * Read during convert, so it affects only rows bound after it is set.
     */
    public void setIsEs(boolean isEs) {
        mIsEs = isEs;
    }
}
