/*
 * Checks a two-way saved-search sync from start to finish. One search is saved on the account
 * through the search client, and another is saved only in the local database. The sync service is
 * then started by hand under Robolectric, and the test waits until both sides hold both searches.
 * The LegacyService rule supplies the backend that the client talks to. The @After hook empties
 * the search database, because it outlives a single test.
 */
package ru.talvotro.appcommon.service

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.talvotro.appcommon.activities.LegacyService
import ru.talvotro.appcommon.auth.AuthManager
import ru.talvotro.appcommon.infrastructure.SearchClientProvider
import ru.talvotro.appcommon.logic.models.SavedSearch
import ru.talvotro.appcommon.persistence.SavedSearchDatabase
import ru.talvotro.appcommon.searchservice.RegionCriteria
import ru.talvotro.appcommon.searchservice.Search
import ru.talvotro.appcommon.searchservice.SearchCriteria
import ru.talvotro.appcommon.searchservice.User
import ru.talvotro.backend.StandIn

@RunWith(RobolectricTestRunner::class)
class SavedSearchSyncServiceTest {

    @get:Rule
    val service = LegacyService()

    /** The search database outlives a test: leave it empty for the next one. */
    @After
    fun emptyTheDatabase() = SavedSearchDatabase.getInstance().let { it.deleteAll(it.getSearches(true)) }

    @Test
    fun aSearchSavedHereIsUploadedAndOneSavedElsewhereIsDownloaded() {
        // Signed in as AuthManager.login leaves it (the sign-in job has its own test).
        val user = SearchClientProvider.getClient().CreateToken("anna@example.com", "secret1")
        // setCurrentUser is private, so reflection makes it accessible. It is invoked with a null
        // receiver, which only works for a static method, and this leaves the test signed in
        // without going through the sign-in job.
        AuthManager::class.java.getDeclaredMethod("setCurrentUser", User::class.java).apply { isAccessible = true }.invoke(null, user)
        val credentials = AuthManager.getInstance().credentials
        SearchClientProvider.getClient().SaveSearch(credentials, Search().apply {
            Description = "Saved elsewhere"; SearchCriteria = SearchCriteria(); RegionCriteria = RegionCriteria()
        })
        val database = SavedSearchDatabase.getInstance()
        // The database is cleared here as well as after each test, so a search left by another
        // test class cannot spoil the count of 2 checked below.
        database.deleteAll(database.getSearches(true)) // the database outlives a test
        database.save(SavedSearch().apply { name = "Saved here"; criteria = SearchCriteria() })

        val app = RuntimeEnvironment.getApplication()
        // startSync only asks Android to start the service, and Robolectric does not run it. The
        // queued intent is therefore taken from the shadow application and fed to a service built
        // by hand, with startId 1.
        SavedSearchSyncService.startSync(app)
        Robolectric.buildService(SavedSearchSyncService::class.java, shadowOf(app).nextStartedService).create()
            .startCommand(0, 1)
        // The sync answers on other threads, so await pumps the main looper until the database
        // holds both searches and none is left unsynced.
        StandIn.await { database.all.size == 2 && database.unsynced.isEmpty() }

        assertEquals(setOf("Saved here", "Saved elsewhere"), database.all.map { it.name }.toSet())
        // The count is 2 on the server: the search saved there plus the one uploaded from here.
        assertEquals(2, SearchClientProvider.getClient().FetchSavedSearches(credentials).Searches.size)
    }
}
