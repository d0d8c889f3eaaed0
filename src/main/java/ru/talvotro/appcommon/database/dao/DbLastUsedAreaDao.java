/*
 * Maps DbLastUsedArea, one recently used search area, to DB_LAST_USED_AREA for greenDAO. AREA_ID
 * is the key, and nine nullable columns are written by bindValues and read back by readEntity in
 * Property ordinal order. LAST_USED_DATE is stored as epoch milliseconds and converted back into a
 * Date when read. Integer fields are bound with bindLong and read with getInt, and text and reals
 * go through bindString and bindDouble. A change to a column must be made in Properties,
 * createTable, bindValues and readEntity alike.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps DbLastUsedArea entities (recently used search areas) to the DB_LAST_USED_AREA table.
 */
public class DbLastUsedAreaDao extends AbstractDao<DbLastUsedArea, Long> {

    public static final String TABLENAME = "DB_LAST_USED_AREA";

    public static class Properties {
        /**
         * The area's own id is the key; unlike the polygon DAO it is not generated by default.
         */
        public static final Property AreaId = new Property(0, Long.class, "AreaId", true, "AREA_ID");
        public static final Property CountryId = new Property(1, Integer.class, "CountryId", false, "COUNTRY_ID");
        public static final Property ParentName = new Property(2, String.class, "ParentName", false, "PARENT_NAME");
        public static final Property Name = new Property(3, String.class, "Name", false, "NAME");
        public static final Property Latitude = new Property(4, Double.class, "Latitude", false, "LATITUDE");
        public static final Property Longitude = new Property(5, Double.class, "Longitude", false, "LONGITUDE");
        public static final Property AreaType = new Property(6, Integer.class, "AreaType", false, "AREA_TYPE");
        public static final Property Colors = new Property(7, String.class, "Colors", false, "COLORS");
        /**
         * Declared as a Date; the table keeps it as an INTEGER.
         */
        public static final Property LastUsedDate = new Property(8, Date.class, "LastUsedDate", false, "LAST_USED_DATE");
    }

    public DbLastUsedAreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // AREA_ID INTEGER PRIMARY KEY is the rowid itself, so the area id the caller supplies
        // becomes the row id. There is no AUTOINCREMENT here.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_LAST_USED_AREA\" (\"AREA_ID\" INTEGER PRIMARY KEY,\"COUNTRY_ID\" INTEGER,\"PARENT_NAME\" TEXT,\"NAME\" TEXT,\"LATITUDE\" REAL,\"LONGITUDE\" REAL,\"AREA_TYPE\" INTEGER,\"COLORS\" TEXT,\"LAST_USED_DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LAST_USED_AREA\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DbLastUsedArea entity) {
        // Clears earlier bindings so that null fields become NULL rather than values left over
        // from the last row.
        stmt.clearBindings();
        Long AreaIdValue = entity.getAreaId();
        // With a null AreaId the key is left unbound and SQLite assigns a rowid.
        if (AreaIdValue != null) {
            stmt.bindLong(1, AreaIdValue);
        }
        Integer CountryIdValue = entity.getCountryId();
        if (CountryIdValue != null) {
            // The Integer is widened to long; the column is INTEGER either way.
            stmt.bindLong(2, CountryIdValue);
        }
        String ParentNameValue = entity.getParentName();
        if (ParentNameValue != null) {
            stmt.bindString(3, ParentNameValue);
        }
        String NameValue = entity.getName();
        if (NameValue != null) {
            stmt.bindString(4, NameValue);
        }
        Double LatitudeValue = entity.getLatitude();
        if (LatitudeValue != null) {
            stmt.bindDouble(5, LatitudeValue);
        }
        Double LongitudeValue = entity.getLongitude();
        if (LongitudeValue != null) {
            stmt.bindDouble(6, LongitudeValue);
        }
        Integer AreaTypeValue = entity.getAreaType();
        if (AreaTypeValue != null) {
            // The area type is stored as its integer code as given; nothing checks its range.
            stmt.bindLong(7, AreaTypeValue);
        }
        String ColorsValue = entity.getColors();
        if (ColorsValue != null) {
            stmt.bindString(8, ColorsValue);
        }
        java.util.Date LastUsedDateValue = entity.getLastUsedDate();
        if (LastUsedDateValue != null) {
            // Stored as milliseconds since the epoch; for example a Date of 1000 ms is written as
            // 1000.
            stmt.bindLong(9, LastUsedDateValue.getTime());
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key column is at the start of the entity's columns, at the offset given.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DbLastUsedArea readEntity(Cursor cursor, int offset) {
        DbLastUsedArea entity = new DbLastUsedArea();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DbLastUsedArea entity, int offset) {
        // Offsets 0 to 8 follow the Property ordinals; any NULL column gives a null field.
        entity.setAreaId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setAreaType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setColors(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The stored milliseconds are turned back into a Date, so 1000 gives new Date(1000).
        entity.setLastUsedDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
    }

    @Override
    protected Long updateKeyAfterInsert(DbLastUsedArea entity, long rowId) {
        // Because AREA_ID is the rowid, the rowId returned from the insert equals the area id that
        // was bound, or the id SQLite chose when none was given.
        entity.setAreaId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DbLastUsedArea entity) {
        // A null entity gives a null key.
        return entity != null ? entity.getAreaId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Areas already stored can be updated in place by their AreaId.
        return true;
    }
}
