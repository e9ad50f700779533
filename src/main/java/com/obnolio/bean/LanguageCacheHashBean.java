/*
 * Pairs a hash string with a data string; both start null.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class LanguageCacheHashBean implements Serializable {
    public String hash;
    public String data;
}
