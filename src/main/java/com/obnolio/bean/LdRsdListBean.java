/*
 * A String sn, a double kw, and time kept as a String.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class LdRsdListBean implements Serializable {
    public String sn;
    public double kw;
    public String time;
}
