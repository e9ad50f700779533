/*
 * Turns a text key into display text. The public getStringFromCache first loads the shared
 * translation map from the stored JSON when that map is empty. It returns a cached entry when one
 * exists, and otherwise looks the key up among this app's string resources in the user's chosen or
 * system language. When nothing is found, the key itself comes back.
 */
package com.obnolio.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.base.AppConstantI18nCache;
import com.obnolio.net.I18nCacheAPI;
import com.obnolio.net.UserAPI;

import java.util.Locale;
import java.util.Map;

/**
 * 语言切换功能类
 */

public class LanguageUtils {

	/**
	 * Debug TAG.
	 */
	private static final String TAG = "LanguageUtils";

	/**
	 * 根据 string.xml 文件中字符串的名字来获取资源 id。
	 *
	 * @param key string.xml 中的字符串
	 * @return 如果找到返资源 id，否则返回 0
	 */
	private static int getStrResIdByKey(final String key) {
		Context context = SaleClientApplication.getContext();
		// getIdentifier returns 0 when no string resource has that name, and the callers treat 0
		// as missing.
		return context.getResources().getIdentifier(key, "string", context.getPackageName());
	}

	/**
	 * 根据 string.xml 文件中字符串的资源 id 返回本地翻译的字符串。
	 *
	 * @param resId string.xml 中的字符串的资源 id
	 * @return 本地翻译的字符串
	 */
	private static String getStrByResId(final int resId) {
		return SaleClientApplication.getContext().getString(resId);
	}

	/**
	 * 根据 string.xml 文件中字符串的名字返回本地翻译的字符串。
	 *
	 * @param key string.xml 中的字符串
	 * @return 本地翻译的字符串
	 */
	private static String getStrByKey(final String key) {
		int resId = getStrResIdByKey(key);
		String ret = key;
		if (resId != 0) {
			try {
				ret = getStrByResId(resId);
			} catch (Exception e) {
				LogUtils.w(TAG, "本地无该翻译 Exception === " + key);
			}
		} else {
			// Only keys made of letters, digits and underscores are logged as missing, so ordinary
			// text passed in as a key comes back unchanged without a warning.
			boolean isRegular = Utils.isRegular(key, "^[0-9a-zA-Z_]{1,}$");
			if (isRegular) {
				LogUtils.w(TAG, "本地无该翻译 === " + key);
			}
		}
		return ret;
	}

	private static String getStrByKey(final String key, final String language) {
		int resId = getStrResIdByKey(key);
		String ret = key;
		if (resId != 0) {
			// Fetches this app's Resources through PackageManager and sets the requested locale on
			// them, so the lookup uses that language rather than the current one.
			Resources resources = getApplicationResource(
					SaleClientApplication.getContext().getPackageManager(), SaleClientApplication.getContext().getPackageName(), new Locale(language));
			// If this app's resources cannot be had, the key is returned unchanged.
			if (resources == null) {
				return ret;
			}
			try {
				ret = resources.getString(resId);
			} catch (Exception e) {
				LogUtils.i(TAG, "本地无该翻译 Exception === " + key);
				e.printStackTrace();

			}
		} else {
			boolean isRegular = Utils.isRegular(key, "^[0-9a-zA-Z_]{1,}$");
			if (isRegular) {
				LogUtils.i(TAG, "本地无该翻译 === " + key);
			}
		}
		return ret;
	}

	/**
	 * getStringFromCache
	 *
	 * @param strKey 字符
	 * @return return
	 */
	public static CharSequence getStringFromCache(final CharSequence strKey) {
		// A null sequence is returned as null; otherwise the String overload does the work.
		return strKey != null ? getStringFromCache(strKey.toString()) : strKey;
	}

	public static String getStringFromCache(String strKey){
		String key = strKey.trim();
		if(TextUtils.isEmpty(key)){
			return "";
		}
		// The map is loaded only when it is absent or empty, and only if the stored JSON is
		// non-empty.
		if((AppConstantI18nCache.getI18nCache() == null)|| (AppConstantI18nCache.getI18nCache().size() == 0)){
			String json = I18nCacheAPI.getI18nCache(SaleClientApplication.getContext());
			if(!StringUtilsDawn.isEmptyOrNull(json)) {
				AppConstantI18nCache.setI18nCache(JSON.parseObject(json, Map.class));
			}
		}
		String result;
		// A cache entry wins. Otherwise the key is looked up in this app's own resources in the
		// chosen language.
		if(AppConstantI18nCache.getI18nCache().containsKey(key)){
			result = AppConstantI18nCache.getI18nCache().get(key);
		}else{
			String language;
			// When the user follows the system setting, the language comes from the device
			// configuration; otherwise it comes from the stored app language flag.
			if(UserAPI.getLanuageIsSystem(SaleClientApplication.getContext())){
				language = SaleClientApplication.getContext().getResources().getConfiguration()
						.locale.getLanguage();
			}else{
				language = UserAPI.getLanguageFlagAndroid(SaleClientApplication.getContext());
			}
			boolean isRegular = Utils.isRegular(key, "^[0-9a-zA-Z_]{1,}$");
			result = getStrByKey(key, language);
		}
		return result;
	}

	private static Resources getApplicationResource(final PackageManager pm, final String packageName, final Locale locale) {
		Resources resources = null;
		try {
			resources = pm.getResourcesForApplication(packageName);
			updateResource(resources, locale);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return resources;
	}

	private static void updateResource(final Resources resources, final Locale locale) {
		Configuration conf = resources.getConfiguration();
		// Changes the configuration of the given Resources object in place, and
		// updateConfiguration then applies it.
		conf.locale = locale;
		resources.updateConfiguration(conf, null);
	}
}
