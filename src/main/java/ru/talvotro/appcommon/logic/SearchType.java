/*
 * Defines the sale and rental search modes, each with a display label returned by toString, an
 * integer code and its matching searchservice ListingType.
 */
package ru.talvotro.appcommon.logic;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import ru.talvotro.appcommon.searchservice.ListingType;

public enum SearchType {

    Sale("For Sale", 1, ListingType.Sale),
    Rental("To Rent", 2, ListingType.Rent);

    private String label;
    private Integer value;
    private ListingType listingType;

    SearchType(String label, int value, ListingType listingType) {
        this.label = label;
        this.value = value;
        this.listingType = listingType;
    }

    public String toString() {
        return label != null ? label : name();
    }

    public Integer getValue() {
        return value;
    }

    public ListingType getListingType() {
        return listingType;
    }

    /**
     * Keyed by getValue and filled once when the class initialises; if two constants shared a
     * code, only the later one would be kept.
     */
    private static final Map<Integer,SearchType> typesByValue = new HashMap<>();

    static {
        for (SearchType type : EnumSet.allOf(SearchType.class)) {
            typesByValue.put(type.getValue(), type);
        }
    }
}
