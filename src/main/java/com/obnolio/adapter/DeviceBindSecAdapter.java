/*
 * Renders each repeater of a DTU as a labelled serial line above a nested list of its micros. On
 * its first bind, each label view saves the layout's original text in a tag keyed by its own id.
 * dev_type 9 rows can then relabel the view, and other rows restore the saved text when the view
 * is recycled. dev_type 9 shows inv_sn, and every other type shows sn; an empty value hides the
 * serial line.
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
import com.obnolio.bean.DtuidBean;
import com.obnolio.net.UserAPI2;

public class DeviceBindSecAdapter extends BaseQuickAdapter<DtuidBean.Repeater, BaseViewHolder> {

    @BindView(R.id.repeater_id_tv)
    TextView repeaterIdTv;
    @BindView(R.id.repeater_id_ll)
    LinearLayout repeaterIdLl;
    @BindView(R.id.tv_device_type_name)
    TextView mTvDeviceTypeName;

    public DeviceBindSecAdapter() {
        super(R.layout.item_device_bind_sec_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtuidBean.Repeater item) {
        ButterKnife.bind(this, helper.getConvertView());
        // The tag is written only while empty, so it always holds the layout's text from the first
        // bind, not a label set later by the dev_type 9 branch.
        if (mTvDeviceTypeName.getTag(R.id.tv_device_type_name) == null)
            mTvDeviceTypeName.setTag(R.id.tv_device_type_name, mTvDeviceTypeName.getText());

        if (item.dev_type == 9) {
            // The label becomes "es_inv_sn", or "DTU_SN" on an RSD station, because the second
            // setText overrides the first.
            mTvDeviceTypeName.setText("es_inv_sn");
            if(UserAPI2.getIsRsdStation(mContext))
                mTvDeviceTypeName.setText("DTU_SN");
            // An empty inv_sn hides the whole serial line rather than showing a blank value.
            if (TextUtils.isEmpty(item.inv_sn)) {
                repeaterIdLl.setVisibility(View.GONE);
            } else {
                repeaterIdLl.setVisibility(View.VISIBLE);
                repeaterIdTv.setText(item.inv_sn);
                // Focus is turned off only in the dev_type 9 branch; the other branch does not
                // change focusability.
                repeaterIdTv.setFocusable(false);
            }
        } else {
            // Puts back the label saved in the tag, undoing any dev_type 9 label left on a
            // recycled view.
            mTvDeviceTypeName.setText((CharSequence) mTvDeviceTypeName.getTag(R.id.tv_device_type_name));
            if (TextUtils.isEmpty(item.sn)) {
                repeaterIdLl.setVisibility(View.GONE);
            } else {
                repeaterIdLl.setVisibility(View.VISIBLE);
                repeaterIdTv.setText(item.sn);
            }
        }

        // A new child adapter is created per bind, so the micro list holds only this repeater's
        // micros.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DeviceBindThrAdapter adapter = new DeviceBindThrAdapter();
        recyclerView.setAdapter(adapter);
        adapter.addData(item.micros);
    }

}
