/*
 * Wraps a Yandex MapKit MapView with zoom, draw, cancel and my-location buttons in one custom
 * layout. It groups generic items into clusters and shows each cluster as a placemark, and it lets
 * the user trace a freehand polygon that becomes the selected area. updateClusters stores the
 * items and asks the Clusterer for clusters. Placemarks of earlier clusters fade out and are then
 * removed by RemovePlacemarkCallback, and addClusters adds placemarks for the new ones, keyed in
 * placemarkByCluster. Each finished camera move reports the selected area and, when enabled,
 * reclusters on a zoom change. The selection and camera are saved and restored with the view's
 * instance state.
 */
package ru.talvotro.yandex_extensions_old.widget

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.Callback
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import app.savedsearch.main.toArrayList
import ru.talvotro.core.extensions.toLocationV2
import ru.talvotro.core.extensions.toYandexPoint
import ru.talvotro.core.utils.dpToPx
import app.savedsearch.main.findView
import ru.talvotro.yandex_extensions_old.R
import ru.talvotro.yandex_extensions_old.clustering.algorithm.ClusterConverter
import app.map.cluster.strategy.Clusterer
import app.map.cluster.model.Cluster
import ru.talvotro.yandex_extensions_old.clustering.model.Location as GeoLocation
import ru.talvotro.yandex_extensions_old.map.MOSCOW_CENTER
import app.map.pin2.PinTapListener
import app.map.marker.LocationChangeListener
import app.map.marker.LocationChangeNotifier
import app.map.marker.MarkerIconProvider
import unnamed.MapZoomClickListener
import java.lang.ref.WeakReference

/**
 * T is the item type handed to the Clusterer. Each placemark stands for a Cluster<T>, and a tap
 * gives the cluster to a PinTapListener.
 */
class ExtendedYandexMapRaw<T>(context: Context,
                              attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    /**
     * The inflated layout. getView returns it, and its context is used to build every marker icon.
     */
    private val rootView: ConstraintLayout

    /**
     * Set in init. setCameraListener only replaces this field, so a new listener reaches the map
     * only after registerCameraListener is called again.
     */
    private lateinit var cameraListener: CameraListener
    /**
     * A child collection of the map's objects. Placemarks, drawn segments, the polygon and the
     * location marker all live here, so clearAll wipes them together.
     */
    private lateinit var mapObjects: MapObjectCollection

    /**
     * Only stored and returned by this class. The default answers false.
     */
    private var checkIfPermissionGrantedCallback: () -> Boolean = { false }
    private var startDrawingCallback: () -> Unit = {}
    private val minusButton by findView<ImageButton>(R.id.minus)
    private val plusButton by findView<ImageButton>(R.id.plus)
    private val cancelButton by findView<ImageButton>(R.id.cancel)
    private val drawButton by findView<ImageButton>(R.id.draw)
    private val moveToMyLocationButton by findView<ImageButton>(R.id.moveToMyLocation)
    val mapView by findView<MapView>(R.id.mapView)
    private val mapLayout by findView<InterceptableLayout>(R.id.mapLayout)

    /**
     * One entry per cluster whose placemark is on the map. addClusters skips clusters already
     * present, and RemovePlacemarkCallback drops entries once their fade-out ends. Lookups rely on
     * Cluster's equals and hashCode.
     */
    private val placemarkByCluster = HashMap<Cluster<T>, PlacemarkMapObject>()
    /**
     * Vertices of the selection in geographic coordinates, in the order they were traced. An empty
     * list means there is no selection.
     */
    private var selectedArea = ArrayList<Point>()
    /**
     * When true, updateClusters adds new items to the ones it already holds. When false, each call
     * replaces them.
     */
    private var cachingEnabled = false
    private var pinClickCallback: (ArrayList<T>) -> Unit = {}
    private var selectedAreaCallback: (ArrayList<GeoLocation>, VisibleRegion) -> Unit = { _, _ -> }
    /**
     * True between startDrawing and stopDrawing. While it is set, addClusters puts no placemarks
     * on the map.
     */
    private var drawing = false
    /**
     * Target and zoom used by setupMap for the first camera move. onRestoreInstanceState
     * overwrites both from saved state.
     */
    private var cameraTarget: Point = MOSCOW_CENTER
    private var cameraZoom: Float = 10f
    /**
     * Mirrors the finished flag of the latest camera event, and callers may also set it directly.
     */
    private var cameraStateFinished: Boolean = true
    /**
     * Set by moveCameraToMyLocation so that updateClusters can put the location marker back after
     * clearAll or a recluster.
     */
    private var locationReceived = false
    private var lastLocationPoint: Point? = null
    /**
     * Stops drawSelectedArea from adding a second polygon. Only startDrawing resets it.
     */
    private var polygonDrawn = false
    private var locationMarker: PlacemarkMapObject? = null
    private var autoZoomClusteringEnabled = false
    /**
     * Zoom of the last finished camera event. moveCameraToMyLocation reuses it so finding the user
     * keeps the current zoom.
     */
    private var currentZoom: Float = 10f
    private var tapListeners = ArrayList<MapObjectTapListener>()
    private lateinit var clusterer: Clusterer<T>
    private lateinit var preClusterConverter: ClusterConverter<T>
    /**
     * Cleared by hideControlsIfEmpty and never set back here. It only gates the button switch in
     * onRestoreInstanceState.
     */
    private var showControls = true
    /**
     * A set, so items that are equal collapse into one entry before clustering.
     */
    private var items = HashSet<T>()
    private var mapGotProperPosition = false
    /**
     * One shared 0.5 s smooth animation for placemark fade-in and fade-out.
     */
    private val animation = Animation(Animation.Type.SMOOTH, 0.5f)

    init {
        val layoutService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this view. The child collection is then created on the
        // inflated MapView's map.
        rootView = layoutService.inflate(R.layout.extended_yandex_map_view_old, this, true) as ConstraintLayout
        this.mapObjects = mapView.map.mapObjects.addCollection()

        // Leaves touch interception off. It also fires the area callback once with an empty list,
        // which at this point is still the default no-op.
        stopDrawing()
        cancelButton.visibility = View.GONE

        // Each button gets a MapZoomClickListener built from a distinct code and this view.
        drawButton.setOnClickListener(MapZoomClickListener(0, this))
        cancelButton.setOnClickListener(MapZoomClickListener(1, this))
        plusButton.setOnClickListener(MapZoomClickListener(2, this))
        minusButton.setOnClickListener(MapZoomClickListener(3, this))
        moveToMyLocationButton.setOnClickListener(MapZoomClickListener(4, this))

        cameraListener = CameraListener { _, cameraPosition, _, finished ->
            cameraStateFinished = finished

            if (finished) {
                notifySelectedArea()

                // Example: currentZoom is 10 and the camera settles at 12, so clusters are rebuilt
                // and currentZoom becomes 12. A later pan that ends at 12 does not recluster.
                if (currentZoom != cameraPosition.zoom && autoZoomClusteringEnabled) {
                    reclusterItems()
                }

                // This is assigned after the comparison above, so the check compares against the
                // zoom of the previous finished camera event.
                currentZoom = cameraPosition.zoom
            }
        }
        // The listener is added once here. Registering again adds it again.
        registerCameraListener()
    }

    constructor(context: Context) : this(context, null)

    // Distance in degrees between the top-left corner of the visible region and a point 35dp away from it
    private val clusterDistance: Double
        get() {
            // The offset in pixels is used as a screen point (offset, offset) and mapped to
            // geographic coordinates. The result is a straight-line distance in degrees that mixes
            // latitude and longitude. For example, deltas of 0.01 latitude and 0.02 longitude give
            // sqrt(0.0001 + 0.0004) ≈ 0.0224.
            val offset = dpToPx(context, 35)
            val point = toGeographicPoint(offset, offset)
            val topLeft = mapView.map.visibleRegion.topLeft
            val latitudeDelta = Math.pow(topLeft.latitude - point.latitude, 2.0)
            return Math.sqrt(Math.pow(topLeft.longitude - point.longitude, 2.0) + latitudeDelta)
        }

    /**
     * Acts only when there is no selection. After it runs, onRestoreInstanceState leaves the
     * buttons alone.
     */
    fun hideControlsIfEmpty() {
        if (selectedArea.isEmpty()) {
            showControls = false
            drawButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
        }
    }

    fun registerCameraListener() {
        mapView.map.addCameraListener(cameraListener)
    }

    fun isAutoZoomClusteringEnabled(): Boolean {
        return autoZoomClusteringEnabled
    }

    fun isCameraStateFinished(): Boolean {
        return cameraStateFinished
    }

    fun isMapGotProperPosition(): Boolean {
        return mapGotProperPosition
    }

    fun setAutoZoomClusteringEnabled(enabled: Boolean) {
        autoZoomClusteringEnabled = enabled
    }

    fun setCachingEnabled(enabled: Boolean) {
        cachingEnabled = enabled
    }

    fun setCameraListener(cameraListener: CameraListener) {
        this.cameraListener = cameraListener
    }

    fun setCameraStateFinished(cameraStateFinished: Boolean) {
        this.cameraStateFinished = cameraStateFinished
    }

    fun setCheckIfPermissionGrantedCallback(checkIfPermissionGrantedCallback: () -> Boolean) {
        this.checkIfPermissionGrantedCallback = checkIfPermissionGrantedCallback
    }

    fun setClusterer(clusterer: Clusterer<T>) {
        this.clusterer = clusterer
    }

    fun setMapGotProperPosition(mapGotProperPosition: Boolean) {
        this.mapGotProperPosition = mapGotProperPosition
    }

    fun setPinClickCallback(pinClickCallback: (ArrayList<T>) -> Unit) {
        this.pinClickCallback = pinClickCallback
    }

    fun setPreClusterConverter(preClusterConverter: ClusterConverter<T>) {
        this.preClusterConverter = preClusterConverter
    }

    /**
     * Stores the caller's list itself, so startDrawing later clears and extends that same list. No
     * polygon is drawn here.
     */
    fun setSelectedArea(selectedArea: ArrayList<Point>) {
        this.selectedArea = selectedArea
    }

    fun setSelectedAreaCallback(selectedAreaCallback: (ArrayList<GeoLocation>, VisibleRegion) -> Unit) {
        this.selectedAreaCallback = selectedAreaCallback
    }

    fun setStartDrawingCallback(startDrawingCallback: () -> Unit) {
        this.startDrawingCallback = startDrawingCallback
    }

    /**
     * This list is appended to by addClusters and cleared by clearAll. It holds a strong reference
     * to each tap listener.
     */
    fun setTapListeners(tapListeners: ArrayList<MapObjectTapListener>) {
        this.tapListeners = tapListeners
    }

    fun getCameraListener(): CameraListener {
        return cameraListener
    }

    fun getCheckIfPermissionGrantedCallback(): () -> Boolean {
        return checkIfPermissionGrantedCallback
    }

    fun getClusterer(): Clusterer<T> {
        return clusterer
    }

    fun getPinClickCallback(): (ArrayList<T>) -> Unit {
        return pinClickCallback
    }

    fun getPreClusterConverter(): ClusterConverter<T> {
        return preClusterConverter
    }

    fun getSelectedArea(): ArrayList<Point> {
        return selectedArea
    }

    fun getSelectedAreaCallback(): (ArrayList<GeoLocation>, VisibleRegion) -> Unit {
        return selectedAreaCallback
    }

    fun getStartDrawingCallback(): () -> Unit {
        return startDrawingCallback
    }

    fun getTapListeners(): ArrayList<MapObjectTapListener> {
        return tapListeners
    }

    fun getView(): ConstraintLayout {
        return rootView
    }

    /**
     * Removes every object in the collection, including the polygon and the location marker. It
     * does not touch selectedArea or polygonDrawn, so drawSelectedArea will not redraw until
     * startDrawing resets the flag.
     */
    fun clearAll() {
        placemarkByCluster.clear()
        mapObjects.clear()
        tapListeners.clear()
        items.clear()
        locationMarker = null
    }

    /**
     * Fits the camera to the selection's bounding box, widened by 10% of its span on each side.
     * For example, latitudes 55.70 to 55.80 give a margin of 0.01, so the box spans 55.69 to
     * 55.81. Its only caller here runs it for a non-empty selection.
     */
    fun moveCameraToSelectedArea() {
        var minimumLatitude = Double.MAX_VALUE
        var minimumLongitude = Double.MAX_VALUE
        var maximumLatitude = -Double.MAX_VALUE
        var maximumLongitude = -Double.MAX_VALUE

        for (latitude in selectedArea) {
            if (minimumLatitude > latitude.latitude) {
                minimumLatitude = latitude.latitude
            }

            if (minimumLongitude > latitude.longitude) {
                minimumLongitude = latitude.longitude
            }

            if (maximumLatitude < latitude.latitude) {
                maximumLatitude = latitude.latitude
            }

            if (maximumLongitude < latitude.longitude) {
                maximumLongitude = latitude.longitude
            }
        }

        val latitudeThreshold = (maximumLatitude - minimumLatitude) * 0.1
        val longitudeThreshold = (maximumLongitude - minimumLongitude) * 0.1

        val cameraPosition = mapView.map.cameraPosition(BoundingBox(Point(minimumLatitude - latitudeThreshold, minimumLongitude - longitudeThreshold), Point(maximumLatitude + latitudeThreshold, maximumLongitude + longitudeThreshold)))
        moveCameraTo(cameraPosition) {

        }
    }

    fun moveCameraToMyLocation() {
        // Records the fix so updateClusters can redraw the marker later, then centres the camera
        // on it at the current zoom.
        val listener: (Point) -> Unit = { point: Point ->
            locationReceived = true
            lastLocationPoint = point
            showLocationMarker(point)
            moveCamera(point, currentZoom)
        }
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider is preferred, with coarse accuracy, and GPS is used only when
        // network is off. The cached last-known fix is shown at once, and one fresh update
        // follows. A null looper makes the update arrive on the calling thread's looper. With both
        // providers off, nothing happens.
        if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            val location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                listener.invoke(Point(location.latitude, location.longitude))
            }
            val criteria = Criteria()
            criteria.setAccuracy(Criteria.ACCURACY_COARSE)
            lm.requestSingleUpdate(criteria, LocationChangeListener(listener), null)
        } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (location != null) {
                listener.invoke(Point(location.latitude, location.longitude))
            }
            val criteria = Criteria()
            criteria.setAccuracy(Criteria.ACCURACY_FINE)
            lm.requestSingleUpdate(criteria, LocationChangeNotifier(listener), null)
        }
    }

    fun handleMemoryWarning() {
        mapView.onMemoryWarning()
    }

    fun reclusterItems() {
        if (items.isNotEmpty()) {
            // The copy is a List and so is unequal to the HashSet. Without caching, updateClusters
            // clears items and refills it from this copy. zoomToClusters is false, so the camera
            // stays put.
            val copy = items.toArrayList()
            updateClusters(copy, false)
        }
    }

    fun notifySelectedArea() {
        // Called after each finished camera move, after a drawing gesture and from stopDrawing. It
        // reports the vertices as GeoLocation values together with the current visible region.
        selectedAreaCallback(selectedArea.map { it.toLocationV2() }.toArrayList()!!, mapView.map.visibleRegion)
    }

    fun updateDrawButtons() {
        if (selectedArea.isNotEmpty()) {
            drawButton.visibility = View.GONE
            cancelButton.visibility = View.VISIBLE
        } else {
            drawButton.visibility = View.VISIBLE
            cancelButton.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupMap() {
        // Moves to the saved or default target before the view is shown and started. MapKit needs
        // onStart on both the MapView and MapKitFactory before the map runs. Rotation is turned
        // off, which keeps the visible region axis-aligned for toGeographicPoint.
        moveCamera(cameraTarget, cameraZoom)

        rootView.visibility = View.VISIBLE

        mapView.map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        mapView.onStart()

        mapView.map.setRotateGesturesEnabled(false)

        MapKitFactory.getInstance().onStart()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Reads only the Bundle written by onSaveInstanceState. Any other state goes straight to
        // the superclass.
        if (state is Bundle) {
            val bundle = state

            if (bundle.containsKey(KEY_SAVED_SELECTED_AREA)) {
                val savedSelectedArea = bundle.getSerializable(KEY_SAVED_SELECTED_AREA) as ArrayList<GeoLocation>
                selectedArea = savedSelectedArea.map {
                    it.toYandexPoint()
                }.toArrayList() ?: run { ArrayList<Point>() }

                if (selectedArea.isNotEmpty()) {
                    // post defers the fit until after the current restore pass, on the UI thread.
                    // The polygon is added right away.
                    post { moveCameraToSelectedArea() }
                    drawSelectedArea()

                    if (showControls) {
                        drawButton.visibility = View.GONE
                        cancelButton.visibility = View.VISIBLE
                    }
                }
            }

            // The saved target is always stored for setupMap. The camera moves to it only when
            // there is no selection, so a restored selection takes precedence.
            if (bundle.containsKey(KEY_ROOT_VIEW_CURRENT_AREA) && bundle.containsKey(KEY_ROOT_VIEW_CURRENT_ZOOM)) {
                val currentArea = bundle.getSerializable(KEY_ROOT_VIEW_CURRENT_AREA) as GeoLocation
                cameraTarget = Point(currentArea.latitude, currentArea.longitude)
                cameraZoom = bundle.getFloat(KEY_ROOT_VIEW_CURRENT_ZOOM)

                if (selectedArea.isEmpty()) {
                    post { moveCamera(cameraTarget, cameraZoom) }
                }
            }

            // The parent's own state was nested under KEY_SUPER_STATE and is passed back
            // unwrapped.
            super.onRestoreInstanceState(bundle.getParcelable<Parcelable>(KEY_SUPER_STATE) as Parcelable)
            return
        }

        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The parent's state is nested in the bundle. The selection is stored as a serializable
        // list of GeoLocation, next to the camera target and zoom.
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putSerializable(KEY_SAVED_SELECTED_AREA, selectedArea.map { it.toLocationV2() }.toArrayList())
        bundle.putSerializable(KEY_ROOT_VIEW_CURRENT_AREA, mapView.map.cameraPosition.target.toLocationV2())
        bundle.putFloat(KEY_ROOT_VIEW_CURRENT_ZOOM, mapView.map.cameraPosition.zoom)

        return bundle
    }

    @SuppressLint("ClickableViewAccessibility")
    fun startDrawing() {
        // The order matters. The selection and every map object are cleared before tracing, and
        // setting drawing first keeps addClusters from adding placemarks during the gesture.
        startDrawingCallback()
        drawing = true
        selectedArea.clear()
        clearAll()
        polygonDrawn = false

        mapLayout.interceptEnabled = true
        mapLayout.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // Each move event turns the touch pixel into a geographic point. The first
                    // point is only stored, and each later one adds a segment from the previous
                    // point. Segments sit at z 100, below the polygon at 1000.
                    MotionEvent.ACTION_MOVE -> {
                        val x = event.x
                        val y = event.y

                        if (selectedArea.isEmpty()) {
                            val point = toGeographicPoint(x, y)
                            selectedArea.add(point)
                        } else {
                            val previousPoint = selectedArea.last()
                            val currentPoint = toGeographicPoint(x, y)
                            val points = arrayListOf(previousPoint, currentPoint)
                            val polyline = mapObjects.addPolyline(Polyline(points))
                            polyline.strokeColor = ContextCompat.getColor(context, R.color.green_4)
                            polyline.zIndex = 100.0f
                            polyline.strokeWidth = 2.0f
                            selectedArea.add(currentPoint)
                        }

                    }
                    // Lifting the finger closes the trace into the polygon, reports it and ends
                    // drawing, and stopDrawing reports the area a second time.
                    MotionEvent.ACTION_UP -> {
                        drawSelectedArea()
                        notifySelectedArea() //todo если не закрывать полигон до конца, то можно получить 1 или 2 точки полигона, а не сам полигон.
                        stopDrawing()
                    }
                }

                // Every event is consumed, ACTION_DOWN included, though only move and up are
                // handled.
                return true
            }
        })
    }

    fun drawSelectedArea() {
        if (!polygonDrawn && selectedArea.isNotEmpty()) {
            // The ring is built from the traced vertices, with no holes, and drawn above the
            // segments.
            mapObjects.addPolygon(Polygon(LinearRing(selectedArea), emptyList())).run {
                strokeColor = ContextCompat.getColor(context, R.color.green_4)
                zIndex = 1000.0f
                strokeWidth = 2.0f
                fillColor = ContextCompat.getColor(context, R.color.green_alpha)
            }

            polygonDrawn = true
        }
    }

    /**
     * Turns off touch interception and reports the area as it now stands. The touch listener set
     * by startDrawing stays attached.
     */
    fun stopDrawing() {
        drawing = false
        mapLayout.interceptEnabled = false

        notifySelectedArea()
    }

    fun zoomToPoint(placemark: Point) {
        // The target latitude is lowered by 1.7e-5 of its own value at zoom 17. For example,
        // latitude 55.75 becomes 55.75 − 0.000948 ≈ 55.749052, with longitude unchanged.
        moveCamera(Point(placemark.latitude - placemark.latitude * 1.7e-5, placemark.longitude), 17.0f)
    }

    /**
     * A null point is ignored. Azimuth and tilt are reset to 0, and no completion callback is
     * used.
     */
    fun moveCamera(point: Point?, zoom: Float = DEFAULT_ZOOM, duration: Float = 0.5f) {
        point?.let {
            mapView.map.move(
                    CameraPosition(it, zoom, 0.0f, 0.0f),
                    Animation(Animation.Type.SMOOTH, duration),
                    null)
        }
    }

    fun moveCameraTo(cameraPosition: CameraPosition, callback: () -> Unit) {
        mapView.map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 0.5f), MoveFinishedCallback(callback))
    }

    /**
     * Runs the callback whether the move completed or was interrupted, because the finished flag
     * is ignored.
     */
    class MoveFinishedCallback(private val callback: () -> Unit) : Map.CameraCallback {

        override fun onMoveFinished(finished: Boolean) {
            callback()
        }
    }

    /**
     * These placemarks are not tracked in placemarkByCluster, so only clearAll removes them.
     */
    fun addPinMarker(coordinates: Point, @DrawableRes imageId: Int) {
        mapObjects.addPlacemark(coordinates)
                .run {
                    setIcon(MarkerIconProvider(WeakReference(rootView.context), imageId, null, null))
                }
    }

    /**
     * Fits the camera to every location in the given clusters, with a 10% margin on each side. It
     * marks the map as properly positioned once the move ends.
     */
    fun zoomToClusters(clusters: ArrayList<Cluster<T>>) {
        if (clusters.isEmpty()) return

        var minimumLatitude = Double.MAX_VALUE
        var minimumLongitude = Double.MAX_VALUE
        var maximumLatitude = -Double.MAX_VALUE
        var maximumLongitude = -Double.MAX_VALUE

        for (cluster in clusters) {
            for (location in cluster.locations) {
                if (minimumLatitude > location.latitude) {
                    minimumLatitude = location.latitude
                }

                if (minimumLongitude > location.longitude) {
                    minimumLongitude = location.longitude
                }

                if (maximumLatitude < location.latitude) {
                    maximumLatitude = location.latitude
                }

                if (maximumLongitude < location.longitude) {
                    maximumLongitude = location.longitude
                }
            }
        }

        // A bound left at its initial value means no location reached it, for example when the
        // clusters hold no locations. In that case the camera is not moved.
        if (maximumLatitude >= minimumLatitude && maximumLongitude >= minimumLongitude) {
            val latitudeThreshold = (maximumLatitude - minimumLatitude) * 0.1
            val longitudeThreshold = (maximumLongitude - minimumLongitude) * 0.1

            val cameraPosition = mapView.map.cameraPosition(BoundingBox(Point(minimumLatitude - latitudeThreshold, minimumLongitude - longitudeThreshold), Point(maximumLatitude + latitudeThreshold, maximumLongitude + longitudeThreshold)))
            moveCameraTo(cameraPosition) {
                setMapGotProperPosition(true)
            }
        }
    }

    fun updateClusters(markers: List<T>?, zoomToClusters: Boolean) {
        // Runs under a lock on this view, so concurrent calls do not interleave their item and
        // placemark changes. A null markers argument skips clustering and only redraws the
        // location marker.
        synchronized(this) {
            markers?.let {
                if (!cachingEnabled && markers != items) {
                    items.clear()
                }

                if (markers != items) {
                    items.addAll(markers)
                }

                // The search radius is the current clusterDistance, so the clusters depend on the
                // zoom level at the time of the call.
                val clusters = clusterer.clusterItems(items.toArrayList() ?: arrayListOf(), clusterDistance)
                // Both the clusterer's previous and current clusters are faded out if they are on
                // the map. Each is removed from the map and from placemarkByCluster only when its
                // animation ends.
                val previousClusters = (clusterer.previousClusters + clusterer.clusters).toArrayList() ?: arrayListOf()

                if (previousClusters.isNotEmpty()) {
                    for (previousCluster in previousClusters) {
                        if (placemarkByCluster.containsKey(previousCluster)) {
                            val placemark = placemarkByCluster[previousCluster]
                            placemark?.setVisible(false, animation, RemovePlacemarkCallback(previousCluster, this, markers, zoomToClusters))
                        }
                    }
                }

                addClusters(clusters)

                // The camera moves only when asked to and when the call brought at least one
                // marker.
                if (zoomToClusters && markers.isNotEmpty()) {
                    this.zoomToClusters(clusters)
                }
            }

            if (locationReceived && lastLocationPoint != null) {
                // showLocationMarker removes any earlier marker first, so only one marker is on
                // the map at a time.
                lastLocationPoint!!.let { showLocationMarker(it) }
            }
        }
    }

    /**
     * Holds the view so it can reach the map collection and placemarkByCluster once the fade-out
     * animation ends.
     */
    class RemovePlacemarkCallback<T>(private val cluster: Cluster<T>, private val raw: ExtendedYandexMapRaw<T>, markers: List<T>, val zoomToClusters: Boolean) : Callback {

        override fun onTaskFinished() {
            // Looks up the cluster's entry again at callback time. If the entry is already gone,
            // nothing happens.
            val placemark = raw.placemarkByCluster[cluster]

            placemark?.let {
                raw.mapObjects.remove(it)
                raw.placemarkByCluster.remove(cluster)
            }
        }
    }

    fun addClusters(clusters: ArrayList<Cluster<T>>) {
        if (clusters.isEmpty()) return

        for (cluster in clusters) {
            // Clusters already on the map are skipped, and nothing is added while drawing.
            if (!placemarkByCluster.containsKey(cluster) && !drawing) {
                val tapListener = PinTapListener(this, cluster)
                tapListeners.add(tapListener)


                mapObjects.addPlacemark(cluster.centroid.toYandexPoint())
                        .run {
                            // Hiding the placemark first lets the animated setVisible(true) fade
                            // it in.
                            setVisible(false)
                            setVisible(true, animation, Callback { })
                            cluster.icon?.let { draw ->
                                if (cluster.size() > 1) {
                                    setIcon(MarkerIconProvider(WeakReference(rootView.context), draw, cluster.size().toString(), 13))
                                } else {
                                    setIcon(MarkerIconProvider(WeakReference(rootView.context), draw))
                                }

                                addTapListener(tapListener)
                                // Only placemarks that get an icon are registered here and become
                                // eligible for fade-out and removal.
                                placemarkByCluster[cluster] = this
                            }
                        }
            }
        }
    }

    /**
     * Replaces any earlier location marker. It sits at z 5000, above the polygon, segments and
     * pins.
     */
    fun showLocationMarker(coordinates: Point) {
        locationMarker?.let {
            mapObjects.remove(it)
            locationMarker = null
        }

        locationMarker = mapObjects.addPlacemark(coordinates)
        locationMarker!!.setIcon(ImageProvider.fromResource(rootView.context, R.drawable.pin_geo_36))
        locationMarker!!.zIndex = 5000f
    }

    /**
     * Maps a pixel in mapLayout to geographic coordinates by linear interpolation between the
     * edges of the visible region. Example: top 55.8 and bottom 55.7 over 1000 px, y = 250, give
     * latitude 55.775. Left 37.5 and right 37.7 over 1000 px, x = 500, give longitude 37.6.
     */
    fun toGeographicPoint(xCoord: Float, yCoord: Float): Point {
        val topPoint = mapView.map.visibleRegion.topRight.latitude
        val bottomPoint = mapView.map.visibleRegion.bottomRight.latitude
        val leftPoint = mapView.map.visibleRegion.bottomLeft.longitude
        val rightPoint = mapView.map.visibleRegion.topRight.longitude

        val yRate = (bottomPoint - topPoint) / (mapLayout.height)
        val xRate = (rightPoint - leftPoint) / (mapLayout.width)
        return Point(topPoint + yRate * yCoord, leftPoint + xRate * xCoord)
    }

    companion object {
        private const val KEY_SUPER_STATE = "superState"
        private const val KEY_SAVED_SELECTED_AREA = "saved_selected_area"
        private const val KEY_ROOT_VIEW_CURRENT_AREA = "current_area"
        private const val KEY_ROOT_VIEW_CURRENT_ZOOM = "current_zoom"
        /**
         * Default zoom for moveCamera when no zoom is given.
         */
        private const val DEFAULT_ZOOM = 10f
    }

}
