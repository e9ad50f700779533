/*
 * Answers capability questions about a DTU from its serial number, using a process-wide map from
 * serial prefixes to rule records. Each query calls getDtuRulesCache, which loads the stored JSON
 * through DtuRulesCacheAPI whenever the map is empty. setDtuRulesCache parses that JSON and merges
 * its entries into the map. Each lookup tries the four-character prefix first and the
 * three-character prefix only when no four-character key exists, then reads one field of the
 * matched rule. An unmatched prefix gives a fixed default, as does an exception caught while
 * reading the rule.
 */
package com.obnolio.base;

import com.alibaba.fastjson.JSON;
import com.obnolio.SaleClientApplication;
import com.obnolio.bean.DtuRulesBean;
import com.obnolio.net.DtuRulesCacheAPI;
import com.obnolio.utils.StringUtilsDawn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtuRulesCache
{
    /**
     * Keyed by the val field of each parsed entry, which the lookups treat as an SN prefix; being
     * static, one map serves every caller for the life of the process.
     */
    private static Map<String, DtuRulesBean.RuleBean> DTU_RULES_CACHE = new HashMap<>();
    
    public static Map<String, DtuRulesBean.RuleBean> getDtuRulesCache()
    {
        if (null == DTU_RULES_CACHE)
        {
            DTU_RULES_CACHE = new HashMap<>();
        }
        // An empty map triggers a load on each call, so if the stored data is empty or parses to
        // no entries the API is queried again on every lookup.
        if (DTU_RULES_CACHE.size() == 0)
        {
            String ruleData = DtuRulesCacheAPI.getDtuRulesCache(SaleClientApplication.getContext());
            if (StringUtilsDawn.isNotEmptyOrNull(ruleData))
            {
                setDtuRulesCache(ruleData);
            }
        }
        return DTU_RULES_CACHE;
    }
    
    /**
     * Merges into the existing map without clearing it, so earlier entries stay unless the new
     * JSON repeats their val, in which case the later rule wins; null or empty input changes
     * nothing.
     */
    public static void setDtuRulesCache(String dtuRulesStr)
    {
        if (null == DTU_RULES_CACHE)
        {
            DTU_RULES_CACHE = new HashMap<>();
        }
        if (StringUtilsDawn.isNotEmptyOrNull(dtuRulesStr))
        {
            // Parsing is not inside a try block, so a parse exception reaches whoever called the
            // getter or setter.
            List<DtuRulesBean> rulesBeanList = JSON.parseArray(dtuRulesStr, DtuRulesBean.class);
            for (DtuRulesBean ruleBean : rulesBeanList)
            {
                DTU_RULES_CACHE.put(ruleBean.val, ruleBean.rule);
            }
        }
    }
    
    /**
     * True only when the matched rule's sub1g equals 1; any other value, an unmatched prefix or a
     * caught exception such as a null rule gives false.
     */
    public static boolean getDtuIsSub1G(String dtuSn)
    {
        // Both prefixes are cut before the lookup, so dtuSn must be non-null and at least four
        // characters long or substring throws; for an SN starting ABCD the keys tried are ABCD,
        // then ABC.
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        // The three-character key is used only when the four-character key is absent; a present
        // four-character rule that answers false does not fall back to it.
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                if (dtuRulesCache.get(dtuPrefix4).sub1g == 1)
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                if (dtuRulesCache.get(dtuPrefix3).sub1g == 1)
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * Shares getDtuIsPro's answer, so the same three module numbers count as RS485.
     */
    public static boolean getDtuIsRs485(String dtuSn)
    {
        return getDtuIsPro(dtuSn);
    }
    
    public static boolean getDtuIsPro(String dtuSn)
    {
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                // Case-insensitive match against three module numbers; a null moduleNo throws
                // inside the try and the method returns false.
                if (dtuRulesCache.get(dtuPrefix4).moduleNo.equalsIgnoreCase("DTU-Pro")
                        || dtuRulesCache.get(dtuPrefix4).moduleNo.equalsIgnoreCase("DTU-Pro-S")
                        || dtuRulesCache.get(dtuPrefix4).moduleNo.equalsIgnoreCase("DTU-Plus"))
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                if (dtuRulesCache.get(dtuPrefix3).moduleNo.equalsIgnoreCase("DTU-Pro")
                        || dtuRulesCache.get(dtuPrefix3).moduleNo.equalsIgnoreCase("DTU-Pro-S")
                        || dtuRulesCache.get(dtuPrefix3).moduleNo.equalsIgnoreCase("DTU-Plus"))
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * A four-character DTU match is compared with the micro SN's first four characters and a
     * three-character match with its first three, so miList entries must be as long as the key
     * that selected the rule; both SNs need at least four characters, and a null miList gives
     * false.
     */
    public static boolean getDtuIsSupportMi(String dtuSn, String microSn)
    {
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String microPrefix4 = microSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        String microPrefix3 = microSn.substring(0, 3);
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix4).miList.contains(microPrefix4);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix3).miList.contains(microPrefix3);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * Returns the rule's moduleCount, or 0 when no prefix matches or reading the rule throws.
     */
    public static int getDtuSupportMaxPorts(String dtuSn)
    {
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix4).moduleCount;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix3).moduleCount;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0;
    }
    
    /**
     * -1 DTU SN 读取异常
     * 0：DTU 主要使用默认的IP和端口 192.168.1.66:10000
     * 1：DTU 主要使用默认的IP和端口：192.168.1.66:50001
     * 2: DTU 必须使用IOT端口和IP：203.0.113.10 4333
     * 3: DTU 支持IOT + 本地端口IP切换 203.0.113.10 4333  192.168.1.66:10000
     *
     * @param dtuSn DTU SN
     */
    public static int getDtuConnWay(String dtuSn)
    {
        // Returns connWay as stored, with no check against the documented values; -1 covers both
        // an unmatched prefix and an exception while reading the rule.
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix4).connWay;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix3).connWay;
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return -1;
    }
    
    /**
     * Narrower than getDtuIsPro: true only for the DTU-Plus module number, compared
     * case-insensitively.
     */
    public static boolean getDtuIsModuleDtuPlus(String dtuSn)
    {
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix4).moduleNo.equalsIgnoreCase("DTU-Plus");
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                return dtuRulesCache.get(dtuPrefix3).moduleNo.equalsIgnoreCase("DTU-Plus");
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * 判断是DTU是否是内置DTU
     *
     * @param dtuSn DTU序列号
     */
    public static boolean getDtuIsInner(String dtuSn)
    {
        // True only when the matched rule's inner field is 1; every other case gives false.
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            try
            {
                if (dtuRulesCache.get(dtuPrefix4).inner == 1)
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            try
            {
                if (dtuRulesCache.get(dtuPrefix3).inner == 1)
                {
                    return true;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }
    
    /**
     * 查询DTU内置的微逆
     *
     * @param dtuSn DTU序列号
     */
    public static String getInnerDtuSupportMiSn(String dtuSn)
    {
        // Returns the rule's sole miList entry only when the list holds exactly one element; an
        // empty list, two or more entries, a null list or an unmatched prefix all give an empty
        // string.
        String dtuPrefix4 = dtuSn.substring(0, 4);
        String dtuPrefix3 = dtuSn.substring(0, 3);
        Map<String, DtuRulesBean.RuleBean> dtuRulesCache = getDtuRulesCache();
        if (dtuRulesCache.containsKey(dtuPrefix4))
        {
            List<String> miList = dtuRulesCache.get(dtuPrefix4).miList;
            if (null != miList && miList.size() == 1)
            {
                return miList.get(0);
            }
        } else if (dtuRulesCache.containsKey(dtuPrefix3))
        {
            List<String> miList = dtuRulesCache.get(dtuPrefix3).miList;
            if (null != miList && miList.size() == 1)
            {
                return miList.get(0);
            }
        }
        return "";
    }
    
    
}
