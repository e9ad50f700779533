/*
 * One option in a horizontal row: its name and whether it is selected, false until set.
 */
package com.obnolio.bean;

/**
 * @Describe 横向数据
 */
public class CfgHorBean {
    public String name;
    public boolean isSelect = false;
}
