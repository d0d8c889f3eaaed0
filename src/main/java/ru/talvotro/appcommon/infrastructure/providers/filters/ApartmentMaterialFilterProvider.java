/*
 * Binds the apartment building-material criterion to an enum-based filter. The constructor seeds
 * the filter from the criteria's current ApartmentMaterial value. Each change writes the selected
 * values back. The filter counts only for the Room and Apartment property types, and Advanced is
 * the only filter state it reports as relevant.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ApartmentMaterial;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class ApartmentMaterialFilterProvider extends EnumFilterProvider<ApartmentMaterial> {

    public ApartmentMaterialFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(ApartmentMaterial.class, listingSearchCriteria.SearchCriteria.ApartmentMaterial, R.string.filter_building_material, listingSearchCriteria, false, R.drawable.ic_filter_building_material);
    }

    @Override
    public void valueChanged() {
        // The whole current selection replaces the criterion, so the criteria always mirror what
        // the filter shows after a change.
        getListingSearchCriteria().SearchCriteria.ApartmentMaterial = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant()
    {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[]{FilterState.Advanced};
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        // Nulling the field stops a material chosen earlier from narrowing a search after the
        // property type has changed to something other than Room or Apartment.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.ApartmentMaterial = null;
    }
}
