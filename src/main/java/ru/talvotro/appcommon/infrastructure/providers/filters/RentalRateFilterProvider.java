/*
 * Single-choice rental rate filter limited to per-day and per-month rates. It writes
 * SearchCriteria.RentalRate, defaults to monthly, and applies only to rentals of houses,
 * apartments or rooms.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class RentalRateFilterProvider extends EnumFilterProvider<RentalRate>
{
    public RentalRateFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(RentalRate.class, listingSearchCriteria.SearchCriteria.RentalRate, R.string.filter_rent_type, listingSearchCriteria, false, R.drawable.ic_filter_rental);
        // Removals are gathered first so that the options list is not changed while the loop walks
        // it.
        ArrayList<RentalRate> itemsToRemove = new ArrayList<RentalRate>();
        for (RentalRate option : getOptions())
        {
            if (option != RentalRate.Day && option != RentalRate.Month)
                itemsToRemove.add(option);
        }
        getOptions().removeAll(itemsToRemove);
    }

    @Override
    public void valueChanged()
    {
        getListingSearchCriteria().SearchCriteria.RentalRate = getSelectedValue();
    }

    @Override
    public void insertDefaultValues()
    {
        // Month is also the rate that PropertyTypeFilterProvider sets for commercial rentals.
        getSelectedOptions().add(RentalRate.Month);
    }

    @Override
    public boolean getIsRelevant()
    {
        // Both conditions must hold: the listing is a rental and the property type is one of three
        // residential types. Commercial, Plot or no property type makes the filter irrelevant.
        return getListingSearchCriteria().SearchCriteria.ListingType == ListingType.Rent
                && (getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.House
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room);
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced };
    }
}
