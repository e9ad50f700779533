/*
 * Stores and reads one cached string, key DtuRulesCache, in the preference file DtuRulesCache
 * through PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class DtuRulesCacheAPI {

    public static final String FILE = "DtuRulesCache";
    private static final String DTU_RULES_CACHE = "DtuRulesCache";
    /**
     * ctx is ignored by both methods; the application context from SaleClientApplication is always
     * used.
     */
    public  static void putDtuRulesCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), DTU_RULES_CACHE, value);
    }
    public  static String getDtuRulesCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), DTU_RULES_CACHE);
    }

}
