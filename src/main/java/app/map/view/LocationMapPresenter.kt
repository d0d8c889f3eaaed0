/*
 * Binds a LocationItem to a LocationViewHolder. It centres a Yandex map that ignores gestures on
 * the location and marks it with one green pin. The zoom buttons change the zoom stored on the
 * holder. Panorama and map clicks send the location to the subjects named panorama_click and
 * map_click. targetPoint is set first because animateCamera and the camera move both read it.
 */
package app.map.view

import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.image.ImageProvider
import app.map.resources.PinDrawables
import javax.inject.Inject
import javax.inject.Named
import androidx.core.view.isVisible
import ru.talvotro.api.entity.location.Location

class LocationMapPresenter @Inject constructor() : MapPresenter {

    @Inject
    @field:Named("panorama_click")
    lateinit var panoramaClickSubject: p1.c.a.a0.v0.a<Location>

    @Inject
    @field:Named("map_click")
    lateinit var mapClickSubject: p1.c.a.a0.v0.a<Location>

    override fun a(view: MapScreen, item: LocationItem, position: Int) {
        val location = item.location
        // The cast throws ClassCastException if the view is not a LocationViewHolder.
        val holder = view as LocationViewHolder
        holder.targetPoint = Point(location.latitude, location.longitude)
        holder.mapView.map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.TOP))
        // A zero-duration animation jumps straight to the point at the holder's current zoom, for
        // example 11 on a fresh holder.
        holder.mapView.map.move(CameraPosition(holder.targetPoint, holder.zoom, 0f, 0f), Animation(Animation.Type.SMOOTH, 0f), null)
        holder.mapView.onStart()
        MapKitFactory.getInstance().onStart()
        // Clearing first keeps a rebound holder from still showing the previous item's pin.
        holder.mapView.map.mapObjects.clear()
        holder.mapView.map.mapObjects.addCollection().addPlacemark(holder.targetPoint).apply {
            setIcon(ImageProvider.fromResource(holder.rootView.context, PinDrawables.pin_big_green_24))
            zIndex = 200f
        }
        // With scroll, tilt and zoom gestures off, the plus and minus buttons here are what change
        // the zoom.
        holder.mapView.map.isScrollGesturesEnabled = false
        holder.mapView.map.isTiltGesturesEnabled = false
        holder.mapView.map.isZoomGesturesEnabled = false
        holder.mapView.setNoninteractive(true)
        holder.plusButton.setOnClickListener {
            // Zoom has no bounds here; each tap moves it by one level, for example from 11 to 12.
            holder.zoom++
            holder.animateCamera()
        }
        holder.minusButton.setOnClickListener {
            holder.zoom--
            holder.animateCamera()
        }
        holder.panoramaButton.setOnClickListener(CallbackClickListener {
            panoramaClickSubject.accept(item.location)
        })
        holder.mapView.setOnClickListener(FunctionClickListener {
            mapClickSubject.accept(item.location)
        })
        // The panorama button is shown only for highlighted items.
        holder.panoramaButton.isVisible = item.highlighted
    }
}
