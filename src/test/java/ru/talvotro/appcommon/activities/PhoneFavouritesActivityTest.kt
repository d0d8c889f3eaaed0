/*
 * Robolectric tests of the favourites screens. Each test signs in with a token made on the rule's
 * service, adds two favourites to that account, opens the favourites screen from the search
 * screen's drawer and checks what it shows. The phone tests work on the RecyclerView's tile
 * children and remove a favourite through a tile's hit box. The tablet tests run under the
 * sw720dp-land qualifier, read listings from the shared FavouritesProvider and check the
 * right-hand details panel. The @After sign-out stops a user set in one test from carrying into
 * the next through AuthManager's state.
 */
package ru.talvotro.appcommon.activities

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.talvotro.appcommon.AppResources
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.appcommon.infrastructure.AppEventSource
import ru.talvotro.appcommon.infrastructure.SearchClientProvider
import ru.talvotro.appcommon.infrastructure.providers.FavouritesHolder
import ru.talvotro.appcommon.searchservice.User
import ru.talvotro.appcommon.views.ListingResultTileView
import ru.talvotro.backend.StandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhoneFavouritesActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own service from this
     * rule, and the client, screen helpers and server checks all use it.
     */
    @get:Rule
    val service = LegacyService()

    @After
    fun signOut() = AuthManager.logout()

    /**
     * Only children that are ListingResultTileView are kept. childCount covers attached children
     * only, so a tile that is not laid out is not returned.
     */
    private fun RecyclerView.tiles() = (0 until childCount).mapNotNull { getChildAt(it) as? ListingResultTileView }

    /** Signed in as AuthManager.login leaves it (the sign-in job has its own test), with two favourites. */
    private fun signInWithTwoFavourites() {
        val client = SearchClientProvider.getClient()
        val user = client.CreateToken("anna@example.com", "secret1")
        // setCurrentUser is private, so it is made accessible and invoked by reflection with a
        // null receiver, which works only if it is static. This sets the token's user without
        // going through the sign-in screen.
        AuthManager::class.java.getDeclaredMethod("setCurrentUser", User::class.java).apply { isAccessible = true }.invoke(null, user)
        // The two listing ids become the account's favourites on the service, sent with the
        // credentials just set.
        client.AddUserFavourite(AuthManager.getUserCredentials(), arrayListOf(5001, 5003), arrayListOf())
    }

    /** Signed in with two favourites, the favourites screen opened from the drawer: its list, both tiles shown. */
    private fun phoneListOfTheTwoFavourites(): RecyclerView {
        signInWithTwoFavourites()
        val screen = with(service) { searchScreen().openFromDrawer(5, PhoneFavouritesActivity::class.java) }
        val list = screen.findViewById<RecyclerView>(AppResources.ResIds.fragment_pageable_listing_set_container)
        // The list fills in asynchronously, so callers only get it once both tiles are bound.
        StandIn.await { list.tiles().size == 2 }
        return list
    }

    @Test
    fun showsTheAccountsFavouritesAndRemovesOne() {
        val list = phoneListOfTheTwoFavourites()
        // The titles are compared as sets, so tile order does not matter.
        assertEquals(setOf("2-комн. квартира, 54 м²", "1-комн. квартира, 38 м²"), list.tiles().map { it.listing.title }.toSet())

        val removed = list.tiles().first { it.listing.id == 5001 }
        // The wait below needs two things: the service's favourites for the account must drop to
        // 5003 alone, and the list must shrink to one tile.
        removed.findViewById<View>(AppResources.ResIds.result_tile_favourite_hit_box).performClick()
        StandIn.await { service.server.getFavourites(101) == setOf(5003) && list.tiles().size == 1 }
        assertEquals("1-комн. квартира, 38 м²", list.tiles().single().listing.title)
    }

    @Test
    fun theFavouriteThatMovesUpInPlaceOfAnOpenedAndRemovedOneIsNotShownSelected() {
        val list = phoneListOfTheTwoFavourites()
        // The tile is chosen by adapter position 0, not by child index, because child order and
        // adapter order need not match.
        val first = list.tiles().first { list.getChildAdapterPosition(it) == 0 }
        val opened = first.listing.id
        first.performClick()
        // An opened tile is drawn with rounded_border, the selected background.
        assertEquals(AppResources.ResDrawables.rounded_border, shadowOf(first.background).createdFromResId)

        first.findViewById<View>(AppResources.ResIds.result_tile_favourite_hit_box).performClick()
        StandIn.await { list.tiles().size == 1 && list.tiles().single().listing.id != opened }
        // The remaining favourite moves into the removed one's place. It must show
        // rounded_border_plain, so the selection does not pass to whichever tile takes that
        // position.
        assertEquals(AppResources.ResDrawables.rounded_border_plain, shadowOf(list.tiles().single().background).createdFromResId)
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    fun opensTheTabletScreenWithTheAccountsFavouritesOnATablet() {
        signInWithTwoFavourites()

        val screen = with(service) { searchScreen().openFromDrawer(5, TabletFavouritesActivity::class.java) }
        assertEquals(TabletFavouritesActivity::class.java.name, screen.intent.component?.className)
        val list = screen.findViewById<RecyclerView>(AppResources.ResIds.fragment_pageable_listing_set_container)
        StandIn.await { list.adapter?.itemCount == 2 }
        // On a tablet the titles are read from the provider's results, once the adapter reports
        // both items.
        val shown = FavouritesHolder.FavouritesProvider.getInstance().source.results.listings
        assertEquals(setOf("2-комн. квартира, 54 м²", "1-комн. квартира, 38 м²"), shown.map { it.title }.toSet())
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    fun aFavouriteClosedInTheTabletDetailsPanelOpensThereAgain() {
        signInWithTwoFavourites()

        val screen = with(service) { searchScreen().openFromDrawer(5, TabletFavouritesActivity::class.java) }
        val list = screen.findViewById<RecyclerView>(AppResources.ResIds.fragment_pageable_listing_set_container)
        StandIn.await { list.adapter?.itemCount == 2 }
        val favourite = FavouritesHolder.FavouritesProvider.getInstance().source.results.listings.first { it.id == 5001 }
        // shown is true only when the panel's content is visible and its title is that of listing
        // 5001.
        val panel = screen.findViewById<View>(AppResources.ResIds.right_sliding_container)
        val shown = {
            panel.findViewById<View>(AppResources.ResIds.content).visibility == View.VISIBLE &&
                panel.findViewById<TextView>(AppResources.ResIds.listing_title).text.toString() == "2-комн. квартира, 54 м²"
        }
        // as a tap on its tile
        AppEventSource.getInstance().notifyListingClicked(favourite)
        StandIn.await(shown)

        // Back closes the panel, which is cleared once it has slid out; the same favourite opens it again.
        screen.onBackPressed()
        // Advancing the main looper by one second lets the slide-out finish. notFound being
        // visible then shows the panel was cleared before the favourite is sent again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, panel.findViewById<View>(AppResources.ResIds.notFound).visibility)
        AppEventSource.getInstance().notifyListingClicked(favourite)
        StandIn.await(shown)
    }
}
