package ru.talvotro.appcommon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ru.talvotro.appcommon.database.dao.DaoMaster;
import ru.talvotro.appcommon.database.migration.MigrateToV2;

/**
 * Opens the search database ("talvotro-search.db" unless a name is given) and migrates it from
 * older schema versions.
 */
public class UpgradeHelper extends DaoMaster.OpenHelper {

    public static final String DATABASE_NAME = "talvotro-search.db";

    public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name != null ? name : DATABASE_NAME, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            new MigrateToV2().applyMigration(db, oldVersion);
        }
    }
}
