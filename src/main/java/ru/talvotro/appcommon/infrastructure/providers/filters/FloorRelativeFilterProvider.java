/*
 * Single-select floor-position filter over FloorRelative that writes the choice into the
 * criteria's FloorRelative field. It applies only to rooms and apartments, and it appears in the
 * basic form for sales and for rental apartments, but otherwise only in the advanced form.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.FloorRelative;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class FloorRelativeFilterProvider extends EnumFilterProvider<FloorRelative> {
    public FloorRelativeFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(
                FloorRelative.class, listingSearchCriteria.SearchCriteria.FloorRelative,
                R.string.filter_floor, listingSearchCriteria, false,
                R.drawable.ic_filter_floor);
    }

    @Override
    public void valueChanged() {
        // An empty selection is written as null, because getSelectedValue returns null in that
        // case.
        getListingSearchCriteria().SearchCriteria.FloorRelative = getSelectedValue();
    }

    @Override
    public boolean getIsRelevant() {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        // Sales show the filter in both states whatever the property type; for rentals only
        // apartments do, so a rental room gets Advanced alone.
        if (getListingSearchCriteria().SearchCriteria.ListingType == ListingType.Sale) {
            return new FilterState[]{FilterState.Basic, FilterState.Advanced};

        } else {
            return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment
                    ? new FilterState[]{FilterState.Basic, FilterState.Advanced}
                    : new FilterState[]{FilterState.Advanced};
        }

    }

    /**
     * Clears parameters of criteria depending on its relevance in the current state of search
     */
    @Override
    public void clearIrrelevantCriteria() {
        // Clears the stored value once the property type is neither a room nor an apartment, so a
        // stale floor choice does not stay in the criteria.
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.FloorRelative = null;
        }
    }
}
