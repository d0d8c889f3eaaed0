package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.logic.AgencyFilter;

/**
 * The search's area restrictions in one place; here the agency filter, which replaces the
 * area selection while it is set.
 */
public class AreaProviders {

    private static AreaProviders sInstance;

    private AgencyFilter agencyFilter;

    public static AreaProviders getInstance() {
        if (sInstance == null) {
            sInstance = new AreaProviders();
        }
        return sInstance;
    }

    public AgencyFilter getAgencyFilter() {
        return agencyFilter;
    }

    /**
     * Null clears the filter.
     */
    public void setAgencyFilter(AgencyFilter agencyFilter) {
        this.agencyFilter = agencyFilter;
    }

    public boolean hasAgencyFilter() {
        return agencyFilter != null;
    }
}
