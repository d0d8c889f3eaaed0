// Stand-in for Google Maps' GoogleMap: keeps the camera, markers, polygons, padding, map type and listeners,
// projects through the view's size, and reports camera changes on the main thread after each move; nothing is
// rendered and no tiles are fetched.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private int nextMarkerId;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The projection of the area inside the padding. */
    public Projection getProjection() {
        return new Projection(camera, Math.max(0, view.getWidth() - paddingLeft - paddingRight),
                Math.max(0, view.getHeight() - paddingTop - paddingBottom), density());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this);
        final CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * Unlike the library, which animates over durationMs, this jumps at once, ignores the duration
     * and posts onFinish; onCancel never comes.
     */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            handler.post(callback::onFinish);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Only stored: no SecurityException without location permission and no location dot, unlike
     * the library.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Stored only; with no touch handling here, map and marker clicks never fire, while the
     * library calls them on taps.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** The camera that shows the bounds inside the padding, at the largest zoom at which they fit. */
    CameraPosition fit(LatLngBounds bounds, int padding) {
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        LatLng center = Projection.toLatLng((west + east) / 2, (north + south) / 2);
        double width = view.getWidth() - paddingLeft - paddingRight - 2.0 * padding;
        double height = view.getHeight() - paddingTop - paddingBottom - 2.0 * padding;
        float zoom = camera.zoom;
        // The library throws IllegalStateException for newLatLngBounds before the view is laid
        // out; here a view with no room only recentres at the old zoom.
        if (width > 0 && height > 0 && (east > west || south > north)) {
            double fit = Math.min(east > west ? width / (east - west) : Double.MAX_VALUE,
                    south > north ? height / (south - north) : Double.MAX_VALUE);
            zoom = (float) Math.max(2, Math.min(21, Math.log(fit / (Projection.TILE_SIZE * density())) / Math.log(2)));
        }
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
