/*
 * Wraps a Yandex MapView in a layout that adds freehand area selection, clustered pins and a user
 * location marker. Touch moves made while drawing are stored both as screen pixels and as
 * geographic points. They are drawn as line segments and, on release, as one filled polygon; the
 * area is reported through selectedAreaCallback from several paths. updatePins merges items into
 * selectedItems and clusters them at a radius derived from 35dp. It then fades out the manager's
 * old placemarks and adds new ones keyed by cluster in placeMarks. The camera listener reports the
 * area after finished moves and can recluster on zoom change; the selected area, camera target and
 * zoom survive state saving through a Bundle.
 */
package ru.talvotro.yandex_extensions.widget

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageButton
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
import com.yandex.mapkit.map.CameraUpdateSource
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import app.ui.res.show
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon as JtsPolygon
import ru.talvotro.core.extensions.dpToPx
import app.savedsearch.main.toArrayList
import ru.talvotro.core.extensions.toLocationLatLon
import ru.talvotro.core.extensions.toYandexPoint
import app.savedsearch.main.findView
import ru.talvotro.yandex_extensions.R
import app.cluster.model.Cluster
import app.cluster.model.GeoLocation
import app.cluster.model.ScreenCoordinate
import app.cluster.port.ClusterManager
import app.cluster.port.Clusterer
import app.cluster.port.PinConverter
import app.cluster.port.PreClusterConverter
import app.map.pin.MapDefaults
import app.map.pin.MapPermissionClickListener
import app.map.pin.NoOpCallback
import app.map.pin.PinTapListener
import app.map.pin.UnitSupplier
import app.map.provider.PinImageProvider
import app.map.provider.PointLocationForwarder
import app.map.provider.PointLocationListener
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * T is the item type that the clusterer groups into pins and that placeMarks keys hold inside each
 * Cluster.
 */
open class ExtendedYandexMapRaw<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * With attachToRoot true, inflate returns the root it was given, so view refers to this widget
     * itself rather than to the layout's top element.
     */
    val view: ConstraintLayout =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.extended_yandex_map_view, this, true) as ConstraintLayout

    private val moveToMyLocation: ImageButton by findView<ImageButton>(R.id.moveToMyLocation)

    val mapView: MapView by findView<MapView>(R.id.mapView)

    /**
     * Its interception flag is turned on in startDrawing and off in stopDrawing, and its width and
     * height turn pixel offsets into degrees in screenPointToGeo.
     */
    private val mapLayout: InterceptableLayout by findView<InterceptableLayout>(R.id.mapLayout)

    /**
     * Created in init; every polygon, line, pin and user mark this class adds goes into this
     * collection, so clearing it removes all of them together.
     */
    internal var mapObjects: MapObjectCollection

    /**
     * Zoom of the last finished camera move, written by cameraListener; shiftCameraTo and
     * requestCurrentLocation reuse it so those moves keep the current zoom.
     */
    internal var currentZoom = 10.0f

    internal var clusteringEnabled = true

    /**
     * When true, updatePins adds new items to selectedItems without clearing first, so pins
     * accumulate across calls.
     */
    var cachingEnabled = false

    var autoZoomClusteringEnabled = false

    var cameraStateFinished = true

    /**
     * Geographic points of the drawn outline in drawing order; drawSelectedArea may replace it
     * with a cleaned ring.
     */
    var selectedArea = ArrayList<Point>()

    /**
     * Lookups rely on Cluster's equals and hashCode; an entry is removed only in a fade-out
     * callback or by clearMapObjects.
     */
    var placeMarks = HashMap<Cluster<T>, PlacemarkMapObject>()

    var checkIfPermissionGrantedCallback: () -> Boolean = { false }

    var startDrawingCallback: () -> Unit = { }

    var stopDrawingCallback: () -> Unit = { }

    /**
     * Receives the area converted to GeoLocation values plus the map's visible region at the time
     * of the call.
     */
    var selectedAreaCallback: (locations: java.util.ArrayList<GeoLocation>, visibleRegion: VisibleRegion) -> Unit = { _, _ -> }

    var pinClickCallback: (items: java.util.ArrayList<T>) -> Unit = {}

    /**
     * Holds a reference to each PinTapListener attached to a placemark; emptied together with the
     * map objects.
     */
    var tapListeners = ArrayList<MapObjectTapListener>()

    /**
     * Raw touch positions in pixels; while drawing it gains one entry per ACTION_MOVE, as
     * selectedArea does.
     */
    internal var selectedCoordinates = ArrayList<ScreenCoordinate>()

    /**
     * Must be assigned before updatePins runs, which casts it to ClusterManager.
     */
    lateinit var clusterer: Clusterer<T>
    lateinit var preClusterConverter: PreClusterConverter<T>
    lateinit var pinConverter: PinConverter<T>

    internal val animation = Animation(Animation.Type.SMOOTH, 0.5F)
    /**
     * A set, so duplicate items give a single entry; reclusterPins reclusters exactly this
     * content.
     */
    internal var selectedItems: HashSet<T> = HashSet()
    /**
     * updatePins restores this cluster's placemark icon through updateSelectedPinIcon and then
     * resets the field to null.
     */
    internal var selectedCluster: Cluster<T>? = null

    /**
     * Enables the outline cleanup with a JTS buffer in drawSelectedArea.
     */
    var improvedDrawingEnabled = true
    internal var userLocationMark: PlacemarkMapObject? = null
    var drawingEnabled = false
    /**
     * Lets drawSelectedArea add the polygon only once per drawing; startDrawing clears it.
     */
    internal var polygonDrawn = false
    internal var hasUserLocation: Boolean = false
    internal var userLocation: Point? = null
    /**
     * Set by shiftCameraTo; the next finished camera event consumes it and skips the area report
     * and the recluster.
     */
    internal var ignoreCameraMove = false
    /**
     * Becomes true once the zoomToClusters camera animation ends.
     */
    var mapGotProperPosition = false
    /**
     * Camera target and zoom applied by setupMap; onRestoreInstanceState overwrites both with
     * saved values.
     */
    internal var cameraTarget: Point = MapDefaults.MOSCOW_CENTER
    internal var zoomLevel: Float = 10f

    var cameraListener = object : CameraListener {

        // currentZoom is assigned after the check, so the comparison is against the zoom of the
        // previous finished move.
        override fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, source: CameraUpdateSource, finished: Boolean) {
            // Copies the flag of every event, so it is false while a move or animation is still
            // running.
            cameraStateFinished = finished

            if (finished) {
                if (!ignoreCameraMove) {
                    notifySelectedArea()

                    if (currentZoom != cameraPosition.zoom && autoZoomClusteringEnabled) {
                        reclusterPins()
                    }

                } else {
                    // Clearing here means only the first finished move after shiftCameraTo is
                    // skipped; the zoom is still recorded below.
                    ignoreCameraMove = false
                }

                currentZoom = cameraPosition.zoom
            }
        }
    }

    /**
     * Property initializers run first, so stopDrawing reports the empty area to the default no-op
     * callback.
     */
    init {
        mapObjects = mapView.map.mapObjects.addCollection()
        stopDrawing()
        moveToMyLocation.setOnClickListener(MapPermissionClickListener(this))
        registerCameraListener()
    }

    // Geographic distance covered by 35dp on screen, used as the clustering radius
    private fun getClusterDistance(): Double {
        // Finds the geographic point 35dp right of and below the top-left corner and measures its
        // plain Euclidean distance to that corner in degrees. Latitude and longitude degrees are
        // treated as equal units. Example: 105 px at 0.0001 degrees per pixel on both axes gives
        // deltas of 0.0105 each and a distance of about 0.01485.
        val size = context.dpToPx(35).toFloat()
        val point = screenPointToGeo(size, size)
        val topLeft = mapView.map.visibleRegion.topLeft
        return sqrt((topLeft.longitude - point.longitude).pow(2.0) + (topLeft.latitude - point.latitude).pow(2.0))
    }

    fun shiftCameraTo(targetPoint: Point) {
        // Shifts the target by 20% of the widget height, turned into degrees with the per-pixel
        // latitude step. On a north-up map that step is negative, so the camera centers south of
        // the target and the target ends up above the center. Example: height 1000 px and a step
        // of -0.0001 give a shift of -0.02 degrees.
        val pointShift = height * 0.2f
        val shiftedPoint = Point(targetPoint.latitude + pointShift * ((mapView.map.visibleRegion.bottomRight.latitude - mapView.map.visibleRegion.topRight.latitude) / mapLayout.height), targetPoint.longitude)

        // Keeps this move from reporting the area or reclustering when it finishes.
        ignoreCameraMove = true
        moveCamera(shiftedPoint, currentZoom)
    }

    fun resetDrawingState() {

        // While drawing, only drawing stops and the collected points are kept; otherwise pins,
        // polygon, area and touch points are cleared, and the empty area is reported.
        if (drawingEnabled) {
            stopDrawing()
        } else {
            clearMapObjects()
            selectedArea.clear()
            selectedCoordinates.clear()
            notifySelectedArea()
        }
    }

    fun drawSelectedArea() {
        if (!polygonDrawn && selectedArea.isNotEmpty()) {
            if (improvedDrawingEnabled && selectedCoordinates.isNotEmpty()) {
                clearMapObjects()

                // Closes the outline by repeating the first point; a JTS LinearRing has to be
                // closed.
                if (selectedCoordinates.first() != selectedCoordinates.last()) {
                    selectedCoordinates.add(selectedCoordinates.first())
                }
                // JTS rejects rings with fewer than four coordinates, so shorter outlines skip the
                // cleanup and keep the points collected while drawing.
                if (selectedCoordinates.size >= 4) {
                    // Buffer the closed outline slightly and take its exterior ring as the cleaned-up shape
                    val ring = GeometryFactory().createLinearRing(selectedCoordinates.map { Coordinate(it.screenX.toDouble(), it.screenY.toDouble()) }.toTypedArray())
                    // A buffer of 0.0001 pixels barely changes the size but rebuilds the outline
                    // as valid geometry, resolving self-crossings of a freehand stroke.
                    val polygon = ring.buffer(0.0001) as JtsPolygon
                    // Coordinates are cut to whole pixels when stored back.
                    selectedCoordinates = polygon.exteriorRing.coordinates.map { ScreenCoordinate(it.x.toInt(), it.y.toInt()) }.toArrayList()!!
                    // Converts with the current visible region, so the result matches the drawn
                    // strokes only while the camera is where it was during drawing.
                    selectedArea = selectedCoordinates.map { screenPointToGeo(it.screenX.toFloat(), it.screenY.toFloat()) }.toArrayList()!!
                }
            }

            // Polygon with no holes; zIndex 1000 puts it above the drawing lines (100) and below
            // the user mark (5000).
            mapObjects.addPolygon(Polygon(LinearRing(selectedArea), ArrayList<LinearRing>())).run {
                strokeColor = ContextCompat.getColor(context, R.color.blue_2_alpha30)
                zIndex = 1000.0F
                strokeWidth = 0F
                fillColor = ContextCompat.getColor(context, R.color.blue_2_alpha30)
            }

            polygonDrawn = true
        }
    }

    fun disableClusteringIfEmpty() {
        if (selectedArea.isEmpty()) {
            clusteringEnabled = false
        }
    }

    fun registerCameraListener() {
        mapView.map.addCameraListener(cameraListener)
    }

    fun zoomToSelectedArea() {
        // Starts from opposite extremes so the first point sets all four bounds.
        var minLat = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLon = -Double.MAX_VALUE

        selectedArea.forEach {
            if (minLat > it.latitude) {
                minLat = it.latitude
            }
            if (minLon > it.longitude) {
                minLon = it.longitude
            }
            if (maxLat < it.latitude) {
                maxLat = it.latitude
            }
            if (maxLon < it.longitude) {
                maxLon = it.longitude
            }
        }


        // Adds 10% of each span on both sides. Example: latitudes 55.0 to 55.2 give 0.02 of
        // padding and a box from 54.98 to 55.22.
        val paddingLatitude = (maxLat - minLat) * 0.1
        val paddingLongitude = (maxLon - minLon) * 0.1

        moveCameraPositionWithAnimation(
            mapView.map.cameraPosition(
                BoundingBox(
                    Point(minLat - paddingLatitude, minLon - paddingLongitude),
                    Point(maxLat + paddingLatitude, maxLon + paddingLongitude)
                )
            ),
            UnitSupplier
        )
    }

    fun requestCurrentLocation() {

        // Marks that a location exists, stores it for updatePins, redraws the marker and centers
        // the camera at the current zoom.
        val requestLocationCallback = { requestedUserLocation: Point ->
            hasUserLocation = true
            userLocation = requestedUserLocation

            showUserLocation(requestedUserLocation)
            moveCamera(requestedUserLocation, currentZoom)
        }

        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Network is tried before GPS; when neither provider is enabled, nothing happens. Location
        // permission has to be held for these calls.
        when {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                // A cached fix is applied at once, and the single update below runs the same
                // callback again when a fresh fix arrives; a null looper delivers it on the
                // calling thread's looper.
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.run {
                    requestLocationCallback(Point(latitude, longitude))
                }

                manager.requestSingleUpdate(Criteria().apply {
                    accuracy = Criteria.ACCURACY_COARSE
                }, PointLocationListener(requestLocationCallback), null)
            }
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.run {
                    requestLocationCallback(Point(latitude, longitude))
                }

                manager.requestSingleUpdate(Criteria().apply {
                    accuracy = Criteria.ACCURACY_FINE
                }, PointLocationForwarder(requestLocationCallback), null)
            }
        }
    }

    fun handleMemoryWarning() {
        mapView.onMemoryWarning()
    }


    fun reclusterPins() {
        if (selectedItems.isNotEmpty()) {
            // Passes a copy, because updatePins may clear selectedItems before adding the list
            // back. A List never equals a HashSet, so that clear happens whenever caching is off.
            updatePins(selectedItems.toArrayList(), false)
        }
    }

    fun notifySelectedArea() {
        selectedAreaCallback(selectedArea.map { it.toLocationLatLon() }.toArrayList()!!, mapView.map.visibleRegion)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        if (parcelable is Bundle) {

            // Keys match the ones written in onSaveInstanceState.
            if (parcelable.containsKey("saved_selected_area")) {
                selectedArea = (parcelable.getSerializable("saved_selected_area") as ArrayList<GeoLocation>).map { it.toYandexPoint() }.toArrayList() ?: ArrayList()

                if (selectedArea.isNotEmpty()) {
                    // The zoom is posted so it runs after layout, when the map has a size;
                    // selectedCoordinates is empty after a restore, so drawSelectedArea uses the
                    // saved points unchanged.
                    post { zoomToSelectedArea() }
                    drawSelectedArea()
                }
            }

            if (parcelable.containsKey("current_area") && parcelable.containsKey("current_zoom")) {
                cameraTarget = (parcelable.getSerializable("current_area") as GeoLocation)
                    .run { Point(latitude, longitude) }


                this.zoomLevel = parcelable.getFloat("current_zoom")

                // A restored area takes precedence over the saved camera position.
                if (selectedArea.isEmpty()) {
                    post { moveCamera(cameraTarget, zoomLevel) }
                }
            }

            // The parent state was saved under superState and must be passed on unwrapped.
            super.onRestoreInstanceState(parcelable.getParcelable<Parcelable>("superState") as Parcelable)
            return
        }

        super.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())

        bundle.putSerializable(
            "saved_selected_area",
            selectedArea.map { it.toLocationLatLon() }.toArrayList()
        )
        // Target and zoom come from the live camera, not from cameraTarget or zoomLevel.
        bundle.putSerializable("current_area", mapView.map.cameraPosition.target.toLocationLatLon())

        bundle.putFloat("current_zoom", mapView.map.cameraPosition.zoom)

        return bundle
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupMap() {
        // Uses the default Moscow center and zoom 10 unless onRestoreInstanceState set other
        // values.
        moveCamera(cameraTarget, zoomLevel)

        view.show()
        mapView.apply {
            map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
            onStart()
            // With rotation off the visible region stays north-up, which the corner arithmetic in
            // screenPointToGeo and getClusterDistance relies on.
            map.setRotateGesturesEnabled(false)
        }
        MapKitFactory.getInstance().onStart()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun startDrawing() {
        startDrawingCallback()
        drawingEnabled = true
        selectedArea.clear()
        selectedCoordinates.clear()
        // This also removes every pin and the user mark and empties selectedItems.
        clearMapObjects()
        polygonDrawn = false

        mapLayout.apply {
            setInterceptEnabled(true)
            // Returning true consumes every event so the map does not pan. ACTION_DOWN adds no
            // point; the first ACTION_MOVE starts the outline.
            setOnTouchListener { _, event ->

                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        selectedCoordinates.add(ScreenCoordinate(event.x.toInt(), event.y.toInt()))
                        drawLatestLine(event.x, event.y)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Order matters: the polygon and any cleaned points exist before the area
                        // is reported, and stopDrawing then reports it again.
                        drawSelectedArea()
                        notifySelectedArea()
                        stopDrawing()
                    }
                }

                true
            }
        }
    }

    fun stopDrawing() {
        drawingEnabled = false
        mapLayout.setInterceptEnabled(false)
        notifySelectedArea()
    }

    fun clearMapObjects() {
        // Dropping selectedItems means a later reclusterPins has nothing to show until updatePins
        // gets new items.
        placeMarks.clear()
        mapObjects.clear()
        tapListeners.clear()
        selectedItems.clear()
        userLocationMark = null
    }

    /**
     * A null point leaves the camera unchanged; azimuth and tilt are reset to 0 on every move.
     */
    fun moveCamera(point: Point?, zoom: Float = 10F, duration: Float = 0.5F) {
        point?.let {
            mapView.map.move(
                CameraPosition(it, zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, duration),
                null
            )
        }
    }

    fun updateSelectedPinIcon(pinImageResId: Int) {
        selectedCluster?.let { cluster ->
            if (placeMarks.containsKey(cluster)) {
                val placemark = placeMarks[cluster]
                if (placemark is PlacemarkMapObject) {
                    // Only clusters with more than one item get a count label, drawn with size 13.
                    if (cluster.size() > 1) {
                        placemark.setIcon(
                            PinImageProvider(
                                WeakReference(view.context),
                                pinImageResId,
                                cluster.size().toString(),
                                13
                            )
                        )
                    } else {
                        placemark.setIcon(PinImageProvider(WeakReference(view.context), pinImageResId))
                    }
                }
            }
        }
    }

    fun moveCameraPositionWithAnimation(cameraPosition: CameraPosition, callback: () -> Unit) {
        mapView.map.move(cameraPosition,
            Animation(Animation.Type.SMOOTH, 0.5F),
            object : Map.CameraCallback {
                // The callback runs whether the move completed or was interrupted.
                override fun onMoveFinished(completed: Boolean) {
                    callback.invoke()
                }
            })
    }

    fun addPinPlacemark(point: Point, drawableRes: Int) {
        mapObjects.addPlacemark(point).run {
            setIcon(PinImageProvider(WeakReference(view.context), drawableRes))
        }
    }

    fun updatePins(items: List<T>?, zoomToItems: Boolean) {
        // Serializes concurrent calls on this widget so the shared maps and sets are not changed
        // by two updates at once.
        synchronized(this) {
            // Restores the previous selection's icon before dropping it; the converter gets null
            // when nothing was selected.
            val icon = pinConverter.getSelectedPinIcon(selectedCluster?.items)
            updateSelectedPinIcon(icon)

            selectedCluster = null

            items?.run {
                if (!cachingEnabled && this != selectedItems) {
                    selectedItems.clear()
                }

                if (this != selectedItems) {
                    selectedItems.addAll(this)
                }

                val clusters =
                    (clusterer as ClusterManager<T>).clusterItems(selectedItems.toArrayList() ?: ArrayList(), getClusterDistance())

                // Collects the manager's previous and current cluster lists after clusterItems has
                // run.
                val oldClusters =
                    (clusterer as ClusterManager<T>).let { it.previousClusters + it.clusters }.toArrayList() ?: ArrayList()

                if (oldClusters.isNotEmpty()) {
                    oldClusters.forEach { cluster ->
                        if (placeMarks.containsKey(cluster)) {
                            placeMarks[cluster]?.run {
                                // Fades the placemark out; it leaves the map and placeMarks only
                                // in the completion callback, so until then its entry is still
                                // present.
                                setVisible(false, animation, object : Callback {
                                    override fun onTaskFinished() {
                                        placeMarks[cluster]?.run {
                                            setVisible(false, animation, null)
                                            mapObjects.remove(this)
                                            placeMarks.remove(cluster)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }

                addClusterPlacemarks(clusters)

                // Zooms only when asked and when the passed list is non-empty.
                if (zoomToItems && this.isNotEmpty()) {
                    zoomToClusters(clusters)
                }
            }

            // Re-adding moves the user mark after the pins; showUserLocation removes the old mark
            // first.
            if (hasUserLocation && userLocation != null) {
                showUserLocation(userLocation!!)
            }
        }
    }

    fun zoomToClusters(clusters: ArrayList<Cluster<T>>) {
        if (clusters.isEmpty()) {
            return
        }
        var westernEdge = Double.MAX_VALUE
        var easternEdge = -Double.MAX_VALUE
        var northernEdge = -Double.MAX_VALUE
        var southernEdge = Double.MAX_VALUE

        clusters.forEach { cluster ->
            cluster.locations.forEach {
                if (southernEdge > it.latitude) {
                    southernEdge = it.latitude
                }
                if (westernEdge > it.longitude) {
                    westernEdge = it.longitude
                }
                if (northernEdge < it.latitude) {
                    northernEdge = it.latitude
                }
                if (easternEdge < it.longitude) {
                    easternEdge = it.longitude
                }
            }
        }

        // Skips the move when no location reached the edges, for example when the clusters hold no
        // locations.
        if (northernEdge < southernEdge || easternEdge < westernEdge) {
            return
        }
        // Same 10% padding per side as zoomToSelectedArea.
        val paddingLatitude = (northernEdge - southernEdge) * 0.1
        val paddingLongitude = (easternEdge - westernEdge) * 0.1

        moveCameraPositionWithAnimation(
            mapView.map.cameraPosition(
                BoundingBox(
                    Point(southernEdge - paddingLatitude, westernEdge - paddingLongitude),
                    Point(northernEdge + paddingLatitude, easternEdge + paddingLongitude)
                )
            ),
            { mapGotProperPosition = true }
        )
    }

    fun addClusterPlacemarks(clusters: ArrayList<Cluster<T>>) {
        if (clusters.isEmpty()) {
            return
        }
        for (cluster in clusters) {
            if (!placeMarks.containsKey(cluster)) {
                val point = cluster.centroid.toYandexPoint()

                // While drawing, clusters get no placemark and are not recorded, so a later update
                // adds them.
                if (drawingEnabled) {
                    continue
                }
                val tapListener = PinTapListener(this, cluster, point)
                tapListeners.add(tapListener)

                mapObjects.addPlacemark(point).run {
                    // Starts hidden and fades in with the shared animation.
                    this.isVisible = false
                    this.setVisible(true, animation, NoOpCallback)
                    // Without a converted value the placemark stays on the map with no icon, tap
                    // listener or placeMarks entry until the collection is cleared.
                    cluster.converted?.let {
                        if (cluster.size() > 1) {
                            this.setIcon(
                                PinImageProvider(
                                    WeakReference(view.context),
                                    it.toInt(),
                                    cluster.size().toString(),
                                    13
                                )
                            )
                        } else {
                            this.setIcon(
                                PinImageProvider(
                                    WeakReference(view.context),
                                    it.toInt()
                                )
                            )
                        }
                        this.addTapListener(tapListener)
                        placeMarks[cluster] = this
                    }
                }
            }
        }
    }

    fun showUserLocation(point: Point) {
        // Only one user mark exists at a time; the old one is removed before the new one is added.
        userLocationMark?.run {
            mapObjects.remove(this)
            userLocationMark = null
        }

        mapObjects.addPlacemark(point).run {
            setIcon(ImageProvider.fromResource(view.context, R.drawable.pin_geo_36))
            zIndex = 5000F
            userLocationMark = this
        }
    }

    private fun drawLatestLine(x: Float, y: Float) {
        // The first point only starts the outline; each later point adds a segment from the
        // previous point, at zIndex 100.
        if (selectedArea.isEmpty()) {
            selectedArea.add(screenPointToGeo(x, y))
        } else {
            val first = selectedArea.last()
            val second = screenPointToGeo(x, y)

            mapObjects.addPolyline(Polyline(ArrayList<Point>().apply {
                add(first)
                add(second)
            })).run {
                strokeColor = ContextCompat.getColor(context, R.color.blue)
                zIndex = 100F
                strokeWidth = 2F
            }

            selectedArea.add(second)
        }
    }

    fun screenPointToGeo(x: Float, y: Float): Point {
        // Maps pixels to degrees by linear interpolation over the visible region, measured from
        // the top edge latitude and the left edge longitude. The steps need mapLayout laid out;
        // with zero size the division gives non-finite values. Example: latitudes 55.80 to 55.60
        // over 1000 px give a step of -0.0002, so y=250 maps to 55.75. Longitudes 37.50 to 37.70
        // over 500 px give 0.0004, so x=100 maps to 37.54.
        val stepLatitude = (mapView.map.visibleRegion.bottomRight.latitude - mapView.map.visibleRegion.topRight.latitude) / mapLayout.height
        val stepLongitude = (mapView.map.visibleRegion.topRight.longitude - mapView.map.visibleRegion.bottomLeft.longitude) / mapLayout.width
        val latitude = y * stepLatitude + mapView.map.visibleRegion.topRight.latitude
        val longitude = x * stepLongitude + mapView.map.visibleRegion.bottomLeft.longitude

        return Point(latitude, longitude)
    }
}
