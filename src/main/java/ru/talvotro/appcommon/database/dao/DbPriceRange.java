/*
 * Keeps a price value for a country together with the text shown for it, as a mutable bean with
 * getters and setters.
 */
package ru.talvotro.appcommon.database.dao;

public class DbPriceRange {

    private Integer CountryId;
    /**
     * Value and DisplayValue are set independently; nothing here keeps the text in step with the
     * number, so updating one leaves the other as it was.
     */
    private Double Value;
    private String DisplayValue;

    public DbPriceRange() {
    }

    public DbPriceRange(Integer CountryId, Double Value, String DisplayValue) {
        this.CountryId = CountryId;
        this.Value = Value;
        this.DisplayValue = DisplayValue;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    public Double getValue() {
        return Value;
    }

    public void setValue(Double Value) {
        this.Value = Value;
    }

    public String getDisplayValue() {
        return DisplayValue;
    }

    public void setDisplayValue(String DisplayValue) {
        this.DisplayValue = DisplayValue;
    }

}
