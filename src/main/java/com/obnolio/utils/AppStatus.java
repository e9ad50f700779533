package com.obnolio.utils;

/**
 * 状态工具类
 */
public class AppStatus {
	/**
	 * 普通状态
	 */
	public static final int STATUS_NORMAL = 1;
	
	/**
	 * 回收状态
	 */
	public static final int STATUS_RECYCLE = -1;
}
