// Stand-in for Yandex MapKit's Map: keeps the camera, map objects, logo and gesture settings, works out the
// visible region from the camera and the view's size (Web Mercator), and calls camera listeners back on the
// main thread after each move; nothing is rendered.
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final double TILE_SIZE = 256;

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final Logo logo = new Logo();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    public Map(View view) {
        this.view = view;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        move(position, null, null);
    }

    /**
     * The camera is at the new position at once; listeners and the callback hear of it on the main thread once the
     * animation's time has passed.
     */
    public void move(CameraPosition position, Animation animation, final CameraCallback callback) {
        cameraPosition = position;
        final CameraPosition moved = position;
        MainThread.postDelayed(() -> {
            for (CameraListener listener : new ArrayList<>(cameraListeners)) {
                listener.onCameraPositionChanged(this, moved, CameraUpdateSource.APPLICATION, true);
            }
            if (callback != null) {
                callback.onMoveFinished(true);
            }
        }, animation == null ? 0 : (long) (animation.getDuration() * 1000));
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) {
            cameraListeners.add(listener);
        }
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    /** The region the view shows around the camera target; a view not laid out yet shows only the target. */
    public VisibleRegion getVisibleRegion() {
        double scale = worldSize(cameraPosition.getZoom());
        double cx = mercatorX(cameraPosition.getTarget().getLongitude()) * scale;
        double cy = mercatorY(cameraPosition.getTarget().getLatitude()) * scale;
        double halfWidth = view.getWidth() / 2.0;
        double halfHeight = view.getHeight() / 2.0;
        return new VisibleRegion(
                toPoint(cx - halfWidth, cy - halfHeight, scale),
                toPoint(cx + halfWidth, cy - halfHeight, scale),
                toPoint(cx - halfWidth, cy + halfHeight, scale),
                toPoint(cx + halfWidth, cy + halfHeight, scale));
    }

    /** The camera that shows the whole box: its centre, at the largest zoom at which the box fits the view. */
    public CameraPosition cameraPosition(BoundingBox box) {
        double west = mercatorX(box.getSouthWest().getLongitude());
        double east = mercatorX(box.getNorthEast().getLongitude());
        double north = mercatorY(box.getNorthEast().getLatitude());
        double south = mercatorY(box.getSouthWest().getLatitude());
        Point center = toPoint((west + east) / 2, (north + south) / 2, 1);
        float zoom = cameraPosition.getZoom();
        double width = Math.abs(east - west);
        double height = Math.abs(south - north);
        if (view.getWidth() > 0 && view.getHeight() > 0 && (width > 0 || height > 0)) {
            double fit = Math.min(
                    width > 0 ? view.getWidth() / width : Double.MAX_VALUE,
                    height > 0 ? view.getHeight() / height : Double.MAX_VALUE);
            zoom = (float) Math.max(0, Math.min(21, log2(fit / (TILE_SIZE * density()))));
        }
        return new CameraPosition(center, zoom, 0f, 0f);
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    private double density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Pixels across the whole world at this zoom. */
    private double worldSize(float zoom) {
        return TILE_SIZE * density() * Math.pow(2, zoom);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    /** Longitude as a share of the world's width, 0 at 180W. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static Point toPoint(double x, double y, double scale) {
        double longitude = x / scale * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
        return new Point(latitude, longitude);
    }
}
