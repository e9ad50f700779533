/*
 * Fills one alarm-detail row per WarnData.WarnMO. It resets every text to "--" and derives a
 * serial from the record to choose the code offset. It then looks up the reduced alarm code in the
 * translation cache and the rule caches to show a name and up to two scaled data values with
 * units. The views are re-bound on each convert call, so the annotated fields refer only to the
 * row being filled.
 */
package com.obnolio.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.base.AlarmRulesCache;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.base.MicroRulesCache;
import com.obnolio.bean.AlarmRulesBean;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;

public class LdAlarmDetailListAdapter extends BaseQuickAdapter<WarnData.WarnMO, BaseViewHolder> {
    @BindView(R.id.tv_warn_code)
    TextView mTvWarnCode;
    @BindView(R.id.tv_warn_data_title_1)
    TextView mTvWarnDataTitle1;
    @BindView(R.id.tv_warn_data_1)
    TextView mTvWarnData1;
    @BindView(R.id.tv_warn_data_title_2)
    TextView mTvWarnDataTitle2;
    @BindView(R.id.tv_warn_data_2)
    TextView mTvWarnData2;

    public LdAlarmDetailListAdapter() {
        super(R.layout.item_ld_alarm_detail_list);
        // Field initializers run before the constructor body, so this value, not the false below,
        // is what convert sees.
        this.mWifiSsidIsDtuOem9 = NetWorkUtil.getWifiSsidIsDtuOem9(mContext);
    }

    private boolean mWifiSsidIsDtuOem9 = false;

    @Override
    protected void convert(BaseViewHolder helper, WarnData.WarnMO item) {
        // Rows are recycled, so the fields must be pointed at this row's views before any setText.
        ButterKnife.bind(this, helper.getConvertView());
        mTvWarnDataTitle1.setText(LanguageUtils.getStringFromCache("add_cn_Alarm_Data") + " 1");
        mTvWarnDataTitle2.setText(LanguageUtils.getStringFromCache("add_cn_Alarm_Data") + " 2");
        // These defaults stay whenever a lookup below misses, so a recycled row never shows the
        // previous alarm's values.
        mTvWarnCode.setText("--");
        mTvWarnData1.setText("--");
        mTvWarnData2.setText("--");

        String sn = mWifiSsidIsDtuOem9 ? ProductSNGeneUtils.decode9(item.getPvSn()) : StringUtilsDawn.DecToHex(item.getPvSn() + "");
        // Only the remainder modulo 512 is used, e.g. 1025 becomes 1, or 10001 after the
        // three-phase offset below.
        int code = item.getCode() % 512;
        // three-phase micro-inverters use codes offset by 10000
        if (MicroRulesCache.getMicroIsPhase3(sn)) {
            code = code + 10000;
        }

        // Translated names are keyed by "1_" plus the code, e.g. "1_10001".
        if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("1_" + code)) {
            String str = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1_" + code);
            mTvWarnCode.setText(str);
        }

        if (AlarmRulesCache.getAlarmRulesCacheData1().containsKey(code + "")) {
            String str = AlarmRulesCache.getAlarmRulesCacheData1().get(code + "") + " ";
            try {
                AlarmRulesBean.RuleBean ruleBean = AlarmRulesCache.getAlarmRulesCacheRule().get(code + "");
                if (ruleBean != null) {
                    // The raw integer is scaled down by d1Prec decimal places, e.g. 2305 with
                    // d1Prec 1 gives 230.5, and then the rule's unit is appended.
                    double v = item.getWData1() * Math.pow(0.1, ruleBean.d1Prec);
                    str += StringUtilsDawn.formatDouble00Hide0(v) + ruleBean.d1Unit;
                    mTvWarnData1.setText(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (AlarmRulesCache.getAlarmRulesCacheData2().containsKey(code + "")) {
            String str = AlarmRulesCache.getAlarmRulesCacheData2().get(code + "") + " ";
            try {
                AlarmRulesBean.RuleBean ruleBean = AlarmRulesCache.getAlarmRulesCacheRule().get(code + "");
                if (ruleBean != null) {
                    // Same scaling as the first value, using d2Prec and d2Unit.
                    double v = item.getWData2() * Math.pow(0.1, ruleBean.d2Prec);
                    str += StringUtilsDawn.formatDouble00Hide0(v) + ruleBean.d2Unit;
                    mTvWarnData2.setText(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Registers the suggestion view for child click handling through the base adapter.
        helper.addOnClickListener(R.id.tv_suggestion);
    }
}
