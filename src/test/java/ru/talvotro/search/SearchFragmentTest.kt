/*
 * Robolectric tests of the launcher's BottomNavigationActivity and its home tab's SearchFragment.
 * They cover the results for the stored filter, deep links given in the launch intent, drawing an
 * area on the map, the sort sheet, saving a search, and the rate-the-app prompt. Each test builds
 * the activity through launch. It reads results through titles, which lays the list out tall and
 * keeps only card titles. Several tests reach into the fragment and its viewModel to check state
 * the views do not show.
 */
package ru.talvotro.search

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.link.AdvertLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ru.talvotro.api.loading_state.LoadingState
import app.search.SearchViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.bottom_navigation.BottomNavigationActivity
import ru.talvotro.design.search.widgets.SearchCardItemView
import app.favorites.signIn
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.saved_search.settings.SavedSearchSettingsActivity
import app.selection.dialog.SelectableItem

/** The launcher's home tab: the search results, and the deep links the launcher is given. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private fun launch(link: String? = null): BottomNavigationActivity {
        val intent = backend.app.component.activityIntentFactory().createLauncherIntent()
        // Only when a link is given does the intent become a VIEW intent with the link as data;
        // otherwise the plain launcher intent opens the home tab.
        link?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
    }

    /**
     * This is called again in every await, so each call lays the list out anew and picks up the
     * cards bound since the last call. Rows that are not cards, and cards without a title, give
     * null and are dropped by mapNotNull.
     */
    private fun BottomNavigationActivity.titles(): List<String> = findViewById<RecyclerView>(R.id.recyclerView).run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 100_000)
        (0 until childCount).mapNotNull { (getChildAt(it) as? SearchCardItemView)?.findViewById<TextView>(R.id.searchCardTitle)?.text?.toString() }
    }

    @Test
    fun theHomeTabListsTheAdvertsOfTheStoredFilter() {
        val activity = launch()
        backend.await { activity.titles().isNotEmpty() }
        // The default filter: flats for sale in Moscow.
        assertEquals(6, activity.titles().size)
    }

    @Test
    fun aSearchLinkOpensItsResultsAndAnAdvertLinkTheAdvert() {
        // The search link carries a web search URL, encoded as its searchUrl parameter. The title
        // prefix checks that commercial results loaded and not the default flats.
        val search = launch("talvotro://1/main/search?type=list&searchUrl=" +
            Uri.encode("https://talvotro.ru/search?itemType=Sale&propertyType=Commercial"))
        backend.await { search.titles().any { it.startsWith("Помещение") } }

        // The home tab does not show an advert link. The launcher starts AdvertActivity and passes
        // the link on as an AdvertLink whose stringUrl is the id, 1001.
        val advert = launch("https://talvotro.ru/1001")
        val started = shadowOf(advert).nextStartedActivity
        assertEquals(AdvertActivity::class.java.name, started.component!!.className)
        assertEquals("1001", started.getParcelableExtra<AdvertLink>("advert_screen_link")!!.stringUrl)
    }

    /** The home tab's results, then its map with the area drawing begun. */
    private fun BottomNavigationActivity.startDrawingOnTheMap(): SearchFragment {
        backend.await { titles().isNotEmpty() }
        // The fragment is fetched before the map opens, so the caller can check its map and
        // viewModel afterwards.
        val fragment = supportFragmentManager.findFragmentById(app.tracking.R.id.navigation_container) as SearchFragment
        // The map button comes first and then selectArea, which is looked up in the view that the
        // map button brings up.
        findViewById<View>(R.id.map).performClick()
        findViewById<View>(R.id.selectArea).performClick()
        return fragment
    }

    @Test
    fun onTheMapADrawnAreaLimitsTheSearchToIt() {
        val activity = launch()
        val fragment = activity.startDrawingOnTheMap()
        assertTrue(fragment.extendedYandexMap.drawingEnabled)

        // A rectangle west of Moscow's centre, drawn by one finger.
        val layout = activity.findViewById<View>(R.id.mapLayout)
        // Touch points are given as fractions of the map layout's size, so the drawn area follows
        // the layout rather than fixed pixels.
        val (w, h) = layout.width.toFloat() to layout.height.toFloat()
        val outline = listOf(0.35f to 0.47f, 0.46f to 0.47f, 0.46f to 0.6f, 0.35f to 0.6f, 0.35f to 0.47f)
        // Every event has downTime and eventTime 0 and no meta state; only the action and the
        // position vary.
        fun touch(action: Int, x: Float, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * w, y * h, 0))
        // Down at the first corner, moves round all four corners and back to the start, then up: a
        // closed outline made of five moves.
        touch(MotionEvent.ACTION_DOWN, 0.35f, 0.47f)
        outline.forEach { (x, y) -> touch(MotionEvent.ACTION_MOVE, x, y) }
        touch(MotionEvent.ACTION_UP, 0.35f, 0.47f)

        val polygon = fragment.viewModel.getFilter().geographicPolygon!!
        // The filter's polygon must have more than four points, which shows the stroke's points
        // reached the filter.
        assertTrue(polygon.size > 4)
        // The condition needs Loaded with data that is not null, because the two casts below would
        // fail on any other state.
        backend.await {
            val state = fragment.viewModel.getLoadingState().value
            state is LoadingState.Loaded && state.data != null
        }
        val data = (fragment.viewModel.getLoadingState().value as LoadingState.Loaded).data
        // Only the adverts inside the drawn area remain.
        assertEquals(listOf(1001L, 1002L, 1007L, 1010L),
            (data as SearchViewModel.SearchLoadState.Loaded).items!!.map { it.id }.sorted())
    }

    @Test
    fun aStrokeTooShortForAnAreaEndsTheDrawingWithoutAFault() {
        val activity = launch()
        val fragment = activity.startDrawingOnTheMap()

        // One move between touching and lifting the finger.
        val layout = activity.findViewById<View>(R.id.mapLayout)
        // Down, one move and up, all at the same point: too few points to make an area.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, layout.width * 0.4f, layout.height * 0.5f, 0))
        }

        // Drawing is switched off after the short stroke, and the test passes only if nothing
        // threw along the way.
        assertFalse(fragment.extendedYandexMap.drawingEnabled)
    }

    @Test
    fun aSortRowTappedInTheSheetComesBackSelected() {
        val activity = launch()
        backend.await { activity.titles().isNotEmpty() }
        val fragment = activity.supportFragmentManager.findFragmentById(app.tracking.R.id.navigation_container) as SearchFragment
        activity.findViewById<View>(R.id.sortButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sort button leaves the sheet in the fragment's selectDialog, and the idle above lets
        // the sheet be created.
        val sheet = fragment.selectDialog!!
        @Suppress("UNCHECKED_CAST")
        val options = sheet.requireArguments().getSerializable("items") as List<SelectableItem>
        // Option 1 starts unselected, so the assert after the click shows that the tap selected
        // it.
        assertFalse(options[1].isSelected)

        sheet.recyclerView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            // Child 1 is the second row, which matches options[1].
            getChildAt(1).performClick()
        }

        assertTrue(options[1].isSelected)
    }

    @Test
    fun savingTheSearchOpensItsSettingsWithTheFilter() {
        backend.signIn()
        val activity = launch()
        backend.await { activity.titles().isNotEmpty() }
        activity.findViewById<View>(R.id.saveSearch).performClick()
        // Peeking waits for a started activity without taking it, so the next line can still take
        // it.
        backend.await { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SavedSearchSettingsActivity::class.java.name, started.component!!.className)
        // The settings screen receives the current filter under saved_search_filters; APARTMENT is
        // the property type of the default home filter.
        assertEquals(PropertyType.APARTMENT, started.getParcelableExtra<SearchItemsFilter>("saved_search_filters")!!.propertyType)
    }

    @Test
    fun theRatePromptAppearsAfterFiveLaunchesAndAHighRatingOpensTheStore() {
        val preferences = backend.app.component.appPreferences()
        // Once the start has counted this launch.
        backend.await { preferences.launchAppCount != 0 }
        // The count is set to 5 only after the start's own count has landed, and the launch below
        // is expected to show the prompt.
        preferences.launchAppCount = 5
        val activity = launch()
        backend.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The rating is set in code, and the idle lets the dialog react; the store intent it
        // starts names the running app's package.
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(app.res.IdRes.ratingBar).rating = 5f
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
        // The answer is kept: no prompt on later launches.
        assertEquals(listOf(false, false, 0), listOf(preferences.isFirstRateThisApp, preferences.isNeedRateThisApp, preferences.launchAppCount))
    }

    @Test
    fun afterLaterThePromptComesAgainAndAfterNeverItDoesNot() {
        val preferences = backend.app.component.appPreferences()
        backend.await { preferences.launchAppCount != 0 }
        // Each call sets the count, launches a new activity, waits for results, then reports
        // whether the latest dialog is showing.
        fun promptOnLaunch(count: Int): Boolean {
            preferences.launchAppCount = count
            val activity = launch()
            backend.await { activity.titles().isNotEmpty() }
            return ShadowDialog.getLatestDialog()?.isShowing == true
        }
        assertTrue(promptOnLaunch(5))
        // "Напомнить позже": the prompt comes again once the count is reached.
        ShadowDialog.getLatestDialog().findViewById<View>(app.res.IdRes.primaryButton).performClick()
        // After the first button, a count of 10 brings the prompt back.
        assertTrue(promptOnLaunch(10))
        // "Больше не спрашивать": it does not.
        ShadowDialog.getLatestDialog().findViewById<View>(app.res.IdRes.secondaryButton).performClick()
        // This uses the same count of 10 as the call before, so only the answer given in between
        // differs.
        assertFalse(promptOnLaunch(10))
    }
}
