/*
 * Base class for Google Maps layers that turn data items into markers. It keeps two maps: one from
 * each item's identifier to its marker, which stops the same item being added twice, and one from
 * marker ID to item, which lets a clicked Marker be traced back to its data. Subclasses supply the
 * identifier, marker options and icon. Visibility is one flag for the whole layer, applied to
 * every existing marker and to each new one.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseMapLayer<TIdentifier, TData> {
    /**
     * Starts true; each new marker takes the current value.
     */
    private boolean mIsShowing;
    private HashMap<TIdentifier, Marker> mMappedMarkers;
    private HashMap<String, TData> mMarkerData;
    protected GoogleMap map;

    public BaseMapLayer(GoogleMap googleMap) {
        map = googleMap;
        mIsShowing = true;
        mMappedMarkers = new HashMap<>();
        mMarkerData = new HashMap<>();
    }

    protected void addMarkers(ArrayList<TData> markerDataList) {
        for (TData markerData : markerDataList) {
            TIdentifier identifier = getIdentifier(markerData);

            // Items whose identifier is already mapped are skipped, so adding them again neither
            // duplicates nor updates them; refreshMarker updates icons.
            if (!mMappedMarkers.containsKey(identifier)) {
                addMarker(identifier, markerData);
            }
        }
    }

    protected void removeMarkers(ArrayList<TData> markerDataList) {
        for (TData markerData : markerDataList) {
            TIdentifier identifier = getIdentifier(markerData);

            if (mMappedMarkers.containsKey(identifier)) {
                removeMarker(identifier);
            }
        }

        // Once the layer is empty the flag returns to shown, so markers added later are visible
        // even after hideLayer.
        if (mMappedMarkers.size() == 0) {
            mIsShowing = true;
        }
    }

    public abstract void updateLayer();
    public abstract void clearSelection();
    public abstract Marker markerClicked(Marker clickedMarker);

    protected abstract TIdentifier getIdentifier(TData markerData);
    protected abstract MarkerOptions getMarkerOptions(TData markerData);
    protected abstract BitmapDescriptor getMarkerIcon(TData markerData);

    public abstract int getMarkerWidth();
    public abstract int getMarkerHeight();

    public void showLayer() {
        setLayerVisibility(true);
    }

    public void hideLayer() {
        setLayerVisibility(false);
    }

    private void setLayerVisibility(boolean isVisible) {
        // Does nothing when the layer is already in the requested state.
        if (mIsShowing == isVisible) {
            return;
        }

        // With no markers the flag stays as it is, so hideLayer on an empty layer does not hide
        // markers added later.
        if (mMappedMarkers.size() > 0) {
            for (Marker marker : mMappedMarkers.values()) {
                marker.setVisible(isVisible);
            }
            mIsShowing = isVisible;
        }
    }

    private Marker addMarker(TIdentifier identifier, TData data) {
        MarkerOptions markerOptions = getMarkerOptions(data);
        Marker marker = map.addMarker(markerOptions);
        marker.setVisible(mIsShowing);

        // Data is keyed by the marker's ID string so getMarkerData can answer for a Marker handed
        // back by the map.
        mMarkerData.put(marker.getId(), data);
        mMappedMarkers.put(identifier, marker);

        return marker;
    }

    private void removeMarker(TIdentifier identifier) {
        Marker marker = mMappedMarkers.get(identifier);

        // The marker's ID is read to drop its data before the marker is removed from the map.
        mMarkerData.remove(marker.getId());
        marker.remove();
        mMappedMarkers.remove(identifier);
    }

    public Marker getMarker(TIdentifier identifier) {
        return mMappedMarkers.containsKey(identifier) ? mMappedMarkers.get(identifier) : null;
    }

    protected Marker refreshMarker(TIdentifier identifier) {
        Marker markerForUpdate = mMappedMarkers.get(identifier);
        // Looks up the item stored for the marker and re-applies its icon; returns null when the
        // identifier has no marker.
        return markerForUpdate != null ? refreshMarker(markerForUpdate, getMarkerData(markerForUpdate)) : null;
    }

    protected Marker refreshMarker(Marker marker, TData data) {
        // A null marker or null data leaves the icon as it is, and the marker is returned
        // unchanged.
        if (marker != null && data != null) {
            marker.setIcon(getMarkerIcon(data));
        }
        return marker;
    }

    protected void refreshMarkers() {
        if (!mMappedMarkers.isEmpty()) {
            for (Marker marker : mMappedMarkers.values()) {
                refreshMarker(marker, getMarkerData(marker));
            }
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onDestroy() { }

    public TData getMarkerData(Marker marker) {
        // Returns null for a marker that this layer did not add.
        return mMarkerData.get(marker.getId());
    }
}
