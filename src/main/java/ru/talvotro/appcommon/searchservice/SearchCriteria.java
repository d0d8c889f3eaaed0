/*
 * Holds one set of listing search filters as a plain object whose public fields are mapped by
 * @Serialize annotations to XML elements in the service namespace. Callers fill it field by field
 * after the no-argument constructor, or through the long constructor for the first 39 fields.
 * Nearly every filter is a nullable wrapper, list, enum or Date, so null stands for a filter that
 * is not set; only the two primitive flags always have a value. Each field carries an order value,
 * 0 through 43 in declaration order, and equals gives value equality over all 44 fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;
import java.util.Date;

/**
 * The class-level namespace is repeated word for word as itemNamespace on every list field below,
 * so a change to the namespace has to be made in each of those annotations as well.
 */
@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class SearchCriteria {

	/**
	 * Each nullable filter is marked nullStyle NIL and has its own order value; these run from 0
	 * to 43 without gaps in declaration order, so a field appended at the end would take 44.
	 */
	@Serialize(nullStyle = NullStyle.NIL, order = 0)
    public Integer AgencyId;

	/**
	 * List filters give the element type and the per-entry element name through itemType and
	 * itemName; the list reference itself may still be null when the filter is unused.
	 */
	@Serialize(nullStyle = NullStyle.NIL, itemType = ApartmentMaterial.class, itemName = "ApartmentMaterial", itemNamespace = "https://services.listings.example/Mobile/v13", order = 1)
	public ArrayList<ApartmentMaterial> ApartmentMaterial;

	@Serialize(nullStyle = NullStyle.NIL, order = 2)
	public ApartmentSaleType ApartmentSaleType;

	@Serialize(nullStyle = NullStyle.NIL, itemType = CommercialDescription.class, itemName = "CommercialDescription", itemNamespace = "https://services.listings.example/Mobile/v13", order = 3)
	public ArrayList<CommercialDescription> CommercialDescription;

	@Serialize(nullStyle = NullStyle.NIL, itemType = ConstructionMaterial.class, itemName = "ConstructionMaterial", itemNamespace = "https://services.listings.example/Mobile/v13", order = 4)
	public ArrayList<ConstructionMaterial> ConstructionMaterial;

	@Serialize(nullStyle = NullStyle.NIL, order = 5)
	public Boolean DevelopmentHasFinishing;

	@Serialize(nullStyle = NullStyle.NIL, order = 6)
	public Integer DistanceFromMetroId;

	@Serialize(nullStyle = NullStyle.NIL, order = 7)
	public Integer DistanceToCityFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 8)
	public Integer DistanceToCityTo;

	@Serialize(nullStyle = NullStyle.NIL, order = 9)
	public Integer FloorAreaFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 10)
	public Integer FloorAreaTo;

	@Serialize(nullStyle = NullStyle.NIL, order = 11)
	public Integer FloorFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 12)
	public Integer FloorTo;

	/**
	 * The item element is named after the entry type, GeoLatLong, not after the field, so each
	 * polygon vertex is written as a GeoLatLong element.
	 */
	@Serialize(nullStyle = NullStyle.NIL, itemType = GeoLatLong.class, itemName = "GeoLatLong", itemNamespace = "https://services.listings.example/Mobile/v13", order = 13)
	public ArrayList<GeoLatLong> GeographicPolygon;

	@Serialize(nullStyle = NullStyle.NIL, order = 14)
	public GeographicWindow GeographicWindow;

	/**
	 * The field name is plural while itemName stays singular; renaming the field does not rename
	 * the per-entry element.
	 */
	@Serialize(nullStyle = NullStyle.NIL, itemType = HouseDescription.class, itemName = "HouseDescription", itemNamespace = "https://services.listings.example/Mobile/v13", order = 15)
	public ArrayList<HouseDescription> HouseDescriptions;

	@Serialize(nullStyle = NullStyle.NIL, itemType = HouseMaterial.class, itemName = "HouseMaterial", itemNamespace = "https://services.listings.example/Mobile/v13", order = 16)
	public ArrayList<HouseMaterial> HouseMaterial;

	@Serialize(nullStyle = NullStyle.NIL, itemType = ListingSoldByType.class, itemName = "ListingSoldByType", itemNamespace = "https://services.listings.example/Mobile/v13", order = 17)
	public ArrayList<ListingSoldByType> ListingSoldByType;

	/**
	 * The type is written fully qualified because inside this class the simple name ListingType
	 * refers to this field, and using it in the field's own initializer would not compile. With no
	 * nullStyle given, this field and the two primitive flags are the only ones without NIL.
	 */
	@Serialize(order = 18)
	public ListingType ListingType = ru.talvotro.appcommon.searchservice.ListingType.Sale;

	@Serialize(nullStyle = NullStyle.NIL, order = 19)
	public Boolean Mapped;

	/**
	 * NoCommission and NoDeposit are primitives, so they default to false and can never be null,
	 * which is why they carry no nullStyle.
	 */
	@Serialize(order = 20)
	public boolean NoCommission;

	@Serialize(order = 21)
	public boolean NoDeposit;

	@Serialize(nullStyle = NullStyle.NIL, order = 22)
	public Boolean NotLastFloor;

	@Serialize(nullStyle = NullStyle.NIL, order = 23)
	public Integer NumberOfFloorsFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 24)
	public Integer NumberOfFloorsTo;

	@Serialize(nullStyle = NullStyle.NIL, order = 25)
	public Integer PlotAreaFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 26)
	public Integer PlotAreaTo;

	@Serialize(nullStyle = NullStyle.NIL, itemType = PlotDescription.class, itemName = "PlotDescription", itemNamespace = "https://services.listings.example/Mobile/v13", order = 27)
	public ArrayList<PlotDescription> PlotDescription;

	/**
	 * Price bounds are Double, unlike the Integer ranges elsewhere, so fractional limits pass
	 * through; no check in this class ties any From value to its matching To value.
	 */
	@Serialize(nullStyle = NullStyle.NIL, order = 28)
	public Double PriceFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 29)
	public Double PriceTo;

	@Serialize(nullStyle = NullStyle.NIL, order = 30)
	public Integer ProjectCompletionDateYearFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 31)
	public Integer ProjectCompletionDateYearTo;

	@Serialize(nullStyle = NullStyle.NIL, itemType = ProjectStage.class, itemName = "ProjectStage", itemNamespace = "https://services.listings.example/Mobile/v13", order = 32)
	public ArrayList<ProjectStage> ProjectStage;

	@Serialize(nullStyle = NullStyle.NIL, order = 33)
	public SearchPropertyType PropertyType;

	@Serialize(nullStyle = NullStyle.NIL, order = 34)
	public RentalRate RentalRate;

	@Serialize(nullStyle = NullStyle.NIL, order = 35)
	public Date RepublishDateFrom;

	@Serialize(nullStyle = NullStyle.NIL, itemType = Rooms.class, itemName = "Rooms", itemNamespace = "https://services.listings.example/Mobile/v13", order = 36)
	public ArrayList<Rooms> Rooms;

	@Serialize(nullStyle = NullStyle.NIL, order = 37)
	public String SearchText;

	@Serialize(nullStyle = NullStyle.NIL, order = 38)
	public Boolean WithPhotos;

	// The area, floor-count and floor filters that the filter screens and the saved criteria
	// (DbSearchCriteria) still use.
	@Serialize(nullStyle = NullStyle.NIL, order = 39)
	public Integer AreaFrom;

	@Serialize(nullStyle = NullStyle.NIL, order = 40)
	public Integer AreaTo;

	@Serialize(nullStyle = NullStyle.NIL, order = 41)
	public SizeType AreaSizeType;

	@Serialize(nullStyle = NullStyle.NIL, order = 42)
	public FloorRelative FloorRelative;

	@Serialize(nullStyle = NullStyle.NIL, itemType = NumberOfFloors.class, itemName = "NumberOfFloors", itemNamespace = "https://services.listings.example/Mobile/v13", order = 43)
	public ArrayList<NumberOfFloors> NumberOfFloors;

	/**
	 * Leaves every filter null except ListingType, which is Sale, and the two primitive flags,
	 * which are false.
	 */
	public SearchCriteria()
	{
	}

	/**
	 * Takes the first 39 fields in declaration order, order values 0 to 38. AreaFrom, AreaTo,
	 * AreaSizeType, FloorRelative and NumberOfFloors have no parameter and stay null until they
	 * are assigned directly.
	 */
	public SearchCriteria(Integer agencyId, ArrayList<ApartmentMaterial> apartmentMaterial,
	                      ApartmentSaleType apartmentSaleType, ArrayList<CommercialDescription> commercialDescription,
	                      ArrayList<ConstructionMaterial> constructionMaterial, Boolean developmentHasFinishing,
	                      Integer distanceFromMetroId, Integer distanceToCityFrom, Integer distanceToCityTo,
	                      Integer floorAreaFrom, Integer floorAreaTo, Integer floorFrom, Integer floorTo,
	                      ArrayList<GeoLatLong> geographicPolygon, GeographicWindow geographicWindow,
	                      ArrayList<HouseDescription> houseDescriptions, ArrayList<HouseMaterial> houseMaterial,
	                      ArrayList<ListingSoldByType> listingSoldByType, ListingType listingType, Boolean mapped,
	                      boolean noCommission, boolean noDeposit, Boolean notLastFloor,
	                      Integer numberOfFloorsFrom, Integer numberOfFloorsTo, Integer plotAreaFrom,
	                      Integer plotAreaTo, ArrayList<PlotDescription> plotDescription, Double priceFrom,
	                      Double priceTo, Integer projectCompletionDateYearFrom,
	                      Integer projectCompletionDateYearTo, ArrayList<ProjectStage> projectStage,
	                      SearchPropertyType propertyType, RentalRate rentalRate, Date republishDateFrom,
	                      ArrayList<Rooms> rooms, String searchText, Boolean withPhotos)
	{
		AgencyId = agencyId;
		ApartmentMaterial = apartmentMaterial;
		ApartmentSaleType = apartmentSaleType;
		CommercialDescription = commercialDescription;
		ConstructionMaterial = constructionMaterial;
		DevelopmentHasFinishing = developmentHasFinishing;
		DistanceFromMetroId = distanceFromMetroId;
		DistanceToCityFrom = distanceToCityFrom;
		DistanceToCityTo = distanceToCityTo;
		FloorAreaFrom = floorAreaFrom;
		FloorAreaTo = floorAreaTo;
		FloorFrom = floorFrom;
		FloorTo = floorTo;
		GeographicPolygon = geographicPolygon;
		GeographicWindow = geographicWindow;
		HouseDescriptions = houseDescriptions;
		HouseMaterial = houseMaterial;
		ListingSoldByType = listingSoldByType;
		// The passed value replaces the Sale default even when it is null, so through this
		// constructor Sale is only kept if the caller passes it.
		ListingType = listingType;
		Mapped = mapped;
		NoCommission = noCommission;
		NoDeposit = noDeposit;
		NotLastFloor = notLastFloor;
		NumberOfFloorsFrom = numberOfFloorsFrom;
		NumberOfFloorsTo = numberOfFloorsTo;
		PlotAreaFrom = plotAreaFrom;
		PlotAreaTo = plotAreaTo;
		PlotDescription = plotDescription;
		PriceFrom = priceFrom;
		PriceTo = priceTo;
		ProjectCompletionDateYearFrom = projectCompletionDateYearFrom;
		ProjectCompletionDateYearTo = projectCompletionDateYearTo;
		ProjectStage = projectStage;
		PropertyType = propertyType;
		RentalRate = rentalRate;
		// Lists and the Date are stored as the references passed in, so later changes the caller
		// makes to those objects show up in this criteria and in its equality.
		RepublishDateFrom = republishDateFrom;
		Rooms = rooms;
		SearchText = searchText;
		WithPhotos = withPhotos;
	}

	/**
	 * Compares all 44 filters field by field and stops at the first mismatch. Any field added to
	 * the class must also be compared here.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Same reference: equal without comparing any field.
		if (this == obj)
		{
			return true;
		}
		// Rejects null and unrelated types; instances of subclasses pass this check and are
		// compared on these fields only.
		if (!(obj instanceof SearchCriteria))
		{
			return false;
		}
		// SearchCriteria extends Object directly, so this condition is false and Object.equals,
		// which is identity only, is never consulted; otherwise every distinct pair would be
		// unequal.
		if (SearchCriteria.class.getSuperclass() != Object.class && !super.equals(obj))
		{
			return false;
		}
		SearchCriteria other = (SearchCriteria) obj;
		// The order of the checks changes only which mismatch is found first, not the result.
		if (!EqualsUtil.areEqual(AgencyId, other.AgencyId))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ApartmentMaterial, other.ApartmentMaterial))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ApartmentSaleType, other.ApartmentSaleType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(CommercialDescription, other.CommercialDescription))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ConstructionMaterial, other.ConstructionMaterial))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(DevelopmentHasFinishing, other.DevelopmentHasFinishing))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(DistanceFromMetroId, other.DistanceFromMetroId))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(DistanceToCityFrom, other.DistanceToCityFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(DistanceToCityTo, other.DistanceToCityTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(FloorAreaFrom, other.FloorAreaFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(FloorAreaTo, other.FloorAreaTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(FloorFrom, other.FloorFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(FloorTo, other.FloorTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(GeographicPolygon, other.GeographicPolygon))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(GeographicWindow, other.GeographicWindow))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(HouseDescriptions, other.HouseDescriptions))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(HouseMaterial, other.HouseMaterial))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ListingSoldByType, other.ListingSoldByType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ListingType, other.ListingType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(Mapped, other.Mapped))
		{
			return false;
		}
		// The primitive flags go through the same helper as the wrapper fields.
		if (!EqualsUtil.areEqual(NoCommission, other.NoCommission))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(NoDeposit, other.NoDeposit))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(NotLastFloor, other.NotLastFloor))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(NumberOfFloorsFrom, other.NumberOfFloorsFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(NumberOfFloorsTo, other.NumberOfFloorsTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PlotAreaFrom, other.PlotAreaFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PlotAreaTo, other.PlotAreaTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PlotDescription, other.PlotDescription))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PriceFrom, other.PriceFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PriceTo, other.PriceTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ProjectCompletionDateYearFrom, other.ProjectCompletionDateYearFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ProjectCompletionDateYearTo, other.ProjectCompletionDateYearTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(ProjectStage, other.ProjectStage))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PropertyType, other.PropertyType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(RentalRate, other.RentalRate))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(RepublishDateFrom, other.RepublishDateFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(Rooms, other.Rooms))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(SearchText, other.SearchText))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(WithPhotos, other.WithPhotos))
		{
			return false;
		}
		// These five are compared as well, even though the long constructor never sets them; two
		// criteria built with identical arguments still differ if one has these fields assigned
		// afterwards.
		if (!EqualsUtil.areEqual(AreaFrom, other.AreaFrom))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(AreaTo, other.AreaTo))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(AreaSizeType, other.AreaSizeType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(FloorRelative, other.FloorRelative))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(NumberOfFloors, other.NumberOfFloors))
		{
			return false;
		}
		// Reached only when all 44 fields matched.
		return true;
	}
}
