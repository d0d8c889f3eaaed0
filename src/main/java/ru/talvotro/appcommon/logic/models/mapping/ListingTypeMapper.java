/*
 * Maps a v12 listing type to a search type: Rent gives Rental, and any other value, null included,
 * gives Sale.
 */
package ru.talvotro.appcommon.logic.models.mapping;

import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.logic.models.v12.ListingType;

public final class ListingTypeMapper {

    private ListingTypeMapper() {
    }

    public static SearchType toSearchType(ListingType listingType) {
        return listingType == ListingType.Rent ? SearchType.Rental : SearchType.Sale;
    }
}
