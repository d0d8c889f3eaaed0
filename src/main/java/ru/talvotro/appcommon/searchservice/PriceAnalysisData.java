package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

import java.util.ArrayList;

/**
 * Contains data required to build Price Analysis graph in Listing Details and Price Analysis activities
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class PriceAnalysisData {
	/**
	 * Area to display price analysis for
	 */
	@Serialize(order = 0)
	public int AreaId;

	/**
	 * A collection of data points representing price analysis graph
	 */
	@Serialize(order = 1, nullStyle = NullStyle.NIL, itemNamespace = "https://services.talvotro.ru/Mobile/v13",
		itemName = "PriceAnalysisDataPoint", itemType = PriceAnalysisDataPoint.class)
	public ArrayList<PriceAnalysisDataPoint> GraphDataPoints;

	/**
	 * Average price of apartments listed for the last two months, in currency units
	 */
	@Serialize(order = 2)
	public int LastTwoMonthAveragePerApartment;

	/**
	 * Average price per square meter of apartments listed for the last two months, in currency units
	 */
	@Serialize(order = 3)
	public int LastTwoMonthAveragePerM2;

	/**
	 * Percentage compared to the listing price
	 */
	@Serialize(order = 4)
	public float PercentageComparedToListingPrice;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public PriceAnalysisData() {
		// The int and float fields default to 0. An instance that was never filled cannot be told
		// apart from one reporting zero averages.
		super();
	}

	/**
	 * Full argument constructor.
	 * @param areaId Area to display price analysis for
	 * @param graphDataPoints A collection of data points representing price analysis graph
	 * @param lastTwoMonthAveragePerApartment Average price of apartments listed for the last two months, in currency units
	 * @param lastTwoMonthAveragePerM2 Average price per square meter of apartments listed for the last two months, in currency units
	 * @param percentageComparedToListingPrice Percentage compared to the listing price
	 */
	public PriceAnalysisData(final int areaId, final ArrayList<PriceAnalysisDataPoint> graphDataPoints, final int lastTwoMonthAveragePerApartment, final int lastTwoMonthAveragePerM2, final float percentageComparedToListingPrice) {
		// The data point list is kept by reference, so changes to the caller's list reach this
		// object.
		super();
		this.AreaId = areaId;
		this.GraphDataPoints = graphDataPoints;
		this.LastTwoMonthAveragePerApartment = lastTwoMonthAveragePerApartment;
		this.LastTwoMonthAveragePerM2 = lastTwoMonthAveragePerM2;
		this.PercentageComparedToListingPrice = percentageComparedToListingPrice;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof PriceAnalysisData)) {
				result = false;
			}
			else { 
				// Skipped because the superclass is Object, whose equals would only accept the
				// same instance.
				if (! PriceAnalysisData.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final PriceAnalysisData other = (PriceAnalysisData)otherObj;
					// Every field, including the whole list of graph points, must match. The first
					// difference ends the comparison, so two results for the same AreaId can still
					// be unequal.
					if (! EqualsUtil.areEqual(this.AreaId, other.AreaId)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.GraphDataPoints, other.GraphDataPoints)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.LastTwoMonthAveragePerApartment, other.LastTwoMonthAveragePerApartment)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.LastTwoMonthAveragePerM2, other.LastTwoMonthAveragePerM2)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.PercentageComparedToListingPrice, other.PercentageComparedToListingPrice)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
