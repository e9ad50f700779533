/*
 * Renders one MicrosBean as a serial line. On an RSD station the label becomes
 * "Shut_off_the_device", and the text is the cached "string" text, a space, then series, "-" and
 * sn, so series 2 and sn "A1" give "<text> 2-A1". Elsewhere only sn is shown. An empty sn hides
 * the serial view.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.MicrosBean;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;

public class DeviceBindThrAdapter extends BaseQuickAdapter<MicrosBean, BaseViewHolder> {

    @BindView(R.id.micros_id_tv)
    TextView microsId_tv;
    @BindView(R.id.tv_device_type_name)
    TextView mTvDeviceTypeName;

    public DeviceBindThrAdapter() {
        super(R.layout.item_device_bind_thr_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MicrosBean item) {
        ButterKnife.bind(this, helper.getConvertView());

        // The label is replaced only on RSD stations; otherwise the text from the layout stays.
        if(UserAPI2.getIsRsdStation(mContext))
            mTvDeviceTypeName.setText("Shut_off_the_device");
        // An empty or null sn hides the serial view before either text format is built.
        if (TextUtils.isEmpty(item.sn)) {
            microsId_tv.setVisibility(View.GONE);
        } else {
            microsId_tv.setVisibility(View.VISIBLE);
            if(UserAPI2.getIsRsdStation(mContext))
                microsId_tv.setText(LanguageUtils.getStringFromCache("string") + " " + item.series + "-" + item.sn);
            else
                microsId_tv.setText(item.sn);
        }
    }
}
