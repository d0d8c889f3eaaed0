/*
 * Multi-choice room count filter that stores all selected values in SearchCriteria.Rooms and
 * applies only to rooms and apartments.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.Rooms;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class RoomsFilterProvider extends EnumFilterProvider<Rooms>
{
    public RoomsFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(Rooms.class, listingSearchCriteria.SearchCriteria.Rooms, R.string.filter_rooms,
                listingSearchCriteria, true, R.drawable.ic_filter_rooms);
    }

    @Override
    public void valueChanged()
    {
        // Each call replaces the stored rooms with the current selection.
        getListingSearchCriteria().SearchCriteria.Rooms = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant()
    {
        // The filter is relevant only when PropertyType is Room or Apartment; a null PropertyType
        // makes it irrelevant.
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced };
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        // Rooms is cleared for any other property type, including none.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.Rooms = null;
    }
}
