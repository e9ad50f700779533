/*
 * Plain pair of two strings, both null until assigned.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class KeyValueStrBean implements Serializable {
    public String key;
    public String value;
}
