/*
 * Holds process-wide static fields shared between screens: flags, image path lists, query results
 * and cached bean objects. Nothing synchronizes access, and the fields with no initializer stay
 * null until some caller assigns them.
 */
package com.obnolio.utils;

import com.obnolio.bean.EsBmsAndRelayBean;
import com.obnolio.bean.ImgQrResultBean;
import com.obnolio.bean.StationInfoBean;
import com.obnolio.enume.EEsIndicatorsType;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用缓存工具类
 */
public class AppCacheUtils {
	
	//es电站是否是第一次点击进入详情
	public static boolean mIsEsFirst2Detail = true;

	//意大利自检报告截存 标记
	public static boolean is_italy_self_test_report_clip=false;
	//异常截存 标记
	public static boolean is_exception_clip=false;

	//登录dtu内部工具刀  标记
	public static boolean is_login_dtu_inner_toolkit=false;
	
	//图片预览缓存
	public static ArrayList<String> mImgList;
	/**
	 * Null until assigned, like the other lists here.
	 */
	public static ArrayList<String> mImgCameraList;

	public static List<ImgQrResultBean> mImgQrResultList;

	//ES BMS 时段设置的货币单位
	public static String mEsBmsTimeSetMoneyUnit = "";

	//ES 信息缓存
	public static EsBmsAndRelayBean mEsBmsAndRelayBeans;
	/**
	 * A separate field; nothing here keeps it in step with mEsBmsAndRelayBeans.
	 */
	public static String mEsBmsAndRelayBeansStr;
	public static ArrayList<EEsIndicatorsType> mEEsIndicatorsTypesList;

	//电站信息缓存
	public static StationInfoBean mStationInfo;
}
