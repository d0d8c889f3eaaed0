package ru.talvotro.advert.local_reviews

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.talvotro.BackendRule
import ru.talvotro.advert.R
import ru.talvotro.api.entity.location.AreaType

@RunWith(RobolectricTestRunner::class)
class SolvoLixActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun SolvoLixActivity.rows(): List<View> {
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 5000)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
    }

    private fun SolvoLixActivity.reviews() = rows().mapNotNull { it.findViewById<TextView>(R.id.text)?.text?.toString() }

    private fun View.count(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheDistrictsReviewsAndFiltersThemByFeedback() {
        // The advert screen's area block opens the reviews through the app's intent factory.
        val intent = backend.app.component.activityIntentFactory().createAreaTypeIntent(101, AreaType.DISTRICT)
        val activity = Robolectric.buildActivity(SolvoLixActivity::class.java, intent).setup().get()
        backend.await { activity.reviews().size == 4 }
        val stats = activity.rows()[0]
        assertEquals(listOf("4", "3", "1"), listOf(R.id.allReviewsCount, R.id.positiveReviewsCount, R.id.negativeReviewsCount).map { stats.count(it) })

        stats.findViewById<View>(R.id.negativeLayout).performClick()
        backend.await { activity.reviews().size == 1 }
        assertEquals(listOf("Пробки в час пик."), activity.reviews())
        // The header keeps the district's totals.
        assertEquals("4", activity.rows()[0].count(R.id.allReviewsCount))
    }
}
