/*
 * Multi-select filter over NumberOfFloors values that starts from the criteria's NumberOfFloors
 * list and writes the selection back to it. It is offered only in the advanced form, for rooms,
 * apartments and houses.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.NumberOfFloors;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class NumberOfFloorsFilterProvider extends EnumFilterProvider<NumberOfFloors> {
    public NumberOfFloorsFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(
                NumberOfFloors.class, listingSearchCriteria.SearchCriteria.NumberOfFloors,
                R.string.filter_number_of_floors, listingSearchCriteria, true,
                R.drawable.ic_filter_number_of_floors);
    }

    @Override
    public void valueChanged() {
        // The assigned list is the provider's live selection, not a copy.
        getListingSearchCriteria().SearchCriteria.NumberOfFloors = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant() {
        // Plots, any other property type and a null property type all make the filter irrelevant.
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.House;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Advanced};
    }

    /**
     * Clears parameters of criteria depending on its relevance in the current state of search
     */
    @Override
    public void clearIrrelevantCriteria() {
        // Removes the floor-count choice from the criteria when the property type leaves the three
        // supported ones, for example after switching to plots.
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.NumberOfFloors = null;
        }
    }
}
