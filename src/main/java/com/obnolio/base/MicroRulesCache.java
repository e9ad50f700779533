/*
 * Answers microinverter capability questions from the SN's leading characters, using a
 * process-wide map of prefix to rule that getMicroRulesCache fills from the JSON stored through
 * MicroRulesCacheAPI whenever the map is empty. Each query tries the four-character prefix and
 * falls back to the three-character one only when no four-character key exists, then reads a
 * single field of the rule. The port count defaults to 0, while the version, phase and hm checks
 * default to true when the prefix is unknown or reading the rule throws.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.MicroRulesBean;
import com.obnolio.net.MicroRulesCacheAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicroRulesCache
{
    /**
     * Keyed by each parsed entry's val and shared by all callers; entries are added or replaced
     * here but never removed.
     */
    private static Map<String, MicroRulesBean.RuleBean> MICRO_RULES_CACHE = new HashMap<>();
    
    public static Map<String, MicroRulesBean.RuleBean> getMicroRulesCache()
    {
        if (null == MICRO_RULES_CACHE)
        {
            MICRO_RULES_CACHE = new HashMap<>();
        }
        // An empty map triggers a load on every call, so empty stored data means the API is
        // queried on each lookup.
        if (MICRO_RULES_CACHE.size() == 0)
        {
            String ruleData = MicroRulesCacheAPI.getMicroRulesCache(SaleClientApplication.getContext());
            if (StringUtilsDawn.isNotEmptyOrNull(ruleData))
            {
                setMicroRulesCache(ruleData);
            }
        }
        return MICRO_RULES_CACHE;
    }
    
    /**
     * Parsed entries are merged in, a later duplicate val replacing the earlier rule; null or
     * empty input changes nothing.
     */
    public static void setMicroRulesCache(String microRulesStr)
    {
        if (null == MICRO_RULES_CACHE)
        {
            MICRO_RULES_CACHE = new HashMap<>();
        }
        if (StringUtilsDawn.isNotEmptyOrNull(microRulesStr))
        {
            // Not inside a try block, so a parse exception reaches the caller of the getter or
            // setter.
            List<MicroRulesBean> rulesBeanList = JSON.parseArray(microRulesStr, MicroRulesBean.class);
            for (MicroRulesBean ruleBean : rulesBeanList)
            {
                MICRO_RULES_CACHE.put(ruleBean.val, ruleBean.rule);
            }
        }
    }
    
    /**
     * microSn must be at least four characters or substring throws before any lookup; for an SN
     * starting WXYZ the keys are WXYZ, then WXY only if WXYZ is absent.
     */
    public static int getMicroSupportMaxPorts(String microSn)
    {
        String microPrefix4 = microSn.substring(0, 4);
        String microPrefix3 = microSn.substring(0, 3);
        Map<String, MicroRulesBean.RuleBean> microRulesCache = getMicroRulesCache();
        if (microRulesCache.containsKey(microPrefix4))
        {
            try
            {
                return microRulesCache.get(microPrefix4).port;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (microRulesCache.containsKey(microPrefix3))
        {
            try
            {
                return microRulesCache.get(microPrefix3).port;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    
    /**
     * A microinverter missing from the rules is handled as version 3; only a matched rule with a
     * version other than 3 gives false.
     */
    public static boolean getMicroIsV3(String microSn)
    {
        String microPrefix4 = microSn.substring(0, 4);
        String microPrefix3 = microSn.substring(0, 3);
        Map<String, MicroRulesBean.RuleBean> microRulesCache = getMicroRulesCache();
        if (microRulesCache.containsKey(microPrefix4))
        {
            try
            {
                return microRulesCache.get(microPrefix4).version == 3;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (microRulesCache.containsKey(microPrefix3))
        {
            try
            {
                return microRulesCache.get(microPrefix3).version == 3;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    /**
     * Same fallback as getMicroIsV3: true unless a matched rule's phase is something other than 3.
     */
    public static boolean getMicroIsPhase3(String microSn)
    {
        String microPrefix4 = microSn.substring(0, 4);
        String microPrefix3 = microSn.substring(0, 3);
        Map<String, MicroRulesBean.RuleBean> microRulesCache = getMicroRulesCache();
        if (microRulesCache.containsKey(microPrefix4))
        {
            try
            {
                return microRulesCache.get(microPrefix4).phase == 3;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (microRulesCache.containsKey(microPrefix3))
        {
            try
            {
                return microRulesCache.get(microPrefix3).phase == 3;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    /**
     * A matched rule answers true only when hm equals 1, but an unmatched SN or a caught exception
     * also yields true.
     */
    public static boolean getMicroIsHm(String microSn)
    {
        String microPrefix4 = microSn.substring(0, 4);
        String microPrefix3 = microSn.substring(0, 3);
        Map<String, MicroRulesBean.RuleBean> microRulesCache = getMicroRulesCache();
        if (microRulesCache.containsKey(microPrefix4))
        {
            try
            {
                return microRulesCache.get(microPrefix4).hm == 1;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (microRulesCache.containsKey(microPrefix3))
        {
            try
            {
                return microRulesCache.get(microPrefix3).hm == 1;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return true;
    }
}
