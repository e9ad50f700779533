/*
 * Five totals kept as Strings, not numbers, so arithmetic needs parsing first.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class ToolsDataBean implements Serializable {
    public String capacitor;
    public String total_eq;
    public String month_total_eq;
    public String co2_emission_reduction;
    public String plant_tree;
}
