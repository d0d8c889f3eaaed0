/*
 * Upper distance-to-city bound filter backed by DistanceToCityTo. On refresh it rebuilds the full
 * list and keeps only distances above the current lower bound.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class DistanceToCityToFilterProvider extends DistanceToCityFilterProvider {

    public DistanceToCityToFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(listingSearchCriteria.SearchCriteria.DistanceToCityTo, R.string.filter_distance_to_city_to, listingSearchCriteria, R.drawable.ic_filter_distance);
    }

    @Override
    public void refresh() {
        initialize(getListingSearchCriteria().SearchCriteria.DistanceToCityTo);
        // For example, DistanceToCityFrom 5 sits at index 2, so the loop copies from index 3 to
        // the end, giving [10,15,...,160]. An index of 0 or -1 means no usable lower bound, and
        // every option stays.
        int distanceToCityFromIndex = getAllOptions().indexOf(new RangeFilterItem(getListingSearchCriteria().SearchCriteria.DistanceToCityFrom));
        if (distanceToCityFromIndex > 0) {
            ArrayList<RangeFilterItem> options = new ArrayList<>();

            for (int i = distanceToCityFromIndex + 1; i <= getAllOptions().size() - 1; i++)
                options.add(getAllOptions().get(i));
            setOptions(new ArrayList<>(options));
            // The copied slice starts past the null item, so it is put back in front, giving
            // [null,10,...,160].
            addNullItem();
        } else {
            setOptions(new ArrayList<>(getAllOptions()));
        }
    }

    @Override
    public void valueChanged() {
        RangeFilterItem rangeFilterItem = getSelectedValue();
        // Choosing the null item stores null, removing the upper bound.
        getListingSearchCriteria().SearchCriteria.DistanceToCityTo = rangeFilterItem.getValue() != null ? rangeFilterItem.getValue() : null;
    }

    @Override
    public void clearIrrelevantCriteria() {
        // Cleared for property types other than House and Plot, so a stale bound does not filter
        // them.
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.DistanceToCityTo = null;
    }
}
