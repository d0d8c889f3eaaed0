// Stand-in for the Cybebex library's point type of its geographic index; GeoPoint is the point the legacy code makes.
package com.cybebex.Geography;

public interface GeographicPoint {
}
