/*
 * Holds one last-used area record as a mutable bean: identifier, country, parent and own name,
 * coordinates, type, a colors string and the date it was last used, each with a getter and setter.
 * Three constructors fill nothing, only AreaId, or every field.
 */
package ru.talvotro.appcommon.database.dao;

public class DbLastUsedArea {

    /**
     * All fields are boxed types, so null stands for a value that was never set. The getters can
     * return null, and unboxing one into a primitive throws NullPointerException.
     */
    private Long AreaId;
    private Integer CountryId;
    private String ParentName;
    private String Name;
    private Double Latitude;
    private Double Longitude;
    private Integer AreaType;
    private String Colors;
    /**
     * The setter stores the Date reference it is given and the getter returns that same object, so
     * changing the returned Date with setTime changes this record too.
     */
    private java.util.Date LastUsedDate;

    public DbLastUsedArea() {
    }

    public DbLastUsedArea(Long AreaId) {
        this.AreaId = AreaId;
    }

    public DbLastUsedArea(Long AreaId, Integer CountryId, String ParentName, String Name, Double Latitude, Double Longitude, Integer AreaType, String Colors, java.util.Date LastUsedDate) {
        this.AreaId = AreaId;
        this.CountryId = CountryId;
        this.ParentName = ParentName;
        this.Name = Name;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.AreaType = AreaType;
        this.Colors = Colors;
        this.LastUsedDate = LastUsedDate;
    }

    public Long getAreaId() {
        return AreaId;
    }

    public void setAreaId(Long AreaId) {
        this.AreaId = AreaId;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String ParentName) {
        this.ParentName = ParentName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double Latitude) {
        this.Latitude = Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double Longitude) {
        this.Longitude = Longitude;
    }

    public Integer getAreaType() {
        return AreaType;
    }

    public void setAreaType(Integer AreaType) {
        this.AreaType = AreaType;
    }

    public String getColors() {
        return Colors;
    }

    public void setColors(String Colors) {
        this.Colors = Colors;
    }

    public java.util.Date getLastUsedDate() {
        return LastUsedDate;
    }

    public void setLastUsedDate(java.util.Date LastUsedDate) {
        this.LastUsedDate = LastUsedDate;
    }

}
