/*
 * Room database for viewed adverts that builds its open helper, invalidation tracker and table
 * clearing through SingleTableRoom for one table. It creates the DAO lazily, once per database
 * instance.
 */
package ru.talvotro.viewed_advert;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.SingleTableRoom;
import app.mitabex.MitaBexDao;
import app.mitabex.ViewedAdvertRoomDao;

/**
 * The implementation Room's builder looks up by name (MitaBexDataBase + "_Impl"): one table of
 * viewed adverts, keyed by advert id and result type, at schema version 1.
 */
public final class MitaBexDataBase_Impl extends MitaBexDataBase {
  /**
   * Written only under the lock and read without it, so volatile makes the fast path see a fully
   * built DAO.
   */
  private volatile MitaBexDao _mitaBexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return SingleTableRoom.openHelper(configuration, 1, "viewed_adverts_1", "TB_VIEWED_ADVERTS",
        "CREATE TABLE IF NOT EXISTS `TB_VIEWED_ADVERTS` (`ID` INTEGER NOT NULL, `RESULT_TYPE` TEXT NOT NULL, `LAST_LOADED_DATE` INTEGER NOT NULL, PRIMARY KEY(`ID`, `RESULT_TYPE`))",
        _db -> {
          // On open, the database is stored before the invalidation tracker is set up on it.
          mDatabase = _db;
          internalInitInvalidationTracker(_db);
        });
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return SingleTableRoom.invalidationTracker(this, "TB_VIEWED_ADVERTS");
  }

  @Override
  public void clearAllTables() {
    SingleTableRoom.clearAllTables(this, "TB_VIEWED_ADVERTS");
  }

  @Override
  public MitaBexDao mitaBexDao() {
    // Double-checked locking: the unlocked read covers later calls, and the second check inside
    // the lock keeps two racing threads from each building a DAO.
    if (_mitaBexDao != null) {
      return _mitaBexDao;
    }
    synchronized (this) {
      if (_mitaBexDao == null) {
        _mitaBexDao = new ViewedAdvertRoomDao(this);
      }
      return _mitaBexDao;
    }
  }
}
