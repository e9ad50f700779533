package com.obnolio.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * String checks and number formatting used across the app.
 */
public class StringUtilsDawn {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * A password holds at least one letter and one digit, and only letters, digits and the
     * printable ASCII symbols. The 6 to 20 length rule is checked by the callers.
     */
    private static final Pattern PWD = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])[\\x21-\\x7E]+$");

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * Null, blank and the text "null" (what "" + null gives) count as empty.
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotEmptyOrNull(String str) {
        return !isEmptyOrNull(str);
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean checkPwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }

    public static boolean isContainChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String toMd5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decimal serial to upper-case hex, e.g. "4660" gives "1234". Text that is not a decimal
     * number is returned as it is.
     */
    public static String DecToHex(String dec) {
        try {
            return new BigInteger(dec.trim()).toString(16).toUpperCase();
        } catch (RuntimeException e) {
            return dec;
        }
    }

    /**
     * True when the text is a whole number that fits an int, so Integer.parseInt succeeds on
     * it. Empty text is refused.
     */
    public static boolean isUpdataInt32Value(String value, Context context) {
        if (isEmptyOrNull(value)) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Drops the trailing zeros of a decimal text: "12.50" gives "12.5", "3.00" gives "3". Text
     * that is not a number is returned as it is.
     */
    public static String hideString0(String value) {
        if (isEmptyOrNull(value)) {
            return value == null ? "" : value;
        }
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Rounds half up to the given number of decimals; hide0 drops the trailing zeros, otherwise
     * every decimal is shown: (2.5, 2, false) gives "2.50", (2.5, 2, true) gives "2.5".
     */
    public static String formatDouble(double value, int scale, boolean hide0) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        BigDecimal bd = new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
        if (hide0) {
            bd = bd.stripTrailingZeros();
            if (bd.signum() == 0) {
                return "0";
            }
        }
        return bd.toPlainString();
    }

    public static String formatDouble0Hide0(double value) {
        return formatDouble(value, 1, true);
    }

    public static String formatDouble00Hide0(double value) {
        return formatDouble(value, 2, true);
    }

    public static String formatDouble000Hide0(double value) {
        return formatDouble(value, 3, true);
    }

    public static String formatDouble000Hide0(Double value) {
        return formatDouble(value == null ? 0 : value, 3, true);
    }

    /**
     * Every decimal the value has to 15 significant digits (so a double's binary tail goes: 2527 *
     * 0.1 gives "252.7"), without trailing zeros and without exponent: 250.0 gives "250".
     */
    public static String formatDouble0MaxHide0(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        BigDecimal bd = new BigDecimal(value, new MathContext(15)).stripTrailingZeros();
        return bd.signum() == 0 ? "0" : bd.toPlainString();
    }

    /**
     * Scales to k, M or G from 1000 on and keeps two decimals: 1500 gives "1.50k", -2 gives
     * "-2.00". hide0 drops trailing zeros ("1.5k"), kUpper writes "K" instead of "k".
     */
    public static String formatUnit(double value, boolean hide0, boolean kUpper) {
        double abs = Math.abs(value);
        String unit = "";
        if (abs >= 1000000000d) {
            value = value / 1000000000d;
            unit = "G";
        } else if (abs >= 1000000d) {
            value = value / 1000000d;
            unit = "M";
        } else if (abs >= 1000d) {
            value = value / 1000d;
            unit = kUpper ? "K" : "k";
        }
        return formatDouble(value, 2, hide0) + unit;
    }

    public static String formatUnitHide0(double value) {
        return formatUnit(value, true, false);
    }

    public static String formatUnitHide0KUpper(double value) {
        return formatUnit(value, true, true);
    }
}
