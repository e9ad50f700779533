/*
 * Maps numeric network connection codes for GPRS, Wi-Fi and wired links to Chinese status labels.
 * Each constant carries an Integer code and a label. valueOf(int) turns a raw code into a constant
 * through a hard-coded switch, and falls back to EMPTY for any code the switch does not list.
 */
package com.obnolio.enume;

public enum ELdNetworkConfigStatusItem {
    GPRS_JZ_YJGZ(0x01, "硬件故障"),
    GPRS_JZ_SIMWCR(0x02, "SIM未插入"),
    GPRS_JZ_FAIL(0x04, "连接失败"),
    GPRS_JZ_SUCC(0x05, "基站连接成功"),
    GPRS_SERVER_SUCC(0x08, "服务器连接成功"),
    GPRS_SERVER_FAIL(0x09, "网络故障"),
    WIFI_ROUTER_YJGZ(0x0B, "硬件故障"),
    WIFI_ROUTER_PWD_ERROR(0x0C, "密码错误"),
    WIFI_ROUTER_NOT_FIND_ROUTER(0x0D, "找不到目标路由器"),
    WIFI_ROUTER_FAIL(0x0E, "连接失败"),
    WIFI_ROUTER_SUCC(0x0F, "路由器连接成功"),
    WIFI_ROUTER_TIMEOUT(0x10, "路由器连接超时"),
    WIFI_SERVER_SUCC(0x12, "服务器连接成功"),
    WIFI_SERVER_FAIL(0x13, "网络故障"),
    LINE_ROUTER_YJGZ(0x15, "硬件故障"),
    LINE_ROUTER_NO_LINE(0x16, "网线未连接"),
    LINE_ROUTER_FAIL(0x18, "连接失败"),
    LINE_ROUTER_SUCC(0x19, "路由器连接成功"),
    LINE_SERVER_SUCC(0x1C, "服务器连接成功"),
    LINE_SERVER_FAIL(0x1D, "网络故障"),

    EMPTY(0, "未知状态");

    /**
     * Each constant writes its code in hex, such as 0x0B for WIFI_ROUTER_YJGZ, while the switch in
     * valueOf lists the same codes in decimal, so 0x0B appears as case 11.
     */
    private Integer key;
    private String value;

    ELdNetworkConfigStatusItem(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Overloads the implicit valueOf(String) so a constant can be looked up by its code. Unlisted
     * codes such as 3 return EMPTY, which is also what code 0 maps to. A new constant needs its
     * own case here, because the switch never reads key.
     */
    public static ELdNetworkConfigStatusItem valueOf(int key) {
        switch (key) {
            case 1:
                return GPRS_JZ_YJGZ;
            case 2:
                return GPRS_JZ_SIMWCR;
            case 4:
                return GPRS_JZ_FAIL;
            case 5:
                return GPRS_JZ_SUCC;
            case 8:
                return GPRS_SERVER_SUCC;
            case 9:
                return GPRS_SERVER_FAIL;
            case 11:
                return WIFI_ROUTER_YJGZ;
            case 12:
                return WIFI_ROUTER_PWD_ERROR;
            case 13:
                return WIFI_ROUTER_NOT_FIND_ROUTER;
            case 14:
                return WIFI_ROUTER_FAIL;
            case 15:
                return WIFI_ROUTER_SUCC;
            case 16:
                return WIFI_ROUTER_TIMEOUT;
            case 18:
                return WIFI_SERVER_SUCC;
            case 19:
                return WIFI_SERVER_FAIL;
            case 21:
                return LINE_ROUTER_YJGZ;
            case 22:
                return LINE_ROUTER_NO_LINE;
            case 24:
                return LINE_ROUTER_FAIL;
            case 25:
                return LINE_ROUTER_SUCC;
            case 28:
                return LINE_SERVER_SUCC;
            case 29:
                return LINE_SERVER_FAIL;
            default:
                return EMPTY;
        }
    }


    public Integer getKey() {
        return key;
    }

    /**
     * Setters change the shared constant for the whole program. A changed key alters what getKey
     * returns but not what valueOf matches, since the cases are literals.
     */
    public void setKey(Integer key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
