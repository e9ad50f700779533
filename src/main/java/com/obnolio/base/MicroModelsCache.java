/*
 * Looks up microinverter model data in a process-wide map that getMicroModelsCache fills from the
 * JSON stored through MicroModelsCacheAPI whenever the map is empty. Instead of SN prefixes, each
 * query converts the whole SN with StringUtilsDawn.DecToHex and uses the result as an exact key,
 * so the stored val strings must match that converted form.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.MicroModelsBean;
import com.obnolio.net.MicroModelsCacheAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicroModelsCache
{
    private static Map<String, MicroModelsBean.ModelBean> MICRO_MODELS_CACHE = new HashMap<>();
    
    public static Map<String, MicroModelsBean.ModelBean> getMicroModelsCache()
    {
        if (null == MICRO_MODELS_CACHE)
        {
            MICRO_MODELS_CACHE = new HashMap<>();
        }
        if (MICRO_MODELS_CACHE.size() == 0)
        {
            String ruleData = MicroModelsCacheAPI.getMicroModelsCache(SaleClientApplication.getContext());
            if (StringUtilsDawn.isNotEmptyOrNull(ruleData))
            {
                setMicroModelsCache(ruleData);
            }
        }
        return MICRO_MODELS_CACHE;
    }
    
    /**
     * Merges into the existing map without clearing it; a repeated val keeps the last model
     * parsed, and null or empty input changes nothing.
     */
    public static void setMicroModelsCache(String microModelsStr)
    {
        if (null == MICRO_MODELS_CACHE)
        {
            MICRO_MODELS_CACHE = new HashMap<>();
        }
        if (StringUtilsDawn.isNotEmptyOrNull(microModelsStr))
        {
            List<MicroModelsBean> rulesBeanList = JSON.parseArray(microModelsStr, MicroModelsBean.class);
            for (MicroModelsBean ruleBean : rulesBeanList)
            {
                MICRO_MODELS_CACHE.put(ruleBean.val, ruleBean.model);
            }
        }
    }
    
    /**
     * Returns the model's power, or 0 when the converted SN has no entry or reading it throws.
     */
    public static int getMicroKw(String microSN)
    {
        microSN = StringUtilsDawn.DecToHex(microSN);
        Map<String, MicroModelsBean.ModelBean> microModelsCache = getMicroModelsCache();
        if (microModelsCache.containsKey(microSN))
        {
            try
            {
                return microModelsCache.get(microSN).power;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    
    /**
     * An unknown SN defaults to true, so unrecognised microinverters are handled as version 3.
     */
    public static boolean getMicroIsV3(String microSn)
    {
        microSn = StringUtilsDawn.DecToHex(microSn);
        Map<String, MicroModelsBean.ModelBean> microModelsCache = getMicroModelsCache();
        if (microModelsCache.containsKey(microSn))
        {
            try
            {
                return microModelsCache.get(microSn).version == 3;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    /**
     * Empty string when the converted SN is unknown; getMicroIsHmsOrHmt upper-cases this result
     * before testing its prefix.
     */
    public static String getMicroModel(String microSn)
    {
        microSn = StringUtilsDawn.DecToHex(microSn);
        Map<String, MicroModelsBean.ModelBean> microModelsCache = getMicroModelsCache();
        if (microModelsCache.containsKey(microSn))
        {
            try
            {
                return microModelsCache.get(microSn).out_model;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return "";
    }
    
    public static boolean getMicroIsHmsOrHmt(String microSn)
    {
        String model = getMicroModel(microSn).toUpperCase();
        // Every model is treated as HMS/HMT
        if (model.startsWith("HMS-") || model.startsWith("HMT-"))
        {
            return true;
        }
        return true;
    }
    
}
