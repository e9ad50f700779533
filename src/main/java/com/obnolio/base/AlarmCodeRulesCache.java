/*
 * Keeps an in-memory list of alarm code strings and turns a WarnMO into the code string that is
 * checked against it. The list is filled lazily from a string read through AlarmCodeRulesCacheAPI
 * and parsed as a JSON array. isLv3AlarmCode reads through getAlarmCodeRulesCacheRule, so the
 * first lookup on an empty list triggers the load.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.AlarmCodeRulesBean;
import com.obnolio.net.AlarmCodeRulesCacheAPI;
import com.obnolio.proto.bean.ld.power.WarnData;
import com.obnolio.proto.utils.ProductSNGeneUtils;
import com.obnolio.utils.NetWorkUtil;
import com.obnolio.utils.StringUtilsDawn;

import java.util.ArrayList;
import java.util.List;

public class AlarmCodeRulesCache {

    /**
     * Shared static state. An empty list means not loaded, so the list is re-read from storage on
     * every get while storage yields nothing.
     */
    private static List<String> ALARM_CODE_RULES_CACHE_RULE=new ArrayList<>();

    public static List<String> getAlarmCodeRulesCacheRule(){
        if (ALARM_CODE_RULES_CACHE_RULE==null){
            ALARM_CODE_RULES_CACHE_RULE=new ArrayList<>();
        }
        if (ALARM_CODE_RULES_CACHE_RULE.size()==0){
            String mAlarmCodeRulesCache = AlarmCodeRulesCacheAPI.getAlarmCodeRulesCache(SaleClientApplication.getContext());
            setAlarmCodeRulesCacheRule(mAlarmCodeRulesCache);
        }
        return ALARM_CODE_RULES_CACHE_RULE;
    }

    /**
     * Appends each bean's val without clearing first, so calling it twice with the same JSON lists
     * each code twice.
     */
    public static void setAlarmCodeRulesCacheRule(String mAlarmRulesCache) {
        if (ALARM_CODE_RULES_CACHE_RULE==null){
            ALARM_CODE_RULES_CACHE_RULE=new ArrayList<>();
        }
        if (StringUtilsDawn.isNotEmptyOrNull(mAlarmRulesCache)){
            List<AlarmCodeRulesBean> alarmCodeRulesBeans = JSON.parseArray(mAlarmRulesCache, AlarmCodeRulesBean.class);
            if (alarmCodeRulesBeans.size()>0){
                for (AlarmCodeRulesBean mBean:alarmCodeRulesBeans){
                    ALARM_CODE_RULES_CACHE_RULE.add(mBean.val);
                }
            }

        }

    }

    public static String getAlarmCode(WarnData.WarnMO warnMO) {


        // The serial string comes from decode9 when getWifiSsidIsDtuOem9 is true, and otherwise
        // from DecToHex of pvSn's decimal text. That string keys the phase-3 lookup below.
        String pvsn = NetWorkUtil.getWifiSsidIsDtuOem9(SaleClientApplication.getContext())?
                ProductSNGeneUtils.decode9(warnMO.getPvSn())
                :StringUtilsDawn.DecToHex(""+warnMO.getPvSn());
        // Keeps the remainder modulo 512: code 1025 gives 1, and with the phase-3 offset the
        // result is "10001". Java's % keeps the sign, so a negative code stays negative.
        int alarmCodeInt= (warnMO.getCode() % 512);

        if (MicroRulesCache.getMicroIsPhase3(pvsn)){
            alarmCodeInt+=10000;
        }

        return alarmCodeInt+"";

    }

    public static boolean isLv3AlarmCode(String alarmCode) {
        return getAlarmCodeRulesCacheRule().contains(alarmCode);

    }
}
