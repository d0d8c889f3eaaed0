/*
 * Lower distance-to-city bound filter backed by DistanceToCityFrom. On refresh it rebuilds the
 * full list and keeps only distances below the current upper bound.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class DistanceToCityFromFilterProvider extends DistanceToCityFilterProvider {

    public DistanceToCityFromFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(listingSearchCriteria.SearchCriteria.DistanceToCityFrom, R.string.filter_distance_to_city_from, listingSearchCriteria, R.drawable.ic_filter_distance);
    }

    @Override
    public void refresh() {
        initialize(getListingSearchCriteria().SearchCriteria.DistanceToCityFrom);
        // For example, DistanceToCityTo 10 sits at index 3 of [null,1,5,10,...], so options become
        // [null,1,5]. An index of 0 or -1 means no usable upper bound, and every option stays.
        int distanceToCityToIndex = getAllOptions().indexOf(new RangeFilterItem(getListingSearchCriteria().SearchCriteria.DistanceToCityTo));
        if (distanceToCityToIndex > 0) {
            ArrayList<RangeFilterItem> options = new ArrayList<>();
            for (int i = 0; i < distanceToCityToIndex; i++)
                options.add(getAllOptions().get(i));
            setOptions(new ArrayList<>(options));
            // The slice from index 0 normally already holds the null item; this only adds it if it
            // is absent.
            addNullItem();
        } else {
            setOptions(new ArrayList<>(getAllOptions()));
        }
    }

    @Override
    public void valueChanged() {
        RangeFilterItem rangeFilterItem = getSelectedValue();
        // Choosing the null item stores null, removing the lower bound.
        getListingSearchCriteria().SearchCriteria.DistanceToCityFrom = rangeFilterItem.getValue() != null ? rangeFilterItem.getValue() : null;
    }

    @Override
    public void clearIrrelevantCriteria() {
        // Cleared for property types other than House and Plot, so a stale bound does not filter
        // them.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.DistanceToCityFrom = null;
    }
}
