package ru.talvotro.map.util

import com.yandex.mapkit.geometry.Point
import ru.talvotro.api.entity.location.Location

/**
 * The place as a map point.
 */
fun toYandexPoint(location: Location): Point = Point(location.latitude, location.longitude)
