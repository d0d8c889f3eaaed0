/*
 * Android LocationListener that turns every location fix into a map Point and hands it to the
 * callback.
 */
package app.map.marker

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.yandex.mapkit.geometry.Point

class LocationChangeNotifier(private val callback: (Point) -> Unit) : LocationListener {

    override fun onLocationChanged(location: Location) {
        callback(Point(location.latitude, location.longitude))
    }

    /**
     * The provider and status callbacks do nothing; only onLocationChanged has an effect.
     */
    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

}
