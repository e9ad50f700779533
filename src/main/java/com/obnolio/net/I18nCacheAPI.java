/*
 * Caches one string under key LanguageCache in the preference file LanguagueCache through
 * PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class I18nCacheAPI {


    public static final String FILE = "LanguagueCache";
    public static final String LANGUAGE_CACHE = "LanguageCache";

    /**
     * Both methods ignore ctx; the file and key texts differ and must stay as written to read back
     * earlier values.
     */
    public  static void putI18nCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), LANGUAGE_CACHE, value);
    }

    public  static String getI18nCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), LANGUAGE_CACHE);
    }

}
