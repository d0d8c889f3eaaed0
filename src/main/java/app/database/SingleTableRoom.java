package app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * What the hand-written Room implementations of a one-table database share: the open helper that
 * creates or drops the table at the schema's version, its invalidation tracker, and clear-all.
 */
public final class SingleTableRoom {

  private SingleTableRoom() {
  }

  /** onOpen gets the opened database; the implementation keeps it and starts its tracker. */
  public static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration configuration, int version, String identityHash,
      final String table, final String createSql, final Consumer<SupportSQLiteDatabase> onOpen) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(version) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(createSql);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        onOpen.accept(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, identityHash, identityHash);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  public static InvalidationTracker invalidationTracker(RoomDatabase database, String table) {
    return new InvalidationTracker(database, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), table);
  }

  /** Deletes every row in one transaction, then checkpoints the log and vacuums, as Room's do. */
  public static void clearAllTables(RoomDatabase database, String table) {
    database.assertNotMainThread();
    final SupportSQLiteDatabase _db = database.getOpenHelper().getWritableDatabase();
    try {
      database.beginTransaction();
      _db.execSQL("DELETE FROM `" + table + "`");
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
