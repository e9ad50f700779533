/*
 * Caches one string under key MicroRulesCache in the preference file of the same name through
 * PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class MicroRulesCacheAPI {

    public static final String FILE = "MicroRulesCache";

    public static final String MICRO_RULES_CACHE = "MicroRulesCache";

    /**
     * ctx is not used; both methods pass the application context from SaleClientApplication, so
     * any ctx, even null, is accepted.
     */
    public  static void putMicroRulesCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), MICRO_RULES_CACHE, value);
    }

    public  static String getMicroRulesCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), MICRO_RULES_CACHE);
    }

}
