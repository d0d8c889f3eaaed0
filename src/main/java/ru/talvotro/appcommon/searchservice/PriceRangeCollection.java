package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * Range of prices for exact informatioin
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class PriceRangeCollection {
	/**
	 * Listing type (sale, rent or commercial) that price ranges apply to
	 */
	@Serialize(order = 0)
	public ListingType ListingType_2 = ListingType.Sale;

	/**
	 * Rent rate (just rent or also rent by day) that price ranges apply to
	 */
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public RentalRate RentalRate;

	/**
	 * Property type that price ranges apply to
	 */
	@Serialize(order = 2, nullStyle = NullStyle.NIL)
	public SearchPropertyType PropertyType;

	/**
	 * Collection of price ranges applies to the combination of listing/rent rate/property type above
	 */
	@Serialize(order = 3, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "PriceRange", itemType = PriceRange.class)
	public ArrayList<PriceRange> Prices;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.<br/>
	 * ListingType_2=ListingType.Sale
	 */
	public PriceRangeCollection() {
		super();
		// Repeats the field initializer, so a default-constructed collection always starts with
		// ListingType.Sale.
		this.ListingType_2 = ListingType.Sale;
	}

	/**
	 * Full argument constructor.
	 * @param listingType Listing type (sale, rent or commercial) that price ranges apply to
	 * @param rentalRate Rent rate (just rent or also rent by day) that price ranges apply to
	 * @param propertyType Property type that price ranges apply to
	 * @param prices Collection of price ranges applies to the combination of listing/rent rate/property type above
	 */
	public PriceRangeCollection(final ListingType listingType, final RentalRate rentalRate, final SearchPropertyType propertyType, final ArrayList<PriceRange> prices) {
		super();
		// Unlike the default constructor, this one applies no Sale default: a null listingType
		// stays null.
		this.ListingType_2 = listingType;
		this.RentalRate = rentalRate;
		this.PropertyType = propertyType;
		// The price list is kept by reference, not copied.
		this.Prices = prices;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof PriceRangeCollection)) {
				result = false;
			}
			else { 
				if (! PriceRangeCollection.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final PriceRangeCollection other = (PriceRangeCollection)otherObj;
					// All four fields must match. Collections for the same listing type but a
					// different rental rate or property type are distinct, and so are identical
					// keys with different price lists.
					if (! EqualsUtil.areEqual(this.ListingType_2, other.ListingType_2)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.RentalRate, other.RentalRate)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.PropertyType, other.PropertyType)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.Prices, other.Prices)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
