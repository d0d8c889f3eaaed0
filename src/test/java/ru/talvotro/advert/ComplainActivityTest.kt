/*
 * Opens ComplainActivity directly for advert 1001 with no signed-in user. It checks that the send
 * button is hidden, that the error view's retry button starts LoginActivity, and that no report
 * request reaches the backend.
 */
package ru.talvotro.advert

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.advert.complain.ComplainActivity

/** Complaining about an advert. */
@RunWith(RobolectricTestRunner::class)
class ComplainActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun open() = Robolectric.buildActivity(ComplainActivity::class.java,
        Intent(backend.app, ComplainActivity::class.java).putExtra("advert_id", 1001L)).setup().get()

    @Test
    fun aGuestIsSentToLogInInsteadOfSending() {
        val activity = open()
        assertEquals(View.GONE, activity.sendButton.visibility)

        // For a guest, the button inside the error view leads to sign-in rather than retrying the
        // report.
        activity.viewSwitcher.errorView.findViewById<Button>(R.id.retry_button).performClick()

        assertEquals("ru.talvotro.auth.login.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(backend.server.backend.received.none { it.get("method").asString == "Item.ReportItemV1" })
    }
}
