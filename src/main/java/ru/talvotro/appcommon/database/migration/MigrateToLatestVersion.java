package ru.talvotro.appcommon.database.migration;

import android.database.sqlite.SQLiteDatabase;

/**
 * Brings the database to the latest schema version.
 */
public class MigrateToLatestVersion extends DbMigration {
    /**
     * Makes no schema change of its own; it only runs older steps.
     */
    @Override
    public int applyMigration(SQLiteDatabase db, int dbVersion) {
        applyOldMigrations(db, dbVersion);

        return this.getMigratedVersion();
    }

    @Override
    public Migration getPreviousMigration() {
        return new MigrateToV2();
    }

    /**
     * Adds no step of its own, so the older steps run whenever the database is below the latest
     * version.
     */
    @Override
    public int getPreviousVersion() {
        return this.getMigratedVersion();
    }

    /**
     * Reports version 2, the same version MigrateToV2 produces.
     */
    @Override
    public int getMigratedVersion() {
        return 2;
    }
}
