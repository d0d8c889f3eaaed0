/*
 * Provides one shared DataAccess object that wraps a writable database opened by DbOpenHelper.
 * getDataAccess creates it under dataAccessLock on the first call. DataAccess creates each
 * persistence helper on first request and gives it the same database handle, so all four helpers
 * work against one connection.
 */
package ru.talvotro.appcommon.infrastructure;

import android.database.sqlite.SQLiteDatabase;

import ru.talvotro.appcommon.database.DbOpenHelper;
import ru.talvotro.appcommon.persistence.Errors;
import ru.talvotro.appcommon.persistence.Favourites;
import ru.talvotro.appcommon.persistence.RecentSuburbs;
import ru.talvotro.appcommon.persistence.ResourceCache;

public class DataAccessManager {
    /**
     * This lock makes sure only one thread can create dataAccess, so at most one DbOpenHelper is
     * opened here.
     */
    static Object dataAccessLock = new Object();
    static DataAccess dataAccess;

    public static class DataAccess {
        SQLiteDatabase sqlLiteDatabase;
        Errors errors;
        Favourites favourites;
        RecentSuburbs recentSuburbs;
        ResourceCache resourceCache;

        public DataAccess(SQLiteDatabase sqlLiteDatabase) {
            this.sqlLiteDatabase = sqlLiteDatabase;
        }

        /**
         * This closes the shared database under every helper that has been created. dataAccess
         * itself is left in place.
         */
        public void close() {
            sqlLiteDatabase.close();
        }

        public Errors getErrors() {
            // Each helper is created only once. Later calls return the same object.
            if(errors == null) {
                errors = new Errors(sqlLiteDatabase);
            }
            return errors;
        }

        public Favourites getFavourites() {
            if(favourites == null) {
                favourites = new Favourites(sqlLiteDatabase);
            }
            return favourites;
        }

        public RecentSuburbs getRecentSuburbs() {
            if(recentSuburbs == null) {
                recentSuburbs = new RecentSuburbs(sqlLiteDatabase);
            }
            return recentSuburbs;
        }

        public ResourceCache getResourceCache() {
            if(resourceCache == null) {
                resourceCache = new ResourceCache(sqlLiteDatabase);
            }
            return resourceCache;
        }
    }

    public static DataAccess getDataAccess() {
        synchronized (dataAccessLock) {
            if (dataAccess == null) {
                DbOpenHelper dbOpenHelper = new DbOpenHelper();
                dataAccess = new DataAccess(dbOpenHelper.getWritableDatabase());
            }
        }
        // The return happens outside the lock. This is fine because once dataAccess is set, it is
        // never changed here.
        return dataAccess;
    }
}
