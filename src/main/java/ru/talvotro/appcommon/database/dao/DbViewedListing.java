/*
 * Holds the integer id of one viewed listing, set through the constructor or the setter.
 */
package ru.talvotro.appcommon.database.dao;

public class DbViewedListing {

    private int ListingId;

    public DbViewedListing() {}
    public DbViewedListing(int ListingId) {
        this.ListingId = ListingId;
    }

    public int getListingId() {
        return ListingId;
    }

    public void setListingId(int ListingId) {
        this.ListingId = ListingId;
    }

}
