/*
 * Multi-select filter over HouseDescription values that mirrors the selection into the criteria's
 * HouseDescriptions field. It is relevant only when houses are searched and appears only in the
 * advanced form.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.HouseDescription;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class HouseDescriptionFilterProvider extends EnumFilterProvider<HouseDescription> {
    public HouseDescriptionFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(HouseDescription.class,
                listingSearchCriteria.SearchCriteria.HouseDescriptions,
                R.string.filter_house_type, listingSearchCriteria, true,
                R.drawable.ic_filter_object_type);
    }

    @Override
    public void valueChanged() {
        // Stores the provider's own selection list, so the criteria field follows later selection
        // changes.
        getListingSearchCriteria().SearchCriteria.HouseDescriptions = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant() {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.House;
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
        // Nulls the field when another property type is chosen, dropping descriptions that apply
        // only to houses.
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.HouseDescriptions = null;
        }
    }
}
