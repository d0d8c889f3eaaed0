package ru.talvotro.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.backend.StandIn
import ru.talvotro.search_old.SearchActivity

/** The search results for a filter, as the main filters' "show" opens them. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun start(filter: SearchItemsFilter): SearchActivity {
        val intent = backend.app.component.activityIntentFactory().createSearchIntent(filter, null, null, null)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /** Lays the list out tall enough for every row, so each row is bound as if scrolled to. */
    private fun SearchActivity.list(): RecyclerView = findViewById<RecyclerView>(R.id.recyclerView).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
    }

    private fun SearchActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsTheAdvertsOfTheFilterWithTheirCountAndLoadsTheNextPageAtTheEnd() {
        val activity = start(SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))
        backend.await { activity.list().getChildAt(0) is TextView }
        assertEquals("Мы нашли 55 объявлений", (activity.list().getChildAt(0) as TextView).text.toString())
        // The first page of 50, then the rest once the end of the list is bound.
        backend.await { activity.list().adapter!!.itemCount == 1 + 55 }
        assertEquals(1 + 55, activity.list().childCount)
    }

    @Test
    fun anEmptyResultShowsItsEmptyStateAndAFailedOneTheErrorWithRetry() {
        assertTrue(start(SearchItemsFilter(priceFrom = 1e12)).let { activity ->
            backend.await { activity.shown(R.id.noData) }
            !activity.list().isShown
        })

        StandIn.stop()
        val activity = start(SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))
        backend.await { activity.shown(R.id.error_text) }
        StandIn.start()
        activity.findViewById<View>(R.id.retry_button).performClick()
        backend.await { activity.list().getChildAt(0) is TextView }
    }
}
