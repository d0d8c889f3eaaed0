/*
 * Holds the map, the panorama button and the zoom buttons found in the bound view. It also holds
 * the zoom level, which starts at 11, and the target point that LocationMapPresenter sets during
 * binding. animateCamera reads both, so targetPoint must be assigned first or the lateinit access
 * throws. p stops the map view and removes the panorama and map click listeners.
 */
package app.map.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import app.map.resources.MapScreenIds
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import p1.c.c.b.b

class LocationViewHolder(view: View) : b(view), MapScreen {

    val rootView = view

    var panoramaButton: Button

    var mapView: MapView

    var minusButton: ImageButton

    var plusButton: ImageButton

    var zoom = 11f

    lateinit var targetPoint: Point

    init {
        panoramaButton = view.findViewById(MapScreenIds.panorama)
        mapView = view.findViewById(MapScreenIds.mapView)
        minusButton = view.findViewById(MapScreenIds.minus)
        plusButton = view.findViewById(MapScreenIds.plus)
    }

    // Smoothly moves the camera to the target point at the current zoom.
    fun animateCamera() {
        mapView.map.move(CameraPosition(targetPoint, zoom, 0f, 0f), Animation(Animation.Type.SMOOTH, 1f), null)
    }

    override fun p() {
        mapView.onStop()
        panoramaButton.setOnClickListener(null)
        mapView.setOnClickListener(null)
    }
}
