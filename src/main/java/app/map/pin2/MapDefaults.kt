/*
 * Default map point as latitude then longitude, named for Moscow's centre.
 */
package app.map.pin2

import com.yandex.mapkit.geometry.Point

object MapDefaults {
    val MOSCOW_CENTER = Point(55.7558, 37.6173)
}
