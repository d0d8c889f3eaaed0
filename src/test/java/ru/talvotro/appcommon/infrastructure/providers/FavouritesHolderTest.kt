/*
 * Tests FavouritesProvider for signed-out and signed-in users. Signed out, the favourites come
 * from the device store: ids are seeded there, the provider is refreshed, and toggling one must
 * remove it from both the listings and the store. Signed in, a result marked favourite by the
 * search results must stop counting as one once clearAll runs, and the account's favourites on the
 * service must become empty.
 */
package ru.talvotro.appcommon.infrastructure.providers

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.appcommon.infrastructure.DataAccessManager
import ru.talvotro.appcommon.infrastructure.SearchClientProvider
import ru.talvotro.appcommon.logic.Listing2
import ru.talvotro.appcommon.logic.models.v12.ResultType
import ru.talvotro.appcommon.searchservice.User
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class FavouritesHolderTest {

    @get:Rule
    val service = LegacyService()

    /**
     * This is a getter, so each use fetches the store from DataAccessManager again.
     */
    private val deviceFavourites get() = DataAccessManager.getDataAccess().favourites

    /** The device's favourites outlive a test. */
    @After
    fun emptyTheDeviceFavourites() = deviceFavourites.clear()

    @Test
    fun signedOutTheFavouritesKeptOnTheDeviceAreShownAndRemovedThere() {
        deviceFavourites.add(5002)
        deviceFavourites.add(5005)
        val favourites = FavouritesHolder.FavouritesProvider.getInstance()

        favourites.refresh()
        StandIn.await { favourites.source.data.listings.size == 2 }
        assertEquals(setOf("3-комн. квартира, 78 м²", "1-комн. квартира, 36 м²"), favourites.source.data.listings.map { it.title }.toSet())

        favourites.toggleFavourite(favourites.source.data.listings.first { it.id == 5002 })
        StandIn.await { favourites.source.data.listings.map { it.id } == listOf(5005) }
        // Only the id left after the toggle remains in the store.
        assertEquals(listOf(5005), deviceFavourites.allFavourites)
    }

    @Test
    fun signedInClearingTheFavouritesUnmarksAResultThatCameMarked() {
        val client = SearchClientProvider.getClient()
        val user = client.CreateToken("anna@example.com", "secret1")
        // The current user is set through the private setCurrentUser by reflection, without the
        // sign-in screen.
        AuthManager::class.java.getDeclaredMethod("setCurrentUser", User::class.java).apply { isAccessible = true }.invoke(null, user)
        client.AddUserFavourite(AuthManager.getUserCredentials(), arrayListOf(5002), arrayListOf())
        val result = Listing2().apply { id = 5002; resultType = ResultType.Listing; favourite = true } // as the search results bring it
        val favourites = FavouritesHolder.FavouritesProvider.getInstance()

        favourites.clearAll()

        // This is checked right after clearAll with no wait, so the result's own favourite flag
        // must not outweigh the cleared state. The service side is awaited afterwards.
        assertFalse(favourites.isFavourite(result))
        StandIn.await { service.server.getFavourites(user.Id).isEmpty() }
    }
}
