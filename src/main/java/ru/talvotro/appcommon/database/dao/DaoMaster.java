/*
 * Holds the search database's schema version and the list of its ten DAO tables. OpenHelper
 * creates those tables when the database file is new. The constructor registers the same ten DAO
 * classes, and newSession builds a DaoSession on the database from their configs. Upgrading from
 * an older version is left to a subclass such as UpgradeHelper.
 */
package ru.talvotro.appcommon.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the search database's DAOs (schema version {@value #SCHEMA_VERSION}): creates the
 * tables of the session's DAOs and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this with the file's stored version; a lower stored version runs
     * onUpgrade, so a schema change needs this raised along with a migration.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Tables are created in the same order as the DAOs are registered below. DB_OFFLINE_FAVOURITES
     * is not in this list.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        DbSelectedAreaDao.createTable(db, ifNotExists);
        DbLastUsedAreaDao.createTable(db, ifNotExists);
        DbSearchCriteriaDao.createTable(db, ifNotExists);
        DbPriceRangeDao.createTable(db, ifNotExists);
        DbSettingsDao.createTable(db, ifNotExists);
        DbSortOrderDao.createTable(db, ifNotExists);
        DbSearchTypeDao.createTable(db, ifNotExists);
        DbListingTypeDao.createTable(db, ifNotExists);
        DbLastPolygonDao.createTable(db, ifNotExists);
        DbViewedListingDao.createTable(db, ifNotExists);
    }

    /** Creates the tables on first open; upgrades are left to subclasses. */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The version passed to SQLiteOpenHelper is always SCHEMA_VERSION, whatever the
            // subclass.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The file is new at this point, so the tables are created without IF NOT EXISTS.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // The same ten DAO classes as in createAllTables; registering each fills daoConfigMap,
        // which both newSession methods use.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DbSelectedAreaDao.class);
        registerDaoClass(DbLastUsedAreaDao.class);
        registerDaoClass(DbSearchCriteriaDao.class);
        registerDaoClass(DbPriceRangeDao.class);
        registerDaoClass(DbSettingsDao.class);
        registerDaoClass(DbSortOrderDao.class);
        registerDaoClass(DbSearchTypeDao.class);
        registerDaoClass(DbListingTypeDao.class);
        registerDaoClass(DbLastPolygonDao.class);
        registerDaoClass(DbViewedListingDao.class);
    }

    @Override
    public DaoSession newSession() {
        // A session identity scope means that inside one session, loading the same key gives back
        // the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
