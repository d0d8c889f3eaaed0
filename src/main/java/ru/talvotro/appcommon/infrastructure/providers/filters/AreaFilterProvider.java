/*
 * Base for single-choice area-bound filters. Options are the values AreaRangeManager returns for
 * the current criteria, preceded by a shared null item meaning no bound. The selection is the
 * option equal to the given value, or the null item when nothing matches. Subclasses write the
 * actual criteria field and trim the list in refresh. The filter is relevant whenever any property
 * type is set.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.AreaRangeManager;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public abstract class AreaFilterProvider extends FilterProvider<RangeFilterItem> {

    protected final RangeFilterItem mNullItem = new RangeFilterItem();

    protected AreaFilterProvider(Integer value, int caption, ListingSearchCriteria listingSearchCriteria, int image) {
        super(caption, listingSearchCriteria, false, image);
        initialize(value);
    }

    protected void initialize(Integer value) {
        ArrayList<Integer> values;
        try {
            // If computing the range throws, the list falls back to the null item alone instead of
            // failing construction.
            values = AreaRangeManager.getAreaRangeForCriteria(getListingSearchCriteria().SearchCriteria);
        } catch (Exception e) {
            values = new ArrayList<>();
        }
        ArrayList<RangeFilterItem> options = new ArrayList<>();
        ArrayList<RangeFilterItem> selectedOptions = new ArrayList<>();
        for (Integer val : values) {
            options.add(new RangeFilterItem(val));
        }
        // Inserting at index 0 after the loop keeps the null item first, so indexes 1 and up
        // follow the range values in order.
        options.add(0, mNullItem);
        // Matched through equals. For example, range [20,40,60] with value 40 gives options
        // [null,20,40,60] and index 2; a value of 50 is absent, so the null item is selected.
        int selectedIndex = options.indexOf(new RangeFilterItem(value));
        if (selectedIndex != -1) {
            selectedOptions.add(options.get(selectedIndex));
        } else {
            selectedOptions.add(mNullItem);
        }

        initialize(options, selectedOptions);
    }

    @Override
    public void insertDefaultValues() {
        getSelectedOptions().add(mNullItem);
    }

    protected void addNullItem() {
        // Trimmed lists in subclasses can lose the null item; this puts it back at the front only
        // once.
        if (!getOptions().contains(mNullItem)) {
            getOptions().add(0, mNullItem);
        }
    }

    @Override
    public boolean getIsRelevant() {
        return getListingSearchCriteria().SearchCriteria.PropertyType != null;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }
}
