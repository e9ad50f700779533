/*
 * Checks StringUtilsDawn's decimal formatting, its scaling to k, M and G, and its text checks and
 * conversions. The cases sit at rounding, sign, range and empty-input edges.
 */
package com.obnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsDawnTest {

    @Test
    public void formatsRoundHalfUpAndHideTrailingZeros() {
        // The last argument hides trailing zeros: false keeps two places, giving 2.50, and true
        // trims the result to 2.5.
        assertEquals("2.50", StringUtilsDawn.formatDouble(2.5, 2, false));
        assertEquals("2.5", StringUtilsDawn.formatDouble(2.5, 2, true));
        assertEquals("0.1235", StringUtilsDawn.formatDouble(0.12345, 4, true));
        // 100f / 3 is the float 33.333334, widened to double; one decimal gives 33.3.
        assertEquals("33.3", StringUtilsDawn.formatDouble(100f / 3, 1, false));
        // 1.999 rounds to 2.00 at two places, and hiding the zeros drops the point as well.
        assertEquals("2", StringUtilsDawn.formatDouble00Hide0(1.999));
        // -0.001 rounds to zero and prints without a minus sign.
        assertEquals("0", StringUtilsDawn.formatDouble00Hide0(-0.001));
        assertEquals("0.998", StringUtilsDawn.formatDouble000Hide0(998 / 1000d));
        assertEquals("13.5", StringUtilsDawn.formatDouble0Hide0(13.5));
        assertEquals("250", StringUtilsDawn.formatDouble0MaxHide0(250.0));
        assertEquals("0.0001", StringUtilsDawn.formatDouble0MaxHide0(0.0001));
    }

    @Test
    public void formatUnitScalesToKMAndG() {
        // Values under a thousand get no suffix, and the sign stays.
        assertEquals("-2.00", StringUtilsDawn.formatUnit(-2, false, true));
        assertEquals("1.50K", StringUtilsDawn.formatUnit(1500, false, true));
        // The Hide0 variant writes a lower-case k and trims zeros; the KUpper variant writes K.
        assertEquals("1.5k", StringUtilsDawn.formatUnitHide0(1500));
        assertEquals("6K", StringUtilsDawn.formatUnitHide0KUpper(6000));
        assertEquals("-2.5M", StringUtilsDawn.formatUnit(-2500000, true, false));
        assertEquals("1G", StringUtilsDawn.formatUnitHide0(1e9));
        // 999 sits just below the first step and stays unscaled.
        assertEquals("999", StringUtilsDawn.formatUnitHide0(999));
    }

    @Test
    public void checksTextAndConvertsSerials() {
        assertTrue(StringUtilsDawn.isEmptyOrNull(null));
        assertTrue(StringUtilsDawn.isEmptyOrNull(" "));
        // "" + null is the text null, which also counts as empty.
        assertTrue(StringUtilsDawn.isEmptyOrNull("" + null));
        assertTrue(StringUtilsDawn.isNotEmptyOrNull("0"));

        assertTrue(StringUtilsDawn.checkEmail("a.b@example.com"));
        assertFalse(StringUtilsDawn.checkEmail("a.b@example"));
        assertTrue(StringUtilsDawn.checkPwd("abc123"));
        // A password needs both letters and digits, and a space makes it fail.
        assertFalse(StringUtilsDawn.checkPwd("abcdef"));
        assertFalse(StringUtilsDawn.checkPwd("123456"));
        assertFalse(StringUtilsDawn.checkPwd("abc 123"));
        assertTrue(StringUtilsDawn.isContainChinese("DTU设置"));

        // The expected value is the well-known MD5 digest of abc, in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtilsDawn.toMd5("abc"));
        // 4660 is 0x1234. The second value lies above the int range and still converts, and text
        // that is not a number comes back unchanged.
        assertEquals("1234", StringUtilsDawn.DecToHex("4660"));
        assertEquals("11812270238", StringUtilsDawn.DecToHex("1202895389240"));
        assertEquals("A1x", StringUtilsDawn.DecToHex("A1x"));
        assertEquals("12.5", StringUtilsDawn.hideString0("12.500"));
        // Once the trailing zeros are gone, a bare point is dropped too.
        assertEquals("3", StringUtilsDawn.hideString0("3.00"));
        assertEquals("abc", StringUtilsDawn.hideString0("abc"));
        assertEquals("", StringUtilsDawn.hideString0(""));

        assertTrue(StringUtilsDawn.isUpdataInt32Value("192", null));
        assertFalse(StringUtilsDawn.isUpdataInt32Value("", null));
        // 2147483648 is one above Integer.MAX_VALUE, so it fails the int32 check, as do empty and
        // fractional text.
        assertFalse(StringUtilsDawn.isUpdataInt32Value("2147483648", null));
        assertFalse(StringUtilsDawn.isUpdataInt32Value("1.5", null));
    }
}
