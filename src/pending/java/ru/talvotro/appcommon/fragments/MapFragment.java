/*
 * Hosts a Google MapView inside a touch-reporting wrapper layout, and overlays on it floating map
 * buttons, an interactive info window for the selected marker, and a canvas for drawing a freehand
 * search area. Marker clicks go to the attached BaseMapLayer, which returns the marker to select.
 * The fragment then shows the info window and notifies listeners through Event objects, while map
 * clicks, pans and off-window touches dismiss it. Drawing starts with beginDraw; the canvas
 * reports screen points to onPolygonCreated, which simplifies them, converts them to map
 * coordinates, draws a polygon and passes the geographic points to the registered listener. A
 * GoogleApiClient connected between onStart and onStop supplies the last known location, and a
 * request made before connection is retried in onConnected.
 */
package ru.talvotro.appcommon.fragments;

import android.content.IntentSender;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.helpers.MapUtils;
import ru.talvotro.appcommon.helpers.MarkerUtils;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider;
import ru.talvotro.appcommon.infrastructure.providers.BaseMapLayer;
import ru.talvotro.appcommon.logic.CustomPolygon;
import ru.talvotro.appcommon.logic.DrawingCanvas;
import ru.talvotro.appcommon.searchservice.GeoLatLong;
import ru.talvotro.appcommon.views.InteractiveInfoWindow;
import ru.talvotro.appcommon.views.TouchNotifierLayout;

public class MapFragment extends Fragment
        implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraChangeListener,
        ru.talvotro.appcommon.logic.IPolygonCreatedListener, IListener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks
{
    /**
     * Set by panToLocation. While true, initializeMap skips restoring the saved centre and
     * onConnected skips jumping to the user, so a caller's explicit pan is not overridden.
     */
    private boolean hasPreferredLocation = false;

    public boolean hasPolygon() {
        return mPolygon != null;
    }

    /**
     * Callback for outside code, carrying the finished polygon in geographic coordinates. It
     * differs from the logic.IPolygonCreatedListener this class implements, which receives raw
     * screen points from DrawingCanvas.
     */
    public interface IPolygonCreatedListener {
        public void onPolygonCreated(ArrayList<GeoLatLong> latLongs);
    }

    private DrawingCanvas mDrawingCanvas;
    private Polygon mPolygon;
    private IPolygonCreatedListener mPolygonCreatedListener;

    /**
     * Maps popup item ids to map types; any unrecognised id falls back to the normal map type.
     * Returning false reports the click as not consumed.
     */
    private PopupMenu.OnMenuItemClickListener mMenuClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int mapType = GoogleMap.MAP_TYPE_NORMAL;
            if (item.getItemId() == R.id.satellite) {
                mapType = GoogleMap.MAP_TYPE_SATELLITE;
            } else if (item.getItemId() == R.id.terrain) {
                mapType = GoogleMap.MAP_TYPE_TERRAIN;
            } else if (item.getItemId() == R.id.hybrid) {
                mapType = GoogleMap.MAP_TYPE_HYBRID;
            }

            // setMapType also stores the choice through MapUtils, which is where initializeMap
            // reads it back on the next view creation.
            setMapType(mapType);
            return false;
        }
    };

    private View.OnClickListener mMapTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A fresh popup is built on each tap, anchored to the tapped button.
            PopupMenu mapTypes = new PopupMenu(getActivity(), view);
            mapTypes.inflate(R.menu.menu_map_type);
            mapTypes.setOnMenuItemClickListener(mMenuClickListener);
            mapTypes.show();
        }
    };

    private View.OnClickListener mMylocationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tryGoToLastKnownUserLocation();
        }
    };

    public static final String TAG = "DrawableMapFragment";


    boolean mNavigatingMap;

    boolean mTouchIsDown;
    boolean mCameraSettled = true;
    /**
     * Records that a location jump was asked for before the client connected; onConnected consumes
     * it once.
     */
    private boolean mAttemptedToFindLocation = false;
    private TouchNotifierLayout mMapViewWrapper;
    private MapView mMapView;
    private InteractiveInfoWindow mInteractiveInfoWindow;
    private GoogleMap mGoogleMap;
    private View mButtons;
    private Marker mSelectedMarker;
    private BaseMapLayer<?, ?> mMapLayer;

    /**
     * Exposed only as IListenable through the getters below. mMarkerClicked carries the selected
     * marker, mCalloutVisibilityChanged carries true or false, and the other two carry no payload.
     */
    private Event mMapLoadedEvent = new Event();
    private Event mMarkerClicked = new Event();
    private Event mCameraMoved = new Event();
    private Event mCalloutVisibilityChanged = new Event();
    /**
     * When true, setMapButtons pushes the small buttons up and inward to make room for a larger
     * primary button.
     */
    private boolean mHasPrimaryButton = false;

    // Set up maps and the location client
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Initialises the maps library before CameraUpdateFactory is used in initializeMap and
        // elsewhere.
        MapsInitializer.initialize(getActivity());
        // Built here but connected only in onStart, with this fragment receiving both the
        // connection and failure callbacks.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.map_fragment, container, false);

        // Create view wrapper for touches
        mMapViewWrapper = new TouchNotifierLayout(getActivity());
        // The wrapper becomes the fragment's root view, so the buttons, info window and drawing
        // canvas added later overlay the map. Its touch-begin events arrive in notifyChanged.
        mMapViewWrapper.addView(rootView);
        mMapViewWrapper.getOnTouchBeginEvent().addListener(this);

        mMapView = (MapView) rootView.findViewById(R.id.mapview);
        // A MapView needs its host's lifecycle forwarded by hand; the matching calls are in
        // onResume, onPause, onDestroy and onLowMemory.
        mMapView.onCreate(savedInstanceState);

        mGoogleMap = mMapView.getMap();
        // Runs before the listeners below are attached, so its initial camera move raises no
        // callback into this fragment.
        initializeMap(mGoogleMap);

        // The blue location dot is drawn, but the built-in button is hidden because map_buttons
        // supplies its own my-location button.
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);

        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnCameraChangeListener(this);
        mGoogleMap.setOnMapClickListener(this);

        setMapButtons();

        // create info window and add to wrapper
        mInteractiveInfoWindow = (InteractiveInfoWindow) LayoutInflater.from(getActivity()).inflate(R.layout.view_interactive_infowindow, null);
        mMapViewWrapper.addView(mInteractiveInfoWindow);
        return mMapViewWrapper;
    }

    /**
     * May be called before the view exists. setMapButtons then does nothing, and onCreateView
     * applies the stored flag later.
     */
    public void setHasPrimaryButton(boolean hasPrimary) {
        mHasPrimaryButton = hasPrimary;
        setMapButtons();
    }

    @Override
    public void onResume() {

        mMapView.onResume();
        super.onResume();

        // Fires on every resume, not only the first load, so listeners can run many times.
        mMapLoadedEvent.notifyListeners();

        // With saved areas or a polygon, map doesn't need to be centred on the user
        if (AreaSetProvider.getInstance().getAreas().size() == 0
            && AreaSetProvider.getInstance().getPolygon() == null)
            tryGoToLastKnownUserLocation();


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

    public GoogleMap getMap() {
        return mGoogleMap;
    }

    private void setMapButtons() {
        if (mMapViewWrapper != null) {
            // Despite the names these hold pixels, truncated to whole values; at density 2, 16dp
            // gives 32.
            float bottomMarginInDp = (int) ViewUtils.dpToPixel(16);
            float sideMarginInDp = (int) ViewUtils.dpToPixel(16);
            // Inflated and wired once per wrapper. Later calls only recompute the margins and
            // padding.
            if (mButtons == null || mButtons.getParent() != mMapViewWrapper) {
                mButtons = View.inflate(getActivity(), R.layout.map_buttons, null);
                mMapViewWrapper.addView(mButtons);
                mMapViewWrapper.setClipChildren(false);
                mButtons.findViewById(R.id.my_location).setOnClickListener(mMylocationClickListener);
                mButtons.findViewById(R.id.map_type).setOnClickListener(mMapTypeClickListener);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mButtons.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // For example, at density 2 with fab_size_normal 112px and fab_size_mini 80px, the
            // side margin becomes 32 + 16 = 48px (less the shadow size before Lollipop), and the
            // bottom offset becomes 32 + 112 + 20 = 164px.
            if (mHasPrimaryButton) {
                int primaryHeight = getResources().getDimensionPixelSize(R.dimen.fab_size_normal);
                int buttonSmallHeight = getResources().getDimensionPixelSize(R.dimen.fab_size_mini);
                sideMarginInDp += (primaryHeight - buttonSmallHeight) / 2;
                if (!Helpers.hasLollipop())
                    sideMarginInDp -= getResources().getDimensionPixelOffset(R.dimen.fab_shadow_size);
                bottomMarginInDp += primaryHeight + ViewUtils.dpToPixel(10);
            }
            // Only the right margin changes; the bottom offset is applied as bottom padding, and
            // the other margins are kept as they were.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, (int) sideMarginInDp, layoutParams.bottomMargin);
            mButtons.setLayoutParams(layoutParams);
            mButtons.setPadding(mButtons.getPaddingLeft(), mButtons.getPaddingTop(), mButtons.getPaddingRight(), (int) bottomMarginInDp);
            mButtons.requestLayout();
        }
    }

    private boolean hasMapLayer() {
        return mMapLayer != null;
    }

    private boolean hasSelectedMarker() {
        return mSelectedMarker != null;
    }

    /**
     * Does nothing when no marker is selected, which lets map clicks, pans and touches call it
     * freely. It restores the buttons, hides the window, clears the map padding set by
     * showInfoWindow and clears the layer's selection.
     */
    private void dismissInfoWindow() {
        if (hasSelectedMarker()) {
            mCalloutVisibilityChanged.notifyListeners(false);
            showMapButtons();
            mInteractiveInfoWindow.hide();
            mGoogleMap.setPadding(0, 0, 0, 0);
            mSelectedMarker = null;
            mMapLayer.clearSelection();
            mMapView.requestLayout();
        }
    }

    private void showMapButtons() {
        // On tablets the buttons stay visible while a callout is open.
        if (ViewUtils.isPhone(getActivity()))
            ViewUtils.expand(mButtons);
    }

    private void hideMapButtons() {
        if (ViewUtils.isPhone(getActivity()))
            ViewUtils.collapse(mButtons);
    }

    /**
     * On phones the window is docked. The map gets bottom padding equal to the window height, and
     * the camera animates to the marker at the current zoom, so the marker centres in the area
     * above the window. On tablets, onCameraChange floats the window over the marker instead.
     */
    private void showInfoWindow(Marker selectedMarker) {
        mCalloutVisibilityChanged.notifyListeners(true);
        hideMapButtons();
        // Zero specs mean UNSPECIFIED, which yields the window's natural height before it is laid
        // out; both branches below need that height.
        mInteractiveInfoWindow.measure(0, 0);
        int animationDuration = 200;

        if (ViewUtils.isPhone(getActivity())) {
            mInteractiveInfoWindow.show();
            mGoogleMap.setPadding(0, 0, 0, mInteractiveInfoWindow.getMeasuredHeight());
            mMapView.requestLayout();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.getPosition(), mGoogleMap.getCameraPosition().zoom), animationDuration, null);
        } else {
            Point pos = mGoogleMap.getProjection().toScreenLocation(selectedMarker.getPosition());
            // With a 300px window and the marker at y=500, the camera centres on y=650, so the
            // marker settles 150px above the centre and the window has room.
            pos.y += mInteractiveInfoWindow.getMeasuredHeight() / 2;
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mGoogleMap.getProjection().fromScreenLocation(pos), mGoogleMap.getCameraPosition().zoom), animationDuration, null);
        }

        mInteractiveInfoWindow.requestLayout();
    }

    public void setInfoWindowContentView(View view) {
        mInteractiveInfoWindow.setContentView(view);
    }

    /**
     * Must be set before beginDraw, cancelDrawing or refreshMarkers run, since they call the layer
     * without a null check.
     */
    public void setMapLayer(BaseMapLayer<?, ?> mapProvider) {
        mMapLayer = mapProvider;
    }

    public void refreshMarkers() {
        dismissInfoWindow();
        mMapLayer.updateLayer();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map apply its default marker handling.
        if (!hasMapLayer())
            return false;

        // Tapping the marker that is already selected is consumed with no change.
        if (hasSelectedMarker() && marker.getId().equals(mSelectedMarker.getId()))
            return true;

        // The layer's return value, not the tapped marker, becomes the selection, and it is what
        // listeners and the info window receive.
        mSelectedMarker = mMapLayer.markerClicked(marker);
        mMarkerClicked.notifyListeners(mSelectedMarker);
        showInfoWindow(mSelectedMarker);

        return true;
    }

    public void removePolygon() {
        if (mPolygon != null)
            mPolygon.remove();
        mPolygon = null;
    }

    private boolean mIsDrawing;
    /**
     * Closes any callout and freezes map gestures so strokes draw on the canvas instead of
     * panning. It removes the previous polygon and hides the layer's markers until cancelDrawing
     * or a new polygon.
     */
    public void beginDraw() {
        dismissInfoWindow();
        setMapGestures(false);
        removePolygon();
        mIsDrawing = true;
        setDrawingCanvas();
        mMapLayer.hideLayer();
    }

    private void setDrawingCanvas() {
        if (mDrawingCanvas == null
                || (mDrawingCanvas.getParent() != null && mDrawingCanvas.getParent() != mMapViewWrapper))
            mDrawingCanvas = new DrawingCanvas(getActivity(), this);

        // The canvas is reused unless an old wrapper still holds it, and is added to the wrapper
        // only if it is absent.
        if (mMapViewWrapper.indexOfChild(mDrawingCanvas) == -1) {
            mMapViewWrapper.addView(mDrawingCanvas);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mDrawingCanvas.getLayoutParams();

            lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            mDrawingCanvas.setLayoutParams(lp);
        }

        // Measured right away so the canvas has a size before startDrawing.
        mDrawingCanvas.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));

        mDrawingCanvas.startDrawing();
    }

    private void removeDrawingCanvas() {
        if (mMapViewWrapper.indexOfChild(mDrawingCanvas) != -1) {
            // Strokes are cleared before detaching, so a reused canvas starts empty next time.
            mDrawingCanvas.clear();
            mMapViewWrapper.removeView(mDrawingCanvas);
        }
        mIsDrawing = false;
    }

    /**
     * Undoes beginDraw: gestures back on, canvas removed, layer markers shown.
     */
    public void cancelDrawing() {
        setMapGestures(true);
        removeDrawingCanvas();
        mMapLayer.showLayer();
        mIsDrawing = false;
    }

    /**
     * With a null location it calls MapUtils.checkLocationEnabled instead of moving. The callout
     * is dismissed either way, and the result says whether the camera moved.
     */
    public boolean tryGoToLocation(Location location) {
        Log.i("map", "trying: " + location);
        if (location != null) {
            CameraUpdate locationLatLong = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(
                            location.getLatitude(),
                            location.getLongitude()),
                    MapUtils.getPreferredZoomLevel());
            mGoogleMap.animateCamera(locationLatLong);
        } else {
            MapUtils.checkLocationEnabled(getActivity());
        }

        dismissInfoWindow();
        return location != null;
    }

    private void setMapGestures(boolean gesturesEnabled) {
        UiSettings settings = mGoogleMap.getUiSettings();
        settings.setAllGesturesEnabled(gesturesEnabled);
    }


    /**
     * Checks overlap both ways: whether any polygon vertex lies in the visible bounds, or any
     * viewport corner lies inside the polygon. The second test catches a viewport zoomed entirely
     * inside the polygon with no vertex on screen. It returns false when there is no map or no
     * polygon.
     */
    public boolean getIsPolygonVisible() {
        boolean isVisible = false;
        if (mGoogleMap != null) {
            if(mPolygon != null) {
                LatLngBounds visibleBounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
                for (LatLng point : mPolygon.getPoints()) {
                    isVisible |= MapUtils.polygonContainsPoint(visibleBounds, point);
                }
                ArrayList<LatLng> visibleCorners = new ArrayList<>();
                VisibleRegion visibleRegion = mGoogleMap.getProjection().getVisibleRegion();
                visibleCorners.add(visibleRegion.farLeft);
                visibleCorners.add(visibleRegion.farRight);
                visibleCorners.add(visibleRegion.nearRight);
                visibleCorners.add(visibleRegion.nearLeft);
                for (LatLng point : visibleCorners) {
                    isVisible |= MapUtils.polygonContainsPoint(mPolygon.getPoints(), point);
                }
            }
        }
        return isVisible;
    }

    @Override
    public void onPolygonCreated(ArrayList<PointF> polygonPoints) {
        double polygonReductionFactor = 2;
        // Simplifies the raw stroke to cut its point count before projection; tolerance 2 and the
        // third argument are passed as they are.
        ArrayList<PointF> reducedPoints = CustomPolygon.douglasPeuckerReduction(polygonPoints, polygonReductionFactor, 5);
        mDrawingCanvas.clear();
        // Fewer than four points after reduction counts as too short; for example, a reduced
        // stroke of three points restarts drawing, and map gestures stay disabled.
        if (reducedPoints.size() >= 4) {
            setMapGestures(true);
            setMapPolygon(reducedPoints);
            Analytics.trackEvent("Searching", "DrawOnMap");
            Analytics.trackEvent("MapInteraction", "DrawOnMap");
        } else {
            // Too few points for a polygon, start drawing again
            beginDraw();
        }

    }

    /**
     * Frames the polygon with 10px of padding on each side.
     */
    private void panToPolygon(List<LatLng> mapLatLongs) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                MapUtils.convertToLatLngBounds(mapLatLongs), 10);

        mGoogleMap.animateCamera(cameraUpdate);
        dismissInfoWindow();
    }

    /**
     * Needs a registered listener and more than two points; otherwise the canvas is just removed
     * and no polygon is drawn.
     */
    private void setMapPolygon(ArrayList<PointF> polygonPoints) {
        if (mPolygonCreatedListener != null
         && polygonPoints.size() > 2) {
            ArrayList<GeoLatLong> latLongs = new ArrayList<>();
            ArrayList<LatLng> mapLatLongs = new ArrayList<>();
            Projection projection = mGoogleMap.getProjection();
            for (PointF point: polygonPoints) {
                // Screen points are truncated to whole pixels and projected with the current
                // camera, so conversion must finish before panToPolygon starts moving the camera.
                LatLng mapLatLong = (projection.fromScreenLocation(new Point((int)point.x, (int)point.y)));
                mapLatLongs.add(mapLatLong);
                latLongs.add(Helpers.toGeoLatLong(mapLatLong));
            }
            addPolygon(mapLatLongs);
            removeDrawingCanvas();
            panToPolygon(mapLatLongs);
            mPolygonCreatedListener.onPolygonCreated(latLongs);
        } else {
            removeDrawingCanvas();
        }
    }

    /**
     * Replaces any existing polygon, so at most one stays on the map.
     */
    private void addPolygon(ArrayList<LatLng> mapLatLongs) {
        if (mPolygon != null)
            mPolygon.remove();
        mPolygon = mGoogleMap.addPolygon(
                new PolygonOptions()
                        .addAll(mapLatLongs)
                        .strokeColor(getResources().getColor(R.color.accent_colour_one))
                        .strokeWidth(ViewUtils.dpToPixel(2))
                        .fillColor(getResources().getColor(R.color.accent_color_one_with_alpha))
        );
    }

    public void setPolygonDrawnListener(IPolygonCreatedListener listener) {
        mPolygonCreatedListener = listener;
    }


    public void setMapType(int mapType) {
        mGoogleMap.setMapType(mapType);
        MapUtils.setPreferredMapType(mapType);
    }

    /**
     * The bounds builder needs at least one point, so an empty list cannot be framed.
     */
    public void panToLatLngBounds(ArrayList<GeoLatLong> latLngs) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (GeoLatLong latLng: latLngs) {
            builder.include(Helpers.toLatLng(latLng));
        }
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
    }

    /**
     * Draws only; it neither pans nor notifies the polygon listener.
     */
    public void setPolygon(ArrayList<LatLng> latLngs) {
        addPolygon(latLngs);
    }

    /**
     * A null location is ignored; both GeoLatLong overloads end in the LatLng version.
     */
    public void panToLocation(GeoLatLong location, float zoomLevel, boolean animate) {
        if (location != null)
            panToLocation(Helpers.toLatLng(location), zoomLevel, animate);
    }
    public void panToLocation(GeoLatLong location, float zoomLevel) {
        panToLocation(location, zoomLevel, true);
    }

    public void panToLocation(LatLng latLng, float zoomLevel, boolean animate) {
        // Marks that a caller chose the view, so later restores and auto-locate leave it alone.
        hasPreferredLocation = true;
        CameraUpdate camUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
        if (animate)
            mGoogleMap.animateCamera(camUpdate);
        else
            mGoogleMap.moveCamera(camUpdate);
        dismissInfoWindow();
    }

    public IListenable getMapCreatedListenable() {
        return mMapLoadedEvent;
    }

    public IListenable getCalloutVisibilityChangedListenable() {
        return mCalloutVisibilityChanged;
    }

    public IListenable getMarkerClickedListenable() {
        return mMarkerClicked;
    }

    public IListenable getCameraMovedListenable() {
        return mCameraMoved;
    }

    /**
     * Clears mNavigatingMap only when no touch is down, the camera has settled and a marker is
     * still selected.
     */
    private void handlePossibleNavigationEnded() {
        if (!mTouchIsDown
                && mCameraSettled
                && mNavigatingMap
                && hasSelectedMarker()) {
            mNavigatingMap = false;
        }
    }

    @Override
    public void notifyChanged(Object data) {
        // The wrapper's touch-begin event supplies a MotionEvent as its data.
        onMapTouched((MotionEvent) data);
    }

    private void onMapTouched(MotionEvent data) {
        // Touches never dismiss on phones, where the window is docked. On tablets, touches on the
        // window or the selected marker are ignored.
        if (ViewUtils.isPhone(getActivity())
        || motionEventInMarker(data))
            return;

        if (!mIsDrawing
                && hasSelectedMarker())
            dismissInfoWindow();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Each change saves zoom and centre through MapUtils, which initializeMap and
        // tryGoToLocation read back.
        mCameraSettled = true;
        handlePossibleNavigationEnded();
        mCameraMoved.notifyListeners();

        MapUtils.setPreferredZoomLevel(cameraPosition.zoom);
        MapUtils.setPreferredCenter(cameraPosition.target.latitude, cameraPosition.target.longitude);

        // On tablets the floating window follows the selected marker's new screen position.
        if (!ViewUtils.isPhone(getActivity()) && hasSelectedMarker()) {
            mInteractiveInfoWindow.show(mGoogleMap.getProjection().toScreenLocation(mSelectedMarker.getPosition()));
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        dismissInfoWindow();
    }

    /**
     * Hits either the window's bounds or a square of MARKER_SIZE around the marker's screen point;
     * for example, a size of 40 with the marker at (200,300) gives the square x 180–220, y
     * 280–320.
     */
    private boolean motionEventInMarker(MotionEvent ev) {
        if (!hasSelectedMarker())
            return false;

        Rect infowindowHitRect = new Rect();
        mInteractiveInfoWindow.getHitRect(infowindowHitRect);

        int offset = MarkerUtils.MARKER_SIZE / 2;
        Point markerPoint = mGoogleMap.getProjection().toScreenLocation(mSelectedMarker.getPosition());
        Rect markerRect = new Rect();
        markerRect.set(markerPoint.x - offset, markerPoint.y - offset, markerPoint.x + offset, markerPoint.y + offset);

        return infowindowHitRect.contains((int) ev.getX(), (int) ev.getY()) || markerRect.contains((int) ev.getX(), (int) ev.getY());
    }

    // Google connection methods for last known location
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only failures with a resolution prompt the user; others are dropped. 9000 is the request
        // code passed with the resolution.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(getActivity(), 9000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Consumes a pending request once, and skips it if a caller has since panned the map.
        if (mAttemptedToFindLocation) {
            mAttemptedToFindLocation = false;
            if (!hasPreferredLocation)
                tryGoToLastKnownUserLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override public void onStart() {
        super.onStart();
        // Connected and disconnected in step with onStart and onStop, so location is only read
        // while the fragment is started.
        mGoogleApiClient.connect();
    }

    @Override public void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }
    private GoogleApiClient mGoogleApiClient;
    private boolean tryGoToLastKnownUserLocation() {
        // Before connection it only records the request and returns false; onConnected retries it.
        if (!mGoogleApiClient.isConnected()) {
            mAttemptedToFindLocation = true;
            return false;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        return tryGoToLocation(location);
    }

    private void initializeMap(GoogleMap map) {
        Log.i("map", "has preferred location = " + hasPreferredLocation);
        // On a recreated view after panToLocation, the camera is left where the caller put it.
        if (!hasPreferredLocation)
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.getPreferredMapCenter(), MapUtils.getPreferredZoomLevel()));

        map.setMapType(MapUtils.getPreferredMapType(GoogleMap.MAP_TYPE_NORMAL));
        // The 50dp top padding shifts the map's own controls and the camera centre downward.
        map.setPadding(0, (int)ViewUtils.dpToPixel(50), 0, 0);
    }

    public boolean getIsDrawing() {
        return mIsDrawing;
    }
}
