/*
 * Pairs a listing type and an optional property type with a list of SortOrderItem entries,
 * serialized in the service namespace; equals compares all three fields.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

@Serialize(namespace = "https://services.listings.example/Mobile/v13")
public class SearchSortingOrder {

	/**
	 * Named ListingType_2, so here the simple name ListingType refers to the enum type; the
	 * three-argument constructor replaces the Sale default, even with null.
	 */
	@Serialize(order = 0)
	public ListingType ListingType_2 = ListingType.Sale;

	@Serialize(nullStyle = NullStyle.NIL, order = 1)
	public SearchPropertyType PropertyType;

	@Serialize(nullStyle = NullStyle.NIL, itemType = SortOrderItem.class, itemName = "SortOrderItem", itemNamespace = "https://services.listings.example/Mobile/v13", order = 2)
	public ArrayList<SortOrderItem> SortOrders;

	public SearchSortingOrder()
	{
	}

	public SearchSortingOrder(ListingType listingType, SearchPropertyType propertyType, ArrayList<SortOrderItem> sortOrders)
	{
		ListingType_2 = listingType;
		PropertyType = propertyType;
		SortOrders = sortOrders;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof SearchSortingOrder))
		{
			return false;
		}
		// The class extends Object, so this is false and the field checks decide.
		if (SearchSortingOrder.class.getSuperclass() != Object.class && !super.equals(obj))
		{
			return false;
		}
		SearchSortingOrder other = (SearchSortingOrder) obj;
		if (!EqualsUtil.areEqual(ListingType_2, other.ListingType_2))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(PropertyType, other.PropertyType))
		{
			return false;
		}
		if (!EqualsUtil.areEqual(SortOrders, other.SortOrders))
		{
			return false;
		}
		return true;
	}
}
