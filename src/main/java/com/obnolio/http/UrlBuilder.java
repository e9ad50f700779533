/*
 * Builds query strings for API requests from caller parameters. Each builder copies the parameters
 * into a TreeMap ordered by TreeMapComparator. getParamString then adds client_type from the
 * shared static clientType and turns the map into '&key=value' pairs. builder and builderForPush
 * append that string and an MD5 sign of it, without its leading '&', to ApiPath.getWebRoot().
 * builder(root, map) attaches the string to the given root with no sign. A call to setClientType
 * affects every URL built after it.
 */
package com.obnolio.http;

import com.obnolio.utils.PackageUtils;
import com.obnolio.utils.ToolsUtil;
import com.obnolio.view.TreeMapComparator;

import java.util.Map;
import java.util.TreeMap;

public class UrlBuilder {

    public static final String CLIENT_TYPE_SALE = "order";
    public static final String CLIENT_TYPE_DELIVERY = "delievery";
    private static final String CLIENT_TYPE_KEY = "client_type";

    /**
     * Shared by every builder through getParamString; it starts as CLIENT_TYPE_DELIVERY and
     * changes only through setClientType.
     */
    private static String clientType = CLIENT_TYPE_DELIVERY;

    /**
     * No check on type: a null is later put into the map as the client_type value and appended as
     * the text null.
     */
    public static final void setClientType(String type) {
        clientType = type;
    }

    private static final String KEY = "";
    public static String builderForPush(Map<String, String> paramMap) {
        // Sorting by TreeMapComparator fixes the parameter order, so equal parameter sets give the
        // same string and therefore the same sign.
        Map<String, String> params = new TreeMap<>(new TreeMapComparator());
        if (paramMap != null && !paramMap.isEmpty()) {
            params.putAll(paramMap);
        }
        String url = getParamString(params);
        // Drops the leading '&' before hashing. getParamString always adds client_type, so url
        // is never empty here, even with a null or empty map.
        String SIGN_FLAT = ToolsUtil.md5(url.substring(1, url.length()));
        // If the web root ends with '?', the replace drops the '&' after it: root 'api?' with
        // pairs '&a=1&client_type=x' becomes 'api?a=1&client_type=x&sign=...', where the sign is
        // the MD5 of 'a=1&client_type=x'.
        return (ApiPath.getWebRoot() + url + "&sign=" + SIGN_FLAT).replace("?&", "?");
    }

    public static String builder(Map<String, String> paramMap) {
        Map<String, String> params = new TreeMap<>(new TreeMapComparator());
        // These defaults go in before the caller map, so a caller entry with key nowver or client
        // replaces them.
        params.put("nowver", "" + PackageUtils.getVersionCode());
        params.put("client", "android");
        if (paramMap != null && !paramMap.isEmpty()) {
            params.putAll(paramMap);
        }
        String url = getParamString(params);
        String SIGN_FLAT = ToolsUtil.md5(url.substring(1, url.length()));
        return (ApiPath.getWebRoot() + url + "&sign=" + SIGN_FLAT).replace("?&", "?");
    }

    /**
     * Same ordering and client_type handling as builder, but it adds no defaults and appends no
     * sign; the result is root followed by the pairs.
     */
    public static String builder(String root, Map<String, String> paramMap) {
        Map<String, String> params = new TreeMap<>(new TreeMapComparator());
        if (paramMap != null && !paramMap.isEmpty()) {
            params.putAll(paramMap);
        }
        String url = getParamString(params);
        return (root + url).replace("?&", "?");
    }

    /**
     * Modifies the given map by adding client_type only when the caller did not supply one, so a
     * caller value wins over the shared clientType. Each entry becomes '&key=value' in map order,
     * so the result always starts with '&', and an empty map still yields '&client_type=...'.
     */
    public static String getParamString(Map<String, String> params) {
        if (!params.containsKey(CLIENT_TYPE_KEY)) {
            params.put(CLIENT_TYPE_KEY, clientType);
        }
        StringBuilder url = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.append("&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        return url.toString();
    }
}
