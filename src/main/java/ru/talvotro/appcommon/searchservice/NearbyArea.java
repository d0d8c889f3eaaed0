package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

/**
 * Adds a distance to an area suggestion. With OMIT, a null Distance leaves the element out rather
 * than writing it as nil.
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class NearbyArea extends AreaSuggestionWithCount {
	/**
	 * Measured distance to area
	 */
	@Serialize(order = 0, nullStyle = NullStyle.OMIT)
	public Double Distance;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public NearbyArea() {
		super();
	}

	/**
	 * Full argument constructor.
	 * @param distance Measured distance to area
	 */
	public NearbyArea(final Double distance) {
		// Only Distance is set; inherited fields keep what the superclass constructor gives them.
		super();
		this.Distance = distance;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof NearbyArea)) {
				result = false;
			}
			else { 
				// The superclass is not Object, so inherited fields must match before Distance is
				// compared.
				if (! NearbyArea.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final NearbyArea other = (NearbyArea)otherObj;
					if (! EqualsUtil.areEqual(this.Distance, other.Distance)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
