package com.obnolio.enume;

/**
 * Device category, the "dev_type" the cloud uses (1 for the DTU network rules, 6 for RSD and
 * 10 for battery rules, as HttpHelper sends them).
 */
public enum EDeviceType {
    DEV_DTU((short)1, "DTU"),
    DEV_MICRO((short)2, "微逆"),
    DEV_REPEATER((short)3, "中继器"),
    DEV_METER((short)4, "电表"),
    DEV_GATEWAY((short)5, "网关"),
    DEV_RSD((short)6, "RSD"),
    DEV_INV((short)7, "逆变器"),
    DEV_BMS((short)10, "电池");

    private final short key;
    private final String value;

    EDeviceType(short key, String value) {
        this.key = key;
        this.value = value;
    }

    public short getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
