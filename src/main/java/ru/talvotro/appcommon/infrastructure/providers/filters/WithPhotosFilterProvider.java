/*
 * Boolean filter for listings with photos that writes SearchCriteria.WithPhotos. It shows in the
 * basic and advanced states until a property type is chosen, and after that only in advanced.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class WithPhotosFilterProvider extends BooleanFilterProvider
{
    public WithPhotosFilterProvider(ListingSearchCriteria listingSearchCriteria)
    {
        super(R.string.filter_with_photos,
                listingSearchCriteria.SearchCriteria.WithPhotos, listingSearchCriteria,
                R.drawable.ic_filter_with_photo);
    }

    @Override
    public void valueChanged()
    {
        // An unchecked box stores null rather than false, so WithPhotos is either true or null,
        // never false.
        getListingSearchCriteria().SearchCriteria.WithPhotos = getSelectedValue() ? getSelectedValue() : null;
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return getListingSearchCriteria().SearchCriteria.PropertyType == null
                ? new FilterState[] { FilterState.Basic, FilterState.Advanced }
                : new FilterState[] { FilterState.Advanced };
    }

    @Override
    public void clearIrrelevantCriteria() {
        // Because getIsRelevant returns true, WithPhotos is not cleared here.
        if(!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.WithPhotos = null;
    }
}
