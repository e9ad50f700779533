/*
 * Checks that Distincts.byKey, used as a stream filter, passes only the first element for each key
 * and keeps encounter order.
 */
package com.obnolio.proto.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DistinctsTest {
    @Test
    public void byKeyKeepsTheFirstEntryOfEachKey() {
        List<String> sns = Arrays.asList("A-1", "B-1", "A-2", "C-1", "B-2");
        List<String> firsts = sns.stream()
                .filter(Distincts.byKey(sn -> sn.charAt(0)))
                .collect(Collectors.toList());
        // Keys are first letters, so A-2 and B-2 drop out as repeats while C-1 is new.
        assertEquals(Arrays.asList("A-1", "B-1", "C-1"), firsts);
    }
}
