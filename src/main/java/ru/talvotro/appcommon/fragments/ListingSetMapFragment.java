/*
 * Shows a header text over a map and draws one pin for each listing of a FavouritesSource that has
 * a location. While the fragment is resumed it listens on the source's change source, and each
 * change, resume or new source clears the map and redraws all pins. The fragment forwards its own
 * lifecycle calls to the MapView. The setters may be called before the view exists: header text
 * and mode are kept in fields and applied when the view is built or the pins are next drawn.
 */
package ru.talvotro.appcommon.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.ChangeListener;
import ru.talvotro.appcommon.infrastructure.providers.FavouritesSource;
import ru.talvotro.appcommon.logic.Listing2;

/**
 * A map with a pin for each listing of a results source (favourites pins in favourites mode) under
 * a header, and the camera on a listing that asks to be shown.
 */
public class ListingSetMapFragment extends Fragment implements ChangeListener {

    /**
     * Zoom level used by showListing when centring on one listing.
     */
    private static final float LISTING_ZOOM = 15f;

    private FavouritesSource dataProvider;
    private String headerText;
    private boolean favouritesMode;
    private TextView headerView;
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new TextView(getContext());
        headerView.setText(headerText);
        root.addView(headerView);
        mapView = new MapView(getContext());
        // MapView needs the hosting fragment's lifecycle calls, starting with onCreate here and
        // continuing in onResume, onPause, onSaveInstanceState, onLowMemory and onDestroyView.
        mapView.onCreate(savedInstanceState);
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (dataProvider != null) {
            // The listener is added on resume and removed on pause, so redraws from source changes
            // only happen while the fragment is resumed.
            dataProvider.getChangeSource().addListener(this);
        }
        showPins();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (dataProvider != null) {
            dataProvider.getChangeSource().removeListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            // Nulling mapView makes showPins and showListing do nothing until the view is built
            // again.
            mapView = null;
        }
        headerView = null;
        super.onDestroyView();
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        if (headerView != null) {
            headerView.setText(headerText);
        }
    }

    public void setFavouritesMode(boolean favouritesMode) {
        // Takes effect at the next redraw; pins already on the map keep their icon.
        this.favouritesMode = favouritesMode;
    }

    public void setDataProvider(FavouritesSource dataProvider) {
        // The listener is moved only while resumed; otherwise onResume adds it for whichever
        // source is set by then.
        if (this.dataProvider != null && isResumed()) {
            this.dataProvider.getChangeSource().removeListener(this);
        }
        this.dataProvider = dataProvider;
        if (dataProvider != null && isResumed()) {
            dataProvider.getChangeSource().addListener(this);
            showPins();
        }
    }

    public void showListing(Listing2 listing) {
        if (mapView != null && listing.location != null) {
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(listing.location.latitude, listing.location.longitude), LISTING_ZOOM));
        }
    }

    @Override
    public void onChanged(Object value) {
        showPins();
    }

    private void showPins() {
        if (mapView == null || dataProvider == null) {
            return;
        }
        GoogleMap map = mapView.getMap();
        // The map is cleared first, so each redraw replaces every marker, and anything else drawn
        // on the map is removed too.
        map.clear();
        for (Listing2 listing : dataProvider.getResults().getListings()) {
            // Listings without a location get no pin.
            if (listing.location != null) {
                map.addMarker(new MarkerOptions()
                        .position(new LatLng(listing.location.latitude, listing.location.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(favouritesMode ? R.drawable.pin_big_favorites_24 : R.drawable.pin_big_default_24_copy_3)));
            }
        }
    }
}
