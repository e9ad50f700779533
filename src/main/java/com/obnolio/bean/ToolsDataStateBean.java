/*
 * Four int counts default to 0; last_time is a String.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class ToolsDataStateBean implements Serializable {
    public int total;
    public int building;
    public int s_off;
    public int l3_warn;
    public String last_time;
}
