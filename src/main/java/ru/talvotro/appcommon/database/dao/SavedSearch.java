/*
 * Carries one saved search as a flat set of fields: identifiers, dates, a name, the filter
 * criteria and the location filters. Values go in through the all-argument constructor or the
 * setters and come out through the matching getters. Nothing is computed, validated or shared
 * between instances. The criteria fields match SearchCriteria2 by name and type. The server id,
 * dates, name and location fields exist only here, so copying between the two types must fill or
 * drop them.
 */
package ru.talvotro.appcommon.database.dao;

/**
 * One stored saved search row (DBSAVED_SEARCHES): its server id, dates, name and criteria columns.
 */
public class SavedSearch {

    /**
     * id and ServerId are separate Long fields. Setting one leaves the other untouched, and either
     * may be null, for example after the no-argument constructor.
     */
    private Long id;
    private Long ServerId;
    /**
     * These dates are mutable java.util.Date objects held by reference. A Date passed in, or one
     * read back out, is the same object this instance keeps.
     */
    private java.util.Date DateAdded;
    private java.util.Date DateDeleted;
    private java.util.Date DateUpdated;
    private java.util.Date LastViewedDate;
    /**
     * The name is kept as given. This class does not trim it, check it for emptiness or require it
     * to be unique.
     */
    private String SearchName;
    private String ApartmentMaterials;
    /**
     * The Integer, Boolean and Double fields are boxed, so each can be null. Code that unboxes
     * them throws NullPointerException when the value is null, for example if (getNoCommission())
     * or double p = getPriceFrom().
     */
    private Integer ApartmentSaleType;
    private String CommercialDescriptions;
    private String ConstructionMaterials;
    private Integer CountryId;
    private Boolean DevelopmentHasFinishing;
    private Integer DistanceFromMetroOption;
    /**
     * Range filters come in From/To pairs, and each end is stored on its own. One end may be null
     * while the other is set. Nothing enforces From <= To, so FloorFrom 9 with FloorTo 3 is kept
     * exactly as given.
     */
    private Integer DistanceToCityFrom;
    private Integer DistanceToCityTo;
    private Integer FloorAreaFrom;
    private Integer FloorAreaTo;
    private Integer FloorFrom;
    private Integer FloorTo;
    private String HouseDescriptions;
    private String HouseMaterials;
    private String ListingSoldByTypes;
    private Integer ListingType;
    private Boolean NoCommission;
    private Boolean NoDeposit;
    private Boolean NotLastFloor;
    private Integer NumberOfFloorsFrom;
    private Integer NumberOfFloorsTo;
    private Integer PlotAreaFrom;
    private Integer PlotAreaTo;
    private String PlotDescriptions;
    /**
     * Prices are Double while the other ranges are Integer, so a value such as 1500000.5 keeps its
     * fraction. Comparing two prices with == compares Double references, not values, so equals is
     * needed.
     */
    private Double PriceFrom;
    private Double PriceTo;
    private Integer ProjectCompletionDateYearFrom;
    private Integer ProjectCompletionDateYearTo;
    private String ProjectStages;
    private Integer PropertyType;
    private Integer RentalRate;
    private String Rooms;
    private String SearchText;
    private Boolean WithPhotos;
    private Boolean WithRefToMap;
    /**
     * The location filters are all Strings, including RegionId. CountryId, by contrast, is an
     * Integer, so a region value cannot be assigned to or compared with CountryId without
     * conversion.
     */
    private String AdminDistrictIds;
    private String CityIds;
    private String DistrictIds;
    private String MetroIds;
    private String RegionId;
    private String RoadIds;
    /**
     * The polygon is held as one String. This class does not parse or check it.
     */
    private String MapPolygon;

    public SavedSearch() {
    }

    /**
     * Takes every field positionally, in declaration order. Many neighbouring parameters share a
     * type, such as the Integer run FloorAreaFrom, FloorAreaTo, FloorFrom, FloorTo, so swapping
     * two arguments still compiles and silently exchanges the values. Adding a column means adding
     * a field, a parameter here, an assignment below, and updating every caller of this
     * constructor.
     */
    public SavedSearch(Long id, Long ServerId, java.util.Date DateAdded, java.util.Date DateDeleted, java.util.Date DateUpdated, java.util.Date LastViewedDate, String SearchName, String ApartmentMaterials, Integer ApartmentSaleType, String CommercialDescriptions, String ConstructionMaterials, Integer CountryId, Boolean DevelopmentHasFinishing, Integer DistanceFromMetroOption, Integer DistanceToCityFrom, Integer DistanceToCityTo, Integer FloorAreaFrom, Integer FloorAreaTo, Integer FloorFrom, Integer FloorTo, String HouseDescriptions, String HouseMaterials, String ListingSoldByTypes, Integer ListingType, Boolean NoCommission, Boolean NoDeposit, Boolean NotLastFloor, Integer NumberOfFloorsFrom, Integer NumberOfFloorsTo, Integer PlotAreaFrom, Integer PlotAreaTo, String PlotDescriptions, Double PriceFrom, Double PriceTo, Integer ProjectCompletionDateYearFrom, Integer ProjectCompletionDateYearTo, String ProjectStages, Integer PropertyType, Integer RentalRate, String Rooms, String SearchText, Boolean WithPhotos, Boolean WithRefToMap, String AdminDistrictIds, String CityIds, String DistrictIds, String MetroIds, String RegionId, String RoadIds, String MapPolygon) {
        this.id = id;
        this.ServerId = ServerId;
        this.DateAdded = DateAdded;
        this.DateDeleted = DateDeleted;
        this.DateUpdated = DateUpdated;
        this.LastViewedDate = LastViewedDate;
        this.SearchName = SearchName;
        this.ApartmentMaterials = ApartmentMaterials;
        this.ApartmentSaleType = ApartmentSaleType;
        this.CommercialDescriptions = CommercialDescriptions;
        this.ConstructionMaterials = ConstructionMaterials;
        this.CountryId = CountryId;
        this.DevelopmentHasFinishing = DevelopmentHasFinishing;
        this.DistanceFromMetroOption = DistanceFromMetroOption;
        this.DistanceToCityFrom = DistanceToCityFrom;
        this.DistanceToCityTo = DistanceToCityTo;
        this.FloorAreaFrom = FloorAreaFrom;
        this.FloorAreaTo = FloorAreaTo;
        this.FloorFrom = FloorFrom;
        this.FloorTo = FloorTo;
        this.HouseDescriptions = HouseDescriptions;
        this.HouseMaterials = HouseMaterials;
        this.ListingSoldByTypes = ListingSoldByTypes;
        this.ListingType = ListingType;
        this.NoCommission = NoCommission;
        this.NoDeposit = NoDeposit;
        this.NotLastFloor = NotLastFloor;
        this.NumberOfFloorsFrom = NumberOfFloorsFrom;
        this.NumberOfFloorsTo = NumberOfFloorsTo;
        this.PlotAreaFrom = PlotAreaFrom;
        this.PlotAreaTo = PlotAreaTo;
        this.PlotDescriptions = PlotDescriptions;
        this.PriceFrom = PriceFrom;
        this.PriceTo = PriceTo;
        this.ProjectCompletionDateYearFrom = ProjectCompletionDateYearFrom;
        this.ProjectCompletionDateYearTo = ProjectCompletionDateYearTo;
        this.ProjectStages = ProjectStages;
        this.PropertyType = PropertyType;
        this.RentalRate = RentalRate;
        this.Rooms = Rooms;
        this.SearchText = SearchText;
        this.WithPhotos = WithPhotos;
        this.WithRefToMap = WithRefToMap;
        this.AdminDistrictIds = AdminDistrictIds;
        this.CityIds = CityIds;
        this.DistrictIds = DistrictIds;
        this.MetroIds = MetroIds;
        this.RegionId = RegionId;
        this.RoadIds = RoadIds;
        this.MapPolygon = MapPolygon;
    }

    /**
     * Returns null on an instance built with the no-argument constructor until setId is called.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Independent of getId. The two values are never derived from each other here.
     */
    public Long getServerId() {
        return ServerId;
    }

    public void setServerId(Long ServerId) {
        this.ServerId = ServerId;
    }

    /**
     * Returns the stored Date itself, not a copy. A caller that calls setTime on it changes this
     * saved search too.
     */
    public java.util.Date getDateAdded() {
        return DateAdded;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that object also show
     * here. Passing null clears the value.
     */
    public void setDateAdded(java.util.Date DateAdded) {
        this.DateAdded = DateAdded;
    }

    /**
     * Null unless a deletion date was set. This class gives no meaning to either state.
     */
    public java.util.Date getDateDeleted() {
        return DateDeleted;
    }

    public void setDateDeleted(java.util.Date DateDeleted) {
        this.DateDeleted = DateDeleted;
    }

    public java.util.Date getDateUpdated() {
        return DateUpdated;
    }

    public void setDateUpdated(java.util.Date DateUpdated) {
        this.DateUpdated = DateUpdated;
    }

    /**
     * Returns the same shared Date reference as the other date getters do for their fields, so any
     * change to it is seen by every holder.
     */
    public java.util.Date getLastViewedDate() {
        return LastViewedDate;
    }

    public void setLastViewedDate(java.util.Date LastViewedDate) {
        this.LastViewedDate = LastViewedDate;
    }

    /**
     * May return null or an empty String; the two are kept as distinct values.
     */
    public String getSearchName() {
        return SearchName;
    }

    public void setSearchName(String SearchName) {
        this.SearchName = SearchName;
    }

    public String getApartmentMaterials() {
        return ApartmentMaterials;
    }

    public void setApartmentMaterials(String ApartmentMaterials) {
        this.ApartmentMaterials = ApartmentMaterials;
    }

    public Integer getApartmentSaleType() {
        return ApartmentSaleType;
    }

    public void setApartmentSaleType(Integer ApartmentSaleType) {
        this.ApartmentSaleType = ApartmentSaleType;
    }

    public String getCommercialDescriptions() {
        return CommercialDescriptions;
    }

    public void setCommercialDescriptions(String CommercialDescriptions) {
        this.CommercialDescriptions = CommercialDescriptions;
    }

    public String getConstructionMaterials() {
        return ConstructionMaterials;
    }

    public void setConstructionMaterials(String ConstructionMaterials) {
        this.ConstructionMaterials = ConstructionMaterials;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer CountryId) {
        this.CountryId = CountryId;
    }

    /**
     * Returns the Boolean as stored, which has three states: true, false or null.
     * Boolean.TRUE.equals(getDevelopmentHasFinishing()) treats null as false without throwing.
     */
    public Boolean getDevelopmentHasFinishing() {
        return DevelopmentHasFinishing;
    }

    public void setDevelopmentHasFinishing(Boolean DevelopmentHasFinishing) {
        this.DevelopmentHasFinishing = DevelopmentHasFinishing;
    }

    public Integer getDistanceFromMetroOption() {
        return DistanceFromMetroOption;
    }

    public void setDistanceFromMetroOption(Integer DistanceFromMetroOption) {
        this.DistanceFromMetroOption = DistanceFromMetroOption;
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

    /**
     * Read together with getFloorAreaTo; either may be null on its own.
     */
    public Integer getFloorAreaFrom() {
        return FloorAreaFrom;
    }

    public void setFloorAreaFrom(Integer FloorAreaFrom) {
        this.FloorAreaFrom = FloorAreaFrom;
    }

    public Integer getFloorAreaTo() {
        return FloorAreaTo;
    }

    public void setFloorAreaTo(Integer FloorAreaTo) {
        this.FloorAreaTo = FloorAreaTo;
    }

    public Integer getFloorFrom() {
        return FloorFrom;
    }

    public void setFloorFrom(Integer FloorFrom) {
        this.FloorFrom = FloorFrom;
    }

    public Integer getFloorTo() {
        return FloorTo;
    }

    public void setFloorTo(Integer FloorTo) {
        this.FloorTo = FloorTo;
    }

    public String getHouseDescriptions() {
        return HouseDescriptions;
    }

    public void setHouseDescriptions(String HouseDescriptions) {
        this.HouseDescriptions = HouseDescriptions;
    }

    public String getHouseMaterials() {
        return HouseMaterials;
    }

    public void setHouseMaterials(String HouseMaterials) {
        this.HouseMaterials = HouseMaterials;
    }

    public String getListingSoldByTypes() {
        return ListingSoldByTypes;
    }

    public void setListingSoldByTypes(String ListingSoldByTypes) {
        this.ListingSoldByTypes = ListingSoldByTypes;
    }

    public Integer getListingType() {
        return ListingType;
    }

    public void setListingType(Integer ListingType) {
        this.ListingType = ListingType;
    }

    /**
     * Three-state like the other Boolean getters. Unboxing a null result throws.
     */
    public Boolean getNoCommission() {
        return NoCommission;
    }

    public void setNoCommission(Boolean NoCommission) {
        this.NoCommission = NoCommission;
    }

    public Boolean getNoDeposit() {
        return NoDeposit;
    }

    public void setNoDeposit(Boolean NoDeposit) {
        this.NoDeposit = NoDeposit;
    }

    public Boolean getNotLastFloor() {
        return NotLastFloor;
    }

    public void setNotLastFloor(Boolean NotLastFloor) {
        this.NotLastFloor = NotLastFloor;
    }

    public Integer getNumberOfFloorsFrom() {
        return NumberOfFloorsFrom;
    }

    public void setNumberOfFloorsFrom(Integer NumberOfFloorsFrom) {
        this.NumberOfFloorsFrom = NumberOfFloorsFrom;
    }

    public Integer getNumberOfFloorsTo() {
        return NumberOfFloorsTo;
    }

    public void setNumberOfFloorsTo(Integer NumberOfFloorsTo) {
        this.NumberOfFloorsTo = NumberOfFloorsTo;
    }

    public Integer getPlotAreaFrom() {
        return PlotAreaFrom;
    }

    public void setPlotAreaFrom(Integer PlotAreaFrom) {
        this.PlotAreaFrom = PlotAreaFrom;
    }

    public Integer getPlotAreaTo() {
        return PlotAreaTo;
    }

    public void setPlotAreaTo(Integer PlotAreaTo) {
        this.PlotAreaTo = PlotAreaTo;
    }

    public String getPlotDescriptions() {
        return PlotDescriptions;
    }

    public void setPlotDescriptions(String PlotDescriptions) {
        this.PlotDescriptions = PlotDescriptions;
    }

    /**
     * May return null. Unboxing it to a double throws NullPointerException.
     */
    public Double getPriceFrom() {
        return PriceFrom;
    }

    public void setPriceFrom(Double PriceFrom) {
        this.PriceFrom = PriceFrom;
    }

    public Double getPriceTo() {
        return PriceTo;
    }

    public void setPriceTo(Double PriceTo) {
        this.PriceTo = PriceTo;
    }

    /**
     * Read together with getProjectCompletionDateYearTo; the pair is stored unchecked, so the year
     * order is not guaranteed.
     */
    public Integer getProjectCompletionDateYearFrom() {
        return ProjectCompletionDateYearFrom;
    }

    public void setProjectCompletionDateYearFrom(Integer ProjectCompletionDateYearFrom) {
        this.ProjectCompletionDateYearFrom = ProjectCompletionDateYearFrom;
    }

    public Integer getProjectCompletionDateYearTo() {
        return ProjectCompletionDateYearTo;
    }

    public void setProjectCompletionDateYearTo(Integer ProjectCompletionDateYearTo) {
        this.ProjectCompletionDateYearTo = ProjectCompletionDateYearTo;
    }

    public String getProjectStages() {
        return ProjectStages;
    }

    public void setProjectStages(String ProjectStages) {
        this.ProjectStages = ProjectStages;
    }

    public Integer getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(Integer PropertyType) {
        this.PropertyType = PropertyType;
    }

    public Integer getRentalRate() {
        return RentalRate;
    }

    public void setRentalRate(Integer RentalRate) {
        this.RentalRate = RentalRate;
    }

    /**
     * Returns the raw String. Any structure inside it is not parsed here.
     */
    public String getRooms() {
        return Rooms;
    }

    public void setRooms(String Rooms) {
        this.Rooms = Rooms;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String SearchText) {
        this.SearchText = SearchText;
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

    public String getAdminDistrictIds() {
        return AdminDistrictIds;
    }

    public void setAdminDistrictIds(String AdminDistrictIds) {
        this.AdminDistrictIds = AdminDistrictIds;
    }

    public String getCityIds() {
        return CityIds;
    }

    public void setCityIds(String CityIds) {
        this.CityIds = CityIds;
    }

    public String getDistrictIds() {
        return DistrictIds;
    }

    public void setDistrictIds(String DistrictIds) {
        this.DistrictIds = DistrictIds;
    }

    public String getMetroIds() {
        return MetroIds;
    }

    public void setMetroIds(String MetroIds) {
        this.MetroIds = MetroIds;
    }

    /**
     * Returns a String, not an Integer like getCountryId.
     */
    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String RegionId) {
        this.RegionId = RegionId;
    }

    public String getRoadIds() {
        return RoadIds;
    }

    public void setRoadIds(String RoadIds) {
        this.RoadIds = RoadIds;
    }

    public String getMapPolygon() {
        return MapPolygon;
    }

    /**
     * Stores the String unchanged, so an empty String and null stay distinct values.
     */
    public void setMapPolygon(String MapPolygon) {
        this.MapPolygon = MapPolygon;
    }
}
