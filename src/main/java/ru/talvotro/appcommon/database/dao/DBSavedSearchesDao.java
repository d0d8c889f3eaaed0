/*
 * Maps SavedSearch objects to rows of the SQLite table DBSAVED_SEARCHES for the greenDAO
 * AbstractDao base class, which drives inserts, queries and deletes through the hooks overridden
 * here. Fifty columns are described in one fixed order that four places must share: the Properties
 * ordinals, the column list in createTable, the 1-based parameter indexes in bindValues and the
 * cursor offsets in readSavedSearch. Dates are stored as epoch milliseconds in INTEGER columns and
 * booleans as 0 or 1. Every column except _id accepts NULL, which maps to a null field. Entities
 * are only built fresh from rows, since in-place refresh throws.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DBSavedSearchesDao extends AbstractDao<SavedSearch, Long>
{
    /**
     * The same name is written out literally in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "DBSAVED_SEARCHES";

    /**
     * Returning true marks SavedSearch as mutable to the base class, which fits
     * updateKeyAfterInsert below writing the generated row id into the entity.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Runs after an insert with the row id SQLite assigned; because _id is the INTEGER PRIMARY
     * KEY, that row id is the _id value, so storing it with setId lets a later update or delete of
     * the same object find its row. Example: inserting into an empty table with id left null
     * yields rowId 1, and the entity's id becomes 1.
     */
    @Override
    protected Long updateKeyAfterInsert(SavedSearch entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity, or one never inserted and so still holding a null id, gives a null key
     * instead of throwing.
     */
    @Override
    public Long getKey(SavedSearch entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Builds a new entity from the 50 columns starting at offset; see readSavedSearch for the
     * column layout.
     */
    @Override
    public SavedSearch readEntity(Cursor cursor, int offset) {
        return readSavedSearch(cursor, offset);
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, SavedSearch entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    /**
     * The key is the first column of the entity's block, so it sits at offset itself.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return readLongKey(cursor, offset);
    }

    /**
     * Reads column offset+0 as a boxed Long and returns null for SQL NULL rather than depending on
     * what getLong does with a NULL column.
     */
    public Long readLongKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Expects the 50 columns at offset through offset+49 in Properties order; with offset 0
     * SearchName comes from column 6, and with offset 10, as when ten other columns come first in
     * a joined query, it comes from column 16. Each SQL NULL becomes a null argument, Date columns
     * are wrapped as new Date(millis), and booleans are read as getShort(...) != 0, so any nonzero
     * value, not only 1, reads as true.
     */
    public SavedSearch readSavedSearch(Cursor cursor, int offset) {
        // Argument position n receives column offset+n, so the constructor's parameter order must
        // match the ordinals; for example, the 33rd argument is PriceFrom, read with getDouble
        // from offset+32.
        return new SavedSearch(
                cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)),
                cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)),
                cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)),
                cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)),
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)),
                cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0,
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16),
                cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17),
                cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18),
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19),
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20),
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21),
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22),
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23),
                cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0,
                cursor.isNull(offset + 25) ? null : cursor.getShort(offset + 25) != 0,
                cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0,
                cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27),
                cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28),
                cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29),
                cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30),
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31),
                cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32),
                cursor.isNull(offset + 33) ? null : cursor.getDouble(offset + 33),
                cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34),
                cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35),
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36),
                cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37),
                cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38),
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39),
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40),
                cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0,
                cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0,
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43),
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44),
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45),
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46),
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47),
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48),
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
    }

    /**
     * Passes the configuration and session straight to AbstractDao; this class keeps no state of
     * its own.
     */
    public DBSavedSearchesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Each Property's first argument is its ordinal: it equals the cursor offset used by
     * readSavedSearch and is one less than the parameter index in bindValues, so CityIds, ordinal
     * 44, is read at offset+44 and bound at index 45. The last argument is the SQL column name,
     * and the boolean marks the primary key.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as the primary key, and it maps to the column _id rather
         * than an upper-case form of its name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ServerId = new Property(1, Long.class, "ServerId", false, "SERVER_ID");
        /**
         * Declared as Date but stored as an INTEGER of epoch milliseconds, as are the other three
         * Date properties.
         */
        public static final Property DateAdded = new Property(2, Date.class, "DateAdded", false, "DATE_ADDED");
        public static final Property DateDeleted = new Property(3, Date.class, "DateDeleted", false, "DATE_DELETED");
        public static final Property DateUpdated = new Property(4, Date.class, "DateUpdated", false, "DATE_UPDATED");
        public static final Property LastViewedDate = new Property(5, Date.class, "LastViewedDate", false, "LAST_VIEWED_DATE");
        public static final Property SearchName = new Property(6, String.class, "SearchName", false, "SEARCH_NAME");
        public static final Property ApartmentMaterials = new Property(7, String.class, "ApartmentMaterials", false, "APARTMENT_MATERIALS");
        /**
         * Integer properties map to INTEGER columns, read with getInt and written with bindLong
         * after widening to long.
         */
        public static final Property ApartmentSaleType = new Property(8, Integer.class, "ApartmentSaleType", false, "APARTMENT_SALE_TYPE");
        public static final Property CommercialDescriptions = new Property(9, String.class, "CommercialDescriptions", false, "COMMERCIAL_DESCRIPTIONS");
        public static final Property ConstructionMaterials = new Property(10, String.class, "ConstructionMaterials", false, "CONSTRUCTION_MATERIALS");
        public static final Property CountryId = new Property(11, Integer.class, "CountryId", false, "COUNTRY_ID");
        /**
         * Boolean properties such as this one are stored in INTEGER columns as 1 or 0.
         */
        public static final Property DevelopmentHasFinishing = new Property(12, Boolean.class, "DevelopmentHasFinishing", false, "DEVELOPMENT_HAS_FINISHING");
        public static final Property DistanceFromMetroOption = new Property(13, Integer.class, "DistanceFromMetroOption", false, "DISTANCE_FROM_METRO_OPTION");
        public static final Property DistanceToCityFrom = new Property(14, Integer.class, "DistanceToCityFrom", false, "DISTANCE_TO_CITY_FROM");
        public static final Property DistanceToCityTo = new Property(15, Integer.class, "DistanceToCityTo", false, "DISTANCE_TO_CITY_TO");
        public static final Property FloorAreaFrom = new Property(16, Integer.class, "FloorAreaFrom", false, "FLOOR_AREA_FROM");
        public static final Property FloorAreaTo = new Property(17, Integer.class, "FloorAreaTo", false, "FLOOR_AREA_TO");
        public static final Property FloorFrom = new Property(18, Integer.class, "FloorFrom", false, "FLOOR_FROM");
        public static final Property FloorTo = new Property(19, Integer.class, "FloorTo", false, "FLOOR_TO");
        public static final Property HouseDescriptions = new Property(20, String.class, "HouseDescriptions", false, "HOUSE_DESCRIPTIONS");
        public static final Property HouseMaterials = new Property(21, String.class, "HouseMaterials", false, "HOUSE_MATERIALS");
        public static final Property ListingSoldByTypes = new Property(22, String.class, "ListingSoldByTypes", false, "LISTING_SOLD_BY_TYPES");
        public static final Property ListingType = new Property(23, Integer.class, "ListingType", false, "LISTING_TYPE");
        public static final Property NoCommission = new Property(24, Boolean.class, "NoCommission", false, "NO_COMMISSION");
        public static final Property NoDeposit = new Property(25, Boolean.class, "NoDeposit", false, "NO_DEPOSIT");
        public static final Property NotLastFloor = new Property(26, Boolean.class, "NotLastFloor", false, "NOT_LAST_FLOOR");
        public static final Property NumberOfFloorsFrom = new Property(27, Integer.class, "NumberOfFloorsFrom", false, "NUMBER_OF_FLOORS_FROM");
        public static final Property NumberOfFloorsTo = new Property(28, Integer.class, "NumberOfFloorsTo", false, "NUMBER_OF_FLOORS_TO");
        public static final Property PlotAreaFrom = new Property(29, Integer.class, "PlotAreaFrom", false, "PLOT_AREA_FROM");
        public static final Property PlotAreaTo = new Property(30, Integer.class, "PlotAreaTo", false, "PLOT_AREA_TO");
        public static final Property PlotDescriptions = new Property(31, String.class, "PlotDescriptions", false, "PLOT_DESCRIPTIONS");
        /**
         * PriceFrom and PriceTo are the only Double properties and the only REAL columns, written
         * with bindDouble and read with getDouble.
         */
        public static final Property PriceFrom = new Property(32, Double.class, "PriceFrom", false, "PRICE_FROM");
        public static final Property PriceTo = new Property(33, Double.class, "PriceTo", false, "PRICE_TO");
        public static final Property ProjectCompletionDateYearFrom = new Property(34, Integer.class, "ProjectCompletionDateYearFrom", false, "PROJECT_COMPLETION_DATE_YEAR_FROM");
        public static final Property ProjectCompletionDateYearTo = new Property(35, Integer.class, "ProjectCompletionDateYearTo", false, "PROJECT_COMPLETION_DATE_YEAR_TO");
        public static final Property ProjectStages = new Property(36, String.class, "ProjectStages", false, "PROJECT_STAGES");
        public static final Property PropertyType = new Property(37, Integer.class, "PropertyType", false, "PROPERTY_TYPE");
        public static final Property RentalRate = new Property(38, Integer.class, "RentalRate", false, "RENTAL_RATE");
        public static final Property Rooms = new Property(39, String.class, "Rooms", false, "ROOMS");
        public static final Property SearchText = new Property(40, String.class, "SearchText", false, "SEARCH_TEXT");
        public static final Property WithPhotos = new Property(41, Boolean.class, "WithPhotos", false, "WITH_PHOTOS");
        public static final Property WithRefToMap = new Property(42, Boolean.class, "WithRefToMap", false, "WITH_REF_TO_MAP");
        public static final Property AdminDistrictIds = new Property(43, String.class, "AdminDistrictIds", false, "ADMIN_DISTRICT_IDS");
        public static final Property CityIds = new Property(44, String.class, "CityIds", false, "CITY_IDS");
        public static final Property DistrictIds = new Property(45, String.class, "DistrictIds", false, "DISTRICT_IDS");
        public static final Property MetroIds = new Property(46, String.class, "MetroIds", false, "METRO_IDS");
        /**
         * RegionId is a String kept in the TEXT column REGION_ID and read and written as text,
         * like the plural Ids properties around it.
         */
        public static final Property RegionId = new Property(47, String.class, "RegionId", false, "REGION_ID");
        public static final Property RoadIds = new Property(48, String.class, "RoadIds", false, "ROAD_IDS");
        /**
         * MapPolygon has the highest ordinal, 49, so one entity's block spans 50 columns and
         * bindValues ends at index 50.
         */
        public static final Property MapPolygon = new Property(49, String.class, "MapPolygon", false, "MAP_POLYGON");
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when
     * the table is already there; with false, an existing table makes execSQL throw. Columns are
     * listed in Properties order, and AUTOINCREMENT on _id keeps SQLite from reusing the id of a
     * deleted row.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the quoted table name that follows it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Long, Integer, Date and Boolean become INTEGER, Double becomes REAL and String becomes
        // TEXT; _id is the only column with a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSAVED_SEARCHES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVER_ID\" INTEGER," + // 1: ServerId
                "\"DATE_ADDED\" INTEGER," + // 2: DateAdded
                "\"DATE_DELETED\" INTEGER," + // 3: DateDeleted
                "\"DATE_UPDATED\" INTEGER," + // 4: DateUpdated
                "\"LAST_VIEWED_DATE\" INTEGER," + // 5: LastViewedDate
                "\"SEARCH_NAME\" TEXT," + // 6: SearchName
                "\"APARTMENT_MATERIALS\" TEXT," + // 7: ApartmentMaterials
                "\"APARTMENT_SALE_TYPE\" INTEGER," + // 8: ApartmentSaleType
                "\"COMMERCIAL_DESCRIPTIONS\" TEXT," + // 9: CommercialDescriptions
                "\"CONSTRUCTION_MATERIALS\" TEXT," + // 10: ConstructionMaterials
                "\"COUNTRY_ID\" INTEGER," + // 11: CountryId
                "\"DEVELOPMENT_HAS_FINISHING\" INTEGER," + // 12: DevelopmentHasFinishing
                "\"DISTANCE_FROM_METRO_OPTION\" INTEGER," + // 13: DistanceFromMetroOption
                "\"DISTANCE_TO_CITY_FROM\" INTEGER," + // 14: DistanceToCityFrom
                "\"DISTANCE_TO_CITY_TO\" INTEGER," + // 15: DistanceToCityTo
                "\"FLOOR_AREA_FROM\" INTEGER," + // 16: FloorAreaFrom
                "\"FLOOR_AREA_TO\" INTEGER," + // 17: FloorAreaTo
                "\"FLOOR_FROM\" INTEGER," + // 18: FloorFrom
                "\"FLOOR_TO\" INTEGER," + // 19: FloorTo
                "\"HOUSE_DESCRIPTIONS\" TEXT," + // 20: HouseDescriptions
                "\"HOUSE_MATERIALS\" TEXT," + // 21: HouseMaterials
                "\"LISTING_SOLD_BY_TYPES\" TEXT," + // 22: ListingSoldByTypes
                "\"LISTING_TYPE\" INTEGER," + // 23: ListingType
                "\"NO_COMMISSION\" INTEGER," + // 24: NoCommission
                "\"NO_DEPOSIT\" INTEGER," + // 25: NoDeposit
                "\"NOT_LAST_FLOOR\" INTEGER," + // 26: NotLastFloor
                "\"NUMBER_OF_FLOORS_FROM\" INTEGER," + // 27: NumberOfFloorsFrom
                "\"NUMBER_OF_FLOORS_TO\" INTEGER," + // 28: NumberOfFloorsTo
                "\"PLOT_AREA_FROM\" INTEGER," + // 29: PlotAreaFrom
                "\"PLOT_AREA_TO\" INTEGER," + // 30: PlotAreaTo
                "\"PLOT_DESCRIPTIONS\" TEXT," + // 31: PlotDescriptions
                "\"PRICE_FROM\" REAL," + // 32: PriceFrom
                "\"PRICE_TO\" REAL," + // 33: PriceTo
                "\"PROJECT_COMPLETION_DATE_YEAR_FROM\" INTEGER," + // 34: ProjectCompletionDateYearFrom
                "\"PROJECT_COMPLETION_DATE_YEAR_TO\" INTEGER," + // 35: ProjectCompletionDateYearTo
                "\"PROJECT_STAGES\" TEXT," + // 36: ProjectStages
                "\"PROPERTY_TYPE\" INTEGER," + // 37: PropertyType
                "\"RENTAL_RATE\" INTEGER," + // 38: RentalRate
                "\"ROOMS\" TEXT," + // 39: Rooms
                "\"SEARCH_TEXT\" TEXT," + // 40: SearchText
                "\"WITH_PHOTOS\" INTEGER," + // 41: WithPhotos
                "\"WITH_REF_TO_MAP\" INTEGER," + // 42: WithRefToMap
                "\"ADMIN_DISTRICT_IDS\" TEXT," + // 43: AdminDistrictIds
                "\"CITY_IDS\" TEXT," + // 44: CityIds
                "\"DISTRICT_IDS\" TEXT," + // 45: DistrictIds
                "\"METRO_IDS\" TEXT," + // 46: MetroIds
                "\"REGION_ID\" TEXT," + // 47: RegionId
                "\"ROAD_IDS\" TEXT," + // 48: RoadIds
                "\"MAP_POLYGON\" TEXT);"); // 49: MapPolygon
    }

    /**
     * With ifExists false, dropping a table that is not there makes execSQL throw; with true that
     * case does nothing. In both cases every stored saved search is removed with the table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSAVED_SEARCHES\"";
        db.execSQL(sql);
    }

    /**
     * Fills the base class's prepared statement, whose placeholders follow Properties order with
     * 1-based indexes, so a property of ordinal n binds at n+1. Each field is bound only when it
     * is non-null.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, SavedSearch entity) {
        // The statement is reused across entities; without clearing, a field that is null now
        // would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite picks a new row id, which
        // updateKeyAfterInsert then stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long ServerId = entity.getServerId();
        if (ServerId != null) {
            stmt.bindLong(2, ServerId);
        }

        // Dates are stored as getTime() milliseconds; a date 1.5 seconds after the epoch is
        // written as 1500 and read back as new Date(1500).
        Date DateAdded = entity.getDateAdded();
        if (DateAdded != null) {
            stmt.bindLong(3, DateAdded.getTime());
        }

        Date DateDeleted = entity.getDateDeleted();
        if (DateDeleted != null) {
            stmt.bindLong(4, DateDeleted.getTime());
        }

        Date DateUpdated = entity.getDateUpdated();
        if (DateUpdated != null) {
            stmt.bindLong(5, DateUpdated.getTime());
        }

        Date LastViewedDate = entity.getLastViewedDate();
        if (LastViewedDate != null) {
            stmt.bindLong(6, LastViewedDate.getTime());
        }

        // Strings are bound as they are; an empty string is stored as empty TEXT, which reads back
        // as an empty string, not as null.
        String SearchName = entity.getSearchName();
        if (SearchName != null) {
            stmt.bindString(7, SearchName);
        }

        String ApartmentMaterials = entity.getApartmentMaterials();
        if (ApartmentMaterials != null) {
            stmt.bindString(8, ApartmentMaterials);
        }

        // Integer values are unboxed and widened to long because SQLiteStatement offers bindLong
        // but no int binder.
        Integer ApartmentSaleType = entity.getApartmentSaleType();
        if (ApartmentSaleType != null) {
            stmt.bindLong(9, ApartmentSaleType);
        }

        String CommercialDescriptions = entity.getCommercialDescriptions();
        if (CommercialDescriptions != null) {
            stmt.bindString(10, CommercialDescriptions);
        }

        String ConstructionMaterials = entity.getConstructionMaterials();
        if (ConstructionMaterials != null) {
            stmt.bindString(11, ConstructionMaterials);
        }

        Integer CountryId = entity.getCountryId();
        if (CountryId != null) {
            stmt.bindLong(12, CountryId);
        }

        // Booleans are written as 1L or 0L, and readSavedSearch treats any nonzero value as true,
        // so both values read back unchanged.
        Boolean DevelopmentHasFinishing = entity.getDevelopmentHasFinishing();
        if (DevelopmentHasFinishing != null) {
            stmt.bindLong(13, DevelopmentHasFinishing ? 1L : 0L);
        }

        Integer DistanceFromMetroOption = entity.getDistanceFromMetroOption();
        if (DistanceFromMetroOption != null) {
            stmt.bindLong(14, DistanceFromMetroOption);
        }

        Integer DistanceToCityFrom = entity.getDistanceToCityFrom();
        if (DistanceToCityFrom != null) {
            stmt.bindLong(15, DistanceToCityFrom);
        }

        // Each bound of a From/To pair is stored on its own, so a search can keep one bound and
        // leave the other NULL.
        Integer DistanceToCityTo = entity.getDistanceToCityTo();
        if (DistanceToCityTo != null) {
            stmt.bindLong(16, DistanceToCityTo);
        }

        Integer FloorAreaFrom = entity.getFloorAreaFrom();
        if (FloorAreaFrom != null) {
            stmt.bindLong(17, FloorAreaFrom);
        }

        Integer FloorAreaTo = entity.getFloorAreaTo();
        if (FloorAreaTo != null) {
            stmt.bindLong(18, FloorAreaTo);
        }

        Integer FloorFrom = entity.getFloorFrom();
        if (FloorFrom != null) {
            stmt.bindLong(19, FloorFrom);
        }

        Integer FloorTo = entity.getFloorTo();
        if (FloorTo != null) {
            stmt.bindLong(20, FloorTo);
        }

        String HouseDescriptions = entity.getHouseDescriptions();
        if (HouseDescriptions != null) {
            stmt.bindString(21, HouseDescriptions);
        }

        String HouseMaterials = entity.getHouseMaterials();
        if (HouseMaterials != null) {
            stmt.bindString(22, HouseMaterials);
        }

        String ListingSoldByTypes = entity.getListingSoldByTypes();
        if (ListingSoldByTypes != null) {
            stmt.bindString(23, ListingSoldByTypes);
        }

        Integer ListingType = entity.getListingType();
        if (ListingType != null) {
            stmt.bindLong(24, ListingType);
        }

        Boolean NoCommission = entity.getNoCommission();
        if (NoCommission != null) {
            stmt.bindLong(25, NoCommission ? 1L : 0L);
        }

        Boolean NoDeposit = entity.getNoDeposit();
        if (NoDeposit != null) {
            stmt.bindLong(26, NoDeposit ? 1L : 0L);
        }

        Boolean NotLastFloor = entity.getNotLastFloor();
        if (NotLastFloor != null) {
            stmt.bindLong(27, NotLastFloor ? 1L : 0L);
        }

        Integer NumberOfFloorsFrom = entity.getNumberOfFloorsFrom();
        if (NumberOfFloorsFrom != null) {
            stmt.bindLong(28, NumberOfFloorsFrom);
        }

        Integer NumberOfFloorsTo = entity.getNumberOfFloorsTo();
        if (NumberOfFloorsTo != null) {
            stmt.bindLong(29, NumberOfFloorsTo);
        }

        Integer PlotAreaFrom = entity.getPlotAreaFrom();
        if (PlotAreaFrom != null) {
            stmt.bindLong(30, PlotAreaFrom);
        }

        Integer PlotAreaTo = entity.getPlotAreaTo();
        if (PlotAreaTo != null) {
            stmt.bindLong(31, PlotAreaTo);
        }

        String PlotDescriptions = entity.getPlotDescriptions();
        if (PlotDescriptions != null) {
            stmt.bindString(32, PlotDescriptions);
        }

        Double PriceFrom = entity.getPriceFrom();
        // Prices are the only values bound with bindDouble, matching the REAL columns PRICE_FROM
        // and PRICE_TO.
        if (PriceFrom != null) {
            stmt.bindDouble(33, PriceFrom);
        }

        Double PriceTo = entity.getPriceTo();
        if (PriceTo != null) {
            stmt.bindDouble(34, PriceTo);
        }

        Integer ProjectCompletionDateYearFrom = entity.getProjectCompletionDateYearFrom();
        if (ProjectCompletionDateYearFrom != null) {
            stmt.bindLong(35, ProjectCompletionDateYearFrom);
        }

        Integer ProjectCompletionDateYearTo = entity.getProjectCompletionDateYearTo();
        if (ProjectCompletionDateYearTo != null) {
            stmt.bindLong(36, ProjectCompletionDateYearTo);
        }

        String ProjectStages = entity.getProjectStages();
        if (ProjectStages != null) {
            stmt.bindString(37, ProjectStages);
        }

        Integer PropertyType = entity.getPropertyType();
        if (PropertyType != null) {
            stmt.bindLong(38, PropertyType);
        }

        Integer RentalRate = entity.getRentalRate();
        if (RentalRate != null) {
            stmt.bindLong(39, RentalRate);
        }

        String Rooms = entity.getRooms();
        if (Rooms != null) {
            stmt.bindString(40, Rooms);
        }

        String SearchText = entity.getSearchText();
        if (SearchText != null) {
            stmt.bindString(41, SearchText);
        }

        // WithPhotos and WithRefToMap bind at indexes 42 and 43, one above their ordinals 41 and
        // 42.
        Boolean WithPhotos = entity.getWithPhotos();
        if (WithPhotos != null) {
            stmt.bindLong(42, WithPhotos ? 1L : 0L);
        }

        Boolean WithRefToMap = entity.getWithRefToMap();
        if (WithRefToMap != null) {
            stmt.bindLong(43, WithRefToMap ? 1L : 0L);
        }

        String AdminDistrictIds = entity.getAdminDistrictIds();
        if (AdminDistrictIds != null) {
            stmt.bindString(44, AdminDistrictIds);
        }

        String CityIds = entity.getCityIds();
        if (CityIds != null) {
            stmt.bindString(45, CityIds);
        }

        String DistrictIds = entity.getDistrictIds();
        if (DistrictIds != null) {
            stmt.bindString(46, DistrictIds);
        }

        String MetroIds = entity.getMetroIds();
        if (MetroIds != null) {
            stmt.bindString(47, MetroIds);
        }

        String RegionId = entity.getRegionId();
        if (RegionId != null) {
            stmt.bindString(48, RegionId);
        }

        String RoadIds = entity.getRoadIds();
        if (RoadIds != null) {
            stmt.bindString(49, RoadIds);
        }

        String MapPolygon = entity.getMapPolygon();
        if (MapPolygon != null) {
            // MapPolygon, ordinal 49, takes the final index 50; a new column needs a block here
            // with the next index plus matching entries in Properties, createTable and
            // readSavedSearch.
            stmt.bindString(50, MapPolygon);
        }
    }
}
