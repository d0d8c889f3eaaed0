package ru.talvotro.appcommon.views;

import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.logic.AgencyFilter;

/**
 * Chip of the agency filter that replaces the area selection; removing it clears the filter.
 */
public class SelectedCityItem implements SearchAreaData {

    private final AgencyFilter agencyFilter;

    public SelectedCityItem(AgencyFilter agencyFilter) {
        this.agencyFilter = agencyFilter;
    }

    @Override
    public String getTitle() {
        return agencyFilter.getName();
    }

    @Override
    public void remove() {
        AreaProviders.getInstance().setAgencyFilter(null);
    }

    @Override
    public void select(boolean exclusive) {
    }
}
