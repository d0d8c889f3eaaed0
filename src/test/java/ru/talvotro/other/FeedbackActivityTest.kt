/*
 * Clicks each of FeedbackActivity's three entries and reads the intent each one starts. It then
 * checks that the rating entry starts nothing and leaves the screen open when no app can take the
 * store link.
 */
package ru.talvotro.other

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.R
import ru.talvotro.contact_us.ContactUsActivity

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun opensTheContactFormSharesTheAppAndRatesItInTheStore() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val opened = listOf(R.id.feedback, R.id.share, R.id.rating).map {
            feedback.findViewById<View>(it)!!.performClick()
            // nextStartedActivity removes the intent it returns, so each click's intent is read
            // before the next click and opened keeps the click order.
            shadowOf(feedback).nextStartedActivity
        }
        assertEquals(ContactUsActivity::class.java.name, opened[0].component!!.className)
        // The share entry starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent
        // carrying the short store URL.
        val share = opened[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(feedback.getString(R.string.short_app_store_url), share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://details?id=ru.talvotro", opened[2].dataString)
    }

    @Test
    fun ratingWithoutAStoreAppKeepsTheFeedbackScreen() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // No installed app handles the store's link.
        shadowOf(feedback.application).checkActivities(true)
        // With checkActivities on, starting an unresolved intent throws ActivityNotFoundException.
        // This click returns normally only if the screen catches that.
        feedback.findViewById<View>(R.id.rating)!!.performClick()
        assertNull(shadowOf(feedback).nextStartedActivity)
        assertFalse(feedback.isFinishing)
    }
}
