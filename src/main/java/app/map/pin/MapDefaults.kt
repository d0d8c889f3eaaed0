/*
 * Holds a fixed default Point for positioning the map camera.
 */
package app.map.pin

import com.yandex.mapkit.geometry.Point

object MapDefaults {
    val MOSCOW_CENTER: Point = Point(55.7558, 37.6173)
}
