/*
 * Fills each row of the bottom sheet that lists every warning of one alarm, showing only the
 * localized text for each warning's code. The code is parsed as an integer and looked up in the
 * alarm i18n cache under the prefix chosen by setDeviceType, with the same prefixes
 * AlarmListAdapter uses. Unparsable codes, unknown device types and null or empty results all
 * display "--".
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
import com.obnolio.bean.AlarmWarnsBean;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;

/**
 * 多告警码时
 * 底部弹出框中的项目
 */

public class AlarmSheetAdapter extends BaseQuickAdapter<AlarmWarnsBean.AlarmWarnsData.WarnBean,BaseViewHolder>{

	@BindView(R.id.occurents_time_tv)
	TextView timeTv;
	@BindView(R.id.alarm_code_tv)
	TextView codeTv;

	@BindView(R.id.ll_time)
	LinearLayout mLlTime;

	private HashMap<Integer,String> map;
	/**
	 * Stays 0 until setDeviceType is called, and with 0 no lookup runs.
	 */
	private int mDeviceType = 0;

	private String mTime = "";
	public AlarmSheetAdapter(){
		super(R.layout.item_alarm_sheet_list);
	}


	@Override
	protected void convert(BaseViewHolder helper, AlarmWarnsBean.AlarmWarnsData.WarnBean item) {
		ButterKnife.bind(this, helper.getConvertView());

		Integer code = null;
		try{
			// A non-numeric code leaves code null, so the key ends in "_null".
			code = Integer.parseInt(item.code);

		}catch (Exception e){
			e.printStackTrace();
		}
		String tmpCode = "--";
		// Hidden before the type branches, so the time row is hidden for every item whatever the
		// device type.
		mLlTime.setVisibility(View.GONE);
		
		try {
			if (mDeviceType == 1){
				// Example: type 1 with code "12" looks up "7_12".
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("7"+"_"+code);
			}else if (mDeviceType == 2){
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1"+"_"+code);
				mLlTime.setVisibility(View.GONE);
			}else if (mDeviceType == 3){
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("16"+"_"+code);
			}else if (mDeviceType == 4){
				tmpCode = AppConstantI18nCacheAlarm.getI18nCacheAlarm().get("1001"+"_"+code);
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		if (StringUtilsDawn.isEmptyOrNull(tmpCode)){
			tmpCode =  "--";
		}

		codeTv.setText( tmpCode);
		
	}

	public void setMap(HashMap<Integer,String> map){
		this.map = map ;
	}

	public void setDeviceType(int deviceType){
		mDeviceType = deviceType;
	}

	public void setTime(String time){
		mTime = time;

	}

}
