/*
 * Lower-area-bound filter backed by AreaFrom. On refresh it rebuilds the full options and keeps
 * only those below the current upper bound, so the two bounds cannot cross.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class AreaFromFilterProvider extends AreaFilterProvider {

    public AreaFromFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(listingSearchCriteria.SearchCriteria.AreaFrom, R.string.filter_area_from, listingSearchCriteria, R.drawable.ic_filter_area_from);
    }

    @Override
    public void refresh() {
        initialize(getListingSearchCriteria().SearchCriteria.AreaFrom);
        // For example, full options [null,20,40,60] with AreaTo 60 give index 3, so options become
        // [null,20,40]. An index of 0 or -1 means no usable upper bound, and every option stays.
        int areaToIndex = getAllOptions().indexOf(new RangeFilterItem(getListingSearchCriteria().SearchCriteria.AreaTo));
        if (areaToIndex > 0) {
            ArrayList<RangeFilterItem> options = new ArrayList<>();
            for (int i = 0; i < areaToIndex; i++)
                options.add(getAllOptions().get(i));
            setOptions(new ArrayList<>(options));
            // Copying from index 0 normally carries the null item over already; this only adds it
            // if it is missing.
            addNullItem();
        } else {
            setOptions(new ArrayList<>(getAllOptions()));
        }
    }

    @Override
    public void valueChanged() {
        RangeFilterItem rangeFilterItem = getSelectedValue();
        // Choosing the null item stores null, removing the lower bound.
        getListingSearchCriteria().SearchCriteria.AreaFrom = rangeFilterItem.getValue() != null ? rangeFilterItem.getValue() : null;
    }

    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.AreaFrom = null;
    }
}
