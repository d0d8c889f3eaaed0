/*
 * Checks whether a Street View panorama was found and points a panorama at a listing's
 * coordinates.
 */
package ru.talvotro.appcommon.helpers;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import ru.talvotro.appcommon.logic.models.v12.ListingLocation;

public final class StreetViewHelper {

    private StreetViewHelper() {
    }

    /**
     * A panorama was found when the reported location names one.
     */
    public static boolean hasStreetView(StreetViewPanoramaLocation location) {
        // A null location counts as no panorama, as does one without a panorama id.
        return location != null && location.panoId != null;
    }

    public static void moveToLocation(StreetViewPanorama panorama, ListingLocation location) {
        // A null panorama or location does nothing.
        if (panorama != null && location != null) {
            panorama.setPosition(new LatLng(location.latitude, location.longitude));
        }
    }
}
