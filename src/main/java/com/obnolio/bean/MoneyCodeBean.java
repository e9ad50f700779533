/*
 * Two strings, code and unit, each null until assigned.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class MoneyCodeBean implements Serializable {
    public String code;
    public String unit;
}
