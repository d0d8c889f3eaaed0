/*
 * Holds the current listing search criteria, sort order, search type and listing type, with calls
 * to set and clear them. It also reports whether any areas or a polygon are set, and the country
 * ID, which is a boxed Integer and so may be null.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.OrderType;

public interface ISearchCriteriaProvider {
    ListingSearchCriteria getCurrentListingSearchCriteria();
    void setCurrentListingSearchCriteria(ListingSearchCriteria currentListingSearchCriteria);
    void clearCurrentSearchCriteria();
    boolean hasAreasOrPolygon();
    OrderType getCurrentSortOrder();
    void setCurrentSortOrder(OrderType currentSortOrder);
    SearchType getCurrentSearchType();
    void setCurrentSearchType(SearchType searchType);
    ListingType getCurrentListingType();
    Integer getCountryId();
}
