/*
 * Holds one property listing as a flat set of public fields, each marked with a Serialize
 * annotation that gives its order and, for most reference fields, a null style. Nested types carry
 * the photos, agent contacts, detail groups, building details and price analysis. Callers either
 * use the no-argument constructor and set fields directly, or pass every value to the full
 * constructor, which assigns each parameter to its matching field. equals checks the type and then
 * compares every serialized field one by one. hashCode uses only a small subset of those fields,
 * so listings that differ elsewhere can still share a hash.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The namespace here is the same string given as itemNamespace on each list field below, so the
 * class and its nested list items share one namespace; change them together.
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class Listing {
	
	/**
	 * Leaves every reference field null and every int and boolean at 0 or false, except
	 * ListingType_2 and PropertyType_2, which keep their declared defaults of Sale and Apartment.
	 */
	public Listing(){}

	/**
	 * Assigns each of the 47 arguments straight to its field, in the same order as the fields'
	 * order values. The lists and nested objects are stored as given, so changes made through the
	 * caller's references show up in this listing. Field initializers run before this body, so
	 * passing null for listingType or propertyType replaces the Sale and Apartment defaults with
	 * null.
	 */
	public Listing(
            String agencyName,
            ArrayList<ListingImage> photos,
            ArrayList<AgentContact> agents,
            ArrayList<ListingDetailsGroup> detailGroups,
            int listingId,
            ListingType listingType,
            String price,
            GeoLatLong location,
            String areaString,
            String distanceFromMetroString,
            String title,
            String address,
            Metro metro,
            City city,
            District district,
            RentalRate rentalTerm,
            PropertyType propertyType,
            String description,
            Date listDate,
            String floorString,
            boolean hasRooms,
            String rooms,
            Region region,
            Road road,
            String listingUrl,
            boolean isFavourite,
            boolean isReported,
            boolean isPrivateListing,
            ArrayList<ListingDetails> buildingDetails,
            boolean isVerifiedProAgency,
            String registeredFor,
            String activeListingCountSale,
            String activeListingCountLast90Days,
            ListingPriceAnalysis listingPriceAnalysis,
            Integer pricePerMeterSquaredCalculated,
            String activeListingCountRent,
            boolean hasRentals,
            boolean hasSales,
            boolean showLowQualityIndicator,
            String developmentName,
            Integer developmentId,
            SimilarResults similarResults,
            boolean isBrandedAgency,
            int agencyId,
            String agencyLogoUrl,
            VelnoLiaModel velnoLia,
            AreaRatingsFeedback areaFeedback
            ){
        this.AgencyName = agencyName;
        this.Photos = photos;
        this.Agents = agents;
        this.DetailGroups = detailGroups;
        this.ListingId = listingId;
        this.ListingType_2 = listingType;
        this.Price = price;
        this.Location = location;
        this.AreaString = areaString;
        this.DistanceFromMetroString = distanceFromMetroString;
        this.Title = title;
        this.Address = address;
        this.Metro = metro;
        this.City = city;
        this.District = district;
        this.RentalTerm = rentalTerm;
        this.PropertyType_2 = propertyType;
        this.Description = description;
        this.ListDate = listDate;
        this.FloorString = floorString;
        this.HasRooms = hasRooms;
        this.Rooms = rooms;
        this.Region = region;
        this.Road = road;
        this.ListingUrl = listingUrl;
        this.IsFavourite = isFavourite;
        this.IsReported = isReported;
        this.IsPrivateListing = isPrivateListing;
        this.BuildingDetails = buildingDetails;
        this.IsVerifiedProAgency = isVerifiedProAgency;
        this.RegisteredFor = registeredFor;
        this.ActiveListingCountSale = activeListingCountSale;
        this.ActiveListingCountLast90Days = activeListingCountLast90Days;
        this.ListingPriceAnalysis = listingPriceAnalysis;
        this.PricePerMeterSquaredCalculated = pricePerMeterSquaredCalculated;
        this.ActiveListingCountRent = activeListingCountRent;
        this.HasRentals = hasRentals;
        this.HasSales = hasSales;
        this.ShowLowQualityIndicator = showLowQualityIndicator;
        this.DevelopmentName = developmentName;
        this.DevelopmentId = developmentId;
        this.SimilarResults = similarResults;
        this.IsBrandedAgency = isBrandedAgency;
        this.AgencyId = agencyId;
        this.AgencyLogoUrl = agencyLogoUrl;
        this.VelnoLia = velnoLia;
        this.AreaFeedback = areaFeedback;
    }	
	
	/**
	 * The order values run from 0 to 46 without gaps, in declaration order. A new field should
	 * take the next free number and also be added to the constructor, to equals and, if wanted, to
	 * hashCode.
	 */
	@Serialize(nullStyle=NullStyle.NIL, order=0)
	public String
	AgencyName;

	/**
	 * Each list field spells out its item name, item namespace and item type in the annotation;
	 * Agents, DetailGroups and BuildingDetails follow the same pattern.
	 */
	@Serialize(
		nullStyle=NullStyle.NIL, order=1,
		itemName="ListingImage", 
		itemNamespace="https://services.talvotro.ru/Mobile/v13", 
		itemType=ListingImage.class)
	public ArrayList<ListingImage> Photos;

	@Serialize(
		nullStyle=NullStyle.NIL, order=2,
		itemName="AgentContact", 
		itemNamespace="https://services.talvotro.ru/Mobile/v13", 
		itemType=AgentContact.class)
	public ArrayList<AgentContact> Agents;

	@Serialize(
		nullStyle=NullStyle.NIL, order=3,
		itemName="ListingDetailsGroup", 
		itemNamespace="https://services.talvotro.ru/Mobile/v13", 
		itemType=ListingDetailsGroup.class)
	public ArrayList<ListingDetailsGroup> DetailGroups;

	/**
	 * ListingId is a primitive int, so it defaults to 0 and has no nullStyle; a 0 id looks the
	 * same as an unset one.
	 */
	@Serialize(order=4)
	public int ListingId;

	/**
	 * ListingType_2, PropertyType_2 and ListDate are reference fields that give no nullStyle,
	 * unlike the other reference fields, so a null in them gets the annotation's default handling
	 * rather than NIL.
	 */
	@Serialize(order=5)
	public ListingType ListingType_2 = ListingType.Sale;

	/**
	 * Price, area, distance and floor are held as ready-made strings, so this class does no number
	 * formatting or parsing.
	 */
	@Serialize(nullStyle=NullStyle.NIL, order=6)
	public String Price;

	@Serialize(nullStyle=NullStyle.NIL, order=7)
	public GeoLatLong Location;

	@Serialize(nullStyle=NullStyle.NIL, order=8)
	public String AreaString;

	@Serialize(nullStyle=NullStyle.NIL, order=9)
	public String DistanceFromMetroString;

	@Serialize(nullStyle=NullStyle.NIL, order=10)
	public String Title;

	@Serialize(nullStyle=NullStyle.NIL, order=11)
	public String Address;

	@Serialize(nullStyle=NullStyle.NIL, order=12)
	public Metro Metro;

	@Serialize(nullStyle=NullStyle.NIL, order=13)
	public City City;

	@Serialize(nullStyle=NullStyle.NIL, order=14)
	public District District;

	@Serialize(nullStyle=NullStyle.NIL, order=15)
	public RentalRate RentalTerm;

	@Serialize(order=16)
	public PropertyType PropertyType_2 = PropertyType.Apartment;

	@Serialize(nullStyle=NullStyle.NIL, order=17)
	public String Description;

	@Serialize(order=18)
	public Date ListDate;

	@Serialize(nullStyle=NullStyle.NIL, order=19)
	public String FloorString;

	/**
	 * HasRooms is a separate flag from Rooms, and nothing here keeps the two in step; Rooms may
	 * hold text while HasRooms is false.
	 */
	@Serialize(order=20)
	public boolean HasRooms;

	@Serialize(nullStyle=NullStyle.NIL, order=21)
	public String Rooms;

	@Serialize(nullStyle=NullStyle.NIL, order=22)
	public Region Region;

	@Serialize(nullStyle=NullStyle.NIL, order=23)
	public Road Road;

	@Serialize(nullStyle=NullStyle.NIL, order=24)
	public String ListingUrl;

	@Serialize(order=25)
	public boolean IsFavourite;

	@Serialize(order=26)
	public boolean IsReported;

	@Serialize(order=27)
	public boolean IsPrivateListing;

	@Serialize(
		nullStyle=NullStyle.NIL, order=28,
		itemName="ListingDetails", 
		itemNamespace="https://services.talvotro.ru/Mobile/v13", 
		itemType=ListingDetails.class)
	public ArrayList<ListingDetails> BuildingDetails;

	@Serialize(order=29)
	public boolean IsVerifiedProAgency;

	@Serialize(nullStyle=NullStyle.NIL, order=30)
	public String RegisteredFor;

	/**
	 * The active listing counts are strings, not numbers, so they can be null and take the NIL
	 * style.
	 */
	@Serialize(nullStyle=NullStyle.NIL, order=31)
	public String ActiveListingCountSale;

	@Serialize(nullStyle=NullStyle.NIL, order=32)
	public String ActiveListingCountLast90Days;

	@Serialize(nullStyle=NullStyle.NIL, order=33)
	public ListingPriceAnalysis ListingPriceAnalysis;

	/**
	 * PricePerMeterSquaredCalculated and DevelopmentId are boxed Integers, unlike ListingId and
	 * AgencyId, so they can be null and take the NIL style.
	 */
	@Serialize(nullStyle=NullStyle.NIL, order=34)
	public Integer PricePerMeterSquaredCalculated;

	@Serialize(nullStyle=NullStyle.NIL, order=35)
	public String ActiveListingCountRent;

	@Serialize(order=36)
	public boolean HasRentals;

	@Serialize(order=37)
	public boolean HasSales;

	@Serialize(order=38)
	public boolean ShowLowQualityIndicator;

	@Serialize(nullStyle=NullStyle.NIL, order=39)
	public String DevelopmentName;

	@Serialize(nullStyle=NullStyle.NIL, order=40)
	public Integer DevelopmentId;

	@Serialize(nullStyle=NullStyle.NIL, order=41)
	public SimilarResults SimilarResults;

	@Serialize(order=42)
	public boolean IsBrandedAgency;

	@Serialize(order=43)
	public int AgencyId;

	@Serialize(nullStyle=NullStyle.NIL, order=44)
	public String AgencyLogoUrl;

	@Serialize(nullStyle=NullStyle.NIL, order=45)
	public VelnoLiaModel VelnoLia;

	@Serialize(nullStyle=NullStyle.NIL, order=46)
	public AreaRatingsFeedback AreaFeedback;
    
    @Override
	public boolean equals (Object object){

		// The same instance is equal without walking all 47 fields.
		if (this == object) return true;
    
        // instanceof also rejects null, so equals(null) returns false; it accepts subclasses of
        // Listing as well.
        if (!(object instanceof Listing)) return false;
        
        // Listing extends Object directly, so this condition is always false and super.equals is
        // never called. It only takes effect if the class is given a superclass, where an
        // inherited identity equals would reject every distinct instance.
        if(Listing.class.getSuperclass() != Object.class && !super.equals(object)) return false;        

        Listing o = (Listing)object;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!EqualsUtil.areEqual(AgencyName, o.AgencyName)) return false;
        if (!EqualsUtil.areEqual(Photos, o.Photos)) return false;
        if (!EqualsUtil.areEqual(Agents, o.Agents)) return false;
        if (!EqualsUtil.areEqual(DetailGroups, o.DetailGroups)) return false;
        if (!EqualsUtil.areEqual(ListingId, o.ListingId)) return false;
        if (!EqualsUtil.areEqual(ListingType_2, o.ListingType_2)) return false;
        if (!EqualsUtil.areEqual(Price, o.Price)) return false;
        if (!EqualsUtil.areEqual(Location, o.Location)) return false;
        if (!EqualsUtil.areEqual(AreaString, o.AreaString)) return false;
        if (!EqualsUtil.areEqual(DistanceFromMetroString, o.DistanceFromMetroString)) return false;
        if (!EqualsUtil.areEqual(Title, o.Title)) return false;
        if (!EqualsUtil.areEqual(Address, o.Address)) return false;
        if (!EqualsUtil.areEqual(Metro, o.Metro)) return false;
        if (!EqualsUtil.areEqual(City, o.City)) return false;
        if (!EqualsUtil.areEqual(District, o.District)) return false;
        if (!EqualsUtil.areEqual(RentalTerm, o.RentalTerm)) return false;
        if (!EqualsUtil.areEqual(PropertyType_2, o.PropertyType_2)) return false;
        if (!EqualsUtil.areEqual(Description, o.Description)) return false;
        if (!EqualsUtil.areEqual(ListDate, o.ListDate)) return false;
        if (!EqualsUtil.areEqual(FloorString, o.FloorString)) return false;
        if (!EqualsUtil.areEqual(HasRooms, o.HasRooms)) return false;
        if (!EqualsUtil.areEqual(Rooms, o.Rooms)) return false;
        if (!EqualsUtil.areEqual(Region, o.Region)) return false;
        if (!EqualsUtil.areEqual(Road, o.Road)) return false;
        if (!EqualsUtil.areEqual(ListingUrl, o.ListingUrl)) return false;
        if (!EqualsUtil.areEqual(IsFavourite, o.IsFavourite)) return false;
        if (!EqualsUtil.areEqual(IsReported, o.IsReported)) return false;
        if (!EqualsUtil.areEqual(IsPrivateListing, o.IsPrivateListing)) return false;
        if (!EqualsUtil.areEqual(BuildingDetails, o.BuildingDetails)) return false;
        if (!EqualsUtil.areEqual(IsVerifiedProAgency, o.IsVerifiedProAgency)) return false;
        if (!EqualsUtil.areEqual(RegisteredFor, o.RegisteredFor)) return false;
        if (!EqualsUtil.areEqual(ActiveListingCountSale, o.ActiveListingCountSale)) return false;
        if (!EqualsUtil.areEqual(ActiveListingCountLast90Days, o.ActiveListingCountLast90Days)) return false;
        if (!EqualsUtil.areEqual(ListingPriceAnalysis, o.ListingPriceAnalysis)) return false;
        if (!EqualsUtil.areEqual(PricePerMeterSquaredCalculated, o.PricePerMeterSquaredCalculated)) return false;
        if (!EqualsUtil.areEqual(ActiveListingCountRent, o.ActiveListingCountRent)) return false;
        if (!EqualsUtil.areEqual(HasRentals, o.HasRentals)) return false;
        if (!EqualsUtil.areEqual(HasSales, o.HasSales)) return false;
        if (!EqualsUtil.areEqual(ShowLowQualityIndicator, o.ShowLowQualityIndicator)) return false;
        if (!EqualsUtil.areEqual(DevelopmentName, o.DevelopmentName)) return false;
        if (!EqualsUtil.areEqual(DevelopmentId, o.DevelopmentId)) return false;
        if (!EqualsUtil.areEqual(SimilarResults, o.SimilarResults)) return false;
        if (!EqualsUtil.areEqual(IsBrandedAgency, o.IsBrandedAgency)) return false;
        if (!EqualsUtil.areEqual(AgencyId, o.AgencyId)) return false;
        if (!EqualsUtil.areEqual(AgencyLogoUrl, o.AgencyLogoUrl)) return false;
        if (!EqualsUtil.areEqual(VelnoLia, o.VelnoLia)) return false;
        if (!EqualsUtil.areEqual(AreaFeedback, o.AreaFeedback)) return false;
        
        return true;

    }

    /**
     * Uses only String and primitive fields that equals also compares, so equal listings always
     * share a hash code.
     */
    @Override
    public int hashCode(){
        // Arrays.hashCode counts a null entry as 0, so null strings need no checks. The int ids
        // are boxed to Integer, whose hash is the value itself. For example, two listings that
        // match in these seven fields but differ in Photos get the same hash, which the hashCode
        // contract allows.
        return Arrays.hashCode(new Object[]{
                AgencyName, ListingId, Price, Title, Address, ListingUrl, AgencyId});
    }
}
