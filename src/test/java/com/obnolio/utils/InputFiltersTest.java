/*
 * Checks the decimal-places filter and the length filter by feeding one insertion at the end of
 * existing text and reading the result. null means the typed text is accepted, and an empty string
 * means it is refused.
 */
package com.obnolio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    /** Result of typing source at the end of dest: null keeps the input, otherwise its replacement. */
    private static CharSequence type(InputFilter filter, String dest, String source) {
        return filter.filter(source, 0, source.length(), new SpannedString(dest), dest.length(), dest.length());
    }

    @Test
    public void dotFilterLimitsDecimals() {
        InputFilter two = new MyDotLengthInputFilter(2);
        assertNull(type(two, "12", "3"));
        assertNull(type(two, "12", "."));
        assertNull(type(two, "1.2", "3"));
        // A third decimal is refused. So are a second point and a pasted value that already holds
        // three decimals.
        assertEquals("", type(two, "1.23", "4"));
        assertEquals("", type(two, "1.2", "."));
        assertEquals("", type(two, "", "1.234"));
        // With zero decimals allowed, the point itself is refused while digits still pass.
        assertEquals("", type(new MyDotLengthInputFilter(0), "5", "."));
        assertNull(type(new MyDotLengthInputFilter(0), "5", "6"));
    }

    @Test
    public void lengthFilterCutsAtTheLimit() {
        InputFilter filter = new MyLengthInputFilter(4, RuntimeEnvironment.getApplication());
        assertNull(type(filter, "ab", "cd"));
        // Three of the four places are used, so only the first typed character, d, fits and the
        // rest is cut.
        assertEquals("d", type(filter, "abc", "de").toString());
        assertEquals("", type(filter, "abcd", "e"));
    }
}
