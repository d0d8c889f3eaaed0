/*
 * Follows an advert's area block into SolvoLixActivity and checks the district's review list
 * there. The header row holds the counts of all, positive and negative reviews. Tapping the
 * negative count narrows the list below it while the header keeps the totals. Rows are read only
 * from attached children, which is why each check waits with backend.await.
 */
package ru.talvotro.advert.local_reviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.advert.R
import ru.talvotro.advert.advert.AdvertActivity

@RunWith(RobolectricTestRunner::class)
class SolvoLixActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The rows laid out on screen. */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun labelled(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Each row's text comes from its R.id.text view; rows without one, such as the header, are
     * dropped by mapNotNull.
     */
    private fun SolvoLixActivity.reviews() = recyclerView.rows().mapNotNull { it.findViewById<TextView>(R.id.text)?.text?.toString() }

    /**
     * Throws if the view has no TextView with that id.
     */
    private fun View.count(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theAdvertsAreaBlockOpensTheDistrictsReviewsFilteredByFeedback() {
        // A search result opens the advert; the "all reviews" link under its area block opens the reviews.
        val advert = Robolectric.buildActivity(AdvertActivity::class.java,
            backend.app.component.activityIntentFactory().createFilterTypeIntent(1001, "LISTING")).setup().get()
        val feed = advert.findViewById<RecyclerView>(R.id.advertRecyclerView)
        // Waits on attached rows rather than the whole feed, so the link must be bound before it
        // is clicked.
        backend.await { feed.rows().any { labelled(it, "Все отзывы о районе") != null } }
        feed.rows().firstNotNullOf { labelled(it, "Все отзывы о районе") }.performClick()
        val activity = Robolectric.buildActivity(SolvoLixActivity::class.java, shadowOf(advert).nextStartedActivity).setup().get()
        // Four reviews; the header counts below say three positive and one negative, which adds up
        // to the total of 4.
        backend.await { activity.reviews().size == 4 }
        val stats = activity.recyclerView.rows()[0]
        assertEquals(listOf("4", "3", "1"), listOf(R.id.allReviewsCount, R.id.positiveReviewsCount, R.id.negativeReviewsCount).map { stats.count(it) })

        // Tapping the negative block filters the list to the single negative review.
        stats.findViewById<View>(R.id.negativeLayout).performClick()
        backend.await { activity.reviews().size == 1 }
        assertEquals(listOf("Пробки в час пик."), activity.reviews())
        // The header keeps the district's totals.
        assertEquals("4", activity.recyclerView.rows()[0].count(R.id.allReviewsCount))
    }
}
