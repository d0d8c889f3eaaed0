/*
 * Single-choice property type filter. Besides writing SearchCriteria.PropertyType, it sets the
 * area size type to match the chosen type, and for commercial rentals it also sets the rental
 * rate.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

public class PropertyTypeFilterProvider extends EnumFilterProvider<SearchPropertyType>
{
    public PropertyTypeFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(SearchPropertyType.class, listingSearchCriteria.SearchCriteria.PropertyType, R.string.filter_property_type,
                listingSearchCriteria, false, R.drawable.ic_filter_home);
        // Plot is offered only outside rentals, and Development is never offered.
        if(getListingSearchCriteria().SearchCriteria.ListingType == ListingType.Rent)
            getOptions().remove(SearchPropertyType.Plot);
        getOptions().remove(SearchPropertyType.Development);
    }

    @Override
    public void valueChanged()
    {
        if(getSelectedOptions().size() > 0)
        {
            // Only the first selected option is used.
            getListingSearchCriteria().SearchCriteria.PropertyType = getSelectedOptions().get(0);
            if(getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Apartment
                    || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Room
                    || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Commercial)
            {
                // Apartment, Room and Commercial search by floor area, and Plot searches by total
                // area. Any other type, such as House, clears AreaSizeType, which
                // SizeTypeFilterProvider.refresh then resets to Total.
                getListingSearchCriteria().SearchCriteria.AreaSizeType = SizeType.Floor;
            }
            else if(getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Plot)
            {
                getListingSearchCriteria().SearchCriteria.AreaSizeType = SizeType.Total;
            }
            else
            {
                getListingSearchCriteria().SearchCriteria.AreaSizeType = null;
            }

            if(getListingSearchCriteria().SearchCriteria.ListingType == ListingType.Rent
                    && getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Commercial)
            {
                // Commercial rentals are set to a monthly rate here, because
                // RentalRateFilterProvider is not relevant for Commercial and so never offers this
                // choice.
                getListingSearchCriteria().SearchCriteria.RentalRate = RentalRate.Month;
            }
        }
        else
        {
            // Clearing the selection leaves AreaSizeType and RentalRate as they were.
            getListingSearchCriteria().SearchCriteria.PropertyType = null;
        }
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[] { FilterState.Basic, FilterState.Advanced};
    }

    @Override
    public void clearIrrelevantCriteria()
    {
        // Because getIsRelevant returns true, this does not clear PropertyType.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.PropertyType = null;
    }
}
