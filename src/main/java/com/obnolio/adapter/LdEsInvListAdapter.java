/*
 * Shows one row per inverter record: its 1-based position, its serial number in uppercase hex, and
 * the name of its battery configuration. The name is resolved by looking up the record's bms type
 * in a map supplied through setSubIndexMap, which also redraws every row. Clicks on the serial and
 * on the configuration text are passed to the item-child click listener.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.proto.bean.ld.es.ESRegPB;
import com.obnolio.utils.LanguageUtils;

import java.util.HashMap;

//逆变列表
public class LdEsInvListAdapter extends BaseQuickAdapter<ESRegPB.RegInvMO, BaseViewHolder> {


    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_bms_cfg)
    TextView mTvBmsCfg;
    /**
     * Keyed by the decimal text of a bms type; it stays null until setSubIndexMap is called, and
     * convert checks for that.
     */
    private HashMap<String, ConfigBasicBean.SubListBean> mSubIndexMap;

    public LdEsInvListAdapter() {
        super(R.layout.item_ld_es_inv_list);
    }

    /*
        名称, 默认值

        mTvBmsCfg, 逆变识别到的, 补充展示
     */
    @Override
    protected void convert(BaseViewHolder helper, final ESRegPB.RegInvMO item) {
        ButterKnife.bind(this, helper.getConvertView());
        mTvBmsCfg.setHint(LanguageUtils.getStringFromCache("details_editor"));
        mTvBmsCfg.setText("");

        // A non-negative bms type shows the matching name, with a dark hint if there is no match.
        // A negative type leaves the text empty with the hint in red.
        if (item.getBmsType() >= 0) {
            mTvBmsCfg.setHintTextColor(mContext.getResources().getColor(R.color.black33));
            try {
                if (mSubIndexMap != null && mSubIndexMap.containsKey(item.getBmsType() + "")) {
                    mTvBmsCfg.setText(mSubIndexMap.get(item.getBmsType() + "").name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mTvBmsCfg.setHintTextColor(mContext.getResources().getColor(R.color.must_mark_red));
        }

        mTvIndex.setText((helper.getPosition() + 1) + "");

        // For example, a serial of 255 shows "FF". Long.toHexString treats negative values as
        // unsigned 64-bit numbers.
        mTvSn.setText(Long.toHexString(item.getSn()).toUpperCase());
        helper.addOnClickListener(R.id.tv_sn);
        helper.addOnClickListener(R.id.tv_bms_cfg);
    }

    public void setSubIndexMap(HashMap<String, ConfigBasicBean.SubListBean> subIndexMap) {
        mSubIndexMap = subIndexMap;
        // Redraws every row so the newly supplied names replace the old text.
        notifyDataSetChanged();
    }

}
