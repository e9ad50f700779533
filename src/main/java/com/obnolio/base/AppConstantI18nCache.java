/*
 * Keeps one process-wide i18n string map. It is loaded lazily from a string read through
 * I18nCacheAPI and parsed as JSON, or replaced wholesale by setI18nCache.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.net.I18nCacheAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.Map;

public class AppConstantI18nCache {


    private static Map<String, String> I18N_CACHE =new HashMap<>();

    public static Map<String,String> getI18nCache(){
        if (I18N_CACHE==null){
            I18N_CACHE=new HashMap<>();
        }
        // An empty map means not loaded, so while nothing is stored the string is re-read on every
        // call.
        if (I18N_CACHE.size()==0){
            String mI18nCache = I18nCacheAPI.getI18nCache(SaleClientApplication.getContext());
            if (!StringUtilsDawn.isEmptyOrNull(mI18nCache)){
                // The raw Map is unchecked, so the String typing of keys and values rests on the
                // stored JSON.
                Map mHashMap=JSON.parseObject(mI18nCache, Map.class);
                I18N_CACHE=mHashMap;
            }
        }
        return I18N_CACHE;
    }
    public static void setI18nCache(Map<String, String> mHashMap) {

        if (I18N_CACHE==null){
            I18N_CACHE=new HashMap<>();
        }
        // Null or empty maps are ignored, and a non-empty map is kept by reference.
        if (mHashMap!=null&&mHashMap.size()>0){
            I18N_CACHE=mHashMap;
        }
    }
}
