/*
 * Single-choice area size type filter for houses. It writes SearchCriteria.AreaSizeType, offers
 * every SizeType except Kitchen, and defaults to Total.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

public class SizeTypeFilterProvider extends EnumFilterProvider<SizeType>
{
    public SizeTypeFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(SizeType.class, listingSearchCriteria.SearchCriteria.AreaSizeType, R.string.filter_area_size_type, listingSearchCriteria, false, R.drawable.ic_filter_area_total);
        getOptions().remove(SizeType.Kitchen);
    }

    @Override
    public void refresh()
    {
        // This runs only when AreaSizeType is unset, for example after PropertyTypeFilterProvider
        // clears it when House is chosen. The selection is reset to Total and valueChanged writes
        // Total back, so the criteria and the shown choice agree. If AreaSizeType is already set,
        // the selection is left untouched.
        if(getListingSearchCriteria().SearchCriteria.AreaSizeType == null)
        {
            getSelectedOptions().clear();
            insertDefaultValues();
            valueChanged();
        }
    }

    @Override
    public void valueChanged()
    {
        getListingSearchCriteria().SearchCriteria.AreaSizeType = getSelectedValue();
    }

    @Override
    public boolean getIsRelevant()
    {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.House;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced };
    }

    @Override
    public void insertDefaultValues()
    {
        getSelectedOptions().add(SizeType.Total);
    }
}
