/*
 * Holds one saved set of listing search filters as a mutable bean of 25 boxed fields. They cover
 * country and id, listing and property type, and price, area and distance-to-city bounds. They
 * also hold room, floor, material and description choices, photo and map flags, sale types and
 * free search text. Values are stored exactly as given: the class checks no ranges, parses no
 * strings and fills no defaults, so every rule about a valid search lives in the code that builds
 * or reads these objects.
 */
package ru.talvotro.appcommon.database.dao;

public class DbSearchCriteria {

    private Integer CountryId;
    /**
     * id is the only field the one-argument constructor sets; every other field, CountryId
     * included, stays null until set.
     */
    private Long id;
    private Integer ListingType;
    private Integer PropertyType;
    /**
     * Each From/To pair, such as PriceFrom and PriceTo, is stored with no check that From is at
     * most To, and either end may be null; a search from 5000 to 1000 is kept as given.
     */
    private Double PriceFrom;
    private Double PriceTo;
    /**
     * Rooms, HouseDescriptions and NumberOfFloors are held as plain strings rather than numbers,
     * and this class gives their text no format.
     */
    private String Rooms;
    private Integer RentalRate;
    private Integer HouseMaterial;
    private Integer ApartmentMaterial;
    private String HouseDescriptions;
    private Integer CommercialDescription;
    private Integer PlotDescription;
    private Integer FloorRelative;
    private String NumberOfFloors;
    private Integer AreaSizeType;
    private Integer AreaFrom;
    private Integer AreaTo;
    private Integer DistanceToCityFrom;
    private Integer DistanceToCityTo;
    /**
     * The Boolean flags have three states, null, true and false; code that unboxes them into a
     * boolean throws NullPointerException on null.
     */
    private Boolean WithPhotos;
    private Boolean WithRefToMap;
    private Integer ApartmentSaleType;
    private String SearchText;
    private Integer ListingSoldByType;

    public DbSearchCriteria() {
    }

    public DbSearchCriteria(Long id) {
        this.id = id;
    }

    /**
     * Takes all 25 fields in declaration order, CountryId first and id second. Many neighbouring
     * parameters share a type, for example AreaFrom and AreaTo or the two distance bounds, so
     * passing them swapped still compiles and stores the values in the wrong fields.
     */
    public DbSearchCriteria(Integer CountryId, Long id, Integer ListingType, Integer PropertyType, Double PriceFrom, Double PriceTo, String Rooms, Integer RentalRate, Integer HouseMaterial, Integer ApartmentMaterial, String HouseDescriptions, Integer CommercialDescription, Integer PlotDescription, Integer FloorRelative, String NumberOfFloors, Integer AreaSizeType, Integer AreaFrom, Integer AreaTo, Integer DistanceToCityFrom, Integer DistanceToCityTo, Boolean WithPhotos, Boolean WithRefToMap, Integer ApartmentSaleType, String SearchText, Integer ListingSoldByType) {
        this.CountryId = CountryId;
        this.id = id;
        this.ListingType = ListingType;
        this.PropertyType = PropertyType;
        this.PriceFrom = PriceFrom;
        this.PriceTo = PriceTo;
        this.Rooms = Rooms;
        this.RentalRate = RentalRate;
        this.HouseMaterial = HouseMaterial;
        this.ApartmentMaterial = ApartmentMaterial;
        this.HouseDescriptions = HouseDescriptions;
        this.CommercialDescription = CommercialDescription;
        this.PlotDescription = PlotDescription;
        this.FloorRelative = FloorRelative;
        this.NumberOfFloors = NumberOfFloors;
        this.AreaSizeType = AreaSizeType;
        this.AreaFrom = AreaFrom;
        this.AreaTo = AreaTo;
        this.DistanceToCityFrom = DistanceToCityFrom;
        this.DistanceToCityTo = DistanceToCityTo;
        this.WithPhotos = WithPhotos;
        this.WithRefToMap = WithRefToMap;
        this.ApartmentSaleType = ApartmentSaleType;
        this.SearchText = SearchText;
        this.ListingSoldByType = ListingSoldByType;
    }

    /**
     * Getters return the stored reference, null included, and setters overwrite the field with
     * whatever they receive, null included, so a filter is cleared by setting it to null.
     */
    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getListingType() {
        return ListingType;
    }

    public void setListingType(Integer ListingType) {
        this.ListingType = ListingType;
    }

    public Integer getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(Integer PropertyType) {
        this.PropertyType = PropertyType;
    }

    public Double getPriceFrom() {
        return PriceFrom;
    }

    /**
     * Setting PriceFrom does not touch PriceTo; a caller narrowing a range sets both ends
     * separately.
     */
    public void setPriceFrom(Double PriceFrom) {
        this.PriceFrom = PriceFrom;
    }

    public Double getPriceTo() {
        return PriceTo;
    }

    public void setPriceTo(Double PriceTo) {
        this.PriceTo = PriceTo;
    }

    public String getRooms() {
        return Rooms;
    }

    public void setRooms(String Rooms) {
        this.Rooms = Rooms;
    }

    public Integer getRentalRate() {
        return RentalRate;
    }

    public void setRentalRate(Integer RentalRate) {
        this.RentalRate = RentalRate;
    }

    public Integer getHouseMaterial() {
        return HouseMaterial;
    }

    public void setHouseMaterial(Integer HouseMaterial) {
        this.HouseMaterial = HouseMaterial;
    }

    public Integer getApartmentMaterial() {
        return ApartmentMaterial;
    }

    public void setApartmentMaterial(Integer ApartmentMaterial) {
        this.ApartmentMaterial = ApartmentMaterial;
    }

    public String getHouseDescriptions() {
        return HouseDescriptions;
    }

    public void setHouseDescriptions(String HouseDescriptions) {
        this.HouseDescriptions = HouseDescriptions;
    }

    public Integer getCommercialDescription() {
        return CommercialDescription;
    }

    public void setCommercialDescription(Integer CommercialDescription) {
        this.CommercialDescription = CommercialDescription;
    }

    public Integer getPlotDescription() {
        return PlotDescription;
    }

    public void setPlotDescription(Integer PlotDescription) {
        this.PlotDescription = PlotDescription;
    }

    public Integer getFloorRelative() {
        return FloorRelative;
    }

    public void setFloorRelative(Integer FloorRelative) {
        this.FloorRelative = FloorRelative;
    }

    public String getNumberOfFloors() {
        return NumberOfFloors;
    }

    public void setNumberOfFloors(String NumberOfFloors) {
        this.NumberOfFloors = NumberOfFloors;
    }

    public Integer getAreaSizeType() {
        return AreaSizeType;
    }

    public void setAreaSizeType(Integer AreaSizeType) {
        this.AreaSizeType = AreaSizeType;
    }

    public Integer getAreaFrom() {
        return AreaFrom;
    }

    public void setAreaFrom(Integer AreaFrom) {
        this.AreaFrom = AreaFrom;
    }

    public Integer getAreaTo() {
        return AreaTo;
    }

    public void setAreaTo(Integer AreaTo) {
        this.AreaTo = AreaTo;
    }

    public Integer getDistanceToCityFrom() {
        return DistanceToCityFrom;
    }

    public void setDistanceToCityFrom(Integer DistanceToCityFrom) {
        this.DistanceToCityFrom = DistanceToCityFrom;
    }

    public Integer getDistanceToCityTo() {
        return DistanceToCityTo;
    }

    public void setDistanceToCityTo(Integer DistanceToCityTo) {
        this.DistanceToCityTo = DistanceToCityTo;
    }

    public Boolean getWithPhotos() {
        return WithPhotos;
    }

    public void setWithPhotos(Boolean WithPhotos) {
        this.WithPhotos = WithPhotos;
    }

    public Boolean getWithRefToMap() {
        return WithRefToMap;
    }

    public void setWithRefToMap(Boolean WithRefToMap) {
        this.WithRefToMap = WithRefToMap;
    }

    public Integer getApartmentSaleType() {
        return ApartmentSaleType;
    }

    public void setApartmentSaleType(Integer ApartmentSaleType) {
        this.ApartmentSaleType = ApartmentSaleType;
    }

    /**
     * SearchText is kept as given, with no trimming, so an empty string and null remain different
     * values.
     */
    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String SearchText) {
        this.SearchText = SearchText;
    }

    /**
     * ListingSoldByType is the last constructor parameter and, like the other Integer codes, is
     * stored without any check against a set of allowed values.
     */
    public Integer getListingSoldByType() {
        return ListingSoldByType;
    }

    public void setListingSoldByType(Integer ListingSoldByType) {
        this.ListingSoldByType = ListingSoldByType;
    }

}
