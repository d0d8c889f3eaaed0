/*
 * Holds the search-criteria lookup data that FetchMobileCriteriaData returns: metro-distance
 * options, floor-area, plot-area and price ranges, moderation reasons for reporting listings, sort
 * orders and a session id. The Serialize annotations fix the element order 0 to 6 in the service
 * namespace. A null field is written as nil rather than left out. Each list names the element and
 * type of its items so they can be read back into typed lists. equals compares the fields one by
 * one in that same order.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class MobileCriteriaData {
	/**
	 * Distance from metro options
	 */
	@Serialize(order = 0, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "DistanceFromMetroOption", itemType = DistanceFromMetroOption.class)
	public ArrayList<DistanceFromMetroOption> DistanceFromMetroOptions;

	/**
	 * Apartment floor area ranges
	 */
	@Serialize(order = 1, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "AreaRangeCollection", itemType = AreaRangeCollection.class)
	public ArrayList<AreaRangeCollection> FloorAreaRanges;

	/**
	 * Listing offence reasons
	 */
	@Serialize(order = 2, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "ModerationReason", itemType = ModerationReason.class)
	public ArrayList<ModerationReason> ListingOffences;

	/**
	 * Plot area ranges
	 */
	@Serialize(order = 3, nullStyle = NullStyle.NIL)
	public AreaRangeCollection PlotAreaRange;

	/**
	 * Price ranges
	 */
	@Serialize(order = 4, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "PriceRangeCollection", itemType = PriceRangeCollection.class)
	public ArrayList<PriceRangeCollection> PriceRanges;

	/**
	 * Search sorting orders
	 */
	@Serialize(order = 5, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "SearchSortingOrder", itemType = SearchSortingOrder.class)
	public ArrayList<SearchSortingOrder> SearchSortingOrders;

	/**
	 * Session id
	 */
	@Serialize(order = 6, nullStyle = NullStyle.NIL)
	public String SessionId;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public MobileCriteriaData() {
		super();
	}

	/**
	 * Full argument constructor.
	 * @param distanceFromMetroOptions Distance from metro options
	 * @param floorAreaRanges Apartment floor area ranges
	 * @param listingOffences Listing offence reasons
	 * @param plotAreaRange Plot area ranges
	 * @param priceRanges Price ranges
	 * @param searchSortingOrders Search sorting orders
	 * @param sessionId Session id
	 */
	public MobileCriteriaData(final ArrayList<DistanceFromMetroOption> distanceFromMetroOptions, final ArrayList<AreaRangeCollection> floorAreaRanges, final ArrayList<ModerationReason> listingOffences, final AreaRangeCollection plotAreaRange, final ArrayList<PriceRangeCollection> priceRanges, final ArrayList<SearchSortingOrder> searchSortingOrders, final String sessionId) {
		// The fields keep the references passed in; no list is copied, so later changes to a
		// caller's list show through this object.
		super();
		this.DistanceFromMetroOptions = distanceFromMetroOptions;
		this.FloorAreaRanges = floorAreaRanges;
		this.ListingOffences = listingOffences;
		this.PlotAreaRange = plotAreaRange;
		this.PriceRanges = priceRanges;
		this.SearchSortingOrders = searchSortingOrders;
		this.SessionId = sessionId;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		// Starts as true so that comparing an object with itself returns true at once, without
		// checking any field.
		boolean result = true;
		if (this != otherObj) {
			// instanceof is false for null, so equals(null) returns false; subclass instances
			// still pass this test.
			if (!(otherObj instanceof MobileCriteriaData)) {
				result = false;
			}
			else { 
				// The direct superclass here is Object, so this test is false and result stays
				// true; Object's equals would only compare references.
				if (! MobileCriteriaData.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final MobileCriteriaData other = (MobileCriteriaData)otherObj;
					// Each check runs only if every earlier field matched, so the first differing
					// field decides the result. EqualsUtil compares the lists as whole values.
					if (! EqualsUtil.areEqual(this.DistanceFromMetroOptions, other.DistanceFromMetroOptions)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.FloorAreaRanges, other.FloorAreaRanges)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.ListingOffences, other.ListingOffences)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.PlotAreaRange, other.PlotAreaRange)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.PriceRanges, other.PriceRanges)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.SearchSortingOrders, other.SearchSortingOrders)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.SessionId, other.SessionId)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
