/*
 * Orders QR code results by y, then x, both ascending.
 */
package com.obnolio.bean;

import java.util.Comparator;

public class EmpComparator implements Comparator<ImgQrResultNetBean.CodesBean> {

	/**
	 * Equal y with x 5 against 3 returns 2, so o2 comes first; only the sign counts.
	 */
	@Override
	public int compare(ImgQrResultNetBean.CodesBean o1, ImgQrResultNetBean.CodesBean o2) {
		// 1. y最小
		int result = o1.y-o2.y;
		if(result!=0){
			return result>0? 3:-1;
		}
		result = o1.x-o2.x;
		return result != 0?(result > 0?2:-2):0;
	}

}
