/*
 * Maps DbSettings objects to rows of the DB_SETTINGS SQLite table for the greenDAO base class,
 * keyed by the text column UNIQUE_IDENTIFIER. createTable and dropTable manage the schema,
 * bindValues turns an entity into statement parameters on write, and readEntity and readKey turn a
 * cursor row back into an entity or its key. All of these rely on one column order, the ordinals
 * in Properties, so adding or moving a column means changing the SQL, the bind indexes and the
 * cursor offsets together.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class DbSettingsDao extends de.greenrobot.dao.AbstractDao<DbSettings, String> {

    public static final String TABLENAME = "DB_SETTINGS";

    /**
     * Properties of entity DbSettings, usable for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal and must match its position in createTable;
         * bindValues binds at ordinal + 1 and readEntity reads offset + ordinal. Only
         * UniqueIdentifier passes true as the primary-key flag.
         */
        public final static de.greenrobot.dao.Property CountryId = new de.greenrobot.dao.Property(0, Integer.class, "CountryId", false, "COUNTRY_ID");
        public final static de.greenrobot.dao.Property Id = new de.greenrobot.dao.Property(1, Integer.class, "Id", false, "ID");
        public final static de.greenrobot.dao.Property BooleanFlag = new de.greenrobot.dao.Property(2, Boolean.class, "Boolean", false, "BOOLEAN");
        public final static de.greenrobot.dao.Property IntegerValue = new de.greenrobot.dao.Property(3, Integer.class, "Integer", false, "INTEGER");
        public final static de.greenrobot.dao.Property StringValue = new de.greenrobot.dao.Property(4, String.class, "String", false, "STRING");
        public final static de.greenrobot.dao.Property DoubleValue = new de.greenrobot.dao.Property(5, Double.class, "Double", false, "DOUBLE");
        public final static de.greenrobot.dao.Property DateTime = new de.greenrobot.dao.Property(6, Date.class, "DateTime", false, "DATE_TIME");
        public final static de.greenrobot.dao.Property UniqueIdentifier = new de.greenrobot.dao.Property(7, String.class, "UniqueIdentifier", true, "UNIQUE_IDENTIFIER");
    }


    public DbSettingsDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_SETTINGS\" (" +
                "\"COUNTRY_ID\" INTEGER," + // 0: CountryId
                "\"ID\" INTEGER," + // 1: Id
                "\"BOOLEAN\" INTEGER," + // 2: BooleanFlag
                "\"INTEGER\" INTEGER," + // 3: IntegerValue
                "\"STRING\" TEXT," + // 4: StringValue
                "\"DOUBLE\" REAL," + // 5: DoubleValue
                "\"DATE_TIME\" INTEGER," + // 6: DateTime
                "\"UNIQUE_IDENTIFIER\" TEXT PRIMARY KEY NOT NULL );"); // 7: UniqueIdentifier
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SETTINGS\"";
        db.execSQL(sql);
    }

    /** Binds the entity's non-null values to the statement's columns. */
    protected void bindValues(SQLiteStatement stmt, DbSettings entity) {
        // The statement may be reused across entities; clearing first makes a null field go in as
        // NULL rather than keep the value bound for the previous entity.
        stmt.clearBindings();

        Integer CountryId = entity.getCountryId();
        if (CountryId != null) {
            stmt.bindLong(1, CountryId);
        }

        Integer Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(2, Id);
        }

        Boolean BooleanFlag = entity.getBoolean();
        if (BooleanFlag != null) {
            // Stored as an INTEGER, with true written as 1 and false as 0.
            stmt.bindLong(3, BooleanFlag ? 1L: 0L);
        }

        Integer IntegerValue = entity.getInteger();
        if (IntegerValue != null) {
            stmt.bindLong(4, IntegerValue);
        }

        String StringValue = entity.getString();
        if (StringValue != null) {
            stmt.bindString(5, StringValue);
        }

        Double DoubleValue = entity.getDouble();
        if (DoubleValue != null) {
            stmt.bindDouble(6, DoubleValue);
        }

        Date DateTime = entity.getDateTime();
        if (DateTime != null) {
            // Stored as milliseconds since the epoch, so a Date of 1500 ms is written as 1500 and
            // readEntity rebuilds the same instant.
            stmt.bindLong(7, DateTime.getTime());
        }

        String UniqueIdentifier = entity.getUniqueIdentifier();
        if (UniqueIdentifier != null) {
            stmt.bindString(8, UniqueIdentifier);
        }
    }

    public String readKey(Cursor cursor, int offset) {
        // Column 7 is UNIQUE_IDENTIFIER, the eighth in createTable; offset shifts the read when
        // this entity's columns start later in the cursor.
        return cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }

    public DbSettings readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading so a NULL cell becomes a null field rather
        // than 0 or false; the boolean comes back true for any non-zero value, matching the 1 or 0
        // written by bindValues.
        DbSettings entity = new DbSettings(
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // CountryId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Id
                cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // BooleanFlag
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // IntegerValue
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // StringValue
                cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // DoubleValue
                cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // DateTime
                !cursor.isNull(offset + 7) ? cursor.getString(offset + 7) : null // UniqueIdentifier
        );
        return entity;
    }

    protected String updateKeyAfterInsert( DbSettings entity, long rowId) {
        // The key is the text identifier supplied by the entity, not the SQLite row id, so rowId
        // is ignored and the identifier already on the entity is returned.
        return entity.getUniqueIdentifier();
    }

    public String getKey(DbSettings entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getUniqueIdentifier() : null;
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, DbSettings entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
