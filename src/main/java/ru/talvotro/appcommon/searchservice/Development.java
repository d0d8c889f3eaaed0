/*
 * Holds one development's data in public fields that the annotated XML serializer reads, each
 * order value, 0 to 31, fixing the element position. An instance is filled either field by field
 * after the no-argument constructor or all at once through the full constructor, whose parameters
 * follow the serialization order. equals compares every field in that same order through
 * EqualsUtil and stops at the first difference. The result therefore also depends on how
 * EqualsUtil and the nested types such as Region, Metro and DevelopmentImageGallery compare their
 * values.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class Development {

	/**
	 * Leaves every field at its Java default (0, false or null) except DevelopmentType_2, which
	 * starts as Building; callers assign the public fields afterwards.
	 */
	public Development() {
		super();
	}
	
	/**
	 * Stores each argument directly, so the four lists (ProjectDetails, FlatsSummary, Galleries,
	 * ProjectParticipants) are shared with the caller, not copied, and later changes to them show
	 * up in this object and in equals. Passing null for developmentType replaces the Building
	 * default with null.
	 */
	public Development(int id, DevelopmentType developmentType, 
			String developmentName, String developerName, String price,
			String address, String location, Region region, City city,
			District district, Metro metro, Road road,
			GeoLatLong geographicLocation, String description,
			ArrayList<ListingDetails> projectDetails,
			ArrayList<String> flatsSummary,
			ArrayList<DevelopmentImageGallery> galleries, boolean hasContact,
			String contactName, String contactNumber, String portalUrl,
			boolean isFavourite, String distanceFromMetroString,
			ArrayList<DevelopmentProjectParticipant> projectParticipants,
			String contractDisclaimer,
			Integer parentDevelopmentId, String parentDevelopmentName, boolean isOfficial,
			String developerLogoUrl,
			SimilarResults similarResults,
			VelnoLiaModel velnoLia,
			AreaRatingsFeedback areaFeedback) {
		super();
		DevelopmentId = id;
		DevelopmentType_2 = developmentType;
		DevelopmentName = developmentName;
		DeveloperName = developerName;
		Price = price;
		Address = address;
		Location = location;
		Region = region;
		City = city;
		District = district;
		Metro = metro;
		Road = road;
		GeographicLocation = geographicLocation;
		Description = description;
		ProjectDetails = projectDetails;
		FlatsSummary = flatsSummary;
		Galleries = galleries;
		HasContact = hasContact;
		ContactName = contactName;
		ContactNumber = contactNumber;
		PortalUrl = portalUrl;
		IsFavourite = isFavourite;
		DistanceFromMetroString = distanceFromMetroString;
		ProjectParticipants = projectParticipants;
		ContractDisclaimer = contractDisclaimer;
		ParentDevelopmentId = parentDevelopmentId;
		ParentDevelopmentName = parentDevelopmentName;
		IsOfficial = isOfficial;
		DeveloperLogoUrl = developerLogoUrl;
		SimilarResults = similarResults;
		VelnoLia = velnoLia;
		AreaFeedback = areaFeedback;
	}

	

	/**
	 * Primitive, so it carries no null style and an unset id reads as 0 rather than null.
	 */
	@Serialize(order = 0)
	public int DevelopmentId;

	/**
	 * The only reference field without a null style; it starts as Building, so it stays non-null
	 * unless a caller assigns null.
	 */
	@Serialize(order = 1)
	public DevelopmentType DevelopmentType_2 = DevelopmentType.Building;

	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public String DevelopmentName;

	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public String DeveloperName;

	/**
	 * Kept as text rather than a number; nothing in this class parses or checks it.
	 */
	@Serialize(order = 4, nullStyle = NullStyle.NIL)
	public String Price;

	@Serialize(order = 5, nullStyle = NullStyle.NIL)
	public String Address;

	@Serialize(order = 6, nullStyle = NullStyle.NIL)
	public String Location;

	@Serialize(order = 7, nullStyle = NullStyle.NIL)
	public Region Region;

	@Serialize(order = 8, nullStyle = NullStyle.NIL)
	public City City;

	@Serialize(order = 9, nullStyle = NullStyle.NIL)
	public District District;

	@Serialize(order = 10, nullStyle = NullStyle.NIL)
	public Metro Metro;

	@Serialize(order = 11, nullStyle = NullStyle.NIL)
	public Road Road;

	@Serialize(order = 12, nullStyle = NullStyle.NIL)
	public GeoLatLong GeographicLocation;

	@Serialize(order = 13, nullStyle = NullStyle.NIL)
	public String Description;

	/**
	 * Each list field names its item element, item namespace and item type so every element is
	 * handled as its own typed entry; the list itself may be null.
	 */
	@Serialize(itemName="ListingDetails", itemNamespace="https://services.talvotro.ru/Mobile/v13", itemType = ListingDetails.class, order = 14, nullStyle = NullStyle.NIL)
	public ArrayList<ListingDetails> ProjectDetails;

	/**
	 * Unlike the other list fields, its plain string items use an item namespace that differs from
	 * the class namespace.
	 */
	@Serialize(itemName="string", itemNamespace="http://schemas.microsoft.com/2003/10/Serialization/Arrays", itemType = String.class, order = 15, nullStyle = NullStyle.NIL)
	public ArrayList<String> FlatsSummary;

	@Serialize(itemName="DevelopmentImageGallery", itemNamespace="https://services.talvotro.ru/Mobile/v13", itemType = DevelopmentImageGallery.class, order = 16, nullStyle = NullStyle.NIL)
	public ArrayList<DevelopmentImageGallery> Galleries;

	/**
	 * Set independently of ContactName and ContactNumber; nothing in this class keeps the flag and
	 * those values consistent.
	 */
	@Serialize(order = 17)
	public boolean HasContact;

	@Serialize(order = 18, nullStyle = NullStyle.NIL)
	public String ContactName;

	@Serialize(order = 19, nullStyle = NullStyle.NIL)
	public String ContactNumber;

	@Serialize(order = 20, nullStyle = NullStyle.NIL)
	public String PortalUrl;

	@Serialize(order = 21)
	public boolean IsFavourite;

	@Serialize(order = 22, nullStyle = NullStyle.NIL)
	public String DistanceFromMetroString;

	@Serialize(itemName="DevelopmentProjectParticipant", itemNamespace="https://services.talvotro.ru/Mobile/v13", itemType = DevelopmentProjectParticipant.class, order = 23, nullStyle = NullStyle.NIL)
	public ArrayList<DevelopmentProjectParticipant> ProjectParticipants;

	@Serialize(order = 24, nullStyle = NullStyle.NIL)
	public String ContractDisclaimer;

	/**
	 * Boxed so a development with no parent can hold null, which the int DevelopmentId cannot.
	 */
	@Serialize(order = 25, nullStyle = NullStyle.NIL)
	public Integer ParentDevelopmentId;
	
	@Serialize(order = 26, nullStyle = NullStyle.NIL)
	public String ParentDevelopmentName;
	
	@Serialize(order = 27)
	public boolean IsOfficial;
	
	@Serialize(order = 28, nullStyle = NullStyle.NIL)
	public String DeveloperLogoUrl;

	@Serialize(order = 29, nullStyle = NullStyle.NIL)
	public SimilarResults SimilarResults;	
	
	@Serialize(order = 30, nullStyle = NullStyle.NIL)
	public VelnoLiaModel VelnoLia;

	@Serialize(order = 31, nullStyle = NullStyle.NIL)
	public AreaRatingsFeedback AreaFeedback;	
	
	/**
	 * Runs its checks inside a do-while(false) block, where each break jumps to the single return:
	 * the same instance gives true, any non-Development gives false, then the fields are compared
	 * in serialization order and the first mismatch sets false. Example: two objects that differ
	 * only in AreaFeedback pass 31 comparisons before the last one fails.
	 */
	@Override
	public boolean equals(Object that) {
		
		boolean result = true;
		do {
			if (this == that) {
				break;
			}

			// instanceof is false for null, so equals(null) returns false here; it is true for
			// subclasses, so a subclass instance can pass this test.
			if (!(that instanceof Development)) {
				result = false;
				break;
			}

			// Development extends Object directly, so the first test is false and Object's
			// identity equals is never reached; super.equals would only join in if a superclass
			// were added.
			if ((Development.class.getSuperclass() != Object.class)
					&& (!super.equals(that))) {
				result = false;
				break;
			}
			
			// The cast cannot fail because the instanceof test above has already passed.
			Development other = (Development) that;

			// Primitive fields such as this int and the booleans go through the same helper as the
			// reference fields.
			if (!EqualsUtil.areEqual(this.DevelopmentId,
					other.DevelopmentId)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.DevelopmentType_2,
					other.DevelopmentType_2)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.DevelopmentName,
					other.DevelopmentName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.DeveloperName,
					other.DeveloperName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Price, other.Price)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Address, other.Address)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Location, other.Location)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Region, other.Region)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.City, other.City)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.District, other.District)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Metro, other.Metro)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Road, other.Road)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.GeographicLocation,
					other.GeographicLocation)) {
				result = false;
				break;
			}
			if (!EqualsUtil
					.areEqual(this.Description, other.Description)) {
				result = false;
				break;
			}
			// Lists are passed whole, so the outcome depends on how EqualsUtil compares them and
			// on the element types' own equals.
			if (!EqualsUtil.areEqual(this.ProjectDetails,
					other.ProjectDetails)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.FlatsSummary,
					other.FlatsSummary)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.Galleries, other.Galleries)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.HasContact, other.HasContact)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ContactName,
					other.ContactName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ContactNumber,
					other.ContactNumber)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.PortalUrl,
					other.PortalUrl)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.IsFavourite,
					other.IsFavourite)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.DistanceFromMetroString,
					other.DistanceFromMetroString)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ProjectParticipants,
					other.ProjectParticipants)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ContractDisclaimer,
					other.ContractDisclaimer)) {
				result = false;
				break;
			}
			// Both sides may be null here, since the field is a boxed Integer.
			if (!EqualsUtil.areEqual(this.ParentDevelopmentId,
					other.ParentDevelopmentId)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.ParentDevelopmentName,
					other.ParentDevelopmentName)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.IsOfficial,
					other.IsOfficial)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.DeveloperLogoUrl,
					other.DeveloperLogoUrl)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.SimilarResults,
					other.SimilarResults)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.VelnoLia,
					other.VelnoLia)) {
				result = false;
				break;
			}
			if (!EqualsUtil.areEqual(this.AreaFeedback,
					other.AreaFeedback)) {
				result = false;
				break;
			}
			
		} while (false);

		return result;
	}

}
