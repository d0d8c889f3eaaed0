package ru.talvotro.appcommon.infrastructure;

import com.cybebex.xml.Serializer;
import com.cybebex.xml.SerializerCompression;
import com.cybebex.xml.SerializerException;

import java.util.Arrays;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;

/**
 * The search the device keeps between screens.
 */
public final class DeviceInfo {

    static final String DEVELOPMENT_BANNER_HIDDEN = "DevelopmentBannerHidden";

    private DeviceInfo() {
    }

    /**
     * Makes the agency and the listing type the current search, for the search screen to run.
     */
    public static void storeAgencySearch(AgencyFilter agencyFilter, SearchType searchType) {
        AreaProviders.getInstance().setAgencyFilter(agencyFilter);
        SearchCriteriaProvider.getInstance().setCurrentSearchType(searchType);
    }

    public static ListingType getListingType() {
        return SearchCriteriaProvider.getInstance().getCurrentListingType();
    }

    /**
     * Development banners on result tiles are shown unless the user has hidden them.
     */
    public static boolean isDevelopmentBannerHidden() {
        return App.getPreference(DEVELOPMENT_BANNER_HIDDEN, false, Boolean.class);
    }

    /**
     * Equal criteria give equal hashes, so an ad kept for one search is known again.
     */
    public static int getCriteriaHash(ListingSearchCriteria criteria) {
        try {
            return criteria == null ? 0 : Arrays.hashCode(Serializer.serialize(ListingSearchCriteria.class, criteria, SerializerCompression.NONE));
        } catch (SerializerException e) {
            return criteria.hashCode();
        }
    }
}
