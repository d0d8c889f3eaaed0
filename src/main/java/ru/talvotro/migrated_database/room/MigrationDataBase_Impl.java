/*
 * Implements the abstract Room database for the single DB_FAVOURITES table. The open helper, the
 * invalidation tracker and clearAllTables all go through SingleTableRoom with that table name, and
 * migrationDao lazily builds one FavouriteDao bound to this database.
 */
package ru.talvotro.migrated_database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.SingleTableRoom;
import app.database.favourites.FavoriteDao;
import app.database.favourites.FavouriteDao;

/**
 * The implementation Room's builder looks up by name (MigrationDataBase + "_Impl"): the old local
 * favourites table at schema version 14 (13 had two more indexes, which Migration13To14 drops).
 */
public final class MigrationDataBase_Impl extends MigrationDataBase {
  /**
   * Volatile, so that the unlocked read in migrationDao sees a fully built DAO that another thread
   * stored.
   */
  private volatile FavoriteDao _favoriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return SingleTableRoom.openHelper(configuration, 14, "favourites_14", "DB_FAVOURITES",
        "CREATE TABLE IF NOT EXISTS `DB_FAVOURITES` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `LISTING_ID` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `ADDED_DATE` INTEGER, `DELETE_DATE` INTEGER)",
        _db -> {
          // The database handed to the callback becomes Room's mDatabase, and the invalidation
          // tracker is initialised on it.
          mDatabase = _db;
          internalInitInvalidationTracker(_db);
        });
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return SingleTableRoom.invalidationTracker(this, "DB_FAVOURITES");
  }

  @Override
  public void clearAllTables() {
    SingleTableRoom.clearAllTables(this, "DB_FAVOURITES");
  }

  @Override
  public FavoriteDao migrationDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    }
    // The lock is taken only until the DAO exists. The second null check inside it stops two
    // threads that both saw null from each creating a FavouriteDao.
    synchronized (this) {
      if (_favoriteDao == null) {
        _favoriteDao = new FavouriteDao(this);
      }
      return _favoriteDao;
    }
  }
}
