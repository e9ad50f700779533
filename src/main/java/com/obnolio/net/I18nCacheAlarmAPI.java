/*
 * Caches one string under key LanguageCacheAlarm in the preference file of the same name through
 * PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class I18nCacheAlarmAPI {

    public static final String FILE = "LanguageCacheAlarm";
    public static final String LANGUAGE_CACHE_ALARM = "LanguageCacheAlarm";

    /**
     * ctx is not used; both methods pass the application context from SaleClientApplication, so
     * any ctx, even null, is accepted.
     */
    public  static void putI18nCacheAlarm(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), LANGUAGE_CACHE_ALARM, value);
    }

    public  static String getI18nCacheAlarm(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), LANGUAGE_CACHE_ALARM);
    }

}
