/*
 * Base for distance-to-city bound filters, shaped like the area base but with a fixed distance
 * list. initialize builds [null,1,5,...,160], selects the option equal to the given value or the
 * null item, and passes both lists on. Subclasses write the criteria field and trim the options in
 * refresh. The filter is relevant only for the House and Plot property types, in both Basic and
 * Advanced states.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import java.util.ArrayList;

import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public abstract class DistanceToCityFilterProvider extends FilterProvider<RangeFilterItem> {

    protected final RangeFilterItem mNullItem = new RangeFilterItem();
    /**
     * The list is ascending; the From and To refresh methods cut it at the other bound's index and
     * rely on this order to keep options on the correct side.
     */
    Integer[] _distances = new Integer[]{1,5,10,15,20,30,40,50,70,100,130,160};

    protected DistanceToCityFilterProvider(Integer value, int caption, ListingSearchCriteria listingSearchCriteria, int image) {
        super(caption, listingSearchCriteria, false, image);

        initialize(value);
    }
    protected void initialize(Integer value) {

        ArrayList<RangeFilterItem> options = new ArrayList<>();
        ArrayList<RangeFilterItem> selectedOptions = new ArrayList<>();

        for (Integer val : _distances) {
            options.add(new RangeFilterItem(val));
        }
        // Placed first after the loop, so the distances follow from index 1 in order.
        options.add(0, mNullItem);

        // For example, value 20 matches index 5 in [null,1,5,10,15,20,...]; value 25 is absent, so
        // the null item is selected.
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
        // Re-adds the null item at the front when a trimmed list has dropped it, without
        // duplicating it.
        if (!getOptions().contains(mNullItem)) {
            getOptions().add(0, mNullItem);
        }
    }

    @Override
    public boolean getIsRelevant() {
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.House
                || getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Plot;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }
}
