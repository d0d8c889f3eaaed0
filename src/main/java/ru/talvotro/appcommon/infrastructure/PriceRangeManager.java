/*
 * Stores price range lists in a static map keyed by listing type, rental rate and property type,
 * and finds the list that matches a search. setPriceRanges must run before any lookup. It replaces
 * the whole map, while a null argument leaves the previous map as it was.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.talvotro.appcommon.logic.PriceCollectionKey;
import ru.talvotro.appcommon.searchservice.PriceRange;
import ru.talvotro.appcommon.searchservice.PriceRangeCollection;
import ru.talvotro.appcommon.searchservice.PropertyType;
import ru.talvotro.appcommon.searchservice.SearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class PriceRangeManager {
    private static Map<PriceCollectionKey, ArrayList<PriceRange>> mRanges;

    public static void setPriceRanges(ArrayList<PriceRangeCollection> ranges) {
        if (ranges == null) return;

        mRanges = new HashMap<>();

        // Collections with equal keys overwrite each other, so the last one in the list wins.
        // PriceCollectionKey's equals and hashCode decide which keys count as equal.
        for (PriceRangeCollection collection : ranges) {
            mRanges.put(new PriceCollectionKey(collection.ListingType_2, collection.RentalRate, collection.PropertyType), collection.Prices);
        }
    }

    /**
     * Tries the exact key first, then lets key.dropConstraint change it and tries again. This
     * repeats until a key matches, or until dropConstraint returns false, at which point the
     * method throws. mRanges must already be set, or the first containsKey fails with
     * NullPointerException.
     */
    public static ArrayList<PriceRange> getPriceRangeForCriteria(SearchCriteria criteria) throws Exception {
        PriceCollectionKey key = new PriceCollectionKey(criteria.ListingType, criteria.RentalRate, criteria.PropertyType);

        do {
            if (mRanges.containsKey(key)) {
                return mRanges.get(key);
            }
        } while (key.dropConstraint());

        throw new Exception("No prices found that match provided criteria");
    }

    private static SearchPropertyType getSearchPropertyType(PropertyType propertyType) {
        return propertyType == PropertyType.Apartment
                ? SearchPropertyType.Apartment
                : propertyType == PropertyType.Room
                    ? SearchPropertyType.Room

                    : propertyType == PropertyType.House
                        ? SearchPropertyType.House
                        : propertyType == PropertyType.Plot
                            ? SearchPropertyType.Plot
                            : propertyType == PropertyType.Commercial
                                ? SearchPropertyType.Commercial
                                : null;
    }
}
