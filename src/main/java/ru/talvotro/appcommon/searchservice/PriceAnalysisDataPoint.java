package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.Serialize;

import java.util.Date;

/**
 * Data describing one point in average price graph
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class PriceAnalysisDataPoint {
	/**
	 * Identifies the beginning of the period that the data belongs to
	 */
	@Serialize(order = 0)
	public Date Period;

	/**
	 * Average price per square meter, in currency units
	 */
	@Serialize(order = 1)
	public double AveragePricePerM2;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public PriceAnalysisDataPoint() {
		// Period starts as null and AveragePricePerM2 as 0.0 until set.
		super();
	}

	/**
	 * Full argument constructor.
	 * @param period Identifies the beginning of the period that the data belongs to
	 * @param averagePricePerM2 Average price per square meter, in currency units
	 */
	public PriceAnalysisDataPoint(final Date period, final double averagePricePerM2) {
		super();
		// The Date is stored by reference. java.util.Date is mutable, so changing it later also
		// moves this point's period.
		this.Period = period;
		this.AveragePricePerM2 = averagePricePerM2;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof PriceAnalysisDataPoint)) {
				result = false;
			}
			else { 
				// Skipped since the superclass is Object.
				if (! PriceAnalysisDataPoint.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final PriceAnalysisDataPoint other = (PriceAnalysisDataPoint)otherObj;
					if (! EqualsUtil.areEqual(this.Period, other.Period)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.AveragePricePerM2, other.AveragePricePerM2)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
