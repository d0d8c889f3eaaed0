/*
 * Handles a tap on a pin or cluster placemark. It either selects the tapped group or zooms the
 * camera in by two levels. mapView.selectedCluster holds the selection: the previous group is read
 * for its icon before this group replaces it at the end, so those steps must keep their order.
 */
package app.map.pin

import app.cluster.model.Cluster
import app.map.provider.PinImageProvider
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import java.lang.ref.WeakReference
import ru.talvotro.yandex_extensions.widget.ExtendedYandexMapRaw

internal class PinTapListener<T>(
    private val mapView: ExtendedYandexMapRaw<T>,
    private val pinGroup: Cluster<T>,
    private val point: Point
) :
    MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, p: Point): Boolean {
        val cameraPos = mapView.mapView.map.cameraPosition
        // A single pin, or a cluster seen closely enough, gets selected; otherwise the camera zooms in
        if (pinGroup.size() > 1 && cameraPos.zoom >= 16 || pinGroup.size() == 1) {
            mapView.shiftCameraTo(point)
            mapView.pinClickCallback(pinGroup.items)
            // selectedCluster still holds the previously selected group here, so this icon is
            // computed from the old selection.
            val pinImgId = mapView.pinConverter.getPinIcon(
                mapView.selectedCluster?.items
            )
            mapView.updateSelectedPinIcon(pinImgId)
            if (mapObject is PlacemarkMapObject) {
                // A multi-item group gets the selected icon with its item count drawn on it; a
                // single pin gets the plain selected icon.
                mapObject.setIcon(
                    if (pinGroup.items.size > 1)
                        PinImageProvider(
                            WeakReference(mapView.view.context),
                            mapView.pinConverter.getSelectedPinIcon(pinGroup.items),
                            pinGroup.size().toString(),
                            28 / 2 - 1
                        )
                    else
                        PinImageProvider(
                            WeakReference(mapView.view.context),
                            mapView.pinConverter.getSelectedPinIcon(pinGroup.items)
                        )
                )
            }
            // Stored last so that the next tap reads this group as the previous selection.
            mapView.selectedCluster = pinGroup
        } else {
            // Zooms in by two levels around the group's point without changing the selection.
            mapView.moveCamera(point, cameraPos.zoom + 2)
        }
        // Returning true marks the tap as handled by this listener.
        return true
    }
}
