/*
 * Serializable longitude and latitude pair, used as a request location and as the corners of
 * GeographicWindow, with equality based on the value of both coordinates.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class GeoLatLong {

	/**
	 * Longitude has order 0 and so comes before Latitude, the reverse of the usual lat/long
	 * wording.
	 */
	@Serialize(order = 0)
	public double Longitude;

	@Serialize(order = 1)
	public double Latitude;

	/**
	 * Leaves both coordinates at 0.0.
	 */
	@SuppressWarnings("unused")
	public GeoLatLong() {}

	public GeoLatLong(double longitude, double latitude) {
		this.Longitude = longitude;
		this.Latitude = latitude;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ( !(obj instanceof GeoLatLong))
			return false;
		// The superclass is Object, so this test is false and super.equals is skipped.
		if (GeoLatLong.class.getSuperclass() != Object.class && !super.equals(obj))
			return false;
		GeoLatLong other = (GeoLatLong)obj;
		// Example: two points built as (37.6, 55.7) pass both checks and are equal, while changing
		// either value makes one check fail.
		if ( !EqualsUtil.areEqual(this.Longitude, other.Longitude))
			return false;
		if ( !EqualsUtil.areEqual(this.Latitude, other.Latitude))
			return false;
		return true;
	}
}
