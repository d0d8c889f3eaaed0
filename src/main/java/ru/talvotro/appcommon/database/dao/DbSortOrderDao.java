/*
 * Maps DbSortOrder objects to rows of the DB_SORT_ORDER table, which holds a country id, a listing
 * type and a sort order string and has no primary key. The schema methods create and drop the
 * table, bindValues writes the three fields in column order, and readEntity rebuilds an entity
 * from a cursor row. readKey, getKey and updateKeyAfterInsert all return null because there is no
 * key column to report.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * The key type is Void because rows carry no key.
 */
public class DbSortOrderDao extends de.greenrobot.dao.AbstractDao<DbSortOrder, Void> {

    public static final String TABLENAME = "DB_SORT_ORDER";

    /**
     * Properties of entity DbSortOrder, usable for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow the column order in createTable and set the indexes used by
         * bindValues (ordinal + 1) and readEntity (offset + ordinal).
         */
        public final static de.greenrobot.dao.Property CountryId = new de.greenrobot.dao.Property(0, Integer.class, "CountryId", false, "COUNTRY_ID");
        public final static de.greenrobot.dao.Property ListingType = new de.greenrobot.dao.Property(1, Integer.class, "ListingType", false, "LISTING_TYPE");
        public final static de.greenrobot.dao.Property SortOrder = new de.greenrobot.dao.Property(2, String.class, "SortOrder", false, "SORT_ORDER");
    }


    public DbSortOrderDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL or unique, so duplicate rows and rows with empty fields are both
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SORT_ORDER\" (" +
                "\"COUNTRY_ID\" INTEGER," + // 0: CountryId
                "\"LISTING_TYPE\" INTEGER," + // 1: ListingType
                "\"SORT_ORDER\" TEXT);"); // 2: SortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SORT_ORDER\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement's columns. */
    protected void bindValues(SQLiteStatement stmt, DbSortOrder entity) {
        // Clearing first stops a null field from keeping a value bound for an earlier entity on
        // the reused statement.
        stmt.clearBindings();

        Integer CountryId = entity.getCountryId();
        if (CountryId != null) {
            stmt.bindLong(1, CountryId);
        }

        Integer ListingType = entity.getListingType();
        if (ListingType != null) {
            stmt.bindLong(2, ListingType);
        }

        String SortOrder = entity.getSortOrder();
        if (SortOrder != null) {
            stmt.bindString(3, SortOrder);
        }
    }

    // The table has no key column.
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    public DbSortOrder readEntity(Cursor cursor, int offset) {
        // Every column may hold NULL, so each is checked and a NULL cell becomes a null field
        // rather than 0.
        DbSortOrder entity = new DbSortOrder(
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // CountryId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ListingType
                !cursor.isNull(offset + 2) ? cursor.getString(offset + 2) : null // SortOrder
        );
        return entity;
    }

    protected Void updateKeyAfterInsert( DbSortOrder entity, long rowId) {
        // The row id SQLite assigns is not stored on the entity.
        return null;
    }

    public Void getKey(DbSortOrder entity) {
        return null;
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, DbSortOrder entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
