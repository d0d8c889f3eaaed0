/*
 * Building-material filter over HouseMaterial values, created in single-select mode with the
 * criteria's HouseMaterial field as its default. It writes the selection back to that field and is
 * offered only for houses, in the advanced form.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.HouseMaterial;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class HouseMaterialFilterProvider extends EnumFilterProvider<HouseMaterial> {
    public HouseMaterialFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(
                HouseMaterial.class, listingSearchCriteria.SearchCriteria.HouseMaterial,
                R.string.filter_building_material, listingSearchCriteria, false,
                R.drawable.ic_filter_building_material);
    }

    @Override
    public void valueChanged() {
        getListingSearchCriteria().SearchCriteria.HouseMaterial = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant() {
        // Relevance depends only on the property type; any other type, or none, makes the filter
        // irrelevant.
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
        // When houses are no longer searched, the material choice is removed from the criteria.
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.HouseMaterial = null;
        }
    }
}
