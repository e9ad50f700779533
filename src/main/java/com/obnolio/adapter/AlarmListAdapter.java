/*
 * Fills one alarm list row per AlarmWarnsData with the device serial, the plant name and a
 * localized alarm-code text. The text is looked up in the alarm i18n cache by a device-type prefix
 * plus the first warning's numeric code. setDeviceType must be called before rows are bound; while
 * the type stays 0 no lookup runs and the code reads "--". Rows with more than one warning get a
 * right arrow and a click listener on the code text so the host can show every code, and each row
 * reports clicks on the suggestion text.
 */
package com.obnolio.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fuqianguoji.library.recyclerview.BaseQuickAdapter;
import com.fuqianguoji.library.recyclerview.BaseViewHolder;
import com.obnolio.R;
import com.obnolio.base.AppConstantI18nCacheAlarm;
import com.obnolio.bean.AlarmWarnsBean;
import com.obnolio.utils.LanguageUtils;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;

/**
 * 告警列表adapter
 */
public class AlarmListAdapter extends BaseQuickAdapter<AlarmWarnsBean.AlarmWarnsData,BaseViewHolder>{
	@BindView(R.id.alarm_device_id_tv)
	TextView alarmDeviceIdTv;
	@BindView(R.id.station_tv)
	TextView stationTv;
	@BindView(R.id.alarm_code_tv)
	TextView alarmCodeTv;
	@BindView(R.id.time_tv)
	TextView timeTv;
	@BindView(R.id.tv_suggestion)
	TextView mTvSuggestion; // 维修案例
	@BindView(R.id.alarm_data_tv)
	TextView mAlarmDataTv; // 故障产生时数据
	@BindView(R.id.alarm_data_ll)
	LinearLayout mAlarmDataLl; // 故障产生时数据

	private HashMap<Integer,String> map;

	/**
	 * Chooses the cache key prefix in convert: 1 gives "7", 2 gives "1", 3 gives "16" and 4 gives
	 * "1001". Any other value skips the lookup and leaves "--".
	 */
	private int mDeviceType = 0;

	public AlarmListAdapter(){
		super(R.layout.item_alarm_list);
	}

	@Override
	protected void convert(BaseViewHolder helper, AlarmWarnsBean.AlarmWarnsData item) {
		// Rebinds the annotated fields to this row's view on each call, so the fields point at the
		// row currently being filled and not at one bound earlier.
		ButterKnife.bind(this, helper.getConvertView());

		alarmDeviceIdTv.setText(LanguageUtils.getStringFromCache("alarm_equipment")+": "+item.sn);
		stationTv.setText(LanguageUtils.getStringFromCache("details_Belongs_plant")+": "+item.name);

		// Placeholder text, overwritten below once the lookup result is known.
		alarmCodeTv.setText(LanguageUtils.getStringFromCache("alarm_The_alarm_code")+": --");
		if (StringUtilsDawn.isNotEmptyOrNull(item.track_time)){
			timeTv.setText(LanguageUtils.getStringFromCache("add_Time_of_occurrence")+": " + item.track_time);
		}else {
			timeTv.setText(LanguageUtils.getStringFromCache("add_Time_of_occurrence") + ": --");
		}

		// Only the first warning's code is used. If warns is empty or the code is not an integer,
		// the exception is printed and code stays null, so the key is built with the text "null",
		// for example "7_null".
		Integer code = null;
		try{
			code =Integer.parseInt(item.warns.get(0).code);
		}catch (Exception e){
			e.printStackTrace();
		}
		String tmpCode = "--";

		try {
			timeTv.setVisibility(View.GONE);// 告警列表时间隐藏

			if (mDeviceType == 1){//微型逆变器
				// Example: device type 1 with first warning code "25" looks up key "7_25". A null
				// or empty result is turned into "--" after the try block.
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("7"+"_"+code);
			}else if (mDeviceType == 2){//集中逆变器

				timeTv.setVisibility(View.GONE);
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1"+"_"+code);
				timeTv.setText(LanguageUtils.getStringFromCache("add_Time_of_occurrence")+": " + item.warns.get(0).time);
			}else if (mDeviceType == 3){//组串式逆变器
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("16"+"_"+code);
			}else if (mDeviceType == 4){//预留端口
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1001"+"_"+code);
			}


		}catch (Exception e){
			// Any exception thrown by the lookup is only printed, and tmpCode keeps whatever value
			// it had before the failing call.
			e.printStackTrace();
		}

		if (StringUtilsDawn.isEmptyOrNull(tmpCode)){
			tmpCode =  "--";
		}

		alarmCodeTv.setText(LanguageUtils.getStringFromCache("alarm_The_alarm_code")+": "+tmpCode);
		// Removes an arrow left over from an earlier item, because a recycled row view keeps its
		// compound drawables.
		alarmCodeTv.setCompoundDrawables(null,null,null,null);
		//告警个数大于1，就加一个右箭头，可点击查看所有的告警码
		if (item.warns.size()> 1){
			// The arrow needs explicit bounds because setCompoundDrawables draws using the
			// drawable's bounds. Here they are set to the drawable's minimum size.
			Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_right);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			alarmCodeTv.setCompoundDrawables(null, null, drawable, null);//drawable可传顺序：左上右下，所以参数3表示图片在右方展示

			helper.addOnClickListener(R.id.alarm_code_tv);
		}

		// The suggestion click is registered for every row, while the code-text click is
		// registered only on rows with more than one warning.
		helper.addOnClickListener(R.id.tv_suggestion);
	}

	/**
	 * Set this before the list is bound or refreshed, because convert reads it for every row.
	 */
	public void setDeviceType(int deviceType){
		mDeviceType = deviceType;
	}

	public void setMap(HashMap<Integer,String> map){
		this.map = map ;
	}
}
