/*
 * Reads and writes one cached string under key AlarmCodeRulesCache in the preference file of the
 * same name, through PreferenceUtils.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class AlarmCodeRulesCacheAPI {


    public static final String FILE = "AlarmCodeRulesCache";

    public static final String ALARM_CODE_RULES_CACHE = "AlarmCodeRulesCache";
    /**
     * ctx is not used by either method; the application context from SaleClientApplication is
     * passed instead, so a null ctx is accepted.
     */
    public  static void putAlarmCodeRulesCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), ALARM_CODE_RULES_CACHE, value);
    }
    public  static String getAlarmCodeRulesCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), ALARM_CODE_RULES_CACHE);
    }

}
