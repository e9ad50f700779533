/*
 * Shows one row per PBInfoModel.MpvInfoBean, with a readable serial and the alarm count, coloured
 * red when the count is above zero.
 */
package com.obnolio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.PBInfoModel;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;

public class LdAlarmListAdapter extends BaseQuickAdapter<PBInfoModel.MpvInfoBean, BaseViewHolder> {
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_alarm_num)
    TextView mTvAlarmNum;

    public LdAlarmListAdapter() {
        super(R.layout.item_ld_alarm_list);
        // The constructor's value overrides the false initializer below, which runs first.
        this.mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
    }

    private boolean mWifiSsidIsDtuOem9 = false;

    @Override
    protected void convert(BaseViewHolder helper, PBInfoModel.MpvInfoBean item) {
        ButterKnife.bind(this, helper.getConvertView());
        String sn = "";
        // a 12-character serial is already readable; otherwise it is a decimal value to convert
        if (item.pvSn.length() != 12) {
            // When mWifiSsidIsDtuOem9 is set, the decimal string is parsed to a long and decoded;
            // a parse failure keeps the -1 marker, leaves sn empty, and shows a blank serial.
            if (mWifiSsidIsDtuOem9) {
                long snInt = -1L;
                try {
                    snInt = Long.parseLong(item.pvSn);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (snInt != -1L) {
                    sn = ProductSNGeneUtils.decode9(snInt);
                }
            } else {
                sn = StringUtilsDawn.DecToHex(item.pvSn);
            }
        } else {
            sn = item.pvSn;
        }
        mTvSn.setText(TextUtils.isEmpty(sn) ? "" : sn);
        // For example, a count of 3 shows "3 " followed by the cached "article" word.
        mTvAlarmNum.setText(item.WCountDawn + " " + LanguageUtils.getStringFromCache("article"));
        // The normal colour is set first because rows are recycled; without it, a row that once
        // had alarms would stay red.
        mTvAlarmNum.setTextColor(mContext.getResources().getColor(R.color.new_text_color_101820));
        if (item.WCountDawn > 0) {
            mTvAlarmNum.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));
        }
    }
}
