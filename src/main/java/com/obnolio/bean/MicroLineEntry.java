/*
 * Pairs a float x value and a float y value with a type string.
 */
package com.obnolio.bean;

public class MicroLineEntry {
    public float xValue;
    public float yValue;

    public String type;
}
