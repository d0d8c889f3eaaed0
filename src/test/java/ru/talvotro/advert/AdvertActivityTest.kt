package ru.talvotro.advert

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.advert.advert.AdvertActivity

/** The advert screen, opened the way a search result opens it. */
@RunWith(RobolectricTestRunner::class)
class AdvertActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun open(id: Long): AdvertActivity = Robolectric.buildActivity(AdvertActivity::class.java,
        backend.app.component.activityIntentFactory().createFilterTypeIntent(id, "LISTING")).setup().get()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun feed(activity: AdvertActivity) = texts(activity.findViewById(R.id.advertRecyclerView))

    @Test
    fun anAdvertShowsItsFeed() {
        val activity = open(1001)
        backend.await { feed(activity).any { it.contains("Комсомольский") } }

        val feed = feed(activity)
        listOf("9 670 000 ₽", "12 из 12", "Хороший ремонт", "Панорама", "Похожие объявления", "Москва, ул. Русаковская, д. 9")
            .forEach { shown -> assertTrue(shown, feed.any { it.contains(shown) }) }
    }

    @Test
    fun aMissingAdvertShowsTheErrorState() {
        val activity = open(999_999)
        val message = activity.getString(R.string.not_found_advert)
        backend.await { texts(activity.window.decorView).contains(message) }
    }

    @Test
    fun theCallButtonDialsTheSellersPhoneOnceAllowed() {
        val activity = open(1001)
        val call = activity.findViewById<View>(R.id.call)
        backend.await { call.visibility == View.VISIBLE }
        shadowOf(backend.app).grantPermissions(Manifest.permission.CALL_PHONE)

        call.performClick()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:+7 900 799-58-39", dial.data.toString())
    }
}
