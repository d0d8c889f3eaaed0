/*
 * Caches lists of area values keyed by property type, as delivered by the service, and returns the
 * list that applies to a set of search criteria. setAreaRanges must run first, or any lookup that
 * needs the map throws.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.talvotro.appcommon.logic.AreaRangeCollectionKey;
import ru.talvotro.appcommon.searchservice.AreaRangeCollection;
import ru.talvotro.appcommon.searchservice.PropertyType;
import ru.talvotro.appcommon.searchservice.SearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class AreaRangeManager {

    private static Map<AreaRangeCollectionKey, ArrayList<Integer>> mRanges;

    public static void setAreaRanges(ArrayList<AreaRangeCollection> areaRanges) {
        // A null argument keeps whatever map was loaded before. A non-null list replaces the whole
        // map, and if two collections share a property type, the later one wins.
        if (areaRanges != null) {
            AreaRangeManager.mRanges = new HashMap();
            for (AreaRangeCollection areaCollection : areaRanges) {
                // The service gives one range a property type, whatever the size type.
                AreaRangeManager.mRanges.put(new AreaRangeCollectionKey(areaCollection.PropertyType, null), areaCollection.Areas);
            }
        }
    }

    public static ArrayList<Integer> getAreaRangeForCriteria(SearchCriteria criteria) throws Exception {
        ArrayList<Integer> areaRange;

        // When either the property type or the size type is missing, the result is an empty list
        // and the map is not consulted, even if it was never loaded.
        if (criteria.PropertyType == null || criteria.AreaSizeType == null) {
            areaRange = new ArrayList<Integer>();
        }
        else {
            // The second key part is null here, as it is when storing, so the size type never
            // affects which list is found.
            AreaRangeCollectionKey key = new AreaRangeCollectionKey(criteria.PropertyType, null);
            if (AreaRangeManager.mRanges == null || !AreaRangeManager.mRanges.containsKey(key)) {
                throw new Exception("No area ranges found that match provided criteria");
            }

            // Callers get the same list object that is held in the map.
            areaRange = AreaRangeManager.mRanges.get(key);
        }

        return areaRange;
    }

    private static SearchPropertyType getSearchPropertyType(PropertyType propertyType) {
        // Maps each of the five listed PropertyType values to the SearchPropertyType of the same
        // name. Any other value, including null, gives null.
        return propertyType == PropertyType.Apartment ? SearchPropertyType.Apartment : (propertyType == PropertyType.Room ? SearchPropertyType.Room : (propertyType == PropertyType.House ? SearchPropertyType.House :  (propertyType == PropertyType.Plot ? SearchPropertyType.Plot :  (propertyType == PropertyType.Commercial ? SearchPropertyType.Commercial : null)))) ;
    }
}
