package app.favorites.migration

import app.di.modules.AppInitializer
import app.favorites.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talvotro.BackendRule

@RunWith(RobolectricTestRunner::class)
class FavoritesMigrationTest {

    @get:Rule
    val backend = BackendRule()

    private val component get() = backend.app.component

    private fun oldFavourite(listingId: Long, type: Int) {
        component.migrationDbProvider.get().openHelper.writableDatabase
            .execSQL("INSERT INTO DB_FAVOURITES (LISTING_ID, TYPE) VALUES (?, ?)", arrayOf<Any>(listingId, type))
    }

    private fun favouriteIds() = component.getTalvotroApi().getUserFavorites(0, 50).blockingGet().items.orEmpty().map { it.id }.toSet()

    /** What the start runs, made anew so that it reaches the stand-in. */
    private fun migrate() = (component.migrationInitializerFactory.get() as AppInitializer).initialize(backend.app)

    @Test
    fun oldLocalFavouritesAreSentToTheServerOnceThenMarkedDone() {
        backend.signIn()
        oldFavourite(1014, 0)
        oldFavourite(1003, 2)
        migrate()
        val preferences = component.appPreferences().sharedPreferences
        backend.await { preferences.getBoolean("is_migration_done", false) }
        assertEquals(setOf(1014L, 1003L), favouriteIds())

        // Done: a later start sends nothing, not even a row added since.
        oldFavourite(1005, 0)
        migrate()
        assertEquals(setOf(1014L, 1003L), favouriteIds())
    }
}
