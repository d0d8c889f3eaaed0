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

    /** In one transaction: the start's own migration, running meanwhile, reads all of them or none. */
    private fun oldFavourites(vararg rows: Pair<Long, Int>) = component.migrationDbProvider.get().openHelper.writableDatabase.run {
        beginTransaction()
        rows.forEach { (listingId, type) -> execSQL("INSERT INTO DB_FAVOURITES (LISTING_ID, TYPE) VALUES (?, ?)", arrayOf<Any>(listingId, type)) }
        setTransactionSuccessful()
        endTransaction()
    }

    private fun favouriteIds() = component.getTalvotroApi().getUserFavorites(0, 50).blockingGet().items.orEmpty().map { it.id }.toSet()

    /** What the start runs, made anew so that it reaches the stand-in. */
    private fun migrate() = (component.migrationInitializerFactory.get() as AppInitializer).initialize(backend.app)

    @Test
    fun oldLocalFavouritesAreSentToTheServerOnceThenMarkedDone() {
        backend.signIn()
        oldFavourites(1014L to 0, 1003L to 2)
        migrate()
        val preferences = component.appPreferences().sharedPreferences
        backend.await { preferences.getBoolean("is_migration_done", false) }
        assertEquals(setOf(1014L, 1003L), favouriteIds())

        // Done: a later start sends nothing, not even a row added since.
        oldFavourites(1005L to 0)
        migrate()
        assertEquals(setOf(1014L, 1003L), favouriteIds())
    }
}
