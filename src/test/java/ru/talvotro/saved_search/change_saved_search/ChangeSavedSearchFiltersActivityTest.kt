/*
 * Edits a saved search's filters in ChangeSavedSearchFiltersActivity against BackendRule. The
 * first test starts from the My searches tab. It saves a search through the API, opens the tab,
 * takes the editing intent the tab starts for result, changes the price and saves. It then checks
 * both the server copy and the search the tab opens after receiving the result. The second test
 * opens the screen straight from the intent factory and stops StandIn before saving, then expects
 * an error. Helpers find a row by its visible texts and collect its text inputs.
 */
package ru.talvotro.saved_search.change_saved_search

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.favorites.signIn
import app.savedsearch.main.SavedSearchFragment
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.ItemType
import ru.talvotro.backend.StandIn
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.bottom_navigation.BottomNavigationActivity

/** A saved search's filters, edited from the My searches row menu and saved. */
@RunWith(RobolectricTestRunner::class)
class ChangeSavedSearchFiltersActivityTest {

    @get:Rule
    val backend = BackendRule()

    private val api get() = backend.app.component.getTalvotroApi()

    /**
     * Collects texts depth first. An EditText is a TextView, so an input's current value is
     * included and ends that branch.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row whose texts start with the title, laid out as a tall screen would. */
    private fun ChangeSavedSearchFiltersActivity.row(title: String): View {
        // The manual measure and layout make the RecyclerView create its rows; a 20000-pixel
        // height keeps the wanted row among them.
        recyclerView.measure(0, 0)
        recyclerView.layout(0, 0, 1080, 20000)
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .first { texts(it).joinToString("|").startsWith(title) }
    }

    /**
     * Walks depth first in child order, so inputs()[0] is the first field in the row.
     */
    private fun View.inputs(): List<EditText> = if (this is EditText) listOf(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).inputs() } } ?: emptyList()

    @Test
    fun theChangedFiltersAreSentWithTheSearchAndTheScreenCloses() {
        backend.signIn()
        api.saveSearch(SavedSearchRequest(null, "Flats", true, AlertSchedule.ONE_DAY,
            SearchItemsFilter(itemType = ItemType.SALE, propertyType = PropertyType.APARTMENT))).blockingGet()
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java,
            backend.app.component.activityIntentFactory().createLauncherIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_searches
        // Selecting the tab commits the fragment change on the main looper. Idling the looper lets
        // findFragmentById see the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = tabs.supportFragmentManager.findFragmentById(R.id.navigation_container) as SavedSearchFragment
        // The tab loads its list from the backend, so the test waits for the one saved search.
        backend.await { tab.adapter.itemCount == 1 }
        tab.filtersClicks.b(0)
        // The intent is kept so the editor's result can be fed back to the tab later.
        val started = shadowOf(tabs).nextStartedActivityForResult
        // Delivered as Android delivers it, parcelled: the screen edits a copy of the tab's search.
        val parcel = Parcel.obtain().apply { started.intent.writeToParcel(this, 0); setDataPosition(0) }
        val activity = Robolectric.buildActivity(ChangeSavedSearchFiltersActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()

        // The first input in the "Цена" row takes the lower price bound, which the server copy
        // shows as priceFrom.
        activity.row("Цена").inputs()[0].setText("2000000")
        activity.saveButton.performClick()
        // The test waits for the screen to finish before reading the server copy.
        backend.await { activity.isFinishing }
        val saved = api.getSavedSearches().blockingGet().searches.single()
        // Only priceFrom was changed; description, subscription, schedule and property type must
        // come back as they were saved.
        assertEquals(listOf("Flats", true, AlertSchedule.ONE_DAY, 2000000.0, PropertyType.APARTMENT),
            listOf(saved.description, saved.isSubscribed, saved.alertSchedule, saved.filters.priceFrom, saved.filters.propertyType))
        // The tab takes the result into its list: the search opened next carries the new filters.
        shadowOf(tabs).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        tab.openClicks.b(0)
        // The search travels under saved_search. Its new price shows the tab replaced its own copy
        // with the edited one from the result.
        assertEquals(2000000.0, shadowOf(tabs).nextStartedActivity.getParcelableExtra<SavedSearch>("saved_search")!!.filters.priceFrom)
    }

    @Test
    fun aFailedSaveShowsTheErrorAndKeepsTheScreen() {
        backend.signIn()
        val search = api.saveSearch(SavedSearchRequest(null, "Flats", false, AlertSchedule.LEGACY, SearchItemsFilter())).blockingGet().search
        val intent = backend.app.component.activityIntentFactory().createChangeSavedSearchFiltersIntent(search)
        val activity = Robolectric.buildActivity(ChangeSavedSearchFiltersActivity::class.java, intent).setup().get()
        activity.row("Цена").inputs()[0].setText("2000000")
        // StandIn is stopped only after the screen has loaded and the price is typed, so setup
        // succeeds before the save the test expects to fail.
        StandIn.stop()
        activity.saveButton.performClick()
        // The error view must become visible, and the screen must not finish on the failed save.
        backend.await { activity.viewSwitcher.errorView.visibility == View.VISIBLE }
        assertFalse(activity.isFinishing)
    }
}
