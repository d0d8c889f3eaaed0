/*
 * Stores SearchCriteria2 entities as rows of the DB_SEARCH_CRITERIA table and rebuilds them from
 * query cursors, supplying the per-column hooks that the AbstractDao base class calls. Properties
 * gives each field an ordinal, and that ordinal fixes the field's position everywhere: its column
 * in createTable, the cursor column offset + ordinal in readEntity, and the statement parameter
 * ordinal + 1 in bindValues. On insert, the base class fills the statement through bindValues and
 * then hands the new row id to updateKeyAfterInsert, which copies it into the entity. Nullable
 * wrapper fields map to SQL NULL in both directions, and Boolean fields are kept as INTEGER 1 or
 * 0. The table has to exist, through createTable, before any read or write, and dropTable removes
 * it together with every saved row.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "DB_SEARCH_CRITERIA".
*/
public class DbSearchCriteriaDao extends AbstractDao<SearchCriteria2, Long> {

    /**
     * The SQL in createTable and dropTable spells out the same table name as a quoted literal, so
     * a rename must change all three places together.
     */
    public static final String TABLENAME = "DB_SEARCH_CRITERIA";

    /**
     * Properties of entity SearchCriteria2, referencing the table's column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the true flag marks it as the primary key, and it maps to the _id
         * column, which readKey reads at offset + 0 and bindValues binds at parameter 1. Each
         * later ordinal equals the column's position in createTable, so adding, removing or
         * reordering a property means shifting createTable, bindValues and readEntity in step.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ApartmentMaterials = new Property(1, String.class, "ApartmentMaterials", false, "APARTMENT_MATERIALS");
        public final static Property ApartmentSaleType = new Property(2, Integer.class, "ApartmentSaleType", false, "APARTMENT_SALE_TYPE");
        public final static Property CommercialDescriptions = new Property(3, String.class, "CommercialDescriptions", false, "COMMERCIAL_DESCRIPTIONS");
        public final static Property ConstructionMaterials = new Property(4, String.class, "ConstructionMaterials", false, "CONSTRUCTION_MATERIALS");
        public final static Property CountryId = new Property(5, Integer.class, "CountryId", false, "COUNTRY_ID");
        /**
         * Boolean properties live in INTEGER columns: bindValues writes 1 for true and 0 for
         * false, and readEntity turns any nonzero value back into true.
         */
        public final static Property DevelopmentHasFinishing = new Property(6, Boolean.class, "DevelopmentHasFinishing", false, "DEVELOPMENT_HAS_FINISHING");
        public final static Property DistanceFromMetroOption = new Property(7, Integer.class, "DistanceFromMetroOption", false, "DISTANCE_FROM_METRO_OPTION");
        public final static Property DistanceToCityFrom = new Property(8, Integer.class, "DistanceToCityFrom", false, "DISTANCE_TO_CITY_FROM");
        public final static Property DistanceToCityTo = new Property(9, Integer.class, "DistanceToCityTo", false, "DISTANCE_TO_CITY_TO");
        public final static Property FloorAreaFrom = new Property(10, Integer.class, "FloorAreaFrom", false, "FLOOR_AREA_FROM");
        public final static Property FloorAreaTo = new Property(11, Integer.class, "FloorAreaTo", false, "FLOOR_AREA_TO");
        public final static Property FloorFrom = new Property(12, Integer.class, "FloorFrom", false, "FLOOR_FROM");
        public final static Property FloorTo = new Property(13, Integer.class, "FloorTo", false, "FLOOR_TO");
        public final static Property HouseDescriptions = new Property(14, String.class, "HouseDescriptions", false, "HOUSE_DESCRIPTIONS");
        public final static Property HouseMaterials = new Property(15, String.class, "HouseMaterials", false, "HOUSE_MATERIALS");
        public final static Property ListingSoldByTypes = new Property(16, String.class, "ListingSoldByTypes", false, "LISTING_SOLD_BY_TYPES");
        public final static Property ListingType = new Property(17, Integer.class, "ListingType", false, "LISTING_TYPE");
        public final static Property NoCommission = new Property(18, Boolean.class, "NoCommission", false, "NO_COMMISSION");
        public final static Property NoDeposit = new Property(19, Boolean.class, "NoDeposit", false, "NO_DEPOSIT");
        public final static Property NotLastFloor = new Property(20, Boolean.class, "NotLastFloor", false, "NOT_LAST_FLOOR");
        public final static Property NumberOfFloorsFrom = new Property(21, Integer.class, "NumberOfFloorsFrom", false, "NUMBER_OF_FLOORS_FROM");
        public final static Property NumberOfFloorsTo = new Property(22, Integer.class, "NumberOfFloorsTo", false, "NUMBER_OF_FLOORS_TO");
        public final static Property PlotAreaFrom = new Property(23, Integer.class, "PlotAreaFrom", false, "PLOT_AREA_FROM");
        public final static Property PlotAreaTo = new Property(24, Integer.class, "PlotAreaTo", false, "PLOT_AREA_TO");
        public final static Property PlotDescriptions = new Property(25, String.class, "PlotDescriptions", false, "PLOT_DESCRIPTIONS");
        /**
         * PriceFrom and PriceTo are the only Double properties; they use REAL columns with
         * bindDouble and getDouble, so fractional amounts survive the round trip.
         */
        public final static Property PriceFrom = new Property(26, Double.class, "PriceFrom", false, "PRICE_FROM");
        public final static Property PriceTo = new Property(27, Double.class, "PriceTo", false, "PRICE_TO");
        public final static Property ProjectCompletionDateYearFrom = new Property(28, Integer.class, "ProjectCompletionDateYearFrom", false, "PROJECT_COMPLETION_DATE_YEAR_FROM");
        public final static Property ProjectCompletionDateYearTo = new Property(29, Integer.class, "ProjectCompletionDateYearTo", false, "PROJECT_COMPLETION_DATE_YEAR_TO");
        public final static Property ProjectStages = new Property(30, String.class, "ProjectStages", false, "PROJECT_STAGES");
        public final static Property PropertyType = new Property(31, Integer.class, "PropertyType", false, "PROPERTY_TYPE");
        public final static Property RentalRate = new Property(32, Integer.class, "RentalRate", false, "RENTAL_RATE");
        public final static Property Rooms = new Property(33, String.class, "Rooms", false, "ROOMS");
        public final static Property SearchText = new Property(34, String.class, "SearchText", false, "SEARCH_TEXT");
        public final static Property WithPhotos = new Property(35, Boolean.class, "WithPhotos", false, "WITH_PHOTOS");
        public final static Property WithRefToMap = new Property(36, Boolean.class, "WithRefToMap", false, "WITH_REF_TO_MAP");
    }


    /**
     * Both arguments are passed unchanged to AbstractDao; this class keeps no state of its own
     * beyond what the base class holds.
     */
    public DbSearchCriteriaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "DB_SEARCH_CRITERIA" (...), so running it on a database that already has the table does
        // nothing instead of failing; with false, a second call raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the key an alias of SQLite's rowid, so an insert with no
        // bound id gets a fresh id from SQLite. No other column has a NOT NULL or default clause,
        // so every field may be stored as NULL. The column order here must match the Properties
        // ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SEARCH_CRITERIA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APARTMENT_MATERIALS\" TEXT," + // 1: ApartmentMaterials
                "\"APARTMENT_SALE_TYPE\" INTEGER," + // 2: ApartmentSaleType
                "\"COMMERCIAL_DESCRIPTIONS\" TEXT," + // 3: CommercialDescriptions
                "\"CONSTRUCTION_MATERIALS\" TEXT," + // 4: ConstructionMaterials
                "\"COUNTRY_ID\" INTEGER," + // 5: CountryId
                "\"DEVELOPMENT_HAS_FINISHING\" INTEGER," + // 6: DevelopmentHasFinishing
                "\"DISTANCE_FROM_METRO_OPTION\" INTEGER," + // 7: DistanceFromMetroOption
                "\"DISTANCE_TO_CITY_FROM\" INTEGER," + // 8: DistanceToCityFrom
                "\"DISTANCE_TO_CITY_TO\" INTEGER," + // 9: DistanceToCityTo
                "\"FLOOR_AREA_FROM\" INTEGER," + // 10: FloorAreaFrom
                "\"FLOOR_AREA_TO\" INTEGER," + // 11: FloorAreaTo
                "\"FLOOR_FROM\" INTEGER," + // 12: FloorFrom
                "\"FLOOR_TO\" INTEGER," + // 13: FloorTo
                "\"HOUSE_DESCRIPTIONS\" TEXT," + // 14: HouseDescriptions
                "\"HOUSE_MATERIALS\" TEXT," + // 15: HouseMaterials
                "\"LISTING_SOLD_BY_TYPES\" TEXT," + // 16: ListingSoldByTypes
                "\"LISTING_TYPE\" INTEGER," + // 17: ListingType
                "\"NO_COMMISSION\" INTEGER," + // 18: NoCommission
                "\"NO_DEPOSIT\" INTEGER," + // 19: NoDeposit
                "\"NOT_LAST_FLOOR\" INTEGER," + // 20: NotLastFloor
                "\"NUMBER_OF_FLOORS_FROM\" INTEGER," + // 21: NumberOfFloorsFrom
                "\"NUMBER_OF_FLOORS_TO\" INTEGER," + // 22: NumberOfFloorsTo
                "\"PLOT_AREA_FROM\" INTEGER," + // 23: PlotAreaFrom
                "\"PLOT_AREA_TO\" INTEGER," + // 24: PlotAreaTo
                "\"PLOT_DESCRIPTIONS\" TEXT," + // 25: PlotDescriptions
                "\"PRICE_FROM\" REAL," + // 26: PriceFrom
                "\"PRICE_TO\" REAL," + // 27: PriceTo
                "\"PROJECT_COMPLETION_DATE_YEAR_FROM\" INTEGER," + // 28: ProjectCompletionDateYearFrom
                "\"PROJECT_COMPLETION_DATE_YEAR_TO\" INTEGER," + // 29: ProjectCompletionDateYearTo
                "\"PROJECT_STAGES\" TEXT," + // 30: ProjectStages
                "\"PROPERTY_TYPE\" INTEGER," + // 31: PropertyType
                "\"RENTAL_RATE\" INTEGER," + // 32: RentalRate
                "\"ROOMS\" TEXT," + // 33: Rooms
                "\"SEARCH_TEXT\" TEXT," + // 34: SearchText
                "\"WITH_PHOTOS\" INTEGER," + // 35: WithPhotos
                "\"WITH_REF_TO_MAP\" INTEGER);"); // 36: WithRefToMap
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "DB_SEARCH_CRITERIA", which does
        // nothing when the table is absent; with false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SEARCH_CRITERIA\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement that the base class reuses for writes. Parameter n holds the
     * property with ordinal n - 1, because SQLiteStatement counts parameters from 1; for example
     * ApartmentMaterials, ordinal 1, is parameter 2, and WithRefToMap, ordinal 36, is parameter
     * 37.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, SearchCriteria2 entity) {
        // The statement is reused across entities, so old values must be cleared first; otherwise
        // a field that is null now would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite choose the rowid on insert; a
        // set id makes the row use that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every field from here on follows the same pattern: a null value is skipped, so its
        // parameter stays NULL after clearBindings, and a non-null value is bound with the setter
        // that matches its column type.
        String ApartmentMaterials = entity.getApartmentMaterials();
        if (ApartmentMaterials != null) {
            stmt.bindString(2, ApartmentMaterials);
        }
 
        Integer ApartmentSaleType = entity.getApartmentSaleType();
        if (ApartmentSaleType != null) {
            // Integer values are widened to long for bindLong; every int fits in a long, so no
            // range check is needed.
            stmt.bindLong(3, ApartmentSaleType);
        }
 
        String CommercialDescriptions = entity.getCommercialDescriptions();
        if (CommercialDescriptions != null) {
            stmt.bindString(4, CommercialDescriptions);
        }
 
        String ConstructionMaterials = entity.getConstructionMaterials();
        if (ConstructionMaterials != null) {
            stmt.bindString(5, ConstructionMaterials);
        }
 
        Integer CountryId = entity.getCountryId();
        if (CountryId != null) {
            stmt.bindLong(6, CountryId);
        }
 
        Boolean DevelopmentHasFinishing = entity.getDevelopmentHasFinishing();
        if (DevelopmentHasFinishing != null) {
            // Booleans go in as 1L or 0L; for example, DevelopmentHasFinishing true binds 1 at
            // parameter 7.
            stmt.bindLong(7, DevelopmentHasFinishing ? 1L: 0L);
        }
 
        Integer DistanceFromMetroOption = entity.getDistanceFromMetroOption();
        if (DistanceFromMetroOption != null) {
            stmt.bindLong(8, DistanceFromMetroOption);
        }
 
        Integer DistanceToCityFrom = entity.getDistanceToCityFrom();
        if (DistanceToCityFrom != null) {
            stmt.bindLong(9, DistanceToCityFrom);
        }
 
        Integer DistanceToCityTo = entity.getDistanceToCityTo();
        if (DistanceToCityTo != null) {
            stmt.bindLong(10, DistanceToCityTo);
        }
 
        Integer FloorAreaFrom = entity.getFloorAreaFrom();
        if (FloorAreaFrom != null) {
            stmt.bindLong(11, FloorAreaFrom);
        }
 
        Integer FloorAreaTo = entity.getFloorAreaTo();
        if (FloorAreaTo != null) {
            stmt.bindLong(12, FloorAreaTo);
        }
 
        Integer FloorFrom = entity.getFloorFrom();
        if (FloorFrom != null) {
            stmt.bindLong(13, FloorFrom);
        }
 
        Integer FloorTo = entity.getFloorTo();
        if (FloorTo != null) {
            stmt.bindLong(14, FloorTo);
        }
 
        String HouseDescriptions = entity.getHouseDescriptions();
        if (HouseDescriptions != null) {
            stmt.bindString(15, HouseDescriptions);
        }
 
        String HouseMaterials = entity.getHouseMaterials();
        if (HouseMaterials != null) {
            stmt.bindString(16, HouseMaterials);
        }
 
        String ListingSoldByTypes = entity.getListingSoldByTypes();
        if (ListingSoldByTypes != null) {
            stmt.bindString(17, ListingSoldByTypes);
        }
 
        Integer ListingType = entity.getListingType();
        if (ListingType != null) {
            stmt.bindLong(18, ListingType);
        }
 
        Boolean NoCommission = entity.getNoCommission();
        if (NoCommission != null) {
            stmt.bindLong(19, NoCommission ? 1L: 0L);
        }
 
        Boolean NoDeposit = entity.getNoDeposit();
        if (NoDeposit != null) {
            stmt.bindLong(20, NoDeposit ? 1L: 0L);
        }
 
        Boolean NotLastFloor = entity.getNotLastFloor();
        if (NotLastFloor != null) {
            stmt.bindLong(21, NotLastFloor ? 1L: 0L);
        }
 
        Integer NumberOfFloorsFrom = entity.getNumberOfFloorsFrom();
        if (NumberOfFloorsFrom != null) {
            stmt.bindLong(22, NumberOfFloorsFrom);
        }
 
        Integer NumberOfFloorsTo = entity.getNumberOfFloorsTo();
        if (NumberOfFloorsTo != null) {
            stmt.bindLong(23, NumberOfFloorsTo);
        }
 
        Integer PlotAreaFrom = entity.getPlotAreaFrom();
        if (PlotAreaFrom != null) {
            stmt.bindLong(24, PlotAreaFrom);
        }
 
        Integer PlotAreaTo = entity.getPlotAreaTo();
        if (PlotAreaTo != null) {
            stmt.bindLong(25, PlotAreaTo);
        }
 
        String PlotDescriptions = entity.getPlotDescriptions();
        if (PlotDescriptions != null) {
            stmt.bindString(26, PlotDescriptions);
        }
 
        Double PriceFrom = entity.getPriceFrom();
        if (PriceFrom != null) {
            // bindDouble keeps the fraction, so a PriceFrom of 1500.5 is stored as REAL 1500.5 at
            // parameter 27.
            stmt.bindDouble(27, PriceFrom);
        }
 
        Double PriceTo = entity.getPriceTo();
        if (PriceTo != null) {
            stmt.bindDouble(28, PriceTo);
        }
 
        Integer ProjectCompletionDateYearFrom = entity.getProjectCompletionDateYearFrom();
        if (ProjectCompletionDateYearFrom != null) {
            stmt.bindLong(29, ProjectCompletionDateYearFrom);
        }
 
        Integer ProjectCompletionDateYearTo = entity.getProjectCompletionDateYearTo();
        if (ProjectCompletionDateYearTo != null) {
            stmt.bindLong(30, ProjectCompletionDateYearTo);
        }
 
        String ProjectStages = entity.getProjectStages();
        if (ProjectStages != null) {
            stmt.bindString(31, ProjectStages);
        }
 
        Integer PropertyType = entity.getPropertyType();
        if (PropertyType != null) {
            stmt.bindLong(32, PropertyType);
        }
 
        Integer RentalRate = entity.getRentalRate();
        if (RentalRate != null) {
            stmt.bindLong(33, RentalRate);
        }
 
        String Rooms = entity.getRooms();
        if (Rooms != null) {
            stmt.bindString(34, Rooms);
        }
 
        String SearchText = entity.getSearchText();
        if (SearchText != null) {
            stmt.bindString(35, SearchText);
        }
 
        Boolean WithPhotos = entity.getWithPhotos();
        if (WithPhotos != null) {
            stmt.bindLong(36, WithPhotos ? 1L: 0L);
        }
 
        Boolean WithRefToMap = entity.getWithRefToMap();
        if (WithRefToMap != null) {
            // Parameter 37 is the highest, one more than the last ordinal, 36.
            stmt.bindLong(37, WithRefToMap ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so _id sits at offset +
        // 0. Checking isNull first returns a NULL key as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SearchCriteria2 readEntity(Cursor cursor, int offset) {
        // Builds the entity through its constructor, whose 37 arguments follow the Properties
        // ordinals: argument i comes from column offset + i. Each column is checked with isNull
        // first, so SQL NULL becomes a null wrapper rather than 0 or false. Boolean columns are
        // read with getShort and compared to 0, so any nonzero stored value, not only 1, reads as
        // true; for example, with offset 0, a row whose NO_DEPOSIT column holds 1 gives NoDeposit
        // true from index 19.
        SearchCriteria2 entity = new SearchCriteria2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ApartmentMaterials
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ApartmentSaleType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommercialDescriptions
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ConstructionMaterials
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // CountryId
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // DevelopmentHasFinishing
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // DistanceFromMetroOption
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // DistanceToCityFrom
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // DistanceToCityTo
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // FloorAreaFrom
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // FloorAreaTo
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // FloorFrom
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // FloorTo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // HouseDescriptions
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // HouseMaterials
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ListingSoldByTypes
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // ListingType
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // NoCommission
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0, // NoDeposit
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // NotLastFloor
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // NumberOfFloorsFrom
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // NumberOfFloorsTo
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // PlotAreaFrom
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // PlotAreaTo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // PlotDescriptions
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // PriceFrom
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // PriceTo
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // ProjectCompletionDateYearFrom
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // ProjectCompletionDateYearTo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ProjectStages
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // PropertyType
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // RentalRate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // Rooms
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // SearchText
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // WithPhotos
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0 // WithRefToMap
        );
        // A new object is returned on every call, holding only what the row contained.
        return entity;
    }
    
    /** @inheritdoc */
    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, SearchCriteria2 entity, int offset) {
        // The exception is unchecked, so it surfaces at run time from the base class's refresh
        // path rather than at compile time.
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected Long updateKeyAfterInsert(SearchCriteria2 entity, long rowId) {
        // After an insert, the base class passes SQLite's new rowid; because _id is the rowid
        // alias, this equals the key. Storing it on the entity lets a later update or delete of
        // the same object reach the new row. Example: inserting an entity with a null id into an
        // empty table gives rowId 1, so getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SearchCriteria2 entity) {
        // A null entity yields a null key rather than a NullPointerException, and an entity whose
        // id was never set also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be changed in place
        // through its update methods, not only inserted and deleted.
        return true;
    }
    
}
