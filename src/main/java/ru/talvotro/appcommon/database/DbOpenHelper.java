/*
 * Creates and migrates the app's SQLite database through Android's SQLiteOpenHelper. A fresh
 * database is treated as an upgrade from version 0, so creation and upgrade share one ordered list
 * of steps. Each step runs when its target version lies in the range being crossed. Later steps
 * depend on tables made by earlier ones, so the steps must stay in ascending order.
 */
package ru.talvotro.appcommon.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Constants;

public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "property24.db";

    private static final int DATABASE_VERSION = 9;

    public DbOpenHelper() {
        // Uses the app-wide context and a null cursor factory, which selects the default one.
        super(App.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Running every step from 0 keeps new installs identical to fully upgraded ones.
        onUpgrade(db, 0, DATABASE_VERSION);
    }

    boolean checkVersion(int oldVersion, int newVersion, int targetVersion) {
        // A step runs when oldVersion < target <= newVersion. Upgrading from 5 to 9 runs steps 6,
        // 7 and 8, and creating from 0 runs steps 1 to 8.
        return oldVersion < targetVersion && targetVersion <= newVersion;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (checkVersion(oldVersion, newVersion, 1)) {
            db.execSQL("create table RecentSuburbs (" +
                    "ID integer primary key autoincrement, " +
                    "SuburbID integer not null, " +
                    "SuburbName text not null" +
                    ")");
        }

        if (checkVersion(oldVersion, newVersion, 2)) {
            // Allows at most one recent entry per suburb.
            db.execSQL("create unique index UX_RecentSuburbs_SuburbID on RecentSuburbs (SuburbID)");
        }

        if (checkVersion(oldVersion, newVersion, 3)) {
            db.execSQL("create table Favourites (" +
                    "ID integer primary key autoincrement, " +
                    "ListingNumber text not null" +
                    ")");
            db.execSQL("create unique index UX_Favourites_ListingNumber on Favourites (ListingNumber)");


        }

        if (checkVersion(oldVersion, newVersion, 4)) {
            db.execSQL("create table Errors (" +
                    "ID integer primary key autoincrement, " +
                    "Tag text null, " +
                    "Detail text null" +
                    ")");
        }

        if (checkVersion(oldVersion, newVersion, 5)) {
            // Existing error rows are removed before the Date column is added, so no older row is
            // left without a date.
            db.execSQL("delete from Errors");
            db.execSQL("alter table Errors add column Date text null");
        }

        if (checkVersion(oldVersion, newVersion, 6)) {
            db.execSQL("create table ResourceCache (" +
                    "ID integer primary key autoincrement, " +
                    "LastAccess integer not null, " +
                    "URI text not null, " +
                    "ContentType text null, " +
                    "ContentEncoding text null, " +
                    "Expires integer null, " +
                    "LastModified integer null, " +
                    "Content blob null, " +
                    "ContentLength int not null" +
                    ")");
            db.execSQL("create index IX_ContentLength on ResourceCache (ContentLength)");
            // Because this index is unique, no two cache rows may share a LastAccess value.
            db.execSQL("create unique index IX_LastAccess on ResourceCache (LastAccess)");
            db.execSQL("create unique index UX_ResourceCache_URI on ResourceCache (URI)");
        }

        if (checkVersion(oldVersion, newVersion, 7)) {
            // Rebuilds Favourites keeping only the listing numbers. The ID column and its unique
            // index go with the old table, the primary key keeps numbers unique, and copied rows
            // get Persisted 0.
            db.execSQL("CREATE TEMPORARY TABLE Favourites_backup(ListingNumber);");
            db.execSQL("INSERT INTO Favourites_backup SELECT ListingNumber FROM Favourites;");
            db.execSQL("DROP TABLE Favourites;");
            db.execSQL("CREATE TABLE Favourites(ListingNumber text primary key, Persisted integer );");
            db.execSQL("INSERT INTO Favourites SELECT ListingNumber, 0  FROM Favourites_backup;");
            db.execSQL("DROP TABLE Favourites_backup;");
        }

        if (checkVersion(oldVersion, newVersion, 8)) {
            // Empties recent suburbs without changing the schema.
            db.execSQL("delete from RecentSuburbs");
        }
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        if (Constants.Debug.ENABLED) {
        }
    }
}
