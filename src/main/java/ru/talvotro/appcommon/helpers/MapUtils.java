/*
 * Helpers for the map screen: checks for Google Play services and location providers, cached pin
 * icons, and preferences that persist the chosen map type, center and zoom. They also convert
 * between the map's visible bounds, GeographicRectangle and GeographicWindow, and test points
 * against polygons. The preference getters fall back to the app config's initial center and zoom
 * until a setter has stored a value. Polygon tests scale degrees to long integers before running a
 * crossing-count test, and doPolygonsIntersect runs that test on each polygon's vertices against
 * the other polygon.
 */
package ru.talvotro.appcommon.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.cybebex.Geography.GeographicRectangle;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.searchservice.GeoLatLong;
import ru.talvotro.appcommon.searchservice.GeographicWindow;

public class MapUtils {

    /**
     * Preference keys shared by the setters and getters below; renaming one leaves values already
     * stored under the old key unread.
     */
    private static final String MAP_TYPE_PREF = "MapSearch.MapTypeId";
    private static final String MAP_LAT = "MapSearch.MapLATITUDE";
    private static final String MAP_LNG = "MapSearch.MapLONGITUDE";
    private static final String MAP_ZOOM = "MapSearch.MapZOOMLEVEL";
    /**
     * Both icons are created on first request and then reused for the rest of the process.
     */
    private static BitmapDescriptor selectedListingIcon;
    private static BitmapDescriptor unselectedListingIcon;

    /**
     * Returns true only when services report SUCCESS. For errors the user can resolve it also
     * shows the platform's error dialog with 1001 as its request code; either way it returns
     * false, so the caller should not set up the map.
     */
    public static boolean checkGooglePlayServices(Activity activity) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (status == ConnectionResult.SUCCESS) {
            return true;
        } else {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                GooglePlayServicesUtil.getErrorDialog(status, activity, 1001).show();
            }

            return false;
        }
    }

    /**
     * Prompts only when neither the GPS nor the network provider is enabled. The dialog offers
     * Cancel, which dismisses it, and a button that opens the system location-source settings. If
     * the first isProviderEnabled call throws, both flags stay false and the prompt is shown.
     */
    public static void checkLocationEnabled(final Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // notify user
        if (!gps_enabled && !network_enabled) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getString(R.string.enable_location_services));
        dialog.setNegativeButton(context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

            dialog.setPositiveButton(context.getResources().getString(R.string.location_settings),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent myIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(myIntent);
                        }
                    });

        dialog.show();
    }
    }

    /**
     * Decodes ic_mappin from the application context's resources on the first call and returns the
     * same descriptor afterwards.
     */
    public static BitmapDescriptor getUnselectedListingIcon() {
        if (unselectedListingIcon == null) {
            Paint paint = new Paint(Color.RED);
            ColorFilter filter = new LightingColorFilter(Color.RED, 1);
            paint.setColorFilter(filter);

            Bitmap bitmap = BitmapFactory.decodeResource(App.getContext().getResources(),
                    R.drawable.ic_mappin);

            unselectedListingIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return unselectedListingIcon;
    }

    /**
     * Same lazy caching as the unselected icon, but loaded straight from the ic_mappinselected
     * resource.
     */
    public static BitmapDescriptor getSelectedListingIcon() {
        if (selectedListingIcon == null)
            selectedListingIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_mappinselected);

        return selectedListingIcon;
    }

    /**
     * Returns the id last saved by setPreferredMapType, or defaultType when nothing has been saved
     * yet.
     */
    public static int getPreferredMapType(int defaultType) {
        return App.pref(MAP_TYPE_PREF, defaultType, Integer.class);
    }

    public static void setPreferredMapType(int mapTypeId) {
        App.setSharedPreference(MAP_TYPE_PREF, mapTypeId);
    }

    /**
     * Latitude and longitude are stored under separate keys by two calls, and
     * getPreferredMapCenter falls back to the config separately for each key.
     */
    public static void setPreferredCenter(double lat, double lng) {
        App.setSharedPreference(MAP_LAT, lat);
        App.setSharedPreference(MAP_LNG, lng);
    }

    public static void setPreferredZoomLevel(float zoomLevel) {
        App.setSharedPreference(MAP_ZOOM, zoomLevel);
    }

    /**
     * If only MAP_LAT had been saved, the result would mix the saved latitude with the config's
     * initial longitude.
     */
    public static LatLng getPreferredMapCenter() {
        LatLng initialLatLng = App.getConfig().getInitialMapCenter();
        return new LatLng(App.pref(MAP_LAT, initialLatLng.latitude, Double.class), App.pref(MAP_LNG,
                initialLatLng.longitude, Double.class));
    }

    /**
     * Falls back to the config's initial zoom until setPreferredZoomLevel has stored a value.
     */
    public static float getPreferredZoomLevel() {
        return App.pref(MAP_ZOOM, App.getConfig().getInitialMapZoom(), Float.class);
    }

    /*
     * = Map bounds conversions
     */
    public static GeographicRectangle getGeoGraphicRectangle(GoogleMap map) {
        // Reads the map's current visible bounds, so the map must already have a projection.
        // Passes the north latitude, west longitude, south latitude and east longitude, in that
        // order.
        LatLngBounds bounds = getMapBounds(map);

        return new GeographicRectangle(bounds.northeast.latitude, bounds.southwest.longitude,
                bounds.southwest.latitude, bounds.northeast.longitude);
    }

    private static LatLngBounds getMapBounds(GoogleMap map) {
        // latLngBounds is the smallest lat/lng box enclosing the visible region, so a rotated or
        // tilted view yields a box larger than what is on screen.
        return map.getProjection().getVisibleRegion().latLngBounds;
    }

    public static GeographicRectangle getGeoGraphicRectangle(GeographicWindow window) {
        // Builds the rectangle from the window's top-left and bottom-right corners, each converted
        // by Helpers.toGeoPoint.
        return new GeographicRectangle(Helpers.toGeoPoint(window.TopLeft),
                Helpers.toGeoPoint(window.BottomRight));
    }

    public static GeographicWindow getGeographicWindow(GeographicRectangle geographicRectangle) {
        // Pairs the west edge with the north edge as the top-left corner and the east edge with
        // the south edge as the bottom-right.
        GeoLatLong topLeft = new GeoLatLong(geographicRectangle.getWest(),
                geographicRectangle.getNorth());
        GeoLatLong bottomRight = new GeoLatLong(geographicRectangle.getEast(),
                geographicRectangle.getSouth());
        return new GeographicWindow(topLeft, bottomRight);
    }

    /*
     * = Polygon drawing helpers
     */
    public static boolean doPolygonsIntersect(List<LatLng> a, List<LatLng> b) {
        // Returns true when any vertex of either polygon lies inside the other. It tests every
        // vertex in both directions with no early exit.
        boolean intersection = false;
        for (LatLng latLng : a)
            intersection |= polygonContainsPoint(b, latLng);

        for (LatLng latLng : b)
            intersection |= polygonContainsPoint(a, latLng);

        return intersection;
    }

    /**
     * Delegates to LatLngBounds.contains, so the point is tested against the axis-aligned box
     * rather than a polygon shape.
     */
    public static boolean polygonContainsPoint(LatLngBounds bounds, LatLng point) {
        return bounds.contains(point);
    }

    public static boolean polygonContainsPoint(List<LatLng> polygon, LatLng point) {

        /*
         * The point-in-polygon algorithm works on integer coordinates, so the
         * coordinates are multiplied by a big enough number first.
         */
        int coordinateFactor = 1000000;

        // Scaling by 1,000,000 keeps six decimal places. Longitude 37.6175589 becomes 37617558
        // because the cast to long truncates toward zero. X lists hold longitude and Y lists
        // latitude.
        ArrayList<Long> convertedXCoordinates = new ArrayList<Long>();
        ArrayList<Long> convertedYCoordinates = new ArrayList<Long>();
        for (LatLng polygonPoint : polygon) {
            convertedXCoordinates.add((long) (polygonPoint.longitude * coordinateFactor));
            convertedYCoordinates.add((long) (polygonPoint.latitude * coordinateFactor));
        }

        return isPointInPolygon(polygon.size() - 1, convertedXCoordinates, convertedYCoordinates,
                (long) (point.longitude * coordinateFactor),
                (long) (point.latitude * coordinateFactor));
    }

    /**
     * Even-odd crossing test: for each edge (j, i) that straddles the point's y and crosses to the
     * right of the point, inside is flipped, and an odd count means inside. Only the first
     * numberOfVertices entries are read, and j starts at the last of them so the closing edge is
     * included.
     */
    private static boolean isPointInPolygon(int numberOfVertices,
                                            ArrayList<Long> xCoordinates, ArrayList<Long> yCoordinates, long xPoint, long yPoint) {
        boolean inside = false;

        int j = numberOfVertices - 1;
        for (int i = 0; i < numberOfVertices; i++) {
            // The straddle check runs first, so the division happens only when the two y values
            // differ and never divides by zero. Math is in long, so the crossing x is truncated,
            // and products of scaled deltas stay far inside long range, e.g. 360e6 × 180e6 ≈
            // 6.5e16.
            if ((yCoordinates.get(i) > yPoint) != (yCoordinates.get(j) > yPoint) && (xPoint < (xCoordinates
                    .get(j) - xCoordinates.get(i))
                    * (yPoint - yCoordinates.get(i))
                    / (yCoordinates.get(j) - yCoordinates.get(i))
                    + xCoordinates.get(i))) {
                inside = !inside;
            }
            j = i;
        }
        return inside;
    }

    /**
     * Grows a box to include every point; LatLngBounds.Builder.build throws IllegalStateException
     * when the list is empty, since no point was included.
     */
    public static LatLngBounds convertToLatLngBounds(List<LatLng> latLongs) {
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (LatLng point : latLongs)
            boundsBuilder.include(point);

        return boundsBuilder.build();
    }
}
