/*
 * Tap handler for a cluster pin. A single pin, or a multi-item cluster at zoom 16 or more, opens
 * its items. A multi-item cluster at lower zoom zooms in instead.
 */
package app.map.pin2

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import app.map.cluster.model.Cluster
import app.savedsearch.main.toYandexPoint
import ru.talvotro.yandex_extensions_old.widget.ExtendedYandexMapRaw

class PinTapListener<T>(
    val mapView: ExtendedYandexMapRaw<T>,
    val pinItem: Cluster<T>,
) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean = mapView.mapView.map.cameraPosition.let { cameraPosition ->
        val zoom = cameraPosition.zoom
        // Example: a 5-item cluster tapped at zoom 14 moves the camera to its centroid at zoom 16.
        // Tapped at zoom 16 or more, it zooms to the point and passes the items to
        // pinClickCallback.
        if ((pinItem.size > 1 && zoom >= 16F) || pinItem.size == 1) {
            mapView.zoomToPoint(pinItem.centroid.toYandexPoint())
            mapView.pinClickCallback(pinItem.items)
        } else {
            mapView.moveCamera(pinItem.centroid.toYandexPoint(), zoom + 2)
        }
        // Returning true marks the tap as handled by this pin.
        true
    }
}
