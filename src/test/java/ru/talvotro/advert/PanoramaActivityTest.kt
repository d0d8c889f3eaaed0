/*
 * Opens PanoramaActivity with a place the backend has no panorama for. It checks that the
 * resulting dialog's body holds the no-panorama string, and that its primary button finishes the
 * activity.
 */
package ru.talvotro.advert

import android.content.Intent
import android.widget.TextView
import app.res.IdRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.advert.panorama.PanoramaActivity
import ru.talvotro.api.entity.location.Location

/** The street panorama of an advert's place. */
@RunWith(RobolectricTestRunner::class)
class PanoramaActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val place = Location(longitude = 37.58403, latitude = 55.74136)

    @Test
    fun withoutAPanoramaTheScreenSaysSoAndClosesOnTheButton() {
        val activity = Robolectric.buildActivity(PanoramaActivity::class.java,
            Intent(backend.app, PanoramaActivity::class.java).putExtra("point", place)).setup().get()
        // The panorama answer is posted to the main looper, so the looper is idled before the
        // latest dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.no_panorama), dialog.findViewById<TextView>(IdRes.body).text.toString())
        // The only button on this dialog finishes the screen, rather than just closing the dialog.
        dialog.findViewById<TextView>(IdRes.primaryButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
