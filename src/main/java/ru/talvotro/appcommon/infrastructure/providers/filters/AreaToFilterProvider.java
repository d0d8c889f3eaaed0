/*
 * Upper-area-bound filter backed by AreaTo. On refresh it rebuilds the full options and keeps only
 * those above the current lower bound, so the two bounds cannot cross.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class AreaToFilterProvider extends AreaFilterProvider {

    public AreaToFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(listingSearchCriteria.SearchCriteria.AreaTo, R.string.filter_area_to, listingSearchCriteria, R.drawable.ic_filter_area_to);
    }

    @Override
    public void refresh() {
        initialize(getListingSearchCriteria().SearchCriteria.AreaTo);
        // For example, full options [null,20,40,60] with AreaFrom 20 give index 1, so options
        // become [40,60]. An index of 0 or -1 means no usable lower bound, and every option stays.
        int areaFromIndex = getAllOptions().indexOf(new RangeFilterItem(getListingSearchCriteria().SearchCriteria.AreaFrom));
        if (areaFromIndex > 0) {
            ArrayList<RangeFilterItem> options = new ArrayList<>();

            for (int i = areaFromIndex + 1; i <= getAllOptions().size() - 1; i++)
                options.add(getAllOptions().get(i));
            setOptions(new ArrayList<>(options));
            // The copied slice starts after the null item, so it is re-added here, giving
            // [null,40,60] in the example.
            addNullItem();
        } else {
            setOptions(new ArrayList<>(getAllOptions()));
        }
    }

    @Override
    public void valueChanged() {
        RangeFilterItem rangeFilterItem = getSelectedValue();
        // Choosing the null item stores null, removing the upper bound.
        getListingSearchCriteria().SearchCriteria.AreaTo = rangeFilterItem.getValue() != null ? rangeFilterItem.getValue() : null;
    }

    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant())
            getListingSearchCriteria().SearchCriteria.AreaTo = null;
    }
}
