/*
 * Binds the commercial-description criterion to an enum-based filter. The constructor seeds it
 * from the current criteria value, and each change writes the selection back. It is relevant only
 * for the Commercial property type and is offered in both Basic and Advanced states.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.CommercialDescription;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class CommercialDescriptionFilterProvider extends EnumFilterProvider<CommercialDescription> {

    public CommercialDescriptionFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(CommercialDescription.class, listingSearchCriteria.SearchCriteria.CommercialDescription, R.string.filter_commercial_type, listingSearchCriteria, false, R.drawable.ic_filter_object_type);
    }

    @Override
    public void valueChanged() {
        // The current selection replaces the criterion as a whole on every change.
        getListingSearchCriteria().SearchCriteria.CommercialDescription = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant()
    {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Commercial;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        // Nulling the field keeps a commercial-type choice from lingering after the property type
        // moves away from Commercial.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.CommercialDescription = null;
    }
}
