/*
 * Fills each row of a repeater's nested micro list with a label, the serial and a status icon. The
 * three view fields are rebound to the current row's view at the start of each convert call, so
 * they refer to the row being filled only during that call. Which label text is used depends on
 * whether UserAPI2 reports an Rsd station.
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
import com.obnolio.SaleClientApplication;
import com.obnolio.base.AuthContext;
import com.obnolio.bean.MicrosBean;
import com.obnolio.net.UserAPI2;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.Utils;

public class LogicListItemAdapter extends BaseQuickAdapter<MicrosBean, BaseViewHolder> {

    @BindView(R.id.child_line)
    View childLine;
    @BindView(R.id.child_name_tv)
    TextView childNameTv;
    @BindView(R.id.status_iv)
    ImageView statusIv;


    public LogicListItemAdapter() {
        super(R.layout.item_logic_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicrosBean microsBean) {
        // Must run before any field is used; without it the fields would still point at the
        // previously bound row.
        ButterKnife.bind(this, helper.getConvertView());
        boolean isRsd = UserAPI2.getIsRsdStation(mContext);
        // For an Rsd station the label is a space, the cached "string" text, the series, " - " and
        // the "Shut_off_the_device" text; otherwise it is the cached "operation_Micro_inverse"
        // text. A space and the serial follow either way.
        String status = isRsd ? " " + LanguageUtils.getStringFromCache("string") + microsBean.series + " - " + LanguageUtils.getStringFromCache("Shut_off_the_device") : LanguageUtils.getStringFromCache("operation_Micro_inverse");
        childNameTv.setText(status + " " + microsBean.sn);
        // gj_zcq by default, gj_lx when not connected, and gj_wngj only when connected and warn is
        // true.
        statusIv.setImageResource(R.mipmap.gj_zcq);
        if (microsBean.warn_data != null) {
            if(!microsBean.warn_data.connect) {
                statusIv.setImageResource(R.mipmap.gj_lx);
            } else if(microsBean.warn_data.warn) {
                statusIv.setImageResource(R.mipmap.gj_wngj);
            }
        }

        // Hidden when mAuthArr lacks Relationship_alarm_ACC.
        if (!Utils.containsRule(AuthContext.Relationship_alarm_ACC, SaleClientApplication.mAuthArr)) {
            statusIv.setVisibility(View.GONE);
        }
    }
}
