/*
 * Keeps a record in TB_VIEWED_ADVERTS of which adverts were viewed, keyed by advert id and result
 * type, using Room on the calling thread. The constructor prepares the insert, update and
 * six-month purge statements once against the shared RoomDatabase. Each write runs its statement
 * inside its own transaction. The lookup builds a pooled query for each call and reads the answer
 * from the first row.
 */
package app.mitabex;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class ViewedAdvertRoomDao implements MitaBexDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ViewedAdvertRecord> __insertionAdapterOfViewedAdvertRecord;

  public final EntityDeletionOrUpdateAdapter<ViewedAdvertRecord> __updateAdapterOfViewedAdvertRecord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  public ViewedAdvertRoomDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedAdvertRecord = new EntityInsertionAdapter<ViewedAdvertRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the old one
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `TB_VIEWED_ADVERTS` (`ID`,`RESULT_TYPE`,`LAST_LOADED_DATE`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ViewedAdvertRecord value) {
        stmt.bindLong(1, value.getAdvertId());
        // A null result type is stored as SQL NULL instead of being passed to bindString.
        if (value.getResultType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResultType());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
    this.__updateAdapterOfViewedAdvertRecord = new EntityDeletionOrUpdateAdapter<ViewedAdvertRecord>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose update would break a constraint instead of aborting the
        // statement.
        return "UPDATE OR IGNORE `TB_VIEWED_ADVERTS` SET `ID` = ?,`RESULT_TYPE` = ?,`LAST_LOADED_DATE` = ? WHERE `ID` = ? AND `RESULT_TYPE` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ViewedAdvertRecord value) {
        stmt.bindLong(1, value.getAdvertId());
        stmt.bindString(2, value.getResultType());
        stmt.bindLong(3, value.getTimestamp());
        // Positions 4 and 5 repeat the id and result type, so the WHERE finds the row by its
        // current key and SET writes that same key back; in effect only LAST_LOADED_DATE changes.
        stmt.bindLong(4, value.getAdvertId());
        stmt.bindString(5, value.getResultType());
      }
    };
    // The clear statement is created but not kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM TB_VIEWED_ADVERTS";
        return query;
      }
    };
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%s', ...) yields Unix seconds, so LAST_LOADED_DATE is compared as seconds
        // since the epoch, and a row is deleted only when its value is below the count for six
        // calendar months before now.
        final String query = "DELETE FROM TB_VIEWED_ADVERTS WHERE LAST_LOADED_DATE < strftime('%s','now', '-6 month')";
        return query;
      }
    };
  }

  @Override
  public void saveViewed(final ViewedAdvertRecord record) {
    // The try/finally makes endTransaction always run; it commits only when
    // setTransactionSuccessful was reached and rolls back if insert threw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfViewedAdvertRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateViewed(final ViewedAdvertRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches the id and result type, the UPDATE changes nothing and raises no error.
      __updateAdapterOfViewedAdvertRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLessPopularMitaBex() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOld.release(_stmt);
    }
  }

  @Override
  public boolean isViewed(final long advertId, final String resultType) {
    final String _sql = "SELECT * FROM TB_VIEWED_ADVERTS WHERE ID = ? AND RESULT_TYPE = ?";
    // Borrows a pooled query with two argument slots; release in finally returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, advertId);
    _argIndex = 2;
    // A null result type is bound as NULL; because RESULT_TYPE = NULL is never true in SQL, no row
    // then matches and the result is false.
    if (resultType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resultType);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first column of the first row is read: the result is true when a row exists and
      // that column, read as an int, is nonzero, and false when no row exists.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
