package ru.talvotro.appcommon.service

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.appcommon.LanguageSettings
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.activities.PhoneFavouritesActivity
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.appcommon.database.FavouritesDatabase
import ru.talvotro.appcommon.infrastructure.SearchClientProvider
import ru.talvotro.appcommon.infrastructure.providers.ListingStore
import ru.talvotro.appcommon.logic.FavouriteItem
import ru.talvotro.appcommon.logic.models.v12.ResultType
import ru.talvotro.appcommon.searchservice.User
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class FavouritesSyncServiceTest {

    @get:Rule
    val service = LegacyService()

    private val app = RuntimeEnvironment.getApplication()
    private val database get() = FavouritesDatabase.getInstance()
    private lateinit var user: User

    @Before
    fun signIn() {
        emptyTheDatabase() // a favourite another test class left here stays, now that a failed sync keeps it
        // Signed in as AuthManager.login leaves it (the sign-in job has its own test).
        user = SearchClientProvider.getClient().CreateToken("anna@example.com", "secret1")
        AuthManager::class.java.getDeclaredMethod("setCurrentUser", User::class.java).apply { isAccessible = true }.invoke(null, user)
    }

    /** The database outlives a test: leave it empty for the next one. */
    @After
    fun emptyTheDatabase() = database.let { it.removeFavourites(it.favourites); it.clearPending(); AuthManager.logout() }

    private fun started(service: Class<*>): Intent {
        var intent: Intent? = null
        StandIn.await {
            intent = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }
            intent != null
        }
        return intent!!
    }

    /** Runs the sync that was asked for; answers the download it queues at its end. */
    private fun sync(): Intent {
        Robolectric.buildService(FavouritesSyncService::class.java, started(FavouritesSyncService::class.java)).create().startCommand(0, 1)
        return started(DownloadService::class.java)
    }

    private fun listing(id: Int, kept: Boolean = true) = FavouriteItem(id, ResultType.Listing, kept)

    @Test
    fun aFavouriteKeptHereGoesToTheAccountAndOneOnTheAccountComesDownForReadingOffline() {
        SearchClientProvider.getClient().AddUserFavourite(AuthManager.getUserCredentials(), arrayListOf(5002), arrayListOf())
        database.setFavourite(listing(5001)) // as the favourites provider keeps a change made here
        with(service) { searchScreen().openFromDrawer(5, PhoneFavouritesActivity::class.java) } // it asks for the sync

        val download = sync()

        assertEquals(setOf(5001, 5002), service.server.getFavourites(user.Id))
        assertEquals(setOf(listing(5001), listing(5002)), database.favourites.toSet())
        assertTrue(database.pending.isEmpty())
        Robolectric.buildService(DownloadService::class.java, download).create().startCommand(0, 2)
        StandIn.await { ListingStore.getInstance().contains(listing(5001)) && ListingStore.getInstance().contains(listing(5002)) }
    }

    @Test
    fun aFavouriteDroppedHereIsRemovedFromTheAccountAndStaysDropped() {
        SearchClientProvider.getClient().AddUserFavourite(AuthManager.getUserCredentials(), arrayListOf(5003), arrayListOf())
        database.addFavourites(listOf(listing(5003)))
        database.setFavourite(listing(5003, kept = false))

        FavouritesSyncService.startSync(app)
        sync()

        assertEquals(emptySet<Int>(), service.server.getFavourites(user.Id))
        assertEquals(emptyList<FavouriteItem>(), database.favourites)
    }

    @Test
    fun aSyncThatCannotReachTheAccountKeepsTheFavouritesKeptHere() {
        database.addFavourites(listOf(listing(5002)))
        LanguageSettings.setFavouritesSyncDate(System.currentTimeMillis()) // as the sync that brought it down left it
        Robolectric.buildActivity(PhoneFavouritesActivity::class.java).setup().pause().stop().destroy() // it asks for the sync
        service.server.stop() // and the network drops

        sync()

        assertEquals(listOf(listing(5002)), database.favourites)
    }
}
