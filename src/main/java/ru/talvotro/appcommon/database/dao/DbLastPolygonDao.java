/*
 * Maps DbLastPolygon to DB_LAST_POLYGON for greenDAO. The Property ordinals, the CREATE TABLE
 * column order, the 1-based bind positions in bindValues and the cursor offsets in readEntity all
 * follow one order: id, index, latitude, longitude. A change to one of them needs the same change
 * in the others.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps DbLastPolygon entities (the points of the last drawn polygon) to the DB_LAST_POLYGON table.
 */
public class DbLastPolygonDao extends AbstractDao<DbLastPolygon, Long> {

    public static final String TABLENAME = "DB_LAST_POLYGON";

    public static class Properties {
        /**
         * The id is the key and is stored in the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as INDEX_ because INDEX is an SQL keyword.
         */
        public static final Property Index = new Property(1, Integer.class, "index", false, "INDEX_");
        public static final Property Latitude = new Property(2, Double.class, "latitude", false, "LATITUDE");
        public static final Property Longitude = new Property(3, Double.class, "longitude", false, "LONGITUDE");
    }

    public DbLastPolygonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // _id is AUTOINCREMENT, so ids taken by deleted points are not given out again.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_LAST_POLYGON\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,\"INDEX_\" INTEGER,\"LATITUDE\" REAL,\"LONGITUDE\" REAL);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LAST_POLYGON\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DbLastPolygon entity) {
        // Clears any earlier values first, so a null field is left as SQL NULL instead of keeping
        // a stale binding.
        stmt.clearBindings();
        Long idValue = entity.getId();
        // A null id is left unbound, so SQLite chooses the row id on insert.
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        Integer indexValue = entity.getIndex();
        if (indexValue != null) {
            // Bind position is ordinal plus one; for example Index has ordinal 1 and is bound at
            // 2.
            stmt.bindLong(2, indexValue);
        }
        Double latitudeValue = entity.getLatitude();
        if (latitudeValue != null) {
            stmt.bindDouble(3, latitudeValue);
        }
        Double longitudeValue = entity.getLongitude();
        if (longitudeValue != null) {
            stmt.bindDouble(4, longitudeValue);
        }
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's columns in the cursor.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DbLastPolygon readEntity(Cursor cursor, int offset) {
        DbLastPolygon entity = new DbLastPolygon();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DbLastPolygon entity, int offset) {
        // offset + n reads the column whose Property ordinal is n; a NULL column gives a null
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIndex(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(DbLastPolygon entity, long rowId) {
        // The id chosen by SQLite is copied to the entity, so a later update or delete finds the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(DbLastPolygon entity) {
        // A null entity has no key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
