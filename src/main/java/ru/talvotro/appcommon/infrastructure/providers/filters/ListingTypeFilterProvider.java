/*
 * Single-select sale-or-rent filter over ListingType. On each change it makes its criteria the
 * current one, stores the chosen type, switches the app-wide search type and logs the change to
 * analytics. The selection never stays empty through setIndexSelected, because a cleared choice is
 * refilled with Sale.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;

public class ListingTypeFilterProvider extends EnumFilterProvider<ListingType> {
    public ListingTypeFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(ListingType.class, listingSearchCriteria.SearchCriteria.ListingType,
                R.string.filter_listing_type, listingSearchCriteria, false,
                R.drawable.ic_sale_rent);
    }

    @Override
    public void valueChanged() {
        SearchCriteriaProvider.getInstance().setCurrentListingSearchCriteria(getListingSearchCriteria());
        getListingSearchCriteria().SearchCriteria.ListingType = getSelectedValue();

        // Sale maps to SearchType.Sale, and any other listing type maps to SearchType.Rental.
        SearchCriteriaProvider.getInstance().setCurrentSearchType(
                getSelectedValue() == ListingType.Sale ? SearchType.Sale : SearchType.Rental);
        // When this is reached through setIndexSelected, getSelectedValue is not null, because
        // insertDefaultValues refills an empty selection before valueChanged runs.
        Analytics.trackEvent("Filters", "ChangeSearchType", getSelectedValue().toString());
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }

    /**
     * Clears parameters of criteria depending on its relevance in the current state of search
     */
    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.ListingType = null;
        }
    }

    @Override
    public void insertDefaultValues() {
        // Deselecting the only choice therefore leaves Sale selected.
        getSelectedOptions().add(ListingType.Sale);
    }
}
