/*
 * Forwards each Android location update to the callback as a MapKit Point built from its latitude
 * and longitude. It ignores provider enable, disable and status events.
 */
package app.map.provider

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.yandex.mapkit.geometry.Point

class PointLocationListener(val callback: ((Point) -> Unit)) : LocationListener {

    override fun onLocationChanged(location: Location) {
        location.apply {
            callback.invoke(Point(latitude, longitude))
        }
    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }
}
