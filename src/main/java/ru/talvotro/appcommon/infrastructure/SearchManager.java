/*
 * Answers questions about the current listing search criteria, taken from SearchCriteriaProvider,
 * and fills criteria with default values. Each public no-argument method fetches the current
 * criteria and delegates to a private overload that works on a given object. buildHashCode folds
 * the search type and each non-null criteria field into a running int through Helpers.modifyHash,
 * giving one number that summarizes the criteria.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.infrastructure.providers.SearchCriteriaProvider;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.searchservice.HouseDescription;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.NumberOfFloors;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.appcommon.searchservice.RentalRate;
import ru.talvotro.appcommon.searchservice.Rooms;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;
import ru.talvotro.appcommon.searchservice.SizeType;

public class SearchManager {
    private static ListingSearchCriteria getCurrentListingSearchCriteria() {
        return SearchCriteriaProvider.getInstance().getCurrentListingSearchCriteria();
    }

    private static SearchType getCurrentSearchType() {
        return SearchCriteriaProvider.getInstance().getCurrentSearchType();
    }

    private static ListingType getCurrentListingType() {
        return SearchCriteriaProvider.getInstance().getCurrentListingType();
    }

    public static Boolean isRestrictedToArea() {
        return isRestrictedToArea(getCurrentListingSearchCriteria());
    }

    /**
     * True when either a drawn polygon or any region-based filter is present.
     */
    private static Boolean isRestrictedToArea(ListingSearchCriteria listingSearchCriteria) {
        return hasPolygon(listingSearchCriteria) || hasArea(listingSearchCriteria);
    }

    public static Boolean hasPolygon() {
        return hasPolygon(getCurrentListingSearchCriteria());
    }

    /**
     * A polygon counts only when its list is non-null and non-empty; a null SearchCriteria gives
     * false instead of throwing.
     */
    private static Boolean hasPolygon(ListingSearchCriteria listingSearchCriteria) {
        return listingSearchCriteria.SearchCriteria != null && hasValue(listingSearchCriteria.SearchCriteria.GeographicPolygon);
    }

    public static Boolean hasArea() {
        return hasArea(getCurrentListingSearchCriteria());
    }

    /**
     * Any non-empty city, district, road or metro id list, or a non-null region id, counts as an
     * area restriction; a null RegionCriteria gives false.
     */
    private static Boolean hasArea(ListingSearchCriteria listingSearchCriteria) {
        return listingSearchCriteria.RegionCriteria != null &&
                (hasValue(listingSearchCriteria.RegionCriteria.CityIds) ||
                hasValue(listingSearchCriteria.RegionCriteria.DistrictIds) ||
                hasValue(listingSearchCriteria.RegionCriteria.RoadIds) ||
                listingSearchCriteria.RegionCriteria.RegionId != null ||
                hasValue(listingSearchCriteria.RegionCriteria.MetroIds));
    }

    /**
     * Takes a raw ArrayList so it accepts the id and polygon lists whatever their element type;
     * null and empty lists are treated alike.
     */
    private static boolean hasValue (ArrayList data) {
        return data != null && data.size() > 0;
    }

    public static SearchType getSearchType() {
        return getSearchType(getCurrentListingSearchCriteria());
    }

    /**
     * SearchCriteria is read without a null check, so it must be present. Any listing type other
     * than Rent, including null, maps to Sale.
     */
    private static SearchType getSearchType(ListingSearchCriteria listingSearchCriteria) {
        return listingSearchCriteria.SearchCriteria.ListingType == ListingType.Rent ? SearchType.Rental : SearchType.Sale;
    }

    /**
     * Overwrites the property type, photos flag, listing type and order on the given criteria,
     * whose SearchCriteria must be non-null. The listing type comes from the provider's current
     * listing type, not from the criteria passed in.
     */
    public static void setDefaultsOnCriteria(ListingSearchCriteria criteria) {
        criteria.SearchCriteria.PropertyType = SearchPropertyType.Apartment;
        criteria.SearchCriteria.WithPhotos = true;
        criteria.SearchCriteria.ListingType = getCurrentListingType();
        criteria.Order = OrderType.Default;

        //Если аренда, то по умолчанию стоит планка на месяц.
        if (criteria.SearchCriteria.ListingType == ListingType.Rent)
            criteria.SearchCriteria.RentalRate = RentalRate.Month;
        else
            criteria.SearchCriteria.RentalRate = null;

        // Apartment, room and commercial searches use floor area, and plot searches use total
        // area; for any other type AreaSizeType is left as it was.
        if(criteria.SearchCriteria.PropertyType == SearchPropertyType.Apartment
            || criteria.SearchCriteria.PropertyType == SearchPropertyType.Room
            || criteria.SearchCriteria.PropertyType == SearchPropertyType.Commercial) {
            criteria.SearchCriteria.AreaSizeType = SizeType.Floor;
        } else if(criteria.SearchCriteria.PropertyType == SearchPropertyType.Plot){
            criteria.SearchCriteria.AreaSizeType = SizeType.Total;
        }
    }


    public static int buildHashCode() {
        return buildHashCode(getCurrentListingSearchCriteria());
    }

    /**
     * Starts at 17, mixes in the search type, then each non-null field in a fixed order, then
     * every element of the house description, rooms and floor-count lists. The fields are combined
     * in a fixed sequence, so reordering the steps or adding a field changes the results, and
     * hashes computed before and after such a change will not match.
     */
    public static int buildHashCode(ListingSearchCriteria criteria) {
        int hashIndex = 17;
        // getSearchType needs a non-null SearchCriteria, as do the SearchCriteria reads below. At
        // the top level only Order and RegionCriteria are null-checked.
        hashIndex = Helpers.modifyHash(hashIndex, getSearchType(criteria).hashCode());

        if (criteria.Order != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.Order.hashCode());

        if (criteria.RegionCriteria != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.RegionCriteria.hashCode());

        if (criteria.SearchCriteria.ApartmentMaterial != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.ApartmentMaterial.hashCode());

        if (criteria.SearchCriteria.AreaFrom != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.AreaFrom.hashCode());

        if (criteria.SearchCriteria.AreaSizeType != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.AreaSizeType.hashCode());

        if (criteria.SearchCriteria.AreaTo != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.AreaTo.hashCode());

        if (criteria.SearchCriteria.CommercialDescription != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.CommercialDescription.hashCode());

            if (criteria.SearchCriteria.DistanceToCityFrom != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.DistanceToCityFrom.hashCode());

            if (criteria.SearchCriteria.DistanceToCityTo != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.DistanceToCityTo.hashCode());

        if (criteria.SearchCriteria.FloorRelative != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.FloorRelative.hashCode());

        if (criteria.SearchCriteria.HouseMaterial != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.HouseMaterial.hashCode());

        if (criteria.SearchCriteria.ListingType != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.ListingType.hashCode());

        if (criteria.SearchCriteria.PlotDescription != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.PlotDescription.hashCode());

        if (criteria.SearchCriteria.PriceFrom != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.PriceFrom.hashCode());

        if (criteria.SearchCriteria.PriceTo != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.PriceTo.hashCode());

        if (criteria.SearchCriteria.PropertyType != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.PropertyType.hashCode());

        if (criteria.SearchCriteria.RentalRate != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.RentalRate.hashCode());

        if (criteria.SearchCriteria.Mapped != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.Mapped.hashCode());

        if (criteria.SearchCriteria.ApartmentSaleType != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.ApartmentSaleType.hashCode());

        if (criteria.SearchCriteria.WithPhotos != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.WithPhotos.hashCode());

        if (criteria.SearchCriteria.SearchText != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.SearchText.hashCode());

        // Elements are folded one by one in list order; a null list adds nothing, just like an
        // empty one.
        if (criteria.SearchCriteria.HouseDescriptions != null) {
            for(HouseDescription v: criteria.SearchCriteria.HouseDescriptions){
                hashIndex = Helpers.modifyHash(hashIndex, v.hashCode());
            }
        }
        if (criteria.SearchCriteria.Rooms != null) {
            for(Rooms v: criteria.SearchCriteria.Rooms) {
                hashIndex = Helpers.modifyHash(hashIndex, v.hashCode());
            }
        }
        if (criteria.SearchCriteria.NumberOfFloors != null) {
            for(NumberOfFloors v: criteria.SearchCriteria.NumberOfFloors) {
                hashIndex = Helpers.modifyHash(hashIndex, v.hashCode());
            }
        }
        if (criteria.SearchCriteria.ListingSoldByType != null)
            hashIndex = Helpers.modifyHash(hashIndex, criteria.SearchCriteria.ListingSoldByType.hashCode());

        return hashIndex;
    }

}
