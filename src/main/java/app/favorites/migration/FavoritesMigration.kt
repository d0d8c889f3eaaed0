/*
 * Converts stored favorite records into favorites and passes them to the bridge's addFavorites,
 * returning that observable. The preferences field is read by MigrationCompleteConsumer, and
 * MigrationMapper routes record lists into migrate.
 */
package app.favorites.migration

import app.favorites.FavoritesBridge
import app.database.favourites.FavoriteDao
import app.database.favourites.FavoriteRecord
import app.preferences.AppPreferences
import app.ui.res.Schedulers
import io.reactivex.Observable

class FavoritesMigration(
    val favouriteDao: FavoriteDao,
    val schedulers: Schedulers,
    val preferences: AppPreferences,
    private val favoritesInteractor: FavoritesBridge
) : FavoritesMigrator {

    fun migrate(favoriteRecords: List<FavoriteRecord>): Observable<Unit> {
        return if (favoriteRecords.isNotEmpty()) {
            val favorites = favoriteRecords.map { it.toFavorite() }
            favoritesInteractor.addFavorites(favorites)
        } else {
            // Empty input skips the bridge call entirely, so the result completes without emitting
            // any Unit item.
            Observable.empty()
        }
    }

}
