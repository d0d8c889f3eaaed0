package app.mitabex;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import n1.r.c0;
import n1.r.t;
import n1.r.u;
import n1.r.x;

public final class ViewedAdvertRoomDao implements MitaBexDao {
  public final RoomDatabase __db;

  public final u<ViewedAdvertRecord> __insertionAdapterOfViewedAdvertRecord;

  public final t<ViewedAdvertRecord> __updateAdapterOfViewedAdvertRecord;

  public final c0 __preparedStmtOfDeleteOld;

  public ViewedAdvertRoomDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedAdvertRecord = new u<ViewedAdvertRecord>(__db) {
      @Override
      public String c() {
        // OR REPLACE makes a row that hits a uniqueness constraint get replaced rather than
        // rejected, so marking an advert again rewrites LAST_LOADED_DATE.
        return "INSERT OR REPLACE INTO `TB_VIEWED_ADVERTS` (`ID`,`RESULT_TYPE`,`LAST_LOADED_DATE`) VALUES (?,?,?)";
      }

      @Override
      public void a(n1.s.a.f stmt, ViewedAdvertRecord value) {
        stmt.a(1, value.getAdvertId());
        // A null resultType is bound as SQL NULL rather than skipped; all three placeholders must
        // be bound.
        if (value.getResultType() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getResultType());
        }
        // The delete-old query compares this column with strftime('%s', ...), which is Unix
        // seconds. The stored timestamp needs that same unit for the six-month cutoff to hold.
        stmt.a(3, value.getTimestamp());
      }
    };
    this.__updateAdapterOfViewedAdvertRecord = new t<ViewedAdvertRecord>(__db) {
      @Override
      public String c() {
        // OR IGNORE skips a conflicting update silently. Because the match needs RESULT_TYPE = ?,
        // a row whose RESULT_TYPE is NULL never matches.
        return "UPDATE OR IGNORE `TB_VIEWED_ADVERTS` SET `ID` = ?,`RESULT_TYPE` = ?,`LAST_LOADED_DATE` = ? WHERE `ID` = ? AND `RESULT_TYPE` = ?";
      }

      @Override
      public void a(n1.s.a.f stmt, ViewedAdvertRecord value) {
        stmt.a(1, value.getAdvertId());
        stmt.a(2, value.getResultType());
        stmt.a(3, value.getTimestamp());
        stmt.a(4, value.getAdvertId());
        stmt.a(5, value.getResultType());
      }
    };
    // The clear statement is created but not kept
    new c0(__db) {
      @Override
      public String c() {
        final String query = "DELETE FROM TB_VIEWED_ADVERTS";
        return query;
      }
    };
    this.__preparedStmtOfDeleteOld = new c0(__db) {
      @Override
      public String c() {
        // The cutoff is computed by SQLite when the statement runs, relative to the current time
        // in UTC.
        final String query = "DELETE FROM TB_VIEWED_ADVERTS WHERE LAST_LOADED_DATE < strftime('%s','now', '-6 month')";
        return query;
      }
    };
  }

  @Override
  public void saveViewed(final ViewedAdvertRecord record) {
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
      __updateAdapterOfViewedAdvertRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLessPopularMitaBex() {
    __db.assertNotSuspendingTransaction();
    final n1.s.a.f _stmt = new n1.s.a.f(__preparedStmtOfDeleteOld.acquire());
    __db.beginTransaction();
    try {
      _stmt.statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOld.release(_stmt.statement);
    }
  }

  @Override
  public boolean isViewed(final long advertId, final String resultType) {
    // Only the first column of the first row is read. The result is true when that value is
    // non-zero and false when no row matches.
    final String _sql = "SELECT * FROM TB_VIEWED_ADVERTS WHERE ID = ? AND RESULT_TYPE = ?";
    final x _statement = x.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, advertId);
    _argIndex = 2;
    // With a null resultType, RESULT_TYPE = NULL is never true in SQL, so the query finds no row
    // and returns false.
    if (resultType == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, resultType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = n1.h.m.u.c.a(__db, _statement, false, null);
    try {
      final boolean _result;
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
      _statement.b();
    }
  }
}
