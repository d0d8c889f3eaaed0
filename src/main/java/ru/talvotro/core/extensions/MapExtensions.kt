/*
 * Small conversions: dp to rounded pixels, and between Yandex MapKit points and the app's
 * GeoLocation.
 */
package ru.talvotro.core.extensions

import android.content.Context
import app.cluster.model.GeoLocation
import com.yandex.mapkit.geometry.Point
import kotlin.math.roundToInt

/** Density-independent pixels to pixels on this context's display. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * Latitude and longitude are copied in the same order both ways, so a round trip keeps the
 * coordinates.
 */
fun Point.toLocationLatLon(): GeoLocation = GeoLocation(latitude, longitude)

fun GeoLocation.toYandexPoint(): Point = Point(latitude, longitude)
