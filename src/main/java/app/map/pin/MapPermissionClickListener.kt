/*
 * Click handler that asks the map for the current location, but only when its permission check
 * callback returns true.
 */
package app.map.pin

import android.view.View
import ru.talvotro.yandex_extensions.widget.ExtendedYandexMapRaw

internal class MapPermissionClickListener(private val mapView: ExtendedYandexMapRaw<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (mapView.checkIfPermissionGrantedCallback()) {
            mapView.requestCurrentLocation()
        }
    }

}
