/*
 * Pairs a key with a regex string; nothing here compiles the pattern.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class Regularbean implements Serializable {
    public String key;
    public String regex;
}
