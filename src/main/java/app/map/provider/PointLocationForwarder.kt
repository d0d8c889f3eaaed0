/*
 * An Android LocationListener that turns each location update into a MapKit Point with the same
 * latitude and longitude and passes it to the callback. Provider and status events do nothing.
 */
package app.map.provider

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.yandex.mapkit.geometry.Point

class PointLocationForwarder(private val callback: ((Point) -> Unit)) : LocationListener {

    override fun onProviderDisabled(provider: String) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) = Unit

    override fun onLocationChanged(location: Location) = location.run {
        callback.invoke(Point(latitude, longitude))
    }
}
