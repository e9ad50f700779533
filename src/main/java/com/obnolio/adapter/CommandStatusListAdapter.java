/*
 * Builds one list row per CommandStatusItemBean: the serial number, a device-kind line chosen from
 * item.type, an error line and a coloured status label. ButterKnife.bind points the adapter's view
 * fields at the row being bound, so those fields are valid only inside convert. The status starts
 * as failed in red. If the alarm cache holds a message for the item's error code, that message
 * replaces the error placeholder. Otherwise a rate of 100 switches the row to success in green and
 * hides the error line. NetWorkUtil.getWifiIsLd() decides whether the code touches mLlChild and
 * stationTv at all.
 */
package com.obnolio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.bean.CommandStatusItemBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.NetWorkUtil;

import java.util.HashMap;

public class CommandStatusListAdapter extends BaseQuickAdapter<CommandStatusItemBean, BaseViewHolder> {

    /**
     * All view fields are filled by ButterKnife.bind in convert; the adapter holds one set of
     * fields for every row, so they refer to whichever row was bound last.
     */
    @BindView(R.id.alarm_device_id_tv)
    TextView alarmDeviceIdTv;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.alarm_code_tv)
    TextView alarmCodeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.tv_suggestion)
    TextView mTvSuggestion;
    @BindView(R.id.alarm_device_status_tv)
    TextView mAlarmDeviceStatusTv;
    @BindView(R.id.ll_child)
    LinearLayout mLlChild;

    private int mDeviceType = 0;

    private HashMap<Integer, String> map;

    public CommandStatusListAdapter() {
        super(R.layout.item_command_status_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommandStatusItemBean item) {

        // Must run before any field is used; otherwise the writes below would land on the views of
        // the previously bound row.
        ButterKnife.bind(this, helper.getConvertView());
        alarmDeviceIdTv.setText(LanguageUtils.getStringFromCache("SN") + ": " + item.sn);

        // Command type: 1 -> DTU, 3 -> micro inverter
        if (item.type == 3){
            // Each branch writes the same "a_65" prefix; any type other than 1 or 3, including 0,
            // shows "--".
            stationTv.setText(LanguageUtils.getStringFromCache("a_65") + ": " + LanguageUtils.getStringFromCache("operation_Micro_inverse"));
        }else if (item.type == 1){
            stationTv.setText(LanguageUtils.getStringFromCache("a_65") + ": " + LanguageUtils.getStringFromCache("DTU"));
        }else {
            stationTv.setText(LanguageUtils.getStringFromCache("a_65") + ": --");
        }
        // Resets the error line to its placeholder and makes it visible on every bind, because a
        // recycled row may have been hidden by the success branch below.
        alarmCodeTv.setText(LanguageUtils.getStringFromCache("a_71") + ": --");
        alarmCodeTv.setVisibility(View.VISIBLE);
        // Restores the child block and the station line before the branches below decide; when
        // getWifiIsLd() is false their visibility is never changed here.
        if (NetWorkUtil.getWifiIsLd()) {
            mLlChild.setVisibility(View.VISIBLE);
            stationTv.setVisibility(View.VISIBLE);
        }
        // Failure is the default and is overridden only when there is no cached error text and
        // rate is 100.
        mAlarmDeviceStatusTv.setText("add_cn_Failed");
        mAlarmDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.must_mark_red));

        // The key is "15_" joined to err_code, so err_code 3 looks up "15_3". A known error takes
        // precedence: such a row stays failed even when rate is 100.
        if (AppConstantI18nCacheAlarm.getI18nCacheAlarm().containsKey("15_" + item.err_code)){
            String errInfo = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("15_" + item.err_code);
            alarmCodeTv.setText(LanguageUtils.getStringFromCache("a_71") + ": " + errInfo);
            if (NetWorkUtil.getWifiIsLd()) {
                mLlChild.setVisibility(View.VISIBLE);
                stationTv.setVisibility(View.GONE);
            }
        }else {
            // Only exactly 100 counts as success; a rate of 99 leaves the row failed with the
            // error line showing "--".
            if (item.rate == 100){
                mAlarmDeviceStatusTv.setText("a_74");
                mAlarmDeviceStatusTv.setTextColor(mContext.getResources().getColor(R.color.succ_green));
                alarmCodeTv.setVisibility(View.GONE);
                if (NetWorkUtil.getWifiIsLd()) {
                    mLlChild.setVisibility(View.GONE);
                    stationTv.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setDeviceType(int type) {
        mDeviceType = type;
    }

    public void setMap(HashMap<Integer, String> map) {
        this.map = map;
    }
}
