/*
 * Opens SavedSearchResultActivity three ways: from the My searches tab's open action, from a bare
 * saved_search_id extra, and from the intent factory. It then checks the results list it shows.
 * The list starts with a count header, followed by one card per advert. The tests check the header
 * text, paging through to all 55 results, the launcher fallback for an unknown id, and that a
 * card's star adds a favourite on the server.
 */
package ru.talvotro.saved_search.result

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorites.signIn
import ru.talvotro.design.search.widgets.SearchCardItemView
import app.savedsearch.main.SavedSearchFragment
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.bottom_navigation.BottomNavigationActivity

/** A saved search's results, opened from the My searches tab. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchResultActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Exact specs of 1080 by 100000 pixels give the RecyclerView room to bind every row. Each call
     * lays it out again, so rows that arrived since the last call appear.
     */
    private fun SavedSearchResultActivity.list(): RecyclerView = recyclerView.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
    }

    @Test
    fun aSavedSearchOpensFromItsTabWithItsResultsPagedInTheList() {
        backend.signIn()
        backend.app.component.getTalvotroApi().saveSearch(SavedSearchRequest(null, "Offices", true, AlertSchedule.TWO_HOURS,
            SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))).blockingGet()
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            backend.app.component.activityIntentFactory().createLauncherIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_searches
        // Idling the main looper commits the tab switch, so the fragment can be found on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = tabs.supportFragmentManager.findFragmentById(R.id.navigation_container) as SavedSearchFragment
        // The tab loads its list from the backend, so the test waits for the one saved search.
        backend.await { tab.adapter.itemCount == 1 }

        // The intent recorded by the open action is used directly to build the results screen.
        tab.openClicks.b(0)
        val intent = shadowOf(tabs).nextStartedActivity
        val activity = Robolectric.buildActivity(SavedSearchResultActivity::class.java, intent).setup().get()
        // The toolbar title is the saved search's description.
        assertEquals("Offices", activity.findViewById<androidx.appcompat.widget.Toolbar>(ru.talvotro.saved_search.R.id.toolbar).title)
        // Child 0 becomes a TextView only once the header has loaded, so the wait watches for it.
        backend.await { activity.list().getChildAt(0) is TextView }
        assertEquals("Мы нашли 55 объявлений", (activity.list().getChildAt(0) as TextView).text.toString())
        // Scrolling binds the last rows again; a list this tall binds them all before the first page is marked loaded.
        backend.await { activity.list().adapter!!.run { notifyDataSetChanged(); activity.list(); itemCount == 1 + 55 } }
    }

    @Test
    fun bySavedSearchIdItsResultsLoadAndAMissingOneOpensTheLauncher() {
        backend.signIn()
        val id = backend.app.component.getTalvotroApi().saveSearch(SavedSearchRequest(null, "Offices", true, AlertSchedule.TWO_HOURS,
            SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))).blockingGet().search.id
        // Builds the screen from only the id extra, so the search has to be fetched by that id.
        val start = { savedSearchId: Int -> Robolectric.buildActivity(SavedSearchResultActivity::class.java,
            Intent(backend.app, SavedSearchResultActivity::class.java).putExtra("saved_search_id", savedSearchId)).setup().get() }
        val activity = start(id)
        backend.await { activity.list().getChildAt(0) is TextView }
        assertEquals("Мы нашли 55 объявлений", (activity.list().getChildAt(0) as TextView).text.toString())

        // Only one search was saved, so id + 1 names none. The screen is expected to finish and
        // start the launcher activity.
        val missing = start(id + 1)
        backend.await { missing.isFinishing }
        // The safe call on component turns a missing component into a mismatch with null rather
        // than a crash.
        assertEquals("ru.talvotro.Launcher", shadowOf(missing).nextStartedActivity.component?.className)
    }

    @Test
    fun aCardsStarMarksItsAdvertFavouriteForTheSignedInUser() {
        backend.signIn()
        val api = backend.app.component.getTalvotroApi()
        val search = api.saveSearch(SavedSearchRequest(null, "Offices", true, AlertSchedule.TWO_HOURS,
            SearchItemsFilter(propertyType = PropertyType.COMMERCIAL))).blockingGet().search
        val activity = Robolectric.buildActivity(SavedSearchResultActivity::class.java,
            backend.app.component.activityIntentFactory().createSavedSearchResultIntent(search, null)).setup().get()
        // Child 1 is the first advert card, right after the header.
        backend.await { activity.list().getChildAt(1) is SearchCardItemView }
        val card = activity.list().getChildAt(1) as SearchCardItemView
        card.favoriteButton.performClick()
        // The click's request is asynchronous, so the wait polls getUserFavorites(0, 50) until an
        // item appears. orEmpty treats a null item list as empty.
        backend.await { api.getUserFavorites(0, 50).blockingGet().items.orEmpty().isNotEmpty() }
    }
}
