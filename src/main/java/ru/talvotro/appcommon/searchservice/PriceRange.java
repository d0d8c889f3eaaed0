package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

/**
 * Range of prices for exact informatioin
 */
@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class PriceRange {
	/**
	 * Price value
	 */
	@Serialize(order = 0)
	public int Value;

	/**
	 * Price value to display to user
	 */
	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public String Display;

	/**
	 * default constructor.  user may leave blank and fill in the individual fields manually, if preferred.
	 */
	public PriceRange() {
		// Value starts at 0 and Display as null.
		super();
	}

	/**
	 * Full argument constructor.
	 * @param value Price value
	 * @param display Price value to display to user
	 */
	public PriceRange(final int value, final String display) {
		super();
		// Value and Display are set independently; nothing here keeps the display text in step
		// with the number.
		this.Value = value;
		this.Display = display;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object otherObj) {
		boolean result = true;
		if (this != otherObj) {
			if (!(otherObj instanceof PriceRange)) {
				result = false;
			}
			else { 
				if (! PriceRange.class.getSuperclass().equals(Object.class)) {
					result = super.equals(otherObj);
				}
				if (result) {
					final PriceRange other = (PriceRange)otherObj;
					// Two entries with the same Value but different Display text are unequal.
					if (! EqualsUtil.areEqual(this.Value, other.Value)) {
						result = false;
					}
					else if (! EqualsUtil.areEqual(this.Display, other.Display)) {
						result = false;
					}
				}
			}
		}
		return result;
	}
}
