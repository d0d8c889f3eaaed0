/*
 * Opens the rating feedback screen with a rating of 4, sends a short text and checks the request.
 * It must go out as a contact-us request with theme appFeedback. Its message must be made of a
 * rating line, a newline and the typed text.
 */
package ru.talvotro.contact_us.rate_this_app

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.talvotro.BackendRule
import ru.talvotro.R
import ru.talvotro.design.TextInputLayout

@RunWith(RobolectricTestRunner::class)
class RatingFeedbackActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun sendsTheRatingWithTheTextAsAppFeedback() {
        // The rating reaches the screen only through the intent the factory builds from 4.
        val screen = Robolectric.buildActivity(RatingFeedbackActivity::class.java,
            backend.app.component.activityIntentFactory().createRatingFeedbackIntent(4)).setup().get()
        screen.findViewById<TextInputLayout>(R.id.feedback)!!.editText.setText("Удобный поиск")
        screen.findViewById<View>(R.id.sendButton)!!.performClick()
        backend.await { screen.isFinishing }
        val sent = backend.server.backend.received.last()
        assertEquals("ContactUs.SendContactUsV1", sent.get("method").asString)
        assertEquals("appFeedback", sent.get("theme").asString)
        // The 4 from the intent becomes the line Rating: 4 of 5, and the typed text follows after
        // a single newline.
        assertEquals("Rating: 4 of 5\nУдобный поиск", sent.get("message").asString)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun route() { BackendRule.route() }
    }
}
