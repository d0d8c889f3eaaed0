/*
 * Holds one setting as a mutable bean with a slot for each value kind: Boolean, Integer, String,
 * Double and DateTime. These sit next to CountryId, Id and a UniqueIdentifier string, and the
 * class does not enforce that only one slot is filled.
 */
package ru.talvotro.appcommon.database.dao;

public class DbSettings {

    private Integer CountryId;
    private Integer Id;
    /**
     * The fields named Boolean, Integer, String and Double reuse the type names. Inside this
     * class, one of those bare names in an expression refers to the field, not the class, because
     * Java prefers a variable over a type when a simple name could be either.
     */
    private Boolean Boolean;
    private Integer Integer;
    private String String;
    private Double Double;
    private java.util.Date DateTime;
    private String UniqueIdentifier;

    public DbSettings() {
    }

    /**
     * The one-argument constructor sets only UniqueIdentifier, leaving the Integer Id and every
     * value slot null.
     */
    public DbSettings(String UniqueIdentifier) {
        this.UniqueIdentifier = UniqueIdentifier;
    }

    public DbSettings(Integer CountryId, Integer Id, Boolean Boolean, Integer Integer, String String, Double Double, java.util.Date DateTime, String UniqueIdentifier) {
        this.CountryId = CountryId;
        this.Id = Id;
        this.Boolean = Boolean;
        this.Integer = Integer;
        this.String = String;
        this.Double = Double;
        this.DateTime = DateTime;
        this.UniqueIdentifier = UniqueIdentifier;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Boolean getBoolean() {
        return Boolean;
    }

    public void setBoolean(Boolean Boolean) {
        this.Boolean = Boolean;
    }

    public Integer getInteger() {
        return Integer;
    }

    public void setInteger(Integer Integer) {
        this.Integer = Integer;
    }

    public String getString() {
        return String;
    }

    public void setString(String String) {
        this.String = String;
    }

    public Double getDouble() {
        return Double;
    }

    public void setDouble(Double Double) {
        this.Double = Double;
    }

    public java.util.Date getDateTime() {
        return DateTime;
    }

    public void setDateTime(java.util.Date DateTime) {
        this.DateTime = DateTime;
    }

    public String getUniqueIdentifier() {
        return UniqueIdentifier;
    }

    public void setUniqueIdentifier(String UniqueIdentifier) {
        this.UniqueIdentifier = UniqueIdentifier;
    }

}
