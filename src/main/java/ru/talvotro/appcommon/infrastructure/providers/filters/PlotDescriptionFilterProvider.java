/*
 * Plot-type filter over PlotDescription values, built in single-select mode from the criteria's
 * PlotDescription field. It writes the selection back to that field and appears only in the
 * advanced form when plots are searched.
 */
package ru.talvotro.appcommon.infrastructure.providers.filters;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.FilterState;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.PlotDescription;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class PlotDescriptionFilterProvider extends EnumFilterProvider<PlotDescription> {
    public PlotDescriptionFilterProvider(ListingSearchCriteria listingSearchCriteria) {
        super(
                PlotDescription.class, listingSearchCriteria.SearchCriteria.PlotDescription,
                R.string.filter_plot_type, listingSearchCriteria, false,
                R.drawable.ic_filter_object_type);
    }

    @Override
    public void valueChanged() {
        getListingSearchCriteria().SearchCriteria.PlotDescription = getSelectedValues();
    }

    @Override
    public boolean getIsRelevant() {
        // Only the Plot property type makes this filter apply.
        return getListingSearchCriteria().SearchCriteria.PropertyType == SearchPropertyType.Plot;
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
        // Switching away from plots drops the plot type from the criteria.
        if (!getIsRelevant()) {
            getListingSearchCriteria().SearchCriteria.PlotDescription = null;
        }
    }
}
