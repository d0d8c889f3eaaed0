package ru.talvotro.appcommon.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;

import ru.talvotro.appcommon.database.DatabaseTable;

public class Favourites extends DatabaseTable {

    private static boolean loaded = false;

    public Favourites(SQLiteDatabase Db) {
        super(Db);
        // Loads the listing numbers as soon as the table is opened.
        getListingNumbers();
    }

    private HashSet<Integer> listingNumbers;

    /**
     * Fills the cache only once per instance. Each call returns a fresh copy, so callers cannot
     * change the cache. The set drops duplicates and loses the ascending query order.
     */
    public ArrayList<Integer> getListingNumbers() {
        if(listingNumbers == null) {
            listingNumbers = new HashSet<Integer>(loadListingNumbers());
        }
        return new ArrayList<Integer>(listingNumbers);
    }

    private ArrayList<Integer> loadListingNumbers() {
        return toList(query(new RowMapper<Integer>() {
            @Override
            public Integer map(Row Record) {
                return readListingNumber(Record);
            }
            public Integer readListingNumber(Row Record) {
                return Record.getInteger("ListingNumber");
            }
        }, new SortOrder("ListingNumber", true)));
    }
}
