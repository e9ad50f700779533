/*
 * Holds the alarm i18n string map in one static field. When the map is empty it is lazily parsed
 * from the JSON string returned by I18nCacheAlarmAPI, and setI18nCacheAlarm can replace it.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.net.I18nCacheAlarmAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.Map;

public class AppConstantI18nCacheAlarm {
    private static Map<String, String> I18N_CACHE_ALARM =new HashMap<>();

    public static Map<String,String> getI18nCacheAlarm(){
        if (I18N_CACHE_ALARM==null){
            I18N_CACHE_ALARM=new HashMap<>();
        }
        // Empty counts as unloaded, so a missing stored string causes a fresh read on every call.
        if (I18N_CACHE_ALARM.size()==0){
            String mI18nCache = I18nCacheAlarmAPI.getI18nCacheAlarm(SaleClientApplication.getContext());
            if (!StringUtilsDawn.isEmptyOrNull(mI18nCache)){
                // The raw Map is unchecked, so the String typing rests on the stored JSON.
                Map mHashMap= JSON.parseObject(mI18nCache, Map.class);
                I18N_CACHE_ALARM=mHashMap;
            }
        }
        return I18N_CACHE_ALARM;
    }
    public static void setI18nCacheAlarm(Map<String, String> mHashMap) {

        if (I18N_CACHE_ALARM==null){
            I18N_CACHE_ALARM=new HashMap<>();
        }
        // Cannot clear the cache: null or empty input leaves the current map in place, and a
        // non-empty map is stored by reference.
        if (mHashMap!=null&&mHashMap.size()>0){
            I18N_CACHE_ALARM=mHashMap;
        }
    }
}
