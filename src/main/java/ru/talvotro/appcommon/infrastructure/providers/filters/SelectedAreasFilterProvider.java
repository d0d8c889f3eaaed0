/*
 * Area filter built on AreaFilterItem with no caption resource id, shown in both the basic and
 * advanced states.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.views.ISearchAreaViewData;

public class SelectedAreasFilterProvider extends FilterProvider<AreaFilterItem>
{
    public SelectedAreasFilterProvider(ListingSearchCriteria listingSearchCriteria, ArrayList<ISearchAreaViewData> selectedAreas)
    {
        super(listingSearchCriteria, false, R.drawable.ic_bathroom);
    }

    /**
     * Selecting an area writes nothing into the search criteria.
     */
    @Override
    public void valueChanged()
    {
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced};
    }
}
