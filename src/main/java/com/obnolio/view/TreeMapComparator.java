package com.obnolio.view;

import java.util.Comparator;

/**
 * Orders request parameter names ascending, so the signed parameter string has a fixed order.
 */
public class TreeMapComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
