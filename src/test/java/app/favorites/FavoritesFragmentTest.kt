/*
 * Drives the launcher's favourites tab against the backend of BackendRule. Favourites are added
 * through the API, the tab is shown by selecting its bottom navigation item, and backend.await
 * then waits until the adapter or the server reaches the expected state. The tests cover opening,
 * removing one and clearing all favourites, the list after signing out and in again, and the login
 * prompt for a guest. showTab sets launcher, so the lifecycle calls on it need showTab to run
 * first.
 */
package app.favorites

import android.accounts.AccountManager
import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountManagerStorage
import app.search.card.SearchAdvertItem
import app.tracking.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.talvotro.BackendRule
import ru.talvotro.api.entity.item.ResultType
import ru.talvotro.api.entity.userItem.Favorite
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.bottom_navigation.BottomNavigationActivity

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * This is a getter, so each call uses the component of the app the rule holds for the current
     * test.
     */
    private val api get() = backend.app.component.getTalvotroApi()

    /**
     * Gives the server's view of the favourites: the ids of the first 50 as a set, or an empty set
     * when the response has no items.
     */
    private fun favouriteIds() = api.getUserFavorites(0, 50).blockingGet().items.orEmpty().map { it.id }.toSet()

    private lateinit var launcher: ActivityController<BottomNavigationActivity>

    /** The favourites tab of the launcher's bottom navigation. */
    private fun showTab(): Pair<AppCompatActivity, FavoritesFragment> {
        val intent = backend.app.component.activityIntentFactory().createLauncherIntent()
        launcher = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup()
        val activity = launcher.get()
        // Selecting the item switches fragments. Idling the main looper lets that transaction run
        // before the fragment is looked up and cast.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_favorites
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.navigation_container) as FavoritesFragment
    }

    /**
     * Keeps only the advert rows. The adapter also holds one other row, so two favourites give an
     * itemCount of 3.
     */
    private fun FavoritesFragment.adverts() =
        viewModel.items.filterIsInstance<SearchAdvertItem>()

    @Test
    fun theUsersFavouritesAreListedOpenedRemovedAndCleared() {
        backend.signIn()
        api.addUserFavorite(listOf(Favorite(1003, ResultType.LISTING), Favorite(1014, ResultType.LISTING))).blockingGet()
        val (activity, fragment) = showTab()
        backend.await { fragment.adapter.itemCount == 3 }
        // The adverts are matched on publishedAt, which here holds the listing ids 1003 and 1014.
        assertEquals(setOf(1003L, 1014L), fragment.adverts().map { it.publishedAt }.toSet())

        // Passing the first advert to advertClicks must start AdvertActivity with that advert's id
        // in the "advert_id" extra.
        fragment.advertClicks.b(fragment.adverts().first())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("ru.talvotro.advert.advert.AdvertActivity", opened.component?.className)
        assertEquals(fragment.adverts().first().publishedAt, opened.getLongExtra("advert_id", 0))

        // Removing 1003 must reach the server and also drop one row, from 3 to 2.
        fragment.favoritesClicks.b(fragment.adverts().first { it.publishedAt == 1003L })
        backend.await { favouriteIds() == setOf(1014L) && fragment.adapter.itemCount == 2 }

        // Remove-all asks for confirmation first, and the dialog's primary button confirms it. An
        // empty list then shows the noData view.
        activity.findViewById<android.view.View>(ViewIds.removeAllFavorites).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(app.res.IdRes.primaryButton).performClick()
        backend.await { favouriteIds().isEmpty() && fragment.view!!.findViewById<android.view.View>(ViewIds.noData).isShown }
    }

    @Test
    fun afterClearingAllAndSigningInAgainOnlyTheNewFavouriteIsListed() {
        // commit() writes the value at once, before the tab reads the toggle.
        backend.app.getSharedPreferences("enabler_toggles_cache", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("favorites_for_guests", false).commit()
        backend.signIn()
        api.addUserFavorite(listOf(Favorite(1003, ResultType.LISTING), Favorite(1014, ResultType.LISTING))).blockingGet()
        val (activity, fragment) = showTab()
        backend.await { fragment.adapter.itemCount == 3 }
        activity.findViewById<android.view.View>(ViewIds.removeAllFavorites).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(app.res.IdRes.primaryButton).performClick()
        backend.await { favouriteIds().isEmpty() && fragment.view!!.findViewById<android.view.View>(ViewIds.noData).isShown }

        // Signing out and in again while the app stays open.
        AccountManager.get(backend.app).let { manager ->
            manager.getAccountsByType(AccountManagerStorage.ACCOUNT_TYPE).forEach { manager.removeAccountExplicitly(it) }
        }
        // After the account is removed, pause and resume let the screen react to the signed-out
        // state before signing in again.
        launcher.pause().resume()
        backend.signIn()
        api.addUserFavorite(listOf(Favorite(1014, ResultType.LISTING))).blockingGet()
        // The second resume reloads the list with the new favourite. The test waits for a Loaded
        // state, then only 1014 may be listed, and the recycler view must show instead of the
        // empty state.
        launcher.pause().resume()
        backend.await { fragment.viewModel.loadingState.value is LoadingState.Loaded }
        assertEquals(listOf(1014L), fragment.adverts().map { it.publishedAt })
        assertTrue(fragment.recyclerView.isShown)
    }

    @Test
    fun aGuestIsAskedToLogInWhenTheFlagSays() {
        // With favorites_for_guests off and nobody signed in, the tab shows an error text. Its
        // retry button must start LoginActivity.
        val toggles = backend.app.getSharedPreferences("enabler_toggles_cache", android.content.Context.MODE_PRIVATE)
        // As the start's fetch from the stand-in leaves it (it may answer after this test's start).
        toggles.edit().putBoolean("favorites_for_guests", false).commit()
        val (activity, _) = showTab()
        backend.await { activity.findViewById<TextView>(app.res.IdRes.error_text)?.isShown == true }
        activity.findViewById<android.view.View>(app.res.IdRes.retry_button).performClick()
        backend.await { true }
        assertEquals(
            "ru.talvotro.auth.login.LoginActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
    }
}
