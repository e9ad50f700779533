package com.obnolio.enume;

/**
 * Meter location of a station, as bit flags: 1 load side (A), 2 grid side (B), 4 PV side (C);
 * 6 is a meter pair on the grid and PV sides.
 */
public enum EMeterLocation {
    LOCATION_B(2, "The_grid_side"),
    LOCATION_BC(6, "The_grid_side,The_pv_side");

    private final int key;
    private final String value;

    EMeterLocation(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
