/*
 * Keeps four cached strings in one preference file, AlarmRulesCache, through PreferenceUtils: the
 * rules cache, a rule entry and two data entries. Each put and get pair shares one key constant.
 * Every method ignores its ctx argument and passes the application context from
 * SaleClientApplication instead.
 */
package com.obnolio.net;

import android.content.Context;

import com.obnolio.SaleClientApplication;
import com.obnolio.utils.PreferenceUtils;

public class AlarmRulesCacheAPI {


    public static final String FILE = "AlarmRulesCache";

    /**
     * This key has the same text as FILE, but the two constants fill different roles: one names
     * the file, the other the entry inside it.
     */
    public static final String ALARM_RULES_CACHE = "AlarmRulesCache";

    public  static void putAlarmRulesCache(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE, value);
    }

    public  static String getAlarmRulesCache(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE);
    }

    public static final String ALARM_RULES_CACHE_RULE ="AlarmRulesCacheRule";

    public  static void putAlarmRulesCacheRule(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE_RULE, value);
    }

    public  static String getAlarmRulesCacheRule(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE_RULE);
    }

    /**
     * The two data entries use separate keys in the same file, so writing one leaves the other as
     * it was.
     */
    public static final String ALARM_RULES_CACHE_DATA_1 ="AlarmRulesCacheData1";

    public  static void putAlarmRulesCacheData1(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(),   ALARM_RULES_CACHE_DATA_1, value);
    }

    public  static String getAlarmRulesCacheData1(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE_DATA_1);
    }

    public static final String ALARM_RULES_CACHE_DATA_2 ="AlarmRulesCacheData2";

    public  static void putAlarmRulesCacheData2(Context ctx, String value){
        PreferenceUtils.putString(FILE, SaleClientApplication.getContext(),   ALARM_RULES_CACHE_DATA_2, value);
    }

    public  static String getAlarmRulesCacheData2(Context ctx){
        return PreferenceUtils.getString(FILE, SaleClientApplication.getContext(), ALARM_RULES_CACHE_DATA_2);
    }


}
