/*
 * Brings the schema to version 2: it first lets older steps run, then adds the sold-by-types
 * column to the search criteria table as an INTEGER column and returns 2.
 */
package ru.talvotro.appcommon.database.migration;

import android.database.sqlite.SQLiteDatabase;

import ru.talvotro.appcommon.database.dao.DbSearchCriteriaDao;

/**
 * Adds the ListingSoldByType column to the search criteria table.
 */
public class MigrateToV2 extends DbMigration {

    @Override
    public int applyMigration(SQLiteDatabase db, int dbVersion) {
        applyOldMigrations(db, dbVersion);

        // The column name comes from the DAO property, in single quotes, so the added column
        // carries the name the DAO uses.
        StringBuilder stringBuilder = new StringBuilder("ALTER TABLE DB_SEARCH_CRITERIA ADD COLUMN ")
                .append("'").append(DbSearchCriteriaDao.Properties.ListingSoldByTypes.columnName).append("'")
                .append(" INTEGER");
        // execSQL throws if the column already exists, so this must run only on a database still
        // below version 2.
        db.execSQL(stringBuilder.toString());

        return this.getMigratedVersion();
    }

    @Override
    public Migration getPreviousMigration() {
        return null;
    }

    @Override
    public int getMigratedVersion() {
        return 2;
    }
}
