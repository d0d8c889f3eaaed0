/*
 * Keeps selected agencies, each an id with a name, in DB_SELECTED_AGENCY, mapping DbSelectedAgency
 * entities through greenDAO's AbstractDao hooks. The agency id is the primary key and entity key,
 * so it is bound first, read from the first cursor column and filled in from the row id after an
 * insert. Columns follow AGENCY_ID, AGENCY_NAME in the schema, the bindings, the reads and
 * Properties.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbSelectedAgencyDao extends de.greenrobot.dao.AbstractDao<DbSelectedAgency, Long> {
    public static final String TABLENAME = "DB_SELECTED_AGENCY";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbSelectedAgencyDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // AGENCY_ID as INTEGER PRIMARY KEY aliases the SQLite row id, so one agency id maps to at
        // most one row.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_SELECTED_AGENCY\" (\"AGENCY_ID\" INTEGER PRIMARY KEY ,\"AGENCY_NAME\" TEXT);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_SELECTED_AGENCY\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbSelectedAgency dbSelectedAgency) {
        // Old bindings are cleared because the statement is reused; a null agency name is then
        // stored as NULL.
        statement.clearBindings();
        Long agencyId = dbSelectedAgency.getAgencyId();
        if (agencyId != null) {
            statement.bindLong(1, agencyId.longValue());
        }
        String agencyName = dbSelectedAgency.getAgencyName();
        if (agencyName != null) {
            statement.bindString(2, agencyName);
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
    public DbSelectedAgency readEntity(Cursor cursor, int offset) {
        // The id at offset+0 and the name at offset+1 are each null-checked so that NULL columns
        // stay null.
        return new DbSelectedAgency(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbSelectedAgency entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Long updateKeyAfterInsert(DbSelectedAgency dbSelectedAgency, long rowId) {
        // An agency inserted with a null id gets the row id SQLite assigned, which keeps the
        // entity in step with its stored key.
        dbSelectedAgency.setAgencyId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Long getKey(DbSelectedAgency dbSelectedAgency) {
        if (dbSelectedAgency != null) {
            // A null entity gives a null key instead of throwing.
            return dbSelectedAgency.getAgencyId();
        }
        return null;
    }

    public static class Properties {
        /**
         * Ordinals 0 and 1 are the cursor offsets used by readEntity.
         */
        public static final de.greenrobot.dao.Property agencyId = new de.greenrobot.dao.Property(0, Long.class, "AgencyId", true, "AGENCY_ID");
        public static final de.greenrobot.dao.Property agencyName = new de.greenrobot.dao.Property(1, String.class, "AgencyName", false, "AGENCY_NAME");
    }
}
