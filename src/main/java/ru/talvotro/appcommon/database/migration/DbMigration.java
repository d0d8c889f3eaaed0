/*
 * Base for migrations that chain to an older step and by default target one version above that
 * step.
 */
package ru.talvotro.appcommon.database.migration;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base class for migration implementations.
 */
public abstract class DbMigration implements Migration {
    protected void applyOldMigrations(SQLiteDatabase db, int dbVersion) {
        // Older steps run only while the stored version is below this step's previous version.
        if (dbVersion < this.getPreviousVersion()) {
            this.getPreviousMigration().applyMigration(db, dbVersion);
        }
    }

    @Override
    public int getPreviousVersion() {
        return this.getMigratedVersion() - 1;
    }
}
