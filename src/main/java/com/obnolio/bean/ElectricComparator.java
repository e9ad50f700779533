/*
 * Orders items by dtuId, then series, then place, all ascending.
 */
package com.obnolio.bean;

import java.util.Comparator;

/**
 * @describe 说明  逆变器排序规则
 */
public class ElectricComparator implements Comparator<LayoutElectricBean.ListBean> {

	/**
	 * Only the sign counts for sorting; e.g. equal dtuId with series 1 against 2 returns -2, so o1
	 * comes first.
	 */
	@Override
	public int compare(LayoutElectricBean.ListBean o1, LayoutElectricBean.ListBean o2) {
		// 1. 所属设备最小
		int dev = o1.dtuId-o2.dtuId;
		if(dev!=0){
			return dev>0? 3:-1;
		}
		int phase =  o1.series - o2.series;
		if(phase!=0){
			return phase>0?2:-2;
		}
		int id  =  o1.place  - o2.place;
		return id != 0?(id > 0?1:-3):0;
	}

}
