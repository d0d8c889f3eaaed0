package ru.talvotro.appcommon.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import de.greenrobot.dao.internal.DaoConfig;
import ru.talvotro.appcommon.database.dao.DbOfflineFavourite;
import ru.talvotro.appcommon.database.dao.DbOfflineFavouritesDao;
import ru.talvotro.appcommon.infrastructure.DaoManager;
import ru.talvotro.appcommon.logic.FavouriteItem;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * The favourites of this device, in the legacy database: FAVOURITES holds each kept item with the time it last
 * changed here; DB_OFFLINE_FAVOURITES holds the changes made on the device that the next sync sends to the account
 * (a delete date marks a removal). Item types are stored as ResultType ordinals.
 */
public final class FavouritesDatabase {

    private static FavouritesDatabase instance;

    private final SQLiteDatabase db;
    private final DbOfflineFavouritesDao pending;

    private FavouritesDatabase() {
        db = DaoManager.getSessionInstance().getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS FAVOURITES (ID INTEGER NOT NULL, TYPE INTEGER NOT NULL,"
                + " DATE_MODIFIED INTEGER NOT NULL, PRIMARY KEY (ID, TYPE))");
        DbOfflineFavouritesDao.createTable(db, true);
        pending = new DbOfflineFavouritesDao(new DaoConfig(db, DbOfflineFavouritesDao.class),
                DaoManager.getSessionInstance());
    }

    public static synchronized FavouritesDatabase getInstance() {
        if (instance == null) {
            instance = new FavouritesDatabase();
        }
        return instance;
    }

    public synchronized List<FavouriteItem> getFavourites() {
        return query("SELECT ID, TYPE FROM FAVOURITES ORDER BY DATE_MODIFIED");
    }

    /** The items kept or changed here after the given date. */
    public synchronized List<FavouriteItem> getModifiedSince(Date date) {
        return query("SELECT ID, TYPE FROM FAVOURITES WHERE DATE_MODIFIED > ?", String.valueOf(date.getTime()));
    }

    public synchronized void addFavourites(Collection<FavouriteItem> items) {
        for (FavouriteItem item : items) {
            ContentValues values = new ContentValues();
            values.put("ID", item.getId());
            values.put("TYPE", item.getResultType().ordinal());
            values.put("DATE_MODIFIED", System.currentTimeMillis());
            db.insertWithOnConflict("FAVOURITES", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public synchronized void removeFavourites(Collection<FavouriteItem> items) {
        for (FavouriteItem item : items) {
            db.delete("FAVOURITES", "ID = ? AND TYPE = ?",
                    new String[]{String.valueOf(item.getId()), String.valueOf(item.getResultType().ordinal())});
        }
    }

    /**
     * A change made on the device: the item is kept, or dropped when not selected, and the change waits in
     * DB_OFFLINE_FAVOURITES for the next sync (the latest change of an item replaces an earlier one).
     */
    public synchronized void setFavourite(FavouriteItem item) {
        ArrayList<FavouriteItem> items = new ArrayList<>();
        items.add(item);
        if (item.isSelected()) {
            addFavourites(items);
        } else {
            removeFavourites(items);
        }
        pending.queryBuilder().where(DbOfflineFavouritesDao.Properties.id.eq(item.getId()),
                DbOfflineFavouritesDao.Properties.type.eq(item.getResultType().ordinal()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        pending.insert(new DbOfflineFavourite(item.getId(), item.getResultType().ordinal(),
                item.isSelected() ? null : new Date()));
    }

    /** The changes not yet sent: selected items to add to the account, the others to remove from it. */
    public synchronized List<FavouriteItem> getPending() {
        List<FavouriteItem> items = new ArrayList<>();
        for (DbOfflineFavourite row : pending.loadAll()) {
            items.add(new FavouriteItem(row.getId(), ResultType.values()[row.getType()], row.getDeleteDate() == null));
        }
        return items;
    }

    public synchronized void clearPending() {
        pending.deleteAll();
    }

    private List<FavouriteItem> query(String sql, String... args) {
        List<FavouriteItem> items = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                items.add(new FavouriteItem(cursor.getInt(0), ResultType.values()[cursor.getInt(1)], true));
            }
        } finally {
            cursor.close();
        }
        return items;
    }
}
