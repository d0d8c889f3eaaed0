package app.favorites.migration

import app.di.modules.AppInitializer
import app.favorites.BackendUnderTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesMigrationTest {

    private val backend = BackendUnderTest()
    private val component = backend.app.component

    @After
    fun stop() = backend.stop()

    private fun oldFavourite(listingId: Long, type: Int) {
        component.migrationDbProvider.get().openHelper.writableDatabase
            .execSQL("INSERT INTO DB_FAVOURITES (LISTING_ID, TYPE) VALUES (?, ?)", arrayOf<Any>(listingId, type))
    }

    private fun favouriteIds() = component.getTalvotroApi().getUserFavorites(0, 50).blockingGet().items.orEmpty().map { it.id }

    private fun migrate() = (component.migrationInitializerFactory.get() as AppInitializer).initialize(backend.app)

    @Test
    fun oldLocalFavouritesAreSentToTheServerOnceThenMarkedDone() {
        backend.signIn()
        oldFavourite(1014, 0)
        oldFavourite(1003, 2)
        migrate()
        val preferences = component.appPreferences().sharedPreferences
        backend.idleUntil { preferences.getBoolean("is_migration_done", false) }
        assertTrue(preferences.getBoolean("is_migration_done", false))
        assertEquals(setOf(1014L, 1003L), favouriteIds().toSet())

        // Done: a later start sends nothing, even for a row added since.
        oldFavourite(1005, 0)
        migrate()
        backend.idleUntil { false }
        assertEquals(setOf(1014L, 1003L), favouriteIds().toSet())
    }
}
