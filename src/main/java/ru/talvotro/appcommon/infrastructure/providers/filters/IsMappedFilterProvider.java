/*
 * Boolean filter for listings linked to a map location that keeps its value in the criteria's
 * Mapped field. It is always relevant and appears only in the advanced form.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class IsMappedFilterProvider extends BooleanFilterProvider {
    public IsMappedFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(R.string.filter_with_reference_to_map, listingSearchCriteria.SearchCriteria.Mapped,
                listingSearchCriteria, R.drawable.ic_filter_ref_map);
    }

    @Override
    public void valueChanged() {
        // Only true is stored; false is written as null, so an unticked filter leaves Mapped unset
        // instead of setting it to false.
        getListingSearchCriteria().SearchCriteria.Mapped = getSelectedValue() ? getSelectedValue() : null;
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Advanced};
    }

    /**
     * Clears parameters of criteria depending on its relevance in the current state of search
     */
    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.Mapped = null;
        }
    }
}
