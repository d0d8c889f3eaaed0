/*
 * Robolectric test that MapFullscreenActivity centres the map camera on the Location passed in its
 * location extra. The asserts show that Location takes longitude first and latitude second.
 */
package ru.talvotro.yandex_map_talvotro

import android.content.Intent
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.talvotro.api.entity.location.Location
import ru.talvotro.yandex_map_talvotro.activity.MapFullscreenActivity
import ru.talvotro.yandex_map_talvotro.widget.ExtendedYandexMap

/** The full-screen map opens on the advert's location. */
@RunWith(RobolectricTestRunner::class)
class MapFullscreenActivityTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun theMapOpensOnTheLocationGiven() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapFullscreenActivity::class.java)
            .putExtra("location", Location(37.58403, 55.74136))
        val activity = Robolectric.buildActivity(MapFullscreenActivity::class.java, intent).setup().get()

        val camera = activity.findViewById<ExtendedYandexMap>(R.id.extendedYandexMap).mapView.map.cameraPosition
        // The coordinates are doubles and compare within 1e-9; the zoom compares exactly.
        assertEquals(55.74136, camera.target.latitude, 1e-9)
        assertEquals(37.58403, camera.target.longitude, 1e-9)
        assertEquals(11f, camera.zoom)
    }
}
