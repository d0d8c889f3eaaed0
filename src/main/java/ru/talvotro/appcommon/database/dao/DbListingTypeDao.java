/*
 * Stores one listing type value per country in DB_LISTING_TYPE, mapping DbListingType entities
 * through the greenDAO AbstractDao hooks. The country id is the table's primary key and so doubles
 * as the entity key: it is bound first, read first and written back from the row id after an
 * insert. Columns follow the order COUNTRY_ID, LISTING_TYPE in the schema, the bindings, the
 * cursor reads and Properties.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbListingTypeDao extends de.greenrobot.dao.AbstractDao<DbListingType, Long> {
    public static final String TABLENAME = "DB_LISTING_TYPE";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbListingTypeDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // COUNTRY_ID as INTEGER PRIMARY KEY is an alias of the SQLite row id, so each country id
        // can appear in only one row.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_LISTING_TYPE\" (\"COUNTRY_ID\" INTEGER PRIMARY KEY ,\"LISTING_TYPE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LISTING_TYPE\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbListingType dbListingType) {
        // Clearing first keeps a reused statement from carrying over the previous entity's values;
        // a null listing type stays unbound and is stored as NULL.
        statement.clearBindings();
        Long countryId = dbListingType.getCountryId();
        if (countryId != null) {
            statement.bindLong(1, countryId.longValue());
        }
        Integer listingType = dbListingType.getListingType();
        if (listingType != null) {
            statement.bindLong(2, listingType.intValue());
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
    public DbListingType readEntity(Cursor cursor, int offset) {
        // Column offset+0 is the country id and offset+1 the listing type; NULL columns become
        // null fields rather than 0.
        return new DbListingType(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbListingType entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Long updateKeyAfterInsert(DbListingType dbListingType, long rowId) {
        // An entity inserted without a country id receives the row id SQLite assigned, so after
        // the insert getCountryId matches the stored key.
        dbListingType.setCountryId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long getKey(DbListingType dbListingType) {
        if (dbListingType != null) {
            return dbListingType.getCountryId();
        }
        return null;
    }

    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets read in readEntity, and only countryId is
         * flagged as the primary key.
         */
        public static final de.greenrobot.dao.Property countryId = new de.greenrobot.dao.Property(0, Long.class, "CountryId", true, "COUNTRY_ID");
        public static final de.greenrobot.dao.Property listingType = new de.greenrobot.dao.Property(1, Integer.class, "ListingType", false, "LISTING_TYPE");
    }
}
