/*
 * Holds a single string val, null until assigned.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class MeterCtBean implements Serializable {
    public String val;
}
