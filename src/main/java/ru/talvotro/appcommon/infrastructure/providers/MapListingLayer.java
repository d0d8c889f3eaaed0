/*
 * Shows the current page of listings as map markers, with listings whose reduced coordinates are
 * equal sharing one marker. updateLayer reads the data set, groups its listings by reduced
 * location and hands the groups to the base layer. The base layer then asks this class for each
 * group's identifier, options and icon. A group's icon depends on four things, in this priority:
 * whether it is selected, whether it holds a favourite, whether it was viewed, and otherwise a
 * default. Viewed and favourite changes are subscribed to in the constructor and dropped in
 * onDestroy. Each such change redraws the markers.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import android.content.res.Resources;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.MarkerUtils;
import ru.talvotro.appcommon.helpers.MathUtils;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.ViewedListingManager;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.logic.LocalListingSummary;
import ru.talvotro.appcommon.logic.PagedListingResult;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class MapListingLayer extends BaseMapLayer<LatLng, ListingsGroup> implements IListener {
    /**
     * Groups currently on the map. updateLayer replaces this list and clearMarkers empties it, so
     * removeMarkers must run against it before it changes.
     */
    private ArrayList<ListingsGroup> mListings = new ArrayList<>();
    private IDataSet<PagedListingResult> mListingSet;

    private BitmapDescriptor mSingleListingIcon;
    private BitmapDescriptor mSelectedListingIcon;
    private BitmapDescriptor mViewedListingIcon;
    private BitmapDescriptor mFavouritedListingIcon;

    /**
     * Identifier of the selected group, or null when nothing is selected; getMarkerIcon compares
     * every group against it.
     */
    private LatLng mSelectedListingGroup;

    public MapListingLayer(IDataSet<PagedListingResult> listingSet, GoogleMap map) {
        super(map);
        mListingSet = listingSet;
        // Icons are built once, from the app's resources, when the layer is created.
        setIcons();
        // Registration is paired with the removals in onDestroy.
        ViewedListingManager.getInstance().getViewedListingChangedListenable().addListener(this);
        FavouritesManager.getFavouriteManager().getFavouriteChangedListenable().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewedListingManager.getInstance().getViewedListingChangedListenable().removeListener(this);
        FavouritesManager.getFavouriteManager().getFavouriteChangedListenable().removeListener(this);
    }

    @Override
    protected LatLng getIdentifier(ListingsGroup item) {
        // The base layer uses this value to find a group's marker, and markerClicked and
        // clearSelection pass the same value to refreshMarker.
        return getClusterLocation(item);
    }

    private LatLng getClusterLocation(ListingsGroup cluster) {
        return Helpers.toLatLng(cluster.getLocation());
    }

    @Override
    protected MarkerOptions getMarkerOptions(ListingsGroup item) {
        // Relies on each group having at least one listing, which updateLayer ensures by creating
        // groups from a listing. The marker sits at the first listing's unreduced coordinates.
        LocalListingSummary sampleListing = item.listingSummaries.get(0);
        LatLng position = new LatLng(sampleListing.Location.Latitude, sampleListing.Location.Longitude);

        MarkerOptions markerOptions = new MarkerOptions();
        // Centres the icon on the point rather than anchoring its bottom edge there.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(position);
        markerOptions.icon(getMarkerIcon(item));

        return markerOptions;
    }

    @Override
    public void updateLayer() {
        // Removes the old markers while mListings still holds the old groups; the list is replaced
        // further down.
        clearMarkers();

        HashMap<LatLng, ListingsGroup> listingClusters = new HashMap<>();

        for (LocalListingSummary listingSummary: mListingSet.getData().listings) {
            // Listings without a location are never placed on the map.
            if (listingSummary.Location == null)
                continue;

            // The reduced point is the grouping key, so any two listings whose reduced coordinates
            // are equal end up in one group.
            LatLng listingLocation = getReducedLatLng(listingSummary.Location);
            ListingsGroup listingCluster = listingClusters.get(listingLocation);
            if (listingCluster == null) {
                listingCluster = new ListingsGroup(listingSummary);
                listingClusters.put(listingLocation, listingCluster);

            } else {
                listingCluster.listingSummaries.add(listingSummary);
            }
        }

        // HashMap iteration order is unspecified, so groups are added in no fixed order.
        mListings = new ArrayList<>(listingClusters.values());

        addMarkers(mListings);
    }

    @Override
    public int getMarkerHeight() {
        return MarkerUtils.MARKER_SIZE;
    }

    @Override
    public int getMarkerWidth() {
        return MarkerUtils.MARKER_SIZE;
    }

    private LatLng getReducedLatLng(GeoLatLong latLng) {
        int significantDigits = 6;
        double reducedLat = MathUtils.reduceToSignificantDigits(latLng.Latitude, significantDigits);
        double reducedLng = MathUtils.reduceToSignificantDigits(latLng.Longitude, significantDigits);
        return new LatLng(reducedLat, reducedLng);
    }

    public void clearMarkers() {
        removeMarkers(mListings);
        // Clearing after removal leaves the layer empty until the next updateLayer.
        mListings.clear();
    }

    @Override
    public void clearSelection() {
        // With nothing selected there is no marker to redraw.
        if (mSelectedListingGroup == null)
            return;

        LatLng oldListing = mSelectedListingGroup;
        // The selection is cleared before the refresh, so getMarkerIcon gives the old marker its
        // unselected icon.
        mSelectedListingGroup = null;
        refreshMarker(oldListing);
    }

    @Override
    public Marker markerClicked(Marker marker) {
        // The previous selection reverts first, and this also happens when the marker is null.
        clearSelection();

        if (marker != null) {
            ListingsGroup selectedListingCluster = getMarkerData(marker);
            // The group is marked as viewed here, but the selected icon outranks the viewed one.
            // The viewed look only appears after the selection is cleared.
            selectedListingCluster.setAsViewed();
            mSelectedListingGroup = getIdentifier(selectedListingCluster);
            // Redraws the group with the selected icon and returns the marker that the base layer
            // yields.
            return refreshMarker(mSelectedListingGroup);
        } else {
            return null;
        }
    }

    private void setIcons() {
        Resources resources = App.getContext().getResources();
        mSingleListingIcon = getMarkerIcon(resources.getColor(R.color.accent_colour));
        mSelectedListingIcon = getMarkerIcon(resources.getColor(R.color.accent_colour_one));
        mViewedListingIcon = getMarkerIcon(resources.getColor(R.color.light_gray));
        // Unlike the plain coloured icons, the favourite icon combines a drawable with two
        // colours.
        mFavouritedListingIcon = MarkerUtils.generateMarkerIcon(R.drawable.ic_favouriteselected, resources.getColor(R.color.gold), resources.getColor(R.color.favourite_gray));
    }

    @Override
    protected BitmapDescriptor getMarkerIcon(ListingsGroup item) {
        // The checks are made in priority order. For example, a group that is both favourited and
        // viewed shows the favourite icon, and once it is clicked it shows the selected icon.
        return getClusterLocation(item).equals(mSelectedListingGroup)
                ? mSelectedListingIcon
                : item.favouritedListingExists()
                    ? mFavouritedListingIcon
                    : item.isAlreadyViewed()
                        ? mViewedListingIcon
                        : mSingleListingIcon;
    }

    private BitmapDescriptor getMarkerIcon(int color) {
        return MarkerUtils.generateMarkerIcon(color);
    }

    @Override
    public void notifyChanged(Object data) {
        // Any viewed or favourite change redraws every marker; the data argument is not used.
        refreshMarkers();
    }
}
