/*
 * Pairs a val string with a model of power, out_model and version; model is null until set.
 */
package com.obnolio.bean;

import java.io.Serializable;

public class MicroModelsBean implements Serializable {
    public String val;
    public ModelBean model;

    public static class ModelBean implements Serializable {
        public int power;
        public String out_model;
        public int version;
    }
}
