package com.obnolio.enume;

/**
 * DTU connection way, the "conn_way" of a DTU rule. The rightmost digit is the mobile network
 * (1 2G, 2 4G), the second digit the local network (1 WIFI, 2 wired, 3 both).
 */
public enum EDTUConnWay {
    CW_2G(1, "2G"),
    CW_4G(2, "4G"),
    CW_WIFI(10, "WIFI"),
    CW_WIRED(20, "网线"),
    CW_WIRED_2G(21, "网线+2G"),
    CW_WIRED_4G(22, "网线+4G"),
    CW_WIRED_WIFI(30, "网线+WIFI");

    private final int key;
    private final String value;

    EDTUConnWay(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
