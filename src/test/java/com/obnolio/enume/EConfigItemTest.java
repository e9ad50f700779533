/*
 * Checks that EConfigItem.valueOf maps a rule type code, or a number type code raised by 30, to
 * its constant and an unknown code to EMPTY_TYPE, and that constants report their lengths.
 */
package com.obnolio.enume;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EConfigItemTest {

    @Test
    public void mapsRuleTypesAndNumTypesWithTheirLengths() {
        assertEquals(EConfigItem.TIME, EConfigItem.valueOf(9));
        assertEquals(EConfigItem.ENUM_SUB, EConfigItem.valueOf(7));
        // numType 0, 1 and 2 arrive as 30, 31 and 32.
        assertEquals(EConfigItem.FLOAT, EConfigItem.valueOf(30));
        assertEquals(EConfigItem.INT, EConfigItem.valueOf(31));
        assertEquals(EConfigItem.SHORT, EConfigItem.valueOf(32));
        // 99 matches none of the codes above, so the fallback constant comes back.
        assertEquals(EConfigItem.EMPTY_TYPE, EConfigItem.valueOf(99));
        assertEquals(4, EConfigItem.TIME.getLength());
        assertEquals(2, EConfigItem.SHORT.getLength());
        assertEquals(1, EConfigItem.SWITCH.getLength());
    }
}
