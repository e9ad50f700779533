package com.obnolio.view;

/**
 * Axis helpers for the MPAndroidChart charts.
 */
public class IMpChartUtilsUtils {

    /**
     * A round axis limit at or beyond value, keeping its sign: the magnitude is raised to the next
     * multiple of half its power of ten. For example 120 gives 150, 7 gives 7, -3400 gives -3500
     * and 0 gives 0.
     */
    public static double AutoYAixMax(double value) {
        double abs = Math.abs(value);
        if (abs == 0 || Double.isNaN(abs) || Double.isInfinite(abs)) {
            return 0;
        }
        double step = Math.pow(10, Math.floor(Math.log10(abs))) / 2;
        double max = Math.ceil(abs / step - 1e-9) * step;
        return value < 0 ? -max : max;
    }
}
