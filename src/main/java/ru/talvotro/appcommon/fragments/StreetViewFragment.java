/*
 * Shows a Street View panorama at a listing's coordinates and turns the camera to face the
 * listing. setListing passes changed coordinates to setLocation, which stores them and requests
 * the panorama asynchronously. onStreetViewPanoramaReady registers this fragment as the change
 * listener and sets the position. The change callback works out the bearing from the panorama's
 * actual position to the listing, detaches the listener, turns the camera and notifies
 * panoramaChanged listeners with true, or with false when no panorama was found.
 */
package ru.talvotro.appcommon.fragments;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanorama.OnStreetViewPanoramaChangeListener;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.searchservice.Listing;

public class StreetViewFragment extends SupportStreetViewPanoramaFragment
		implements OnStreetViewPanoramaChangeListener, OnStreetViewPanoramaReadyCallback {

	/**
	 * Provider names given to the two Location objects used only for the bearing calculation.
	 */
	private static final String START_LOCATION_KEY = "startlocation";
	private static final String END_LOCATION_KEY = "endlocation";
    
	/**
	 * Boxed so that null means no location set yet; onStreetViewPanoramaReady unboxes both.
	 */
	private Double mLatitude;
	private Double mLongitude;
	private Event panoramaChanged = new Event();

	public static final StreetViewFragment newInstance() {
		return new StreetViewFragment();
	}
	
	public IListenable getPanoramaChangedListener() {
		return panoramaChanged;
	}

	public void setListing(Listing listing) {
		// A null listing or location is ignored, and the previous coordinates stay.
		if (listing != null && listing.Location != null) {
			setLocation(listing.Location.Latitude, listing.Location.Longitude);
		}
	}
	
	private void setLocation(Double latitude, Double longitude) {
		// Null-aware comparison. The first call, with mLatitude null and a latitude of 55.7,
		// counts as a change, while repeating the same pair requests no new panorama.
		if ((mLatitude == null ? latitude != null : !mLatitude.equals(latitude)) || (mLongitude == null ? longitude != null : !mLongitude.equals(longitude))) {
			Log.i("street view", "location changed: " + longitude + "::" + latitude);
			mLatitude = latitude;
			mLongitude = longitude;	
			this.getStreetViewPanoramaAsync(this);
		}
	}

	/**
	 * Returns degrees east of true north from (s1, e1) to (s2, e2), with latitudes first, using
	 * Location.bearingTo.
	 */
	private float getBearing(double s1, double e1, double s2, double e2) {
		Location startLocation = new Location(START_LOCATION_KEY);
        startLocation.setLatitude(s1);
        startLocation.setLongitude(e1);
        
        Location endLocation = new Location(END_LOCATION_KEY);
        endLocation.setLatitude(s2);
        endLocation.setLongitude(e2);
        
        float bearing = startLocation.bearingTo(endLocation);
        return bearing;
	}

	@Override
	public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetLocation) {
		if (hasPanorama(streetLocation)) {
			// turn the camera from the panorama position towards the listing
			float bearing = getBearing(streetLocation.position.latitude, streetLocation.position.longitude, mLatitude, mLongitude);
			// Detached so that later position changes, such as the user moving through the
			// panorama, neither re-aim the camera nor notify again until the next ready callback
			// re-registers it.
			this.getStreetViewPanorama().setOnStreetViewPanoramaChangeListener(null);
			StreetViewPanoramaCamera streetCamera = new StreetViewPanoramaCamera.Builder().bearing(bearing).build();
			// A 1 ms duration makes the camera turn effectively instant.
			this.getStreetViewPanorama().animateTo(streetCamera, 1L);
			panoramaChanged.notifyListeners(true);
		} else {
			panoramaChanged.notifyListeners(false);
		}
	}

	private boolean hasPanorama(StreetViewPanoramaLocation streetViewPanoramaLocation) {
		// A null location or position means no panorama was found near the requested point.
		return streetViewPanoramaLocation != null && streetViewPanoramaLocation.position != null;
	}

	@Override
	public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        // The listener is registered before setPosition so that the change this position causes is
        // caught.
        streetViewPanorama.setOnStreetViewPanoramaChangeListener(this);
        streetViewPanorama.setPosition(new LatLng(mLatitude, mLongitude));
	}
}
