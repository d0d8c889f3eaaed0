/*
 * Maps DbOfflineFavourite entities to the DB_OFFLINE_FAVOURITES table through greenDAO's
 * AbstractDao, with a Void key type because the table declares no primary key. Each row holds an
 * ID and a TYPE that must be present and an optional DELETE_DATE kept as epoch milliseconds. Since
 * no key exists, the key hooks return null and rows cannot be looked up by key; they are written
 * by bindValues and read back as new entities by readEntity.
 */
package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

public class DbOfflineFavouritesDao extends de.greenrobot.dao.AbstractDao<DbOfflineFavourite, Void> {
    public static final String TABLENAME = "DB_OFFLINE_FAVOURITES";

    @Override // de.greenrobot.dao.AbstractDao
    protected boolean isEntityUpdateable() {
        return true;
    }

    public DbOfflineFavouritesDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ID is an ordinary NOT NULL column, not a key, so the table itself does not stop the same
        // ID from being stored twice.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_OFFLINE_FAVOURITES\" (\"ID\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"DELETE_DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_OFFLINE_FAVOURITES\"");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected void bindValues(SQLiteStatement statement, DbOfflineFavourite dbOfflineFavourite) {
        statement.clearBindings();
        // ID and TYPE are bound without a null check, matching their NOT NULL columns; the int
        // values are widened to long.
        statement.bindLong(1, dbOfflineFavourite.getId());
        statement.bindLong(2, dbOfflineFavourite.getType());
        Date deleteDate = dbOfflineFavourite.getDeleteDate();
        if (deleteDate != null) {
            // The date is stored as milliseconds since the epoch, so a Date 1000 ms after the
            // epoch is written as 1000 and rebuilt by new Date(1000) in readEntity.
            statement.bindLong(3, deleteDate.getTime());
        }
    }

    // The table has no primary key, so there is no key to read.
    @Override // de.greenrobot.dao.AbstractDao
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override // de.greenrobot.dao.AbstractDao
    public DbOfflineFavourite readEntity(Cursor cursor, int offset) {
        // The first two columns are read with getInt without a null check, which relies on the NOT
        // NULL constraints on ID and TYPE.
        return new DbOfflineFavourite(cursor.getInt(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    /** Rows are read into new entities only; refreshing an entity in place is not supported. */
    @Override // de.greenrobot.dao.AbstractDao
    protected void readEntity(Cursor cursor, DbOfflineFavourite entity, int offset) {
        throw new UnsupportedOperationException("refresh is not supported");
    }

    @Override // de.greenrobot.dao.AbstractDao
    protected Void updateKeyAfterInsert(DbOfflineFavourite dbOfflineFavourite, long rowId) {
        // No key column exists to receive the row id, so the entity is left unchanged.
        return null;
    }

    @Override // de.greenrobot.dao.AbstractDao
    public Void getKey(DbOfflineFavourite dbOfflineFavourite) {
        return null;
    }

    public static class Properties {
        public static final de.greenrobot.dao.Property id = new de.greenrobot.dao.Property(0, Integer.TYPE, "Id", false, "ID");
        public static final de.greenrobot.dao.Property type = new de.greenrobot.dao.Property(1, Integer.TYPE, "Type", false, "TYPE");
        public static final de.greenrobot.dao.Property deleteDate = new de.greenrobot.dao.Property(2, Date.class, "DeleteDate", false, "DELETE_DATE");
    }
}
