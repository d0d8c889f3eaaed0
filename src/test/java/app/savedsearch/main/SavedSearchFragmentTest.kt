/*
 * Checks the saved-searches tab against the backend. For a signed-in user, two searches created
 * through the API are listed. Turning the first one's alerts off shows on its row and is stored on
 * the server. Removing one after confirming in the dialog drops it from both the screen and the
 * server. A guest sees an error whose button opens login. Each await lets replies from other
 * threads land before the next check.
 */
package app.savedsearch.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorites.signIn
import app.savedsearch.main.SavedSearchListViewModel.ListState
import ru.talvotro.api.loading_state.LoadingState
import app.feature.factory.SavedSearchItem
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.userItem.AlertSchedule
import ru.talvotro.api.entity.userItem.SavedSearchRequest
import ru.talvotro.bottom_navigation.BottomNavigationActivity

@RunWith(RobolectricTestRunner::class)
class SavedSearchFragmentTest {

    @get:Rule
    val backend = BackendRule()

    private val api get() = backend.app.component.getTalvotroApi()

    /**
     * Opens the launcher activity, switches to the saved-search tab, and idles the main looper so
     * the transaction is committed before the fragment is looked up.
     */
    private fun showTab(): SavedSearchFragment {
        val intent = backend.app.component.activityIntentFactory().createLauncherIntent()
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_my_searches
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.navigation_container) as SavedSearchFragment
    }

    private fun SavedSearchFragment.rows(): List<SavedSearchItem> {
        // Reads rows from the view model's state, not from views; any state other than a loaded
        // list gives an empty list.
        val rows = ((viewModel.state.value as? LoadingState.Loaded)?.data as? ListState.Loaded)?.savedSearches
        return (0 until (rows?.count ?: 0)).map { rows!!.getItem(it) as SavedSearchItem }
    }

    /**
     * Measures and lays out the RecyclerView by hand so it creates its row views, then returns
     * each row's alerts-off note visibility in row order.
     */
    private fun SavedSearchFragment.offNotes(): List<Int> = requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
        measure(0, 0)
        layout(0, 0, 1080, 5000)
        (0 until childCount).map { getChildAt(it).findViewById<View>(R.id.notificationsDisabledTitle).visibility }
    }

    @Test
    fun theUsersSearchesAreListedTheirAlertsSwitchedAndMarkedOffAndOneDeleted() {
        backend.signIn()
        for (name in listOf("Flats in Kazan", "Houses")) {
            // Both searches are saved subscribed, with the same schedule and an empty filter, so
            // only the name tells them apart.
            api.saveSearch(SavedSearchRequest(null, name, true, AlertSchedule.TWO_HOURS, SearchItemsFilter())).blockingGet()
        }
        val fragment = showTab()
        backend.await { fragment.adapter.itemCount == 2 }
        assertEquals(listOf("Flats in Kazan", "Houses"), fragment.rows().map { it.title })

        fragment.alertsClicks.b(0)
        // The change is done once the first row reports its alerts disabled; the server then shows
        // the first search unsubscribed and the second still subscribed.
        backend.await { fragment.rows().firstOrNull()?.isNotificationsDisabled() == true }
        // Only the search whose alerts are off reads so.
        assertEquals(listOf(View.VISIBLE, View.GONE), fragment.offNotes())
        assertEquals(listOf(false, true), api.getSavedSearches().blockingGet().searches.map { it.isSubscribed })

        fragment.removeClicks.b(1)
        // Removal waits for confirmation, which is the primary button of the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(app.res.IdRes.primaryButton).performClick()
        backend.await { fragment.adapter.itemCount == 1 }
        // Only the first search is left on the server, so it was Houses that was removed.
        assertEquals(listOf("Flats in Kazan"), api.getSavedSearches().blockingGet().searches.map { it.description })
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        val fragment = showTab()
        // Without sign-in the tab shows its error view, and its retry button must start the login
        // activity.
        backend.await { fragment.view!!.findViewById<TextView>(app.res.IdRes.error_text)?.isShown == true }
        fragment.view!!.findViewById<android.view.View>(app.res.IdRes.retry_button).performClick()
        assertEquals(
            "ru.talvotro.auth.login.LoginActivity",
            shadowOf(fragment.requireActivity()).nextStartedActivity.component?.className
        )
    }
}
