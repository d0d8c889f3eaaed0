package ru.talvotro.geo.converters

import com.yandex.mapkit.geometry.Point
import ru.talvotro.api.entity.location.Location

/** A point on the map as the API's location. */
fun Point.toLocation(): Location = Location(latitude = latitude, longitude = longitude)

/** The API's location as a point on the map. */
fun Location.toPoint(): Point = Point(latitude, longitude)
