package com.obnolio.enume;

/**
 * App identity keys; the key is sent as the last part of the User-Agent.
 */
public enum EAboutUsKey {
    OBNOLIO_COM((short)1, "obnolio.com");

    private final short key;
    private final String value;

    EAboutUsKey(short key, String value) {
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
