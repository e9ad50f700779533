/*
 * An id and name pair for one alarm search option.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class AlarmWarnSearchBean implements Serializable {
    public int id;
    public String name;
}
