/*
 * Singleton that keeps the user's search settings in the database, per country. It stores the
 * search type and the listing type (as an ordinal) per country. It stores the sort order and a
 * criteria row per country and listing type. getCurrentListingSearchCriteria builds the full
 * criteria from the stored row and sort order, adding either the drawn polygon or the selected
 * areas held by AreaSetProvider. setSelectedAreas moves region id lists back into AreaSetProvider.
 * Most reads and writes catch and log their exceptions, so callers then get defaults or partly
 * filled results instead of errors. getFilterCount counts how many filters are active.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.database.dao.DbListingType;
import ru.talvotro.appcommon.database.dao.DbListingTypeDao;
import ru.talvotro.appcommon.database.dao.SearchCriteria2;
import ru.talvotro.appcommon.database.dao.DbSearchCriteriaDao;
import ru.talvotro.appcommon.database.dao.DbSearchType;
import ru.talvotro.appcommon.database.dao.DbSearchTypeDao;
import ru.talvotro.appcommon.database.dao.DbSortOrder;
import ru.talvotro.appcommon.database.dao.DbSortOrderDao;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.DaoManager;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.SearchManager;
import ru.talvotro.appcommon.infrastructure.mapping.SearchCriteriaMapping;
import ru.talvotro.appcommon.logic.SearchArea;
import ru.talvotro.appcommon.logic.SearchType;
import ru.talvotro.appcommon.searchservice.AreaSuggestion;
import ru.talvotro.appcommon.searchservice.AreaSuggestionType;
import ru.talvotro.appcommon.searchservice.GeoLatLong;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.appcommon.searchservice.ListingType;
import ru.talvotro.appcommon.searchservice.OrderType;
import ru.talvotro.appcommon.searchservice.RegionCriteria;
import ru.talvotro.appcommon.searchservice.SearchCriteria;
import ru.talvotro.appcommon.searchservice.SearchPropertyType;

public class SearchCriteriaProvider implements ISearchCriteriaProvider {
    /**
     * Created on the first getInstance call.
     */
    private static SearchCriteriaProvider mInstance = null;

    private DbSearchCriteriaDao mSearchCriteriaDao;
    private DbSortOrderDao mSortOrderDao;
    private DbSearchTypeDao mSearchTypeDao;
    private DbListingTypeDao dbListingTypeDao;

    /**
     * Fired by setCurrentSearchType after the listing type has been stored.
     */
    public static Event ListingTypeChanged = new Event();

    private SearchCriteriaProvider() {
        mSearchCriteriaDao = DaoManager.getSessionInstance().getDbSearchCriteriaDao();
        mSortOrderDao = DaoManager.getSessionInstance().getDbSortOrderDao();
        mSearchTypeDao = DaoManager.getSessionInstance().getDbSearchTypeDao();
        dbListingTypeDao = DaoManager.getSessionInstance().getDbListingTypeDao();

        // Writes the default search type only for the country current at construction. Other
        // countries with no row fall back to Sale in getCurrentSearchType.
        if (getCurrentDbSearchType() == null) {
            setCurrentSearchType(SearchType.Sale);
        }
    }

    public static SearchCriteriaProvider getInstance(){
        if(mInstance == null){
            mInstance = new SearchCriteriaProvider();
        }
        return mInstance;
    }

    @Override
    public void setCurrentListingSearchCriteria(ListingSearchCriteria listingSearchCriteria) {
        // Both the criteria and the sort order are stored under the current listing type, so that
        // type must be set first.
        setSearchCriteria(listingSearchCriteria.SearchCriteria);
        setCurrentSortOrder(listingSearchCriteria.Order);
    }

    public RegionCriteria getRegionCriteriaFromSelectedAreas() {
        RegionCriteria criteria = new RegionCriteria();
        criteria.CityIds = new ArrayList<>();
        criteria.DistrictIds = new ArrayList<>();
        criteria.RoadIds = new ArrayList<>();
        criteria.MetroIds = new ArrayList<>();

        ArrayList<SearchArea> areas = AreaSetProvider.getInstance().getAreas();

        for (SearchArea area : areas) {
            // Areas of any other type are left out of the criteria.
            switch (area.getAreaType()) {
                case City:
                    criteria.CityIds.add(area.getId());
                    break;
                case District:
                    criteria.DistrictIds.add(area.getId());
                    break;
                case Road:
                    criteria.RoadIds.add(area.getId());
                    break;
                case Metro:
                    criteria.MetroIds.add(area.getId());
                    break;
                default:
                    break;
            }
        }

        // Empty lists become null, so a region type with no ids reads the same as one that is
        // absent.
        if (criteria.CityIds.size() == 0) criteria.CityIds = null;
        if (criteria.DistrictIds.size() == 0) criteria.DistrictIds = null;
        if (criteria.RoadIds.size() == 0) criteria.RoadIds = null;
        if (criteria.MetroIds.size() == 0) criteria.MetroIds = null;

        return criteria;
    }

    /**
     * The reverse of getRegionCriteriaFromSelectedAreas: the polygon (or none) and the areas of the four
     * id lists become the selection.
     */
    public void setSelectedAreas(RegionCriteria criteria, ArrayList<GeoLatLong> polygon) {
        // The polygon is set even when null. Areas are passed to addArea, and this method does not
        // clear an earlier selection itself.
        AreaSetProvider.getInstance().setPolygon(polygon);
        if (criteria != null) {
            selectAreas(criteria.CityIds, AreaSuggestionType.City);
            selectAreas(criteria.DistrictIds, AreaSuggestionType.District);
            selectAreas(criteria.RoadIds, AreaSuggestionType.Road);
            selectAreas(criteria.MetroIds, AreaSuggestionType.Metro);
        }
    }

    private static void selectAreas(ArrayList<Integer> ids, AreaSuggestionType type) {
        if (ids != null) {
            for (Integer id : ids) {
                // Only the id and type are known here; the other suggestion fields are null or
                // false.
                AreaSetProvider.getInstance().addArea(SearchArea.fromSuggestion(new AreaSuggestion(id, null, type, null, null, null, false)));
            }
        }
    }

    @Override
    public ListingSearchCriteria getCurrentListingSearchCriteria() {
        // Starts from the defaults, which are returned if no row is stored or an exception stops
        // the build part way.
        ListingSearchCriteria listingSearchCriteria = createNewListingSearchCriteria();
        try {
            SearchCriteria2 currentDbSearchCriteria = getCurrentDbSearchCriteria();
            if (currentDbSearchCriteria == null) {
                // With no stored row, the defaults are saved so that later calls find a row.
                setCurrentListingSearchCriteria(listingSearchCriteria);
            } else {
                listingSearchCriteria.SearchCriteria = SearchCriteriaMapping.Convert(currentDbSearchCriteria);
                listingSearchCriteria.Order = getCurrentSortOrder();

                ArrayList<GeoLatLong> drawnPolygon = AreaSetProvider.getInstance().getPolygon();
                // A drawn polygon takes precedence, and RegionCriteria then keeps its defaults.
                if (drawnPolygon != null) {
                    listingSearchCriteria.SearchCriteria.GeographicPolygon = drawnPolygon;
                } else {
                    listingSearchCriteria.RegionCriteria = getRegionCriteriaFromSelectedAreas();
                }
            }
        } catch (Exception ex) {
            // The caller still gets the criteria as far as they were filled in.
            ErrorLog.log(ex);
        }

        return listingSearchCriteria;
    }

    @Override
    public void clearCurrentSearchCriteria() {
        setCurrentListingSearchCriteria(createNewListingSearchCriteria());
        Analytics.trackEvent("Filters", "ClearFilters");
    }

    @Override
    public void setCurrentSortOrder(OrderType orderType) {
        try {
            ListingType currentListingType = getCurrentListingType();

            // Deletes before inserting, which keeps one row per country and listing type;
            // getCurrentSortOrder relies on that through unique().
            mSortOrderDao.queryBuilder()
                    .where(DbSortOrderDao.Properties.CountryId.eq(getCountryId()),
                            DbSortOrderDao.Properties.ListingType.eq(currentListingType.ordinal()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();

            // Stored as the enum name.
            mSortOrderDao.insert(new DbSortOrder(getCountryId(), currentListingType.ordinal(), orderType.name()));
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }

    @Override
    public OrderType getCurrentSortOrder() {
        DbSortOrder dbSortOrder = null;

        try {
            dbSortOrder = mSortOrderDao
                    .queryBuilder()
                    .where(DbSortOrderDao.Properties.CountryId.eq(getCountryId()),
                            DbSortOrderDao.Properties.ListingType.eq(getCurrentListingType().ordinal()))
                    .unique();
        } catch (Exception ex) {
            // On a failed query the configured default sort order is used.
            ErrorLog.log(ex);
        }

        // valueOf lies outside the try, so a stored name that matches no OrderType throws to the
        // caller.
        return dbSortOrder != null
                ? Enum.valueOf(OrderType.class, dbSortOrder.getSortOrder())
                : App.getConfig().getDefaultSortOrder();
    }

    @Override
    public void setCurrentSearchType(SearchType searchType) {
        try {
            // One search type row per country, keyed by country id.
            DbSearchType dbSearchType = mSearchTypeDao.queryBuilder().where(DbSearchTypeDao.Properties.countryId.eq(getCountryId())).unique();

            if (dbSearchType == null) {
                dbSearchType = new DbSearchType(Long.valueOf(getCountryId().longValue()), searchType.name());
            } else {
                dbSearchType.setSearchType(searchType.name());
            }

            mSearchTypeDao.insertOrReplace(dbSearchType);
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
        // The listing type is derived from the search type and stored even if the write above
        // failed; listeners are notified afterwards.
        setCurrentListingType(searchType.getListingType());
        SearchCriteriaProvider.ListingTypeChanged.notifyListeners();
    }

    @Override
    public SearchType getCurrentSearchType() {
        DbSearchType dbSearchType = getCurrentDbSearchType();
        return dbSearchType != null ? Enum.valueOf(SearchType.class, dbSearchType.getSearchType()) : SearchType.Sale;
    }

    @Override
    public ListingType getCurrentListingType() {
        DbListingType dbListingType = getCurrentDbListingType();
        // Maps the stored ordinal back to its constant. The constant order of ListingType
        // therefore decides what stored numbers mean, and an ordinal out of range throws.
        return dbListingType != null
                ? Enum.valueOf(ListingType.class, ListingType.values()[dbListingType.getListingType()].name())
                : ListingType.Sale;
    }

    @Override
    public Integer getCountryId() {
        return App.getCountryId();
    }

    @Override
    public boolean hasAreasOrPolygon() {
        // Asks SearchManager, not AreaSetProvider, about the selection.
        return SearchManager.hasArea() || SearchManager.hasPolygon();
    }

    /**
     * Stores the given property type in the current criteria, keeping the other filters.
     */
    public void setPropertyType(SearchPropertyType propertyType) {
        // Reads, changes and then saves the whole criteria, so the current sort order is written
        // back as well.
        ListingSearchCriteria criteria = getCurrentListingSearchCriteria();
        criteria.SearchCriteria.PropertyType = propertyType;
        setCurrentListingSearchCriteria(criteria);
    }

    public ListingSearchCriteria createNewListingSearchCriteria() {
        ListingSearchCriteria newSearchCriteria = new ListingSearchCriteria();
        newSearchCriteria.RegionCriteria = new RegionCriteria();
        newSearchCriteria.SearchCriteria = new SearchCriteria();
        SearchManager.setDefaultsOnCriteria(newSearchCriteria);
        return newSearchCriteria;
    }

    private DbListingType getCurrentDbListingType() {
        // Loads by primary key, which is the country id.
        return dbListingTypeDao.load(getCountryId().longValue());
    }

    private void setCurrentListingType(ListingType listingType) {
        try {
            DbListingType dbListingType = dbListingTypeDao.queryBuilder().where(DbListingTypeDao.Properties.countryId.eq(getCountryId())).unique();
            if (dbListingType == null) {
                dbListingType = new DbListingType(Long.valueOf(getCountryId().longValue()), listingType.ordinal());
            } else {
                dbListingType.setListingType(listingType.ordinal());
            }

            dbListingTypeDao.insertOrReplace(dbListingType);
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }

    private void setSearchCriteria(SearchCriteria searchCriteria) {
        try {
            // The new row is matched to the stored one for the same country and listing type, and
            // it takes over that row's id when there is one.
            SearchCriteria2 newDbSearchCriteria = SearchCriteriaMapping.ConvertToRow(searchCriteria, getCountryId());
            SearchCriteria2 oldDbSearchCriteria = getCurrentDbSearchCriteria();
            if (oldDbSearchCriteria == null) {
                // No stored row yet, so one is inserted.
                long id = mSearchCriteriaDao.insert(newDbSearchCriteria);
                newDbSearchCriteria.setId(id);
            } else {
                // Keeps the stored row's id so that update overwrites that row.
                newDbSearchCriteria.setId(oldDbSearchCriteria.getId());
                mSearchCriteriaDao.update(newDbSearchCriteria);
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }

    private DbSearchType getCurrentDbSearchType() {
        return mSearchTypeDao.load(getCountryId().longValue());
    }

    private SearchCriteria2 getCurrentDbSearchCriteria() {
        SearchCriteria2 dbSearchCriteria = null;

        try {
            // If no listing type is stored, the lookup throws, the exception is logged, and null
            // is returned as though no criteria existed.
            DbListingType listingType = getCurrentDbListingType();
            QueryBuilder<SearchCriteria2> searchCriteriaQuery = mSearchCriteriaDao.queryBuilder()
                    .where(DbSearchCriteriaDao.Properties.CountryId.eq(getCountryId()), DbSearchCriteriaDao.Properties.ListingType.eq(listingType.getListingType()));
            dbSearchCriteria = searchCriteriaQuery.unique();
        } catch (Exception ex) {
            ErrorLog.log(ex);
        }

        return dbSearchCriteria;
    }

    public static Integer getFilterCount() {
        // Goes through getCurrentListingSearchCriteria, which may write default criteria when none
        // are stored.
        ListingSearchCriteria criteria = getInstance().getCurrentListingSearchCriteria();
        int count = 0;
        if (criteria != null && criteria.SearchCriteria != null) {
            SearchCriteria searchCriteria = criteria.SearchCriteria;

            if (searchCriteria.PropertyType != null) count++;
            if (searchCriteria.PriceFrom != null) count++;
            if (searchCriteria.PriceTo != null) count++;
            if (searchCriteria.Rooms != null && searchCriteria.Rooms.size() > 0) count++;
            // The rental rate counts only for rent listings of houses, apartments or rooms.
            if (searchCriteria.RentalRate != null && searchCriteria.ListingType == ListingType.Rent
                    && (searchCriteria.PropertyType == SearchPropertyType.House ||
                    searchCriteria.PropertyType == SearchPropertyType.Apartment ||
                    searchCriteria.PropertyType == SearchPropertyType.Room)) count++;
            if (searchCriteria.HouseMaterial != null) count++;
            if (searchCriteria.ApartmentMaterial != null) count++;
            if (searchCriteria.HouseDescriptions != null && searchCriteria.HouseDescriptions.size() > 0) count++;
            if (searchCriteria.CommercialDescription != null) count++;
            if (searchCriteria.PlotDescription != null) count++;
            if (searchCriteria.FloorRelative != null) count++;
            if (searchCriteria.NumberOfFloors != null && searchCriteria.NumberOfFloors.size() > 0) count++;
            // The area size type counts only for houses.
            if (searchCriteria.AreaSizeType != null && searchCriteria.PropertyType == SearchPropertyType.House) count++;
            if (searchCriteria.AreaFrom != null) count++;
            if (searchCriteria.AreaTo != null) count++;
            if (searchCriteria.DistanceToCityFrom != null) count++;
            if (searchCriteria.DistanceToCityTo != null) count++;
            // A boolean filter counts only when it is true, not when it is merely set.
            if (searchCriteria.WithPhotos != null && searchCriteria.WithPhotos) count++;
            if (searchCriteria.Mapped!= null && searchCriteria.Mapped) count++;
            if (searchCriteria.ApartmentSaleType != null) count++;
            if (!Helpers.isStringNullOrWhiteSpace(searchCriteria.SearchText)) count++;
            if (searchCriteria.ListingSoldByType != null) count++;
        }
        return count;
    }

    public static String getFilterCountString() {
        Integer count = getFilterCount();
        // Zero gives an empty string instead of "0".
        if (count > 0) {
            return count.toString();
        } else {
            return "";
        }
    }
}
