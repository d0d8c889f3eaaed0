/*
 * Maps DbLead entities to the DB_LEAD SQLite table for the greenDAO AbstractDao base class, which
 * drives inserts, queries and key handling through the overrides here. The static createTable and
 * dropTable methods manage the schema, bindValues writes an entity's fields into a prepared
 * statement, and readEntity builds a new entity from a cursor row. All three rely on one column
 * order: _id, LISTING_ID, USER_ID, LEAD_TYPE, DATE, which is also the ordinal order in Properties.
 * The _id key is filled in from the SQLite row id after an insert.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbLeadDao extends de.greenrobot.dao.AbstractDao<DbLead, Long> {
    public static final String TABLENAME = "DB_LEAD";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbLeadDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id;
        // every other column is nullable, so a lead may lack any of its values.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_LEAD\" (\"_id\" INTEGER PRIMARY KEY ,\"LISTING_ID\" INTEGER,\"USER_ID\" INTEGER,\"LEAD_TYPE\" INTEGER,\"DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_LEAD\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbLead dbLead) {
        // The base class reuses compiled statements, so old bindings are cleared first; a field
        // that is null below is then left unbound and written as NULL rather than as the previous
        // entity's value.
        statement.clearBindings();
        Long id = dbLead.getId();
        if (id != null) {
            // Indexes are 1-based and follow the CREATE TABLE order, so the id goes to parameter 1
            // and DATE to parameter 5.
            statement.bindLong(1, id.longValue());
        }
        Integer listingId = dbLead.getListingId();
        if (listingId != null) {
            statement.bindLong(2, listingId.intValue());
        }
        Integer userId = dbLead.getUserId();
        if (userId != null) {
            statement.bindLong(3, userId.intValue());
        }
        Integer leadType = dbLead.getLeadType();
        if (leadType != null) {
            statement.bindLong(4, leadType.intValue());
        }
        Long date = dbLead.getDate();
        if (date != null) {
            statement.bindLong(5, date.longValue());
        }
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        // offset is where this entity's columns start in the cursor; with offset 0 the key is
        // column 0, with offset 3 it would be column 3.
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override // de.greenrobot.dao.AbstractDao
    public DbLead readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading so a NULL stays null in the entity instead of
        // turning into 0; the key and DATE at offset+4 are read as longs, the three columns
        // between them as ints.
        return new DbLead(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : Integer.valueOf(cursor.getInt(offset + 1)), cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)), cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)), cursor.isNull(offset + 4) ? null : Long.valueOf(cursor.getLong(offset + 4)));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbLead entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Long updateKeyAfterInsert(DbLead dbLead, long rowId) {
        // Because _id aliases the row id, the rowId returned by the insert is the entity's key; an
        // entity inserted with a null id and given row id 42 has 42 written back here.
        dbLead.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long getKey(DbLead dbLead) {
        if (dbLead != null) {
            return dbLead.getId();
        }
        return null;
    }

    public static class Properties {
        /**
         * The first argument is the ordinal, equal to the cursor offset used in readEntity; only
         * id is flagged as the primary key.
         */
        public static final de.greenrobot.dao.Property id = new de.greenrobot.dao.Property(0, Long.class, "id", true, "_id");
        public static final de.greenrobot.dao.Property listingId = new de.greenrobot.dao.Property(1, Integer.class, "ListingId", false, "LISTING_ID");
        public static final de.greenrobot.dao.Property userId = new de.greenrobot.dao.Property(2, Integer.class, "UserId", false, "USER_ID");
        public static final de.greenrobot.dao.Property leadType = new de.greenrobot.dao.Property(3, Integer.class, "LeadType", false, "LEAD_TYPE");
        public static final de.greenrobot.dao.Property date = new de.greenrobot.dao.Property(4, Long.class, "Date", false, "DATE");
    }
}
