/*
 * Stores a sort order string for a pair of CountryId and ListingType codes as a mutable bean; its
 * constructors fill nothing or all three fields.
 */
package ru.talvotro.appcommon.database.dao;

public class DbSortOrder {

    private Integer CountryId;
    private Integer ListingType;
    /**
     * SortOrder is stored as given, with no check against a set of known orders, and null means
     * unset.
     */
    private String SortOrder;

    public DbSortOrder() {
    }

    public DbSortOrder(Integer CountryId, Integer ListingType, String SortOrder) {
        this.CountryId = CountryId;
        this.ListingType = ListingType;
        this.SortOrder = SortOrder;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    public Integer getListingType() {
        return ListingType;
    }

    public void setListingType(Integer ListingType) {
        this.ListingType = ListingType;
    }

    public String getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(String SortOrder) {
        this.SortOrder = SortOrder;
    }

}
