/*
 * Adds to UrlParseResult a ListingSearchCriteria, an optional page number and five optional
 * location lists of regions, cities, metros, districts and roads, each serialized in the service
 * namespace with nullStyle NIL. The fields are public and set directly or through the
 * seven-argument constructor. equals first calls the parent's equality and then compares these
 * seven fields one by one.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class SearchUrlParseResult extends UrlParseResult {

	@Serialize(nullStyle = NullStyle.NIL, order = 0)
	public ListingSearchCriteria ListingSearchCriteria;

	@Serialize(nullStyle = NullStyle.NIL, order = 1)
	public Integer Page;

	@Serialize(nullStyle = NullStyle.NIL, itemType = Region.class, itemName = "Region", itemNamespace = "https://services.listings.example/Mobile/v13", order = 2)
	public ArrayList<Region> Regions;

	@Serialize(nullStyle = NullStyle.NIL, itemType = City.class, itemName = "City", itemNamespace = "https://services.listings.example/Mobile/v13", order = 3)
	public ArrayList<City> Cities;

	@Serialize(nullStyle = NullStyle.NIL, itemType = Metro.class, itemName = "Metro", itemNamespace = "https://services.listings.example/Mobile/v13", order = 4)
	public ArrayList<Metro> Metros;

	@Serialize(nullStyle = NullStyle.NIL, itemType = District.class, itemName = "District", itemNamespace = "https://services.listings.example/Mobile/v13", order = 5)
	public ArrayList<District> Districts;

	@Serialize(nullStyle = NullStyle.NIL, itemType = Road.class, itemName = "Road", itemNamespace = "https://services.listings.example/Mobile/v13", order = 6)
	public ArrayList<Road> Roads;

	public SearchUrlParseResult() {
	}

	/**
	 * Sets only this class's seven fields; inherited state is left to UrlParseResult's no-argument
	 * constructor, which the compiler calls implicitly.
	 */
	public SearchUrlParseResult(ListingSearchCriteria listingSearchCriteria, Integer page,
	                            ArrayList<Region> regions, ArrayList<City> cities, ArrayList<Metro> metros,
	                            ArrayList<District> districts, ArrayList<Road> roads) {
		ListingSearchCriteria = listingSearchCriteria;
		Page = page;
		Regions = regions;
		Cities = cities;
		Metros = metros;
		Districts = districts;
		Roads = roads;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SearchUrlParseResult)) {
			return false;
		}
		// The superclass here is UrlParseResult, not Object, so super.equals does run, and two
		// results are equal only if the inherited state also passes UrlParseResult's own check.
		if (SearchUrlParseResult.class.getSuperclass() != Object.class && !super.equals(obj)) {
			return false;
		}
		SearchUrlParseResult other = (SearchUrlParseResult) obj;
		if (!EqualsUtil.areEqual(ListingSearchCriteria, other.ListingSearchCriteria)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Page, other.Page)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Regions, other.Regions)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Cities, other.Cities)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Metros, other.Metros)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Districts, other.Districts)) {
			return false;
		}
		if (!EqualsUtil.areEqual(Roads, other.Roads)) {
			return false;
		}
		return true;
	}
}
