/*
 * Holds three process-wide alarm caches: rule beans keyed by their wc field, and two string maps.
 * Each is filled lazily from a string read through AlarmRulesCacheAPI and parsed with fastjson. A
 * getter loads only when its map is empty, so a filled map stays cached and an empty result is
 * retried on every call. The setters let other code push fresh data, but they never clear a map.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.AlarmRulesBean;
import com.obnolio.net.AlarmRulesCacheAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmRulesCache {

    /**
     * Keyed by RuleBean.wc. An empty map also serves as the not-yet-loaded marker.
     */
    private static Map<String,AlarmRulesBean.RuleBean> ALARM_RULES_CACHE_RULE =new HashMap<>();
    private static Map<String,String> ALARM_RULES_CACHE_RULE_DATA_1 =new HashMap<>();
    private static Map<String,String> ALARM_RULES_CACHE_RULE_DATA_2 =new HashMap<>();

    public static Map<String,AlarmRulesBean.RuleBean> getAlarmRulesCacheRule(){
        if (ALARM_RULES_CACHE_RULE==null){
            ALARM_RULES_CACHE_RULE=new HashMap<>();
        }
        if (ALARM_RULES_CACHE_RULE.size()==0){
            String mAlarmRulesCache = AlarmRulesCacheAPI.getAlarmRulesCache(SaleClientApplication.getContext());
            if (StringUtilsDawn.isNotEmptyOrNull(mAlarmRulesCache)){
                AlarmRulesBean mBean = JSON.parseObject(mAlarmRulesCache, AlarmRulesBean.class);
                // Uses the rule list of the parsed bean. If that list is null or empty, the map
                // stays empty.
                setAlarmRulesCacheRule(mBean.rule);
            }

        }
        return ALARM_RULES_CACHE_RULE;
    }

    public static void setAlarmRulesCacheRule(List<AlarmRulesBean.RuleBean> mAlarmRulesBean) {
        if (ALARM_RULES_CACHE_RULE==null){
            ALARM_RULES_CACHE_RULE=new HashMap<>();
        }
        if (mAlarmRulesBean!=null&&mAlarmRulesBean.size()>0){
            for (AlarmRulesBean.RuleBean mBean:mAlarmRulesBean){
                // For duplicate wc values the last bean wins, and existing entries that are
                // missing from the list remain.
                ALARM_RULES_CACHE_RULE.put(mBean.wc,mBean);
            }
        }

    }

    public static Map<String, String> getAlarmRulesCacheData1() {

        if (ALARM_RULES_CACHE_RULE_DATA_1==null){
            ALARM_RULES_CACHE_RULE_DATA_1=new HashMap<>();
        }
        if (ALARM_RULES_CACHE_RULE_DATA_1.size()==0){
            String alarmRulesCacheData1 = AlarmRulesCacheAPI.getAlarmRulesCacheData1(SaleClientApplication.getContext());
            if (!StringUtilsDawn.isEmptyOrNull(alarmRulesCacheData1)){
                // The raw Map is unchecked and replaces the field outright, so the declared String
                // type of its keys and values rests on the stored JSON.
                Map mHashMap=JSON.parseObject(alarmRulesCacheData1, Map.class);
                ALARM_RULES_CACHE_RULE_DATA_1=mHashMap;
            }
        }
        return ALARM_RULES_CACHE_RULE_DATA_1;
    }
    public static void setAlarmRulesCacheData1(Map<String, String> mHashMap) {

        if (ALARM_RULES_CACHE_RULE_DATA_1==null){
            ALARM_RULES_CACHE_RULE_DATA_1=new HashMap<>();
        }
        // A null or empty map is ignored, so the cache cannot be cleared through this setter. A
        // non-empty map is stored by reference, not copied.
        if (mHashMap!=null&&mHashMap.size()>0){
            ALARM_RULES_CACHE_RULE_DATA_1=mHashMap;
        }
    }


    public static Map<String, String> getAlarmRulesCacheData2() {

        if (ALARM_RULES_CACHE_RULE_DATA_2==null){
            ALARM_RULES_CACHE_RULE_DATA_2=new HashMap<>();
        }
        if (ALARM_RULES_CACHE_RULE_DATA_2.size()==0){
            String alarmRulesCacheData = AlarmRulesCacheAPI.getAlarmRulesCacheData2(SaleClientApplication.getContext());
            if (!StringUtilsDawn.isEmptyOrNull(alarmRulesCacheData)){
                // Same loading rule as data map 1, but read from its own stored string.
                Map mHashMap=JSON.parseObject(alarmRulesCacheData, Map.class);
                ALARM_RULES_CACHE_RULE_DATA_2=mHashMap;
            }
        }
        return ALARM_RULES_CACHE_RULE_DATA_2;
    }
    public static void setAlarmRulesCacheData2(Map<String, String> mHashMap) {

        if (ALARM_RULES_CACHE_RULE_DATA_2==null){
            ALARM_RULES_CACHE_RULE_DATA_2=new HashMap<>();
        }
        // Same rule as setAlarmRulesCacheData1: empty input is ignored and a non-empty map
        // replaces the field by reference.
        if (mHashMap!=null&&mHashMap.size()>0){
            ALARM_RULES_CACHE_RULE_DATA_2=mHashMap;
        }
    }
}
