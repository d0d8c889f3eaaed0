package ru.talvotro.appcommon.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

/**
 * There is no primary key, so the key type is Void and duplicate ID/TYPE pairs can be stored.
 */
public class DbOfflineFavouritesDao extends de.greenrobot.dao.a_2<DbOfflineFavourite, Void> {
    public static final String TABLENAME = "DB_OFFLINE_FAVOURITES";

    @Override // de.greenrobot.dao.a_2
    protected boolean i() {
        return true;
    }

    public DbOfflineFavouritesDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ID and TYPE are NOT NULL. DELETE_DATE holds epoch milliseconds and may be NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"DB_OFFLINE_FAVOURITES\" (\"ID\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"DELETE_DATE\" INTEGER);");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_OFFLINE_FAVOURITES\"");
    }

    @Override // de.greenrobot.dao.a_2
    protected void a(SQLiteStatement statement, DbOfflineFavourite dbOfflineFavourite) {
        statement.clearBindings();
        statement.bindLong(1, dbOfflineFavourite.getId());
        statement.bindLong(2, dbOfflineFavourite.getType());
        Date deleteDate = dbOfflineFavourite.getDeleteDate();
        if (deleteDate != null) {
            statement.bindLong(3, deleteDate.getTime());
        }
    }

    // The table has no primary key, so there is no key to read.
    @Override // de.greenrobot.dao.a_2
    public Void b(Cursor cursor, int offset) {
        return null;
    }

    @Override // de.greenrobot.dao.a_2
    public DbOfflineFavourite a(Cursor cursor, int offset) {
        // ID and TYPE are read with getInt and no isNull check, which relies on the NOT NULL
        // constraint. A stored delete date of 1000 comes back as one second after the epoch.
        return new DbOfflineFavourite(cursor.getInt(offset + 0), cursor.getInt(offset + 1), cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
    }

    @Override // de.greenrobot.dao.a_2
    protected Void a(DbOfflineFavourite dbOfflineFavourite, long rowId) {
        // There is no key to write the rowid into, so it is dropped.
        return null;
    }

    @Override // de.greenrobot.dao.a_2
    public Void i(DbOfflineFavourite dbOfflineFavourite) {
        return null;
    }

    public static class Properties {
        public static final de.greenrobot.dao.f id = new de.greenrobot.dao.f(0, Integer.TYPE, "Id", false, "ID");
        public static final de.greenrobot.dao.f type = new de.greenrobot.dao.f(1, Integer.TYPE, "Type", false, "TYPE");
        public static final de.greenrobot.dao.f deleteDate = new de.greenrobot.dao.f(2, Date.class, "DeleteDate", false, "DELETE_DATE");
    }
}
