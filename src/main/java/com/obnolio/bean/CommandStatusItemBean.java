/*
 * One command's status for a serial: type, rate and an error code.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class CommandStatusItemBean implements Serializable {
    public String sn;
    public int type;
    public int rate;
    public String err_code;
}
