/*
 * Number values are narrowed directly and anything else is parsed from its trimmed text as a
 * float; the variants with a default return it whenever that parsing throws, null included.
 */
package com.obnolio.proto.utils;

/**
 * Loose conversions of config values held as Object (numbers or text).
 */
public class ObjectUtils {

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    public static String obj2str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    public static String obj2str(Object o, String def) {
        return o == null ? def : String.valueOf(o);
    }

    public static Float obj2float(Object o, float def) {
        try {
            return o instanceof Number ? ((Number) o).floatValue() : Float.parseFloat(String.valueOf(o).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static Integer obj2int(Object o, int def) {
        try {
            // Parsing through Float accepts "12.7"; the cast then truncates toward zero, giving
            // 12.
            return o instanceof Number ? ((Number) o).intValue() : (int) Float.parseFloat(String.valueOf(o).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /**
     * Rounded to the nearest integer: 230.49 * 10 gives 2305.
     */
    public static int obj2int(Float f) {
        return Math.round(f);
    }

    public static short obj2short(Object o, short def) {
        Integer i = obj2int(o, def);
        // Keeps only the low 16 bits, so 70000 gives 4464.
        return i.shortValue();
    }

    public static short obj2short(Float f) {
        // Rounds first, then keeps the low 16 bits.
        return (short) Math.round(f);
    }
}
