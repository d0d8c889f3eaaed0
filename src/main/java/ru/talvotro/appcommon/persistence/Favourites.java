/*
 * Stores favourite listing numbers in a table and mirrors them in an in-memory set, so membership
 * checks after the first load don't query the database. The constructor loads the set once. add,
 * delete and clear write to the table and then update the set to match it.
 */
package ru.talvotro.appcommon.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;

import ru.talvotro.appcommon.database.DatabaseTable;

public class Favourites extends DatabaseTable {

    private static boolean loaded = false;

    public Favourites(SQLiteDatabase Db) {
        super(Db);
        getListingNumbers();
    }

    /**
     * Null until the first getListingNumbers call, and holds each listing number once.
     */
    private HashSet<Integer> listingNumbers;

    /**
     * Returns a fresh list on each call, so a caller that changes it leaves the cache alone; its
     * order is the set's, not the query's sort.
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

    public ArrayList<Integer> getAllFavourites() {
        return getListingNumbers();
    }

    public Boolean contains(int listingNumber) {
        return getListingNumbers().contains(listingNumber);
    }

    public void add(int listingNumber) {
        // contains loads the cache, so listingNumbers is non-null at the add below; a number
        // already present is neither inserted nor duplicated.
        if (!contains(listingNumber)) {
            // The number is written as text, and Persisted starts at 0.
            insert(new ColumnValue("ListingNumber", String.valueOf(listingNumber)), new ColumnValue("Persisted", 0));
            listingNumbers.add(listingNumber);
        }
    }

    public void delete(int listingNumber) {
        delete(new ColumnValue("ListingNumber", String.valueOf(listingNumber)));
        // Makes sure the cache is loaded before removing from it.
        getListingNumbers();
        listingNumbers.remove(listingNumber);
    }

    public void clear() {
        deleteAll();
        // An empty set rather than null, so later reads don't reload from the table.
        listingNumbers = new HashSet<Integer>();
    }
}
