/*
 * Holds one selected area as a mutable bean with the same nine fields as DbLastUsedArea plus a
 * HasMetro flag: identifier, country, names, coordinates, type, colors string and last-used date.
 * Its constructors fill nothing, only AreaId, or all ten fields.
 */
package ru.talvotro.appcommon.database.dao;

public class DbSelectedArea {

    private Long AreaId;
    private Integer CountryId;
    private String ParentName;
    private String Name;
    private Double Latitude;
    private Double Longitude;
    private Integer AreaType;
    private String Colors;
    private java.util.Date LastUsedDate;
    /**
     * HasMetro is assigned only in the ten-argument constructor and read through getHasMetro. An
     * instance made with either shorter constructor keeps it null, so getHasMetro returns null
     * there.
     */
    private Boolean HasMetro;

    public DbSelectedArea() {
    }

    public DbSelectedArea(Long AreaId) {
        this.AreaId = AreaId;
    }

    /**
     * Arguments follow field order. Latitude and Longitude are both Double and sit side by side,
     * so passing them swapped compiles and moves the point.
     */
    public DbSelectedArea(Long AreaId, Integer CountryId, String ParentName, String Name, Double Latitude, Double Longitude, Integer AreaType, String Colors, java.util.Date LastUsedDate, Boolean HasMetro) {
        this.AreaId = AreaId;
        this.CountryId = CountryId;
        this.ParentName = ParentName;
        this.Name = Name;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.AreaType = AreaType;
        this.Colors = Colors;
        this.LastUsedDate = LastUsedDate;
        this.HasMetro = HasMetro;
    }

    public Boolean getHasMetro() {
        return HasMetro;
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

    /**
     * getLastUsedDate hands back the stored Date object itself, so mutating it changes this
     * record.
     */
    public java.util.Date getLastUsedDate() {
        return LastUsedDate;
    }

    public void setLastUsedDate(java.util.Date LastUsedDate) {
        this.LastUsedDate = LastUsedDate;
    }

}
