/*
 * Maps DbViewedListing objects to the DB_VIEWED_LISTING table, one non-null integer listing id per
 * row with no primary key. bindValues writes the id, readEntity reads it back into a new entity,
 * and readKey, getKey and updateKeyAfterInsert return null since there is no key.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbViewedListingDao extends de.greenrobot.dao.AbstractDao<DbViewedListing, Void> {

    public static final String TABLENAME = "DB_VIEWED_LISTING";

    /**
     * Properties of entity DbViewedListing, usable for referencing column names.
     */
    public static class Properties {
        /**
         * Primitive int, matching the NOT NULL column in createTable.
         */
        public final static de.greenrobot.dao.Property ListingId = new de.greenrobot.dao.Property(0, int.class, "ListingId", false, "LISTING_ID");
    }


    public DbViewedListingDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without a unique constraint, the same listing id may appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_VIEWED_LISTING\" (" +
                "\"LISTING_ID\" INTEGER NOT NULL );"); // 0: ListingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_VIEWED_LISTING\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, DbViewedListing entity) {
        stmt.clearBindings();
        // Written with no null check, as the property is declared int; parameter 1 is LISTING_ID,
        // matching ordinal 0.
        stmt.bindLong(1, entity.getListingId());
    }

    // The table has no key column.
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    public DbViewedListing readEntity(Cursor cursor, int offset) {
        // The column is NOT NULL, so the value is read straight from offset + 0 without an isNull
        // test.
        DbViewedListing entity = new DbViewedListing(
                cursor.getInt(offset + 0) // ListingId
        );
        return entity;
    }

    protected Void updateKeyAfterInsert( DbViewedListing entity, long rowId) {
        // The SQLite row id is not kept on the entity.
        return null;
    }

    public Void getKey(DbViewedListing entity) {
        return null;
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, DbViewedListing entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
