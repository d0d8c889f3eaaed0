/*
 * Maps DbViewedDevelopment objects to the DB_VIEWED_DEVELOPMENT table, whose only column is a
 * non-null integer development id and which has no primary key. bindValues writes that id and
 * readEntity reads it back into a new entity; the key methods return null because no key column
 * exists.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class DbViewedDevelopmentDao extends de.greenrobot.dao.AbstractDao<DbViewedDevelopment, Void> {

    public static final String TABLENAME = "DB_VIEWED_DEVELOPMENT";

    /**
     * Properties of entity DbViewedDevelopment, usable for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as primitive int, matching the NOT NULL column, so the value is never treated
         * as possibly null.
         */
        public final static de.greenrobot.dao.Property DevelopmentId = new de.greenrobot.dao.Property(0, int.class, "DevelopmentId", false, "DEVELOPMENT_ID");
    }


    public DbViewedDevelopmentDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // NOT NULL but with no unique constraint, so the same development id can be stored in more
        // than one row.
        db.execSQL("CREATE TABLE " + constraint + "\"DB_VIEWED_DEVELOPMENT\" (" +
                "\"DEVELOPMENT_ID\" INTEGER NOT NULL );"); // 0: DevelopmentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_VIEWED_DEVELOPMENT\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, DbViewedDevelopment entity) {
        stmt.clearBindings();
        // Bound with no null check, as the property is declared int; parameter 1 is
        // DEVELOPMENT_ID.
        stmt.bindLong(1, entity.getDevelopmentId());
    }

    // The table has no key column.
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    public DbViewedDevelopment readEntity(Cursor cursor, int offset) {
        // No isNull test is made here because the schema forbids NULL in this column.
        DbViewedDevelopment entity = new DbViewedDevelopment(
                cursor.getInt(offset + 0) // DevelopmentId
        );
        return entity;
    }

    protected Void updateKeyAfterInsert( DbViewedDevelopment entity, long rowId) {
        // Any row id SQLite assigns is discarded.
        return null;
    }

    public Void getKey(DbViewedDevelopment entity) {
        return null;
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override
    protected void readEntity(Cursor cursor, DbViewedDevelopment entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
