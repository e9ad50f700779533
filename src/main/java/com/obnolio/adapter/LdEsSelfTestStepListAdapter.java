/*
 * Shows each self-test step with its name and a status icon chosen from the status code. Status 2
 * shows the success image, and status 3 shows the fail image plus a fault name and suggestion
 * looked up in the alarm text cache. Status 0 draws the name small and grey; every other status
 * draws it larger and dark, and status 1 also makes it flicker. The fault views are hidden on
 * every bind and shown again only for status 3.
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
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.bean.ConfigBasicBean;
import com.obnolio.bean.EsSelfTestStepBean;
import com.obnolio.utils.AnimationUtils;
import com.obnolio.utils.LanguageUtils;

import java.util.HashMap;

public class LdEsSelfTestStepListAdapter extends BaseQuickAdapter<EsSelfTestStepBean, BaseViewHolder> {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_err_name)
    TextView mTvErrName;
    @BindView(R.id.tv_sugg_title)
    TextView mTvSuggTitle;
    @BindView(R.id.tv_sugg_msg)
    TextView mTvSuggMsg;

    private HashMap<String, ConfigBasicBean.SubListBean> mSubIndexMap;


    public LdEsSelfTestStepListAdapter() {
        super(R.layout.item_ld_es_self_test_step_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final EsSelfTestStepBean item) {
        // Re-points the view fields at this row before anything is set, since they still hold the
        // previous row's views.
        ButterKnife.bind(this, helper.getConvertView());

        mTvName.setText(item.name);

        // The fault views are hidden first so a row that is no longer in status 3 does not keep
        // showing old fault text.
        mTvErrName.setVisibility(View.GONE);
        mTvSuggTitle.setVisibility(View.GONE);
        mTvSuggMsg.setVisibility(View.GONE);

        if (item.status == 2) {
            mIvStatus.setImageResource(R.mipmap.command_suss);
        } else if (item.status == 3) {
            mIvStatus.setImageResource(R.mipmap.command_fail);
            //详细异常, 只取第一个
            mTvErrName.setVisibility(View.VISIBLE);
            mTvSuggTitle.setVisibility(View.VISIBLE);
            mTvSuggMsg.setVisibility(View.VISIBLE);

            // Status 3 requires ecode to hold at least one code, and only the first is used. For
            // example, code 101 reads the fault name from key "24_101" and the suggestion from
            // "25_101".
            Long errKey = item.ecode.get(0);
            mTvErrName.setText(LanguageUtils.getStringFromCache("Fault_code") + ": " +
                    AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("24_" + errKey));

            mTvSuggTitle.setText(LanguageUtils.getStringFromCache(
                    "add_cn_Troubleshooting_Suggestion") + ": ");
            mTvSuggMsg.setText(AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("25_" + errKey));

        } else {
            //未执行的部分, 不需要设置
            mIvStatus.setImageDrawable(null);
        }

        // Status 0 uses size 16 and the lighter colour, while statuses 1, 2 and 3 use size 22 and
        // the darker colour.
        if (item.status == 0) {
            mTvName.setTextColor(mContext.getResources().getColor(R.color.black99));
            mTvName.setTextSize(16);
        } else {
            mTvName.clearAnimation();
            mTvName.setTextColor(mContext.getResources().getColor(R.color.black33));
            mTvName.setTextSize(22);
        }

        //进行中, 闪烁
        if (item.status == 1) {
            // Other statuses clear the animation so a row that leaves status 1 stops flickering.
            AnimationUtils.setFlickerAnimation(mTvName);
        } else {
            mTvName.clearAnimation();
        }

    }


    public void setSubIndexMap(HashMap<String, ConfigBasicBean.SubListBean> subIndexMap) {
    }

}
