/*
 * Caption-only filter entry that is never relevant, belongs to no filter state, and changes no
 * criteria when its value changes.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

public class ShowMoreLessFilterProvider extends FilterProvider
{
    public ShowMoreLessFilterProvider(Integer captionId)
    {
        // This form attaches no criteria object and makes the entry single-choice.
        this(captionId, null, false);
    }

    public ShowMoreLessFilterProvider(Integer captionId, ListingSearchCriteria listingSearchCriteria, boolean allowMultiSelect)
    {
        super(captionId, listingSearchCriteria, allowMultiSelect);
    }

    @Override
    public void valueChanged()
    {
    }

    @Override
    public boolean getIsRelevant()
    {
        return false;
    }

    @Override
    public FilterState[] getRelevantFilterStates()
    {
        return new FilterState[0];
    }
}
