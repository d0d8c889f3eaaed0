/*
 * Rectangle given by two GeoLatLong corners, serialized top-left first, with equality based on the
 * value of both corners.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class GeographicWindow {

	@Serialize(order = 0, nullStyle = NullStyle.NIL)
	public GeoLatLong TopLeft;

	@Serialize(order = 1, nullStyle = NullStyle.NIL)
	public GeoLatLong BottomRight;

	/**
	 * Leaves both corners null.
	 */
	@SuppressWarnings("unused")
	public GeographicWindow() {}

	/**
	 * Stores the given corner references directly, without checking how the two corners relate to
	 * each other.
	 */
	public GeographicWindow(GeoLatLong topLeft, GeoLatLong bottomRight) {
		this.TopLeft = topLeft;
		this.BottomRight = bottomRight;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ( !(obj instanceof GeographicWindow))
			return false;
		// The superclass is Object, so super.equals is never reached here.
		if (GeographicWindow.class.getSuperclass() != Object.class && !super.equals(obj))
			return false;
		GeographicWindow other = (GeographicWindow)obj;
		// Both corners must match for two windows to be equal, and the first mismatch returns
		// false.
		if ( !EqualsUtil.areEqual(this.TopLeft, other.TopLeft))
			return false;
		if ( !EqualsUtil.areEqual(this.BottomRight, other.BottomRight))
			return false;
		return true;
	}
}
