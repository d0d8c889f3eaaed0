package ru.talvotro.viewed_advert;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.mitabex.MitaBexDao;
import app.mitabex.ViewedAdvertRoomDao;

/**
 * The implementation Room's builder looks up by name (MitaBexDataBase + "_Impl"): one table of
 * viewed adverts, keyed by advert id and result type, at schema version 1.
 */
public final class MitaBexDataBase_Impl extends MitaBexDataBase {
  private volatile MitaBexDao _mitaBexDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TB_VIEWED_ADVERTS` (`ID` INTEGER NOT NULL, `RESULT_TYPE` TEXT NOT NULL, `LAST_LOADED_DATE` INTEGER NOT NULL, PRIMARY KEY(`ID`, `RESULT_TYPE`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TB_VIEWED_ADVERTS`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "viewed_adverts_1", "viewed_adverts_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "TB_VIEWED_ADVERTS");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TB_VIEWED_ADVERTS`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MitaBexDao mitaBexDao() {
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
