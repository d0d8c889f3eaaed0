/*
 * Seller-type filter over ListingSoldByType values that starts from the criteria's
 * ListingSoldByType field and writes the selection back there. It applies to every search and
 * appears in both the basic and advanced forms.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingSoldByType;

public class IsPrivateSellerFilterProvider extends EnumFilterProvider<ListingSoldByType> {
    public IsPrivateSellerFilterProvider(ListingSearchCriteria listingSearchCriteria) {

        super(
                ListingSoldByType.class, listingSearchCriteria.SearchCriteria.ListingSoldByType,
                R.string.filter_private_sellers_sale, listingSearchCriteria, false,
                R.drawable.ic_filter_private_seller);
    }

    @Override
    public void valueChanged() {
        getListingSearchCriteria().SearchCriteria.ListingSoldByType = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }

    /**
     * Clears parameters of criteria depending on its relevance in the current state of search
     */
    @Override
    public void clearIrrelevantCriteria() {
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.ListingSoldByType = null;
        }
    }

    /**
     * Keeps the selection empty when the last value is deselected, so no seller type is forced
     * back in and the display falls back to the any text.
     */
    @Override
    public void insertDefaultValues() {

    }
}
