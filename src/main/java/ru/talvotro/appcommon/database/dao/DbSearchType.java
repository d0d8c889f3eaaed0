/*
 * Pairs a Long CountryId with a SearchType kept as a String, unlike the Integer code in
 * DbListingType, in a mutable bean; the one-argument constructor sets only CountryId.
 */
package ru.talvotro.appcommon.database.dao;

public class DbSearchType {

    private Long CountryId;
    private String SearchType;

    public DbSearchType() {
    }

    public DbSearchType(Long CountryId) {
        this.CountryId = CountryId;
    }

    public DbSearchType(Long CountryId, String SearchType) {
        this.CountryId = CountryId;
        this.SearchType = SearchType;
    }

    public Long getCountryId() {
        return CountryId;
    }

    public void setCountryId(Long CountryId) {
        this.CountryId = CountryId;
    }

    public String getSearchType() {
        return SearchType;
    }

    public void setSearchType(String SearchType) {
        this.SearchType = SearchType;
    }

}
