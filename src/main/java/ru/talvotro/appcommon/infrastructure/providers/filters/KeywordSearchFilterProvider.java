/*
 * Free-text keyword filter that starts from the criteria's SearchText and copies the selected text
 * back into it on each change. It applies to every search and appears in both the basic and
 * advanced forms.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class KeywordSearchFilterProvider extends StringFilterProvider {
    public KeywordSearchFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(listingSearchCriteria.SearchCriteria.SearchText, listingSearchCriteria,
                R.drawable.ic_filter_keyword_search);
    }

    @Override
    public void valueChanged() {
        getListingSearchCriteria().SearchCriteria.SearchText = getSelectedValue();
    }

    @Override
    public boolean getIsRelevant() {
        return true;
    }

    @Override
    public FilterState[] getRelevantFilterStates() {
        return new FilterState[]{FilterState.Basic, FilterState.Advanced};
    }
}
