/*
 * Maps DbSelectedArea entities to DB_SELECTED_AREA through greenDAO's AbstractDao, each row
 * describing an area with its country, names, coordinates, type, a colors string, a last-used time
 * and a metro flag. The area id is the primary key and entity key, written back from the row id
 * after an insert. bindValues, readEntity and Properties all use the same ten-column order from
 * AREA_ID to HAS_METRO, so adding or moving a column means changing the schema, the bind indexes,
 * the cursor offsets and the ordinals together. Dates are stored as epoch milliseconds and the
 * flag as 0 or 1.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class DbSelectedAreaDao extends de.greenrobot.dao.AbstractDao<DbSelectedArea, Long> {
    public static final String TABLENAME = "DB_SELECTED_AREA";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbSelectedAreaDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Only AREA_ID is constrained, as an INTEGER PRIMARY KEY aliasing the row id; every other
        // column is nullable, and SQLite has no boolean type, so HAS_METRO is an INTEGER.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_SELECTED_AREA\" (\"AREA_ID\" INTEGER PRIMARY KEY ,\"COUNTRY_ID\" INTEGER,\"PARENT_NAME\" TEXT,\"NAME\" TEXT,\"LATITUDE\" REAL,\"LONGITUDE\" REAL,\"AREA_TYPE\" INTEGER,\"COLORS\" TEXT,\"LAST_USED_DATE\" INTEGER,\"HAS_METRO\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SELECTED_AREA\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbSelectedArea dbSelectedArea) {
        // Clearing first means a null field below is stored as NULL instead of a value left on the
        // reused statement from the previous area.
        statement.clearBindings();
        Long areaId = dbSelectedArea.getAreaId();
        if (areaId != null) {
            statement.bindLong(1, areaId.longValue());
        }
        Integer countryId = dbSelectedArea.getCountryId();
        if (countryId != null) {
            statement.bindLong(2, countryId.intValue());
        }
        String parentName = dbSelectedArea.getParentName();
        if (parentName != null) {
            statement.bindString(3, parentName);
        }
        String name = dbSelectedArea.getName();
        if (name != null) {
            statement.bindString(4, name);
        }
        Double latitude = dbSelectedArea.getLatitude();
        if (latitude != null) {
            // LATITUDE and LONGITUDE are REAL columns, so they are bound as doubles at parameters
            // 5 and 6.
            statement.bindDouble(5, latitude.doubleValue());
        }
        Double longitude = dbSelectedArea.getLongitude();
        if (longitude != null) {
            statement.bindDouble(6, longitude.doubleValue());
        }
        Integer areaType = dbSelectedArea.getAreaType();
        if (areaType != null) {
            statement.bindLong(7, areaType.intValue());
        }
        String colors = dbSelectedArea.getColors();
        if (colors != null) {
            statement.bindString(8, colors);
        }
        Date lastUsedDate = dbSelectedArea.getLastUsedDate();
        if (lastUsedDate != null) {
            // The last-used date is stored as milliseconds since the epoch; new Date in readEntity
            // turns the same number back into a Date.
            statement.bindLong(9, lastUsedDate.getTime());
        }
        Boolean hasMetro = dbSelectedArea.getHasMetro();
        if (hasMetro != null) {
            // The flag is written as 1 for true and 0 for false; a null flag stays unbound and is
            // stored as NULL, so all three states survive a round trip.
            statement.bindLong(10, hasMetro.booleanValue() ? 1L : 0L);
        }
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override // de.greenrobot.dao.AbstractDao
    public DbSelectedArea readEntity(Cursor cursor, int offset) {
        // Every column is null-checked first so missing values stay null; the flag at offset+9
        // becomes true for any nonzero value, so a stored 1 reads back as true and 0 as false, and
        // the date at offset+8 is rebuilt from its millisecond value.
        return new DbSelectedArea(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)), cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5)), cursor.isNull(offset + 6) ? null : Integer.valueOf(cursor.getInt(offset + 6)), cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), cursor.isNull(offset + 8) ? null : new Date(cursor.getLong(offset + 8)), cursor.isNull(offset + 9) ? null : Boolean.valueOf(cursor.getShort(offset + 9) != 0));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbSelectedArea entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Long updateKeyAfterInsert(DbSelectedArea dbSelectedArea, long rowId) {
        // Because AREA_ID aliases the row id, an area inserted without an id receives the assigned
        // row id here; a row id of 7 becomes area id 7.
        dbSelectedArea.setAreaId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long getKey(DbSelectedArea dbSelectedArea) {
        if (dbSelectedArea != null) {
            // A null entity gives a null key rather than throwing.
            return dbSelectedArea.getAreaId();
        }
        return null;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 9 equal the cursor offsets read in readEntity, and the bind indexes in
         * bindValues are each one higher.
         */
        public static final de.greenrobot.dao.Property areaId = new de.greenrobot.dao.Property(0, Long.class, "AreaId", true, "AREA_ID");
        public static final de.greenrobot.dao.Property countryId = new de.greenrobot.dao.Property(1, Integer.class, "CountryId", false, "COUNTRY_ID");
        public static final de.greenrobot.dao.Property parentName = new de.greenrobot.dao.Property(2, String.class, "ParentName", false, "PARENT_NAME");
        public static final de.greenrobot.dao.Property name = new de.greenrobot.dao.Property(3, String.class, "Name", false, "NAME");
        public static final de.greenrobot.dao.Property latitude = new de.greenrobot.dao.Property(4, Double.class, "Latitude", false, "LATITUDE");
        public static final de.greenrobot.dao.Property longitude = new de.greenrobot.dao.Property(5, Double.class, "Longitude", false, "LONGITUDE");
        public static final de.greenrobot.dao.Property areaType = new de.greenrobot.dao.Property(6, Integer.class, "AreaType", false, "AREA_TYPE");
        public static final de.greenrobot.dao.Property colors = new de.greenrobot.dao.Property(7, String.class, "Colors", false, "COLORS");
        public static final de.greenrobot.dao.Property lastUsedDate = new de.greenrobot.dao.Property(8, Date.class, "LastUsedDate", false, "LAST_USED_DATE");
        public static final de.greenrobot.dao.Property hasMetro = new de.greenrobot.dao.Property(9, Boolean.class, "HasMetro", false, "HAS_METRO");
    }
}
