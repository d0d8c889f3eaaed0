/*
 * Stores saved searches through a greenDAO DAO and converts each row to and from the SavedSearch
 * model. Writing flattens the criteria and region into columns: single enums as ordinals, enum and
 * id lists as comma-joined text, and the map polygon as comma-separated "longitude latitude"
 * pairs; reading parses them back the same way. A search is matched to its row by a uid computed
 * from the server id and the row id, so save recomputes the uid after each insert. The update
 * stamp and soft deletes feed the queries that pick what to sync.
 */
package ru.talvotro.appcommon.persistence;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.QueryBuilder;
import ru.talvotro.appcommon.database.dao.DBSavedSearchesDao;
import ru.talvotro.appcommon.infrastructure.DaoManager;
import ru.talvotro.appcommon.infrastructure.mappers.SavedSearchMapper;
import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.searchservice.*;

/**
 * The saved searches of this device, in the search database's DBSAVED_SEARCHES table. A deleted
 * search keeps its row (DATE_DELETED set) until the sync has deleted it on the server; every save
 * stamps DATE_UPDATED, which the sync compares with its last run.
 */
public final class SavedSearchDatabase {

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static SavedSearchDatabase instance;

    private final DBSavedSearchesDao dao;

    /**
     * Runs once; createTable with true skips creation when the table already exists, so the DAO
     * built next never queries a missing table.
     */
    private SavedSearchDatabase() {
        DBSavedSearchesDao.createTable(DaoManager.getSessionInstance().getDatabase(), true);
        dao = new DBSavedSearchesDao(new DaoConfig(DaoManager.getSessionInstance().getDatabase(),
                DBSavedSearchesDao.class), DaoManager.getSessionInstance());
    }

    /**
     * Synchronized so two threads calling at once cannot both run the constructor.
     */
    public static synchronized SavedSearchDatabase getInstance() {
        if (instance == null) {
            instance = new SavedSearchDatabase();
        }
        return instance;
    }

    /** The searches not deleted, oldest first. */
    public List<SavedSearch> getAll() {
        return getSearches(false);
    }

    /**
     * With includeDeleted true the soft-deleted rows come back too; either way the rows are sorted
     * by ascending row id.
     */
    public List<SavedSearch> getSearches(boolean includeDeleted) {
        QueryBuilder<ru.talvotro.appcommon.database.dao.SavedSearch> query = dao.queryBuilder();
        if (!includeDeleted) {
            query.where(DBSavedSearchesDao.Properties.DateDeleted.isNull());
        }
        return toModels(query.orderAsc(DBSavedSearchesDao.Properties.Id).list());
    }

    /**
     * Returns every row whose DATE_DELETED is set, each with its server id, so the caller can
     * delete it on the server before calling delete.
     */
    public List<SavedSearch> getDeleted() {
        return toModels(dao.queryBuilder().where(DBSavedSearchesDao.Properties.DateDeleted.isNotNull()).list());
    }

    /** The searches the server has and that changed here after the given date. */
    public List<SavedSearch> getModifiedSince(Date date) {
        // The three conditions are joined with AND, and gt is strict: a search updated at exactly
        // the given date is not returned.
        return toModels(dao.queryBuilder().where(DBSavedSearchesDao.Properties.DateDeleted.isNull(),
                DBSavedSearchesDao.Properties.ServerId.isNotNull(),
                DBSavedSearchesDao.Properties.DateUpdated.gt(date)).list());
    }

    /** The searches the server does not have yet. */
    public List<SavedSearch> getUnsynced() {
        // A null ServerId means every save of this row so far was given a null remoteId.
        return toModels(dao.queryBuilder().where(DBSavedSearchesDao.Properties.DateDeleted.isNull(),
                DBSavedSearchesDao.Properties.ServerId.isNull()).list());
    }

    /**
     * Goes through find, which loads every row, so the cost grows with the number of saved
     * searches.
     */
    public boolean exists(String uid) {
        return find(uid) != null;
    }

    /** Stores the search under its uid (a new row when none has it) and gives it its row id. */
    public void save(SavedSearch search) {
        // A search whose uid matches no row still reuses its row when its id is set; a new row is
        // created only when both lookups miss.
        ru.talvotro.appcommon.database.dao.SavedSearch row = find(search.uid);
        if (row == null && search.id != null) {
            row = dao.load(search.id);
        }
        if (row == null) {
            row = new ru.talvotro.appcommon.database.dao.SavedSearch();
            // DATE_ADDED is set only on the first insert; later saves keep it.
            row.setDateAdded(new Date());
        }
        // A null remoteId clears any server id the row had, which moves the search back into
        // getUnsynced.
        row.setServerId(search.remoteId);
        row.setSearchName(search.name);
        // Stamped on every save, so getModifiedSince returns the search on the next sync.
        row.setDateUpdated(new Date());
        // Null criteria or region are written as freshly built defaults, so every column is
        // overwritten and nothing from an earlier save survives.
        writeCriteria(row, search.criteria != null ? search.criteria : new SearchCriteria());
        writeRegion(row, search.regionCriteria != null ? search.regionCriteria : new RegionCriteria());
        // insertOrReplace returns the row id, new or existing; the uid is derived afterwards
        // because it depends on that id.
        search.id = dao.insertOrReplace(row);
        search.uid = SavedSearchMapper.uidOf(search.remoteId, search.id);
    }

    /** Marks the search deleted; the sync deletes it on the server and then here. */
    public void deleteSearch(Long id) {
        // An unknown id is ignored; DATE_UPDATED is not touched, and the row drops out of getAll,
        // getModifiedSince and getUnsynced and shows up in getDeleted.
        ru.talvotro.appcommon.database.dao.SavedSearch row = dao.load(id);
        if (row != null) {
            row.setDateDeleted(new Date());
            dao.update(row);
        }
    }

    /**
     * Removes the row for good, with no soft-delete step.
     */
    public void delete(Long id) {
        dao.deleteByKey(id);
    }

    public void deleteAll(List<SavedSearch> searches) {
        for (SavedSearch search : searches) {
            delete(search.id);
        }
    }

    /**
     * Loads every row and compares the uid computed from its server and row ids; the first match
     * wins, and null means no row has that uid.
     */
    private ru.talvotro.appcommon.database.dao.SavedSearch find(String uid) {
        for (ru.talvotro.appcommon.database.dao.SavedSearch row : dao.loadAll()) {
            if (SavedSearchMapper.uidOf(row.getServerId(), row.getId()).equals(uid)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Each model's uid is rebuilt from its ids; the listing counts are not stored and stay null.
     */
    private static List<SavedSearch> toModels(List<ru.talvotro.appcommon.database.dao.SavedSearch> rows) {
        List<SavedSearch> models = new ArrayList<>();
        for (ru.talvotro.appcommon.database.dao.SavedSearch row : rows) {
            SavedSearch model = new SavedSearch();
            model.id = row.getId();
            model.remoteId = row.getServerId();
            model.uid = SavedSearchMapper.uidOf(model.remoteId, model.id);
            model.name = row.getSearchName();
            model.criteria = readCriteria(row);
            model.regionCriteria = readRegion(row);
            models.add(model);
        }
        return models;
    }

    /**
     * Every column is set, null included, so a field left null in the criteria also clears its
     * column. Single enums are stored as ordinals and enum lists as joined text that readCriteria
     * parses with Enum.valueOf, so reordering constants changes what stored ordinals mean and
     * renaming one breaks reading.
     */
    private static void writeCriteria(ru.talvotro.appcommon.database.dao.SavedSearch row, SearchCriteria c) {
        row.setApartmentMaterials(join(c.ApartmentMaterial));
        row.setApartmentSaleType(c.ApartmentSaleType != null ? c.ApartmentSaleType.ordinal() : null);
        row.setCommercialDescriptions(join(c.CommercialDescription));
        row.setConstructionMaterials(join(c.ConstructionMaterial));
        row.setDevelopmentHasFinishing(c.DevelopmentHasFinishing);
        row.setDistanceFromMetroOption(c.DistanceFromMetroId);
        row.setDistanceToCityFrom(c.DistanceToCityFrom);
        row.setDistanceToCityTo(c.DistanceToCityTo);
        row.setFloorAreaFrom(c.FloorAreaFrom);
        row.setFloorAreaTo(c.FloorAreaTo);
        row.setFloorFrom(c.FloorFrom);
        row.setFloorTo(c.FloorTo);
        row.setHouseDescriptions(join(c.HouseDescriptions));
        row.setHouseMaterials(join(c.HouseMaterial));
        row.setListingSoldByTypes(join(c.ListingSoldByType));
        row.setListingType(c.ListingType != null ? c.ListingType.ordinal() : null);
        row.setNoCommission(c.NoCommission);
        row.setNoDeposit(c.NoDeposit);
        row.setNotLastFloor(c.NotLastFloor);
        row.setNumberOfFloorsFrom(c.NumberOfFloorsFrom);
        row.setNumberOfFloorsTo(c.NumberOfFloorsTo);
        row.setPlotAreaFrom(c.PlotAreaFrom);
        row.setPlotAreaTo(c.PlotAreaTo);
        row.setPlotDescriptions(join(c.PlotDescription));
        row.setPriceFrom(c.PriceFrom);
        row.setPriceTo(c.PriceTo);
        row.setProjectCompletionDateYearFrom(c.ProjectCompletionDateYearFrom);
        row.setProjectCompletionDateYearTo(c.ProjectCompletionDateYearTo);
        row.setProjectStages(join(c.ProjectStage));
        row.setPropertyType(c.PropertyType != null ? c.PropertyType.ordinal() : null);
        row.setRentalRate(c.RentalRate != null ? c.RentalRate.ordinal() : null);
        row.setRooms(join(c.Rooms));
        row.setSearchText(c.SearchText);
        row.setWithPhotos(c.WithPhotos);
        row.setWithRefToMap(c.Mapped);
        // Each point becomes "longitude latitude" and the points are joined with commas: longitude
        // 37.6, latitude 55.7 then longitude 37.7, latitude 55.8 give "37.6 55.7,37.7 55.8". A
        // null polygon leaves the column null.
        List<String> points = null;
        if (c.GeographicPolygon != null) {
            points = new ArrayList<>();
            for (GeoLatLong point : c.GeographicPolygon) {
                points.add(point.Longitude + " " + point.Latitude);
            }
        }
        row.setMapPolygon(join(points));
    }

    private static SearchCriteria readCriteria(ru.talvotro.appcommon.database.dao.SavedSearch row) {
        SearchCriteria c = new SearchCriteria();
        c.ApartmentMaterial = enums(row.getApartmentMaterials(), ApartmentMaterial.class);
        // Ordinals index values() directly, so a stored ordinal past the enum's last constant
        // throws here.
        c.ApartmentSaleType = row.getApartmentSaleType() != null ? ApartmentSaleType.values()[row.getApartmentSaleType()] : null;
        c.CommercialDescription = enums(row.getCommercialDescriptions(), CommercialDescription.class);
        c.ConstructionMaterial = enums(row.getConstructionMaterials(), ConstructionMaterial.class);
        c.DevelopmentHasFinishing = row.getDevelopmentHasFinishing();
        c.DistanceFromMetroId = row.getDistanceFromMetroOption();
        c.DistanceToCityFrom = row.getDistanceToCityFrom();
        c.DistanceToCityTo = row.getDistanceToCityTo();
        c.FloorAreaFrom = row.getFloorAreaFrom();
        c.FloorAreaTo = row.getFloorAreaTo();
        c.FloorFrom = row.getFloorFrom();
        c.FloorTo = row.getFloorTo();
        c.HouseDescriptions = enums(row.getHouseDescriptions(), HouseDescription.class);
        c.HouseMaterial = enums(row.getHouseMaterials(), HouseMaterial.class);
        c.ListingSoldByType = enums(row.getListingSoldByTypes(), ListingSoldByType.class);
        c.ListingType = row.getListingType() != null ? ListingType.values()[row.getListingType()] : null;
        // Only these two turn a null column into false; the other flags are copied as they are,
        // null included.
        c.NoCommission = Boolean.TRUE.equals(row.getNoCommission());
        c.NoDeposit = Boolean.TRUE.equals(row.getNoDeposit());
        c.NotLastFloor = row.getNotLastFloor();
        c.NumberOfFloorsFrom = row.getNumberOfFloorsFrom();
        c.NumberOfFloorsTo = row.getNumberOfFloorsTo();
        c.PlotAreaFrom = row.getPlotAreaFrom();
        c.PlotAreaTo = row.getPlotAreaTo();
        c.PlotDescription = enums(row.getPlotDescriptions(), PlotDescription.class);
        c.PriceFrom = row.getPriceFrom();
        c.PriceTo = row.getPriceTo();
        c.ProjectCompletionDateYearFrom = row.getProjectCompletionDateYearFrom();
        c.ProjectCompletionDateYearTo = row.getProjectCompletionDateYearTo();
        c.ProjectStage = enums(row.getProjectStages(), ProjectStage.class);
        c.PropertyType = row.getPropertyType() != null ? SearchPropertyType.values()[row.getPropertyType()] : null;
        c.RentalRate = row.getRentalRate() != null ? RentalRate.values()[row.getRentalRate()] : null;
        c.Rooms = enums(row.getRooms(), Rooms.class);
        c.SearchText = row.getSearchText();
        c.WithPhotos = row.getWithPhotos();
        c.Mapped = row.getWithRefToMap();
        // Reads each pair in the stored order, longitude text first and latitude text second, and
        // passes them to GeoLatLong in that order; an empty column gives an empty list, since
        // TextUtils.split returns no items for empty text.
        if (row.getMapPolygon() != null) {
            c.GeographicPolygon = new ArrayList<>();
            for (String point : TextUtils.split(row.getMapPolygon(), ",")) {
                String[] lngLat = point.split(" ");
                c.GeographicPolygon.add(new GeoLatLong(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])));
            }
        }
        return c;
    }

    private static void writeRegion(ru.talvotro.appcommon.database.dao.SavedSearch row, RegionCriteria r) {
        row.setAdminDistrictIds(join(r.AdminDistrictIds));
        row.setCityIds(join(r.CityIds));
        row.setDistrictIds(join(r.DistrictIds));
        row.setMetroIds(join(r.MetroIds));
        // The single region id is stored as text and parsed back with Integer.valueOf.
        row.setRegionId(r.RegionId != null ? String.valueOf(r.RegionId) : null);
        row.setRoadIds(join(r.RoadIds));
    }

    private static RegionCriteria readRegion(ru.talvotro.appcommon.database.dao.SavedSearch row) {
        RegionCriteria r = new RegionCriteria();
        r.AdminDistrictIds = ints(row.getAdminDistrictIds());
        r.CityIds = ints(row.getCityIds());
        r.DistrictIds = ints(row.getDistrictIds());
        r.MetroIds = ints(row.getMetroIds());
        r.RegionId = row.getRegionId() != null ? Integer.valueOf(row.getRegionId()) : null;
        r.RoadIds = ints(row.getRoadIds());
        return r;
    }

    /** A list as its items' names joined with commas; null stays null. */
    private static String join(List<?> items) {
        return items != null ? TextUtils.join(",", items) : null;
    }

    /**
     * Rebuilds an enum list from joined names: null stays null, empty text gives an empty list,
     * and a name the enum lacks makes Enum.valueOf throw.
     */
    private static <E extends Enum<E>> ArrayList<E> enums(String joined, Class<E> type) {
        if (joined == null) {
            return null;
        }
        ArrayList<E> items = new ArrayList<>();
        for (String name : TextUtils.split(joined, ",")) {
            items.add(Enum.valueOf(type, name));
        }
        return items;
    }

    /**
     * Parses comma-joined ids, so "12,40" gives [12, 40]; null stays null, and a part that is not
     * a whole number makes Integer.valueOf throw.
     */
    private static ArrayList<Integer> ints(String joined) {
        if (joined == null) {
            return null;
        }
        ArrayList<Integer> items = new ArrayList<>();
        for (String id : TextUtils.split(joined, ",")) {
            items.add(Integer.valueOf(id));
        }
        return items;
    }
}
