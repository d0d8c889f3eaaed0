/*
 * Maps DbPriceRange entities to DB_PRICE_RANGE, a keyless table used through greenDAO's
 * AbstractDao with a Void key type. Each row pairs an optional country id with a numeric value
 * stored as REAL and a text column DISPLAY_VALUE. bindValues and readEntity move these three
 * fields in the fixed order COUNTRY_ID, VALUE, DISPLAY_VALUE, the same order as the Properties
 * ordinals, while the key hooks return null.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbPriceRangeDao extends de.greenrobot.dao.AbstractDao<DbPriceRange, Void> {
    public static final String TABLENAME = "DB_PRICE_RANGE";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbPriceRangeDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With no primary key and no NOT NULL constraint, every column may be NULL and the table
        // itself allows duplicate rows, including several for one country.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_PRICE_RANGE\" (\"COUNTRY_ID\" INTEGER,\"VALUE\" REAL,\"DISPLAY_VALUE\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_PRICE_RANGE\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbPriceRange dbPriceRange) {
        // Clearing bindings on the reused statement means any null field below is stored as NULL
        // instead of a value left from an earlier row.
        statement.clearBindings();
        Integer countryId = dbPriceRange.getCountryId();
        if (countryId != null) {
            statement.bindLong(1, countryId.intValue());
        }
        Double value = dbPriceRange.getValue();
        if (value != null) {
            // VALUE is a REAL column, so the value is bound as a double rather than a long.
            statement.bindDouble(2, value.doubleValue());
        }
        String displayValue = dbPriceRange.getDisplayValue();
        if (displayValue != null) {
            statement.bindString(3, displayValue);
        }
    }

    // The table has no primary key, so there is no key to read.
    @Override // de.greenrobot.dao.AbstractDao
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override // de.greenrobot.dao.AbstractDao
    public DbPriceRange readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a missing value comes back as null rather than
        // 0 or 0.0.
        return new DbPriceRange(cursor.isNull(offset + 0) ? null : Integer.valueOf(cursor.getInt(offset + 0)), cursor.isNull(offset + 1) ? null : Double.valueOf(cursor.getDouble(offset + 1)), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbPriceRange entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Void updateKeyAfterInsert(DbPriceRange dbPriceRange, long rowId) {
        // Without a key column the new row id has nowhere to go and is dropped.
        return null;
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Void getKey(DbPriceRange dbPriceRange) {
        return null;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 2 equal the cursor offsets in readEntity, and none is flagged as a primary
         * key.
         */
        public static final de.greenrobot.dao.Property countryId = new de.greenrobot.dao.Property(0, Integer.class, "CountryId", false, "COUNTRY_ID");
        public static final de.greenrobot.dao.Property value = new de.greenrobot.dao.Property(1, Double.class, "Value", false, "VALUE");
        public static final de.greenrobot.dao.Property displayValue = new de.greenrobot.dao.Property(2, String.class, "DisplayValue", false, "DISPLAY_VALUE");
    }
}
