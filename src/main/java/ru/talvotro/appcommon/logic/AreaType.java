/*
 * Enumerates kinds of area, each carrying a fixed integer code from 1 to 7 that getValue returns.
 */
package ru.talvotro.appcommon.logic;

public enum AreaType {
    Metro(1),
    District(2),
    Road(3),
    City(4),
    Region(5),
    Country(6),
    AdminDistrict(7);

    private final Integer value;

    AreaType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
