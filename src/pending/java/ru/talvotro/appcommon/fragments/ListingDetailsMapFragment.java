/*
 * Shows a listing's position as a marker on a map, with a switch that swaps the map for a street
 * view child fragment. setListing may arrive before or after the view: it stores the listing and
 * applies it only once onViewCreated has set mViewCreated, and onViewCreated replays any stored
 * listing. The street view child reports whether a panorama exists through its listenable, and
 * that report shows or hides the switch. A global layout listener on the parent sizes the street
 * view container to the parent's width, and the MapView gets the fragment's lifecycle calls
 * forwarded.
 */
package ru.talvotro.appcommon.fragments;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.FragmentUtils;
import ru.talvotro.appcommon.helpers.MarkerUtils;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.searchservice.Listing;

public class ListingDetailsMapFragment extends Fragment implements IListener, ViewTreeObserver.OnGlobalLayoutListener {

	GoogleMap mMap;
	MapView mMapView;
	MarkerOptions mDefaultMarker;
	/**
	 * Stored by setListing so that a listing given before the view exists can be applied in
	 * onViewCreated.
	 */
	private Listing mListing;

	boolean mStreetViewVisible = false;
	/**
	 * Set in onViewCreated; until then setListing only stores the listing.
	 */
	boolean mViewCreated = false;
	Switch mToggle;
	FrameLayout mMapContainer;
	FrameLayout mStreetViewContainer;

	View mParentView;

	StreetViewFragment mStreetView;

	static final String STREETVIEW_TAG = "StreetViewFragment";
	public static final String TOGGLE_STATE = "toggleState";

	/**
	 * Looks up the maps app's package; returns false when it is not installed, which makes the
	 * lookup throw, or when it is disabled.
	 */
	public boolean isGoogleMapsEnabled() {
		final String googleMapsService = "com.google.android.apps.maps";
		boolean isGmapsEnabled = false;

		try {
			ApplicationInfo info = getActivity().getPackageManager()
					.getApplicationInfo(googleMapsService, 0);
			isGmapsEnabled = info.enabled;
		} catch (PackageManager.NameNotFoundException e) {
			// This service does not exist
		}

		return isGmapsEnabled;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.listingdetails_map, container,
				false);

		mMapContainer = (FrameLayout) v.findViewById(R.id.outer_mapview);
		mStreetViewContainer = (FrameLayout) v
				.findViewById(R.id.street_view_container);

		mMapView = (MapView) v.findViewById(R.id.mapview);
		mMapView.onCreate(savedInstanceState);

		mMap = mMapView.getMap();
		UiSettings settings = mMap.getUiSettings();
		// disable opening the google maps application when it is not enabled
		boolean gmapsEnabled = isGoogleMapsEnabled();
		settings.setMapToolbarEnabled(gmapsEnabled);
		if (!gmapsEnabled) {
			mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

				@Override
				public void onMapClick(LatLng latLng) {

				}
			});
		}
		mToggle = (Switch) v.findViewById(R.id.toggle_map);

		// The switch stays hidden until a panorama report says one exists; after recreation the
		// saved visibility is reused, so a switch shown before is shown again straight away.
		int toggleState = View.INVISIBLE;
		if (savedInstanceState != null) {
			toggleState = savedInstanceState.getInt(TOGGLE_STATE,
					View.INVISIBLE);
		}

		mToggle.setVisibility(toggleState);
		mToggle.setTextOn("");
		mToggle.setTextOff("");
		mToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				setStreetViewVisible(isChecked);
			}
		});

		// One options object is reused for every marker; setMarker moves its position each time.
		mDefaultMarker = new MarkerOptions();

		mDefaultMarker.icon(MarkerUtils.generateMarkerIcon(getResources()
				.getColor(R.color.accent_colour)));

		MapsInitializer.initialize(getActivity());

		return v;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mViewCreated = true;

		extractParentView(view);
		setStreetView();

		if (this.mListing != null) {
			setListing(this.mListing);
		}
	}

	private void extractParentView(View view) {
		// The parent's width is read later in onGlobalLayout; with no parent, no layout listener
		// is registered.
		ViewParent viewParent = view.getParent();
		if (viewParent != null) {
			mParentView = (View) viewParent;
			mParentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
	}

	private void setStreetView() {
		// Reuses the child fragment the child manager kept across recreation, so a second street
		// view is not added; only a fresh fragment gets a transaction.
		mStreetView = (StreetViewFragment) FragmentUtils.findFragmentByTag(
				this.getChildFragmentManager(), STREETVIEW_TAG);

		if (mStreetView == null) {
			mStreetView = StreetViewFragment.newInstance();
			this.getChildFragmentManager()
					.beginTransaction()
					.add(R.id.street_view_container, mStreetView, STREETVIEW_TAG)
					.commit();
		}

		// Registers for panorama reports; onDestroyView removes this registration again.
		mStreetView.getPanoramaChangedListener().addListener(this);
	}

	@Override
	public void onDestroyView() {
		mStreetView.getPanoramaChangedListener().removeListener(this);
		super.onDestroyView();
	}

	/**
	 * Static, so the error dialog appears at most once per process, whichever fragment instance
	 * asks.
	 */
	private static boolean sErrorDisplayed = false;

	public static boolean checkGooglePlayServices(Activity activity) {
		final int status = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(activity);
		// Any status other than SUCCESS returns false; the dialog is shown only for
		// user-recoverable errors and only on the first failure.
		if (status != ConnectionResult.SUCCESS) {

			if (sErrorDisplayed) {
				return false;
			}

			if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
				GooglePlayServicesUtil.getErrorDialog(status, activity, 1001)
						.show();
			}
			sErrorDisplayed = true;
			return false;
		}
		return true;
	}

	private void setStreetViewVisible(boolean visible) {
		Log.i("street view", "setting visibility:" + visible);

		mStreetViewContainer.setVisibility(visible ? View.VISIBLE
				: View.INVISIBLE);
		ViewUtils.trySetMapVisibility(!visible);
		mStreetViewVisible = visible;
		// setChecked with the current state fires no change callback, so calling this from the
		// switch's own listener does not recurse; from setListing it turns the switch off.
		mToggle.setChecked(visible);
	}

	public void setListing(Listing listing) {
		this.mListing = listing;

		if (mViewCreated) {
			// Without a location or Play services the whole fragment view is hidden; a valid
			// listing also resets the display to the map.
			if (listing.Location != null && checkGooglePlayServices(getActivity())) {
				getView().setVisibility(View.VISIBLE);

				setMarker(listing.Location.Latitude, listing.Location.Longitude);
				mStreetView.setListing(listing);
				setStreetViewVisible(false);
			} else {
				getView().setVisibility(View.GONE);
			}
		}
	}

	private void setMarker(double lat, double lon) {
		if (mMap != null) {
			// Clearing first leaves only the new listing's marker; the camera then centres on it
			// at zoom 17.
			mMap.clear();
			LatLng coord = new LatLng(lat, lon);
			mDefaultMarker.position(coord);
			mMap.addMarker(mDefaultMarker);
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coord, 17.0f));
		}
	}

	@Override
	public void onResume() {
		// MapView needs the fragment lifecycle forwarded: resume and pause reach the map before
		// super, destroy and low memory after it.
		mMapView.onResume();
		super.onResume();
	}

	@Override
	public void onPause() {
		mMapView.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mMapView.onLowMemory();
	}

	@Override
	public void notifyChanged(Object param) {
		// The panorama listenable passes a Boolean here; a null param would fail when unboxed in
		// notifyPanoramaChanged.
		notifyPanoramaChanged((Boolean) param);
	}

	public void notifyPanoramaChanged(Boolean hasPanorama) {
		Log.i("street view", "panorama changed: " + hasPanorama);
		mToggle.setVisibility(hasPanorama ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the switch visibility that onCreateView reads back.
		outState.putInt(TOGGLE_STATE, mToggle.getVisibility());
	}

	@Override
	public void onGlobalLayout() {
		// A width of zero means the parent is not laid out yet, so the pass is skipped. For
		// example, a parent 1080 wide sets the container to 1080 and keeps listening; the next
		// pass finds 1080 already set and removes the listener. A 2400-wide parent is capped to
		// 2000.
		int parentWidth = mParentView.getWidth();
		if (parentWidth > 0) {
			RelativeLayout.LayoutParams svContainerLayoutParams =
				(RelativeLayout.LayoutParams) mStreetViewContainer.getLayoutParams();
			parentWidth = Math.min(parentWidth, 2000);
			boolean removeOnScrollListener =
				svContainerLayoutParams.width == parentWidth;
			Log.i("street view", "width changed: " + parentWidth);
			svContainerLayoutParams.width = parentWidth;
			mStreetViewContainer.setLayoutParams(svContainerLayoutParams);
			if (removeOnScrollListener) {
				Log.i("street view", "listener removed");
				ViewUtils.removeOnGlobalLayout(mParentView, this);
			}
		}
	}
}
