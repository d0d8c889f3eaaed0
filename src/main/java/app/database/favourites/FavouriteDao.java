/*
 * Reads every row of the DB_FAVOURITES table into FavoriteRecord objects and hands the read to an
 * RxJava Single. observeFavourites only prepares the query and a Callable. The cursor is opened,
 * mapped row by row and closed inside call, so no database work happens until the callable runs.
 */
package app.database.favourites;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import n1.r.y;

import io.reactivex.Single;

@SuppressWarnings("ALL")
public final class FavouriteDao implements FavoriteDao {
    public final RoomDatabase database;

    public FavouriteDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Single<List<FavoriteRecord>> observeFavourites() {
        // The 0 is the count of bound arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DB_FAVOURITES", 0);
        Callable callable = new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(FavouriteDao.this.database, query, false, null);
                List list;
                try {
                    // These column lookups throw if the table lacks any of these names, before any
                    // row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int listingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "LISTING_ID");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TYPE");
                    int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ADDED_DATE");
                    int deleteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DELETE_DATE");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // ID, ADDED_DATE and DELETE_DATE map SQL NULL to a null Integer, while
                        // LISTING_ID and TYPE are read as primitives with no null check.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        long listingId = cursor.getLong(listingIdIndex);
                        int type = cursor.getInt(typeIndex);
                        Integer addedDate = cursor.isNull(addedDateIndex) ? null : Integer.valueOf(cursor.getInt(addedDateIndex));
                        Integer deleteDate = cursor.isNull(deleteDateIndex) ? null : Integer.valueOf(cursor.getInt(deleteDateIndex));
                        list.add(new FavoriteRecord(id, listingId, type, addedDate, deleteDate));
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a row read
                    // throws.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        };
        return Single.create(new y(callable));
    }
}
