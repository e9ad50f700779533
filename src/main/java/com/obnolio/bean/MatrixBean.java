/*
 * Tilt values are Strings, not numbers; isSelect stays false until set.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class MatrixBean implements Serializable {
    public int id;
    public String name;
    public int row;
    public int column;
    public int pattern;
    public String angle_tilt;
    public String layout_tilt;
    public boolean isSelect;
}
