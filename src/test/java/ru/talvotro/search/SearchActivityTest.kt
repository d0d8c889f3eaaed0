/*
 * Robolectric tests of the old search results screen, each started from a search intent built for
 * one filter. The list helper lays the RecyclerView out at 1080 by 100 000 px on each call, so
 * every row is bound and can be read as a child view by position: child 0 is the header with the
 * count, and children from 1 on are advert cards. Each test waits through backend.await until the
 * backend's answer shows in those children. The tests cover paging, the empty and failed states,
 * opening and favouriting an advert, and sorting.
 */
package ru.talvotro.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.favorites.signIn
import app.filters.ids.StringIds
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.design.search.widgets.SearchCardItemView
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
        // Measuring and laying out again on every call is what binds the rows the adapter gained
        // since the previous call.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
    }

    /**
     * Only VISIBLE counts: INVISIBLE and GONE both read as not shown.
     */
    private fun SearchActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsTheAdvertsOfTheFilterWithTheirCountAndLoadsTheNextPageAtTheEnd() {
        val activity = start(SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))
        backend.await { activity.list().getChildAt(0) is TextView }
        // The header gives the total found, 55 for commercial property, and not the 50 on the
        // first page.
        assertEquals("Мы нашли 55 объявлений", (activity.list().getChildAt(0) as TextView).text.toString())
        // The first page of 50, then the rest once the end of the list is bound.
        backend.await { activity.list().adapter!!.itemCount == 1 + 55 }
        // 1 + 55 is the header row plus every advert, all present as children because list() lays
        // the view out so tall.
        assertEquals(1 + 55, activity.list().childCount)
    }

    @Test
    fun anEmptyResultShowsItsEmptyStateAndAFailedOneTheErrorWithRetry() {
        // With priceFrom at 1e12 the test expects no results: noData shows and the list is not
        // shown.
        assertTrue(start(SearchItemsFilter(priceFrom = 1e12)).let { activity ->
            backend.await { activity.shown(R.id.noData) }
            !activity.list().isShown
        })

        // With StandIn stopped, the load is expected to end in the error view. StandIn is started
        // again before the retry click so that the retried load reaches the header.
        StandIn.stop()
        val activity = start(SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))
        backend.await { activity.shown(R.id.error_text) }
        StandIn.start()
        activity.findViewById<View>(R.id.retry_button).performClick()
        backend.await { activity.list().getChildAt(0) is TextView }
    }

    @Test
    fun anAdvertOpensFromTheListAndIsMarkedFavouriteForTheSignedInUser() {
        backend.signIn()
        val activity = start(SearchItemsFilter(propertyType = PropertyType.HOUSE))
        backend.await { activity.list().getChildAt(1) is SearchCardItemView }
        val card = activity.list().getChildAt(1) as SearchCardItemView

        card.performClick()
        val advert = shadowOf(activity).nextStartedActivity
        assertEquals(AdvertActivity::class.java.name, advert.component!!.className)
        // The advert id comes from the intent the card click started, so the favourite check below
        // looks for the same advert; a missing extra gives 0.
        val id = advert.getLongExtra("advert_id", 0)

        card.favoriteButton.performClick()
        // The favourite is checked in the backend's list for the signed-in user, not in the
        // button's look; orEmpty covers a null items list.
        backend.await {
            backend.app.component.getTalvotroApi().getUserFavorites().blockingGet().items.orEmpty().any { it.id == id }
        }
    }

    @Test
    fun theChosenSortOrdersTheResults() {
        val activity = start(SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))
        backend.await { activity.list().getChildAt(1) is SearchCardItemView }
        activity.findViewById<View>(R.id.sortButton).performClick()
        // The sheet is a fragment tagged dialog_fragment. Waiting for its view means its rows
        // exist before the text search below.
        backend.await { activity.supportFragmentManager.findFragmentByTag("dialog_fragment")?.view != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_fragment")!!.view!!
        var option: View? = dialog.findViewWithText(activity.getString(StringIds.sorting_price_high))
        // The match may be a TextView that takes no clicks, in which case performClick returns
        // false. The loop then climbs to the parents until one handles the click, and it stops
        // when a parent is not a View.
        while (option?.performClick() == false) option = option.parent as? View
        // The cheapest first.
        backend.await { activity.list().firstCardTitle() == "Помещение, 40 м²" }
    }

    /**
     * Child 1 is the first card, because child 0 is the header; the result is null while that
     * child is not yet a card.
     */
    private fun RecyclerView.firstCardTitle() =
        (getChildAt(1) as? SearchCardItemView)?.findViewById<TextView>(R.id.searchCardTitle)?.text?.toString()

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findViewWithText(text) }.firstOrNull()
        else -> null
    }
}
