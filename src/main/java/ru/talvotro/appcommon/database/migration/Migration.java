package ru.talvotro.appcommon.database.migration;

import android.database.sqlite.SQLiteDatabase;

/**
 * A chain of schema steps, each linked to the one before it.
 */
public interface Migration {

    /**
     * Applies migration for given database.
     *
     * @param db database to which migration should be applied
     * @param dbVersion db version prior to migration
     */
    int applyMigration(SQLiteDatabase db, int dbVersion);
    /**
     * Version this step expects the database to be at.
     */
    int getPreviousVersion();
    /**
     * Version the database is at after this step.
     */
    int getMigratedVersion();
    Migration getPreviousMigration();
}
