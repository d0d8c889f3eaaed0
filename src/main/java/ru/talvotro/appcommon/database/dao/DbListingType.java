/*
 * Pairs a Long CountryId with an Integer ListingType code in a mutable bean; the one-argument
 * constructor sets only CountryId.
 */
package ru.talvotro.appcommon.database.dao;

public class DbListingType {

    private Long CountryId;
    /**
     * ListingType stays null until set, and unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer ListingType;

    public DbListingType() {
    }

    public DbListingType(Long CountryId) {
        this.CountryId = CountryId;
    }

    public DbListingType(Long CountryId, Integer ListingType) {
        this.CountryId = CountryId;
        this.ListingType = ListingType;
    }

    public Long getCountryId() {
        return CountryId;
    }

    public void setCountryId(Long CountryId) {
        this.CountryId = CountryId;
    }

    public Integer getListingType() {
        return ListingType;
    }

    public void setListingType(Integer ListingType) {
        this.ListingType = ListingType;
    }

}
