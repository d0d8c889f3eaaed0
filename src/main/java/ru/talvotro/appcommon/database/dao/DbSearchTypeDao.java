/*
 * Stores a text search type per country in DB_SEARCH_TYPE, translating DbSearchType entities
 * through the greenDAO AbstractDao hooks. The country id is the primary key and so the entity key:
 * it is bound as parameter 1, read from the first cursor column, returned by getKey and set from
 * the row id after an insert. The search type is a nullable TEXT column in second position.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbSearchTypeDao extends de.greenrobot.dao.AbstractDao<DbSearchType, Long> {
    public static final String TABLENAME = "DB_SEARCH_TYPE";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbSearchTypeDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // COUNTRY_ID as INTEGER PRIMARY KEY aliases the SQLite row id, so each country id
        // identifies a single row.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_SEARCH_TYPE\" (\"COUNTRY_ID\" INTEGER PRIMARY KEY ,\"SEARCH_TYPE\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SEARCH_TYPE\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbSearchType dbSearchType) {
        // Clearing the reused statement's bindings keeps the previous entity's values out; a null
        // search type is stored as NULL.
        statement.clearBindings();
        Long countryId = dbSearchType.getCountryId();
        if (countryId != null) {
            statement.bindLong(1, countryId.longValue());
        }
        String searchType = dbSearchType.getSearchType();
        if (searchType != null) {
            statement.bindString(2, searchType);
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
    public DbSearchType readEntity(Cursor cursor, int offset) {
        // offset+0 holds the country id and offset+1 the search type; a NULL column becomes a null
        // field.
        return new DbSearchType(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbSearchType entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Long updateKeyAfterInsert(DbSearchType dbSearchType, long rowId) {
        // Since the key aliases the row id, an entity inserted without a country id has the
        // assigned row id written back to it.
        dbSearchType.setCountryId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long getKey(DbSearchType dbSearchType) {
        if (dbSearchType != null) {
            return dbSearchType.getCountryId();
        }
        return null;
    }

    public static class Properties {
        /**
         * Ordinals match the cursor offsets, and only countryId is flagged as the primary key.
         */
        public static final de.greenrobot.dao.Property countryId = new de.greenrobot.dao.Property(0, Long.class, "CountryId", true, "COUNTRY_ID");
        public static final de.greenrobot.dao.Property searchType = new de.greenrobot.dao.Property(1, String.class, "SearchType", false, "SEARCH_TYPE");
    }
}
