package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

/**
 * Base for count filters. Options are an empty item followed by the numbers 1 through count, so
 * count 3 gives [null,1,2,3]. A given value becomes the single preselected item; with null nothing
 * is preselected, unlike the area and distance bases, which fall back to their null item.
 */
public abstract class CountFilterProvider extends FilterProvider<CountFilterItem> {
    private int mCount = 0;
    private CountFilterItem mNullItem = new CountFilterItem();

    public CountFilterProvider(int count, Integer selectedValue, int caption, ListingSearchCriteria listingSearchCriteria, boolean allowSelection, int image) {
        super(caption, listingSearchCriteria, allowSelection, image);
        mCount = count;

        ArrayList<CountFilterItem> options = new ArrayList<>();
        options.add(mNullItem);
        // Starts at 1 because the empty item already covers the no-count choice; a count of 0
        // leaves only the empty item.
        for (int i = 1; i <= mCount; i++) {
            options.add(createRangeFilterItem(i));
        }

        ArrayList<CountFilterItem> selectedItems = new ArrayList<>();
        if (selectedValue != null)
            selectedItems.add(createRangeFilterItem(selectedValue));

        initialize(options, selectedItems);
    }

    private CountFilterItem createRangeFilterItem(int rangeFilterItem) {
        return new CountFilterItem(rangeFilterItem);
    }
}
