/*
 * Single-choice sort order filter that writes ListingSearchCriteria.Order rather than a
 * SearchCriteria field, and defaults to OrderType.Default.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.OrderType;

public class SortOrderFilterProvider extends EnumFilterProvider<OrderType>
{
    public SortOrderFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(OrderType.class, listingSearchCriteria.Order, R.string.filter_sort_order, listingSearchCriteria, false, R.drawable.ic_filter_sort_order);
    }

    @Override
    public void valueChanged()
    {
        getListingSearchCriteria().Order = getSelectedValue();
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        // With no property type chosen, the sort order shows in both the basic and advanced
        // states; once a type is chosen, it shows only in advanced.
        return getListingSearchCriteria().SearchCriteria.PropertyType == null
                ? new FilterState[] { FilterState.Basic, FilterState.Advanced }
                : new FilterState[] { FilterState.Advanced };
    }

    @Override
    public void insertDefaultValues()
    {
        getSelectedOptions().add(OrderType.Default);
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        // Because getIsRelevant returns true, Order is not cleared here.
        if (!getIsRelevant())
            getListingSearchCriteria().Order = null;
    }
}
